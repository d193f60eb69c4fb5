/*
 * Sends an array of friend ids to del_conversations; the API name is set in init instead of the
 * superclass constructor.
 */
package jp.garlanor.data.network.request

class ConversationsDeleteRQ(var frd_id: Array<String>) : BaseRequest() {

    init {
        api = API
    }

    companion object {
        const val API = "del_conversations"
    }
}
