/*
 * Paged request for lst_fvt that defaults to 24 items from offset 0.
 */
package jp.garlanor.data.network.request

class FollowersRQ(var skip: Int = 0, var take: Int = 24) : BaseRequest(API) {

    companion object {
        const val API = "lst_fvt"
    }
}
