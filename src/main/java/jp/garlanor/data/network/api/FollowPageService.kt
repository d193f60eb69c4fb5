/*
 * Retrofit endpoints that read connection counts and follow or follower lists and add or remove a
 * favorite, each a root-path POST returning a BaseResponse.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.ConnectionResponse
import jp.garlanor.data.network.entity.UserFollowEntity
import jp.garlanor.data.network.request.AddFollowRQ
import jp.garlanor.data.network.request.FollowRQ
import jp.garlanor.data.network.request.FollowersRQ
import jp.garlanor.data.network.request.GetConnectionNumberRQ
import jp.garlanor.data.network.request.RemoveFavoriteRQ
import retrofit2.http.Body
import retrofit2.http.POST

interface FollowPageService {

    @POST("/")
    fun getConnectionNumber(@Body request: GetConnectionNumberRQ): Observable<BaseResponse<ConnectionResponse>>

    /**
     * getFollow and getFollowers decode the same UserFollowEntity list shape and differ only in
     * the request class sent.
     */
    @POST("/")
    fun getFollow(@Body request: FollowRQ): Observable<BaseResponse<List<UserFollowEntity>>>

    @POST("/")
    fun getFollowers(@Body request: FollowersRQ): Observable<BaseResponse<List<UserFollowEntity>>>

    /**
     * addFavorite and removeFavorite return no payload, so refreshed counts come only from another
     * getConnectionNumber call.
     */
    @POST("/")
    fun addFavorite(@Body request: AddFollowRQ): Observable<BaseResponse<None>>

    @POST("/")
    fun removeFavorite(@Body request: RemoveFavoriteRQ): Observable<BaseResponse<None>>
}
