/*
 * Request with no fields of its own that only names the get_noti_set call.
 */
package jp.garlanor.data.network.request

class GetNotiSettingRequest : BaseRequest("get_noti_set")
