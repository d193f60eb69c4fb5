/*
 * Fetches a ranking list for a type code and an optional tab filter, turns the entries into UI
 * models with a colour tier, and publishes them through users. getListRanking resets datas, sets
 * loading, runs the request on the scheduler provider's io and ui schedulers, and clears loading
 * in doFinally. handleListRanking fills datas on success and publishes it for every response, so a
 * failed or empty response shows an empty list.
 */
package jp.garlanor.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.RankingResponse
import jp.garlanor.data.network.request.RankingRQ
import jp.garlanor.data.repository.RankingRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.UserRankingUiModel
import jp.garlanor.presentation.utils.TabRanking
import jp.garlanor.presentation.utils.TypeRanking

class RankingViewModel(application: Application, private var remote: RankingRepos) :
    BaseViewModel(application) {
    var datas = mutableListOf<UserRankingUiModel>()
    val users = SingleLiveEvent<List<UserRankingUiModel>>()
    val loading = SingleLiveEvent<Boolean>()

    @SuppressLint("CheckResult")
    fun getListRanking(type: Int, filterType: TabRanking?) {
        loading.value = true
        // The list is replaced with an empty one before the request, so a failed response publishes an empty list.
        datas = mutableListOf()
        // A null filterType sends null for both the filter and the user level.
        remote.getListRanking(RankingRQ(type.toLong(), filterType?.filter,
            filterType?.userLevel))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { onRequestFinished(this) }
            .subscribe({
                handleListRanking(it, type)
            }, { handleError(it) }).add(subscriptions)
    }

    @SuppressLint("CheckResult")
    private fun handleListRanking(response: BaseResponse<RankingResponse>, typeRanking: Int) {
        if (response.isSuccess) {
            response.data?.apply {
                list?.apply {
                    for (i in 0 until size) {
                        // Hall of fame entries all get tier 3 and none are skipped. Otherwise
                        // index 0 gets 0, indexes 1 and 2 get 1, indexes 3 to 29 get 2, and index
                        // 30 onward is dropped, so at most 30 entries appear. For example, a
                        // 35-entry daily list leaves datas with 30 items.
                        val color = if (typeRanking == TypeRanking.HallOfFame.code) {
                            3
                        } else {
                            if (0 == i) {
                                0
                            } else if (1 <= i && i < 3) {
                                1
                            } else if (3 <= i && i < 30) {
                                2
                            } else {
                                continue
                            }
                        }
                        // The loop index i is passed as the position, so it counts from zero in
                        // response order, including for hall of fame.
                        datas.add(UserRankingUiModel.newInstance(this[i], color, i, typeRanking))
                    }
                }
            }
            // This publishes the mutable datas instance itself, which the next getListRanking call
            // replaces with a new instance.
            users.value = datas
        } else {
            // A null message shows nothing, but the list reset before the request is still
            // published.
            response.message?.apply {
                showErrorMessage(this)
            }
            users.value = datas
        }
    }

    companion object {
        /**
         * End of getListRanking: clears loading.
         */
        @JvmStatic fun onRequestFinished(viewModel: RankingViewModel) {
            viewModel.loading.value = false
        }

        // Called by NotificationConsumer: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun forwardResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
