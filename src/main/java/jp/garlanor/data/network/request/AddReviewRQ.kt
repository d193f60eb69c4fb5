/*
 * Review payload whose fields have no SerializedName, so Gson writes them under their property
 * names.
 */
package jp.garlanor.data.network.request

class AddReviewRQ(var friend_id: String, var rate: Int, var content: String, var skip: Boolean = false): BaseRequest(API) {
    companion object {
        const val API = "add_review"
    }
}
