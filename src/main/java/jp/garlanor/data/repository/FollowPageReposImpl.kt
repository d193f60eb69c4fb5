/*
 * Implements FollowPageRepos as a thin pass-through in which each method forwards its request to
 * FollowPageService and returns the resulting Observable untouched. Two method names differ from
 * the service's: getListFollow calls getFollow and getListFollowers calls getFollowers. A
 * companion getInstance caches one shared instance.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.api.FollowPageService
import jp.garlanor.data.network.entity.ConnectionResponse
import jp.garlanor.data.network.entity.UserFollowEntity
import jp.garlanor.data.network.request.AddFollowRQ
import jp.garlanor.data.network.request.FollowRQ
import jp.garlanor.data.network.request.FollowersRQ
import jp.garlanor.data.network.request.GetConnectionNumberRQ
import jp.garlanor.data.network.request.RemoveFavoriteRQ

class FollowPageReposImpl(private var service: FollowPageService) : FollowPageRepos {

    override fun getListFollow(request: FollowRQ): Observable<BaseResponse<List<UserFollowEntity>>> {
        // Forwards to service.getFollow, not a method of the same name, so search for getFollow
        // when tracing this call into the service.
        return service.getFollow(request)
    }

    override fun getListFollowers(request: FollowersRQ): Observable<BaseResponse<List<UserFollowEntity>>> {
        return service.getFollowers(request)
    }

    override fun addFavorite(request: AddFollowRQ): Observable<BaseResponse<None>> {
        return service.addFavorite(request)
    }

    override fun removeFavorite(request: RemoveFavoriteRQ): Observable<BaseResponse<None>> {
        return service.removeFavorite(request)
    }

    override fun getConnectionNumber(request: GetConnectionNumberRQ): Observable<BaseResponse<ConnectionResponse>> {
        return service.getConnectionNumber(request)
    }

    companion object {
        private var instance: FollowPageReposImpl? = null

        /**
         * The first call fixes the service, and later calls return the cached object and ignore
         * their argument.
         */
        fun getInstance(service: FollowPageService): FollowPageReposImpl =
            instance ?: FollowPageReposImpl(service).apply {
                instance = this
            }
    }
}
