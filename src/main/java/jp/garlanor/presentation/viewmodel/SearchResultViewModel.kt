package jp.garlanor.presentation.viewmodel

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.garlanor.R
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.MeetPeopleResponse
import jp.garlanor.data.network.request.MeetPeopleRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.activities.SearchWrapper
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel

class SearchResultViewModel(application: Application, private val service: AuthRepos) :
    BaseViewModel(application) {

    val loading = SingleLiveEvent<Boolean>()
    val meetPeople = SingleLiveEvent<List<MeetPeopleUiModel>>().apply { value = listOf() }
    val gotoProfile = SingleLiveEvent<GotoProfileData>()
    val onMeetPeopleLoaded = SingleLiveEvent<MeetPeopleSearchResult>()

    var datas = mutableListOf<MeetPeopleUiModel>()

    fun getMeetPeople(
        skip: Int,
        tabPosition: Int,
        isLoadMore: Boolean = false, searchWrapper: SearchWrapper
    ) {
        // Requests pages of 24 starting at offset skip.
        service.getMeetPeople(MeetPeopleRequest(skip,
            24,
            null,
            null,
            searchWrapper.listTag,
            searchWrapper.listStyle,
            searchWrapper.listSpecialFortune,
            searchWrapper.listSex,
            searchWrapper.status,
            userLevel = searchWrapper.listRank))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading(this) }
            .subscribe(
                { onResponse(it, isLoadMore) },
                { handleError(it) }
            )
            .add(subscriptions)
    }

    private fun onResponse(response: BaseResponse<List<MeetPeopleResponse>>, isLoadMore: Boolean) {
        loading.value = false
        // Only code 0 counts as success; any other code shows the server message.
        if (response.code == 0) {
            val data = response.data
            if (data != null) {
                if (isLoadMore) {
                    datas.addAll(data.map { MeetPeopleUiModel.from(it, context) })
                } else {
                    // A fresh search drops every earlier page instead of appending to it.
                    datas = mutableListOf()
                    datas.addAll(data.map { MeetPeopleUiModel.from(it, context) })
                }
                // Carries only this page's models, not the accumulated list.
                onMeetPeopleLoaded.value =
                    MeetPeopleSearchResult(
                        meetPeople = data.map { MeetPeopleUiModel.from(it, context) },
                        isLoadMore = isLoadMore
                    )
            }
            // Publishes a copy even when data is null, so later addAll calls never change a list
            // observers already hold.
            this@SearchResultViewModel.meetPeople.value = datas.toMutableList()
        } else {
            // Falls back to a generic text when the server sends no message.
            showErrorMessage(response.message ?: context.getString(R.string.error_unknown))
        }
    }

    fun gotoProfile(userId: String) {
        val ids = datas.map { it.userId ?: "" }
        // Null userIds become "" so positions in ids stay aligned with datas; an unknown userId
        // gives index -1.
        val selectedIndex = ids.indexOfFirst { it == userId }
        gotoProfile.value = GotoProfileData(index = selectedIndex, userIds = ids)
    }

    fun loadMoreMeetPeople(skip: Int, tabPosition: Int, searchWrapper: SearchWrapper) {
        getMeetPeople(skip, tabPosition, true, searchWrapper)
    }

    class MeetPeopleSearchResult(
        val meetPeople: List<MeetPeopleUiModel>,
        val isLoadMore: Boolean
    )

    class GotoProfileData(val index: Int, val userIds: List<String>)

    companion object {
        /**
         * End of getMeetPeople: clears loading.
         */
        @JvmStatic fun hideLoading(viewModel: SearchResultViewModel) {
            viewModel.loading.value = false
        }
    }
}
