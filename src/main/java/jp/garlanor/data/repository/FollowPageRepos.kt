/*
 * Declares the follow-page data operations: fetching the followed and follower lists, adding and
 * removing a favorite, and reading connection counts, each as an RxJava Observable of a
 * BaseResponse. FollowPageReposImpl implements it by delegating to FollowPageService.
 */
package jp.garlanor.data.repository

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

interface FollowPageRepos {
    fun getListFollow(request: FollowRQ): Observable<BaseResponse<List<UserFollowEntity>>>
    fun getListFollowers(request: FollowersRQ): Observable<BaseResponse<List<UserFollowEntity>>>
    /**
     * Add and remove type their payload as None, so callers get the wrapper but no result object.
     */
    fun addFavorite(request: AddFollowRQ): Observable<BaseResponse<None>>
    fun removeFavorite(request: RemoveFavoriteRQ): Observable<BaseResponse<None>>
    fun getConnectionNumber(request: GetConnectionNumberRQ): Observable<BaseResponse<ConnectionResponse>>
}
