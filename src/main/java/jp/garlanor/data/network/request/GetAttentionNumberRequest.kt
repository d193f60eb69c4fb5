/*
 * Request for get_att_num_version_2, with no fields of its own.
 */
package jp.garlanor.data.network.request

class GetAttentionNumberRequest : BaseRequest("get_att_num_version_2")
