/*
 * Conversation list request where only take is required: filter defaults to "all", skip to 0 and
 * the other filters to null. Property names serve as the JSON keys.
 */
package jp.garlanor.data.network.request

class ListConversationRequest(
    var take: Int,
    var filter: String? = "all",
    var skip: Int = 0,
    var userNameFilter : String? = null,
    var quesFromTime : Long? = null,
    var ansFromTime : Long? = null,
    var answer : Long? = null,
    var sentMessageType : Int? = null
) : BaseRequest() {

    init {
        api = API
    }

    companion object {
        const val API = "garlanor_list_conversation"
    }

}
