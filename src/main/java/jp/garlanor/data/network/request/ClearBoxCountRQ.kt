/*
 * Request with no fields of its own that names the clear_reply_number call.
 */
package jp.garlanor.data.network.request

class ClearBoxCountRQ : BaseRequest("clear_reply_number")
