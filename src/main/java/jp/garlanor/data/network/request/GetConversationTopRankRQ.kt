/*
 * Request for get_conversation_top_rank, with its name also exposed as API.
 */
package jp.garlanor.data.network.request

class GetConversationTopRankRQ : BaseRequest(API) {

    companion object {
        const val API = "get_conversation_top_rank"
    }

}
