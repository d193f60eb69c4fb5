/*
 * Paged request for lst_fav that defaults to 20 items from offset 0.
 */
package jp.garlanor.data.network.request

class FollowRQ(var skip: Int = 0, var take: Int = 20) : BaseRequest(API) {

    companion object {
        const val API = "lst_fav"
        /**
         * Same value as FollowersRQ.API; this class's constructor does not use it.
         */
        const val API_FOLLOWERS = "lst_fvt"
    }
}
