/*
 * Request tagged rmv_fav that carries the fav_id of the favorite to remove.
 */
package jp.garlanor.data.network.request

class RemoveFavoriteRQ(
    var fav_id: String
) : BaseRequest(API) {

    companion object {
        const val API = "rmv_fav"
    }
}
