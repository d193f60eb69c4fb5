/*
 * Request with no fields of its own that only names the get_total_unread_fee_message call.
 */
package jp.garlanor.data.network.request

class GetTotalUnreadFeeMsgRequest : BaseRequest("get_total_unread_fee_message")
