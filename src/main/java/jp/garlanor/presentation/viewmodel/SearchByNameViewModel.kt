package jp.garlanor.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import jp.garlanor.R
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.MeetPeopleResponse
import jp.garlanor.data.network.request.MeetPeopleRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel

class SearchByNameViewModel(application: Application, private val service: AuthRepos) : BaseViewModel(application) {
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val onMeetPeopleLoaded: SingleLiveEvent<MeetPeopleSearchResult> = SingleLiveEvent()
    var datas: MutableList<MeetPeopleUiModel> = ArrayList()
    val meetPeople: SingleLiveEvent<List<MeetPeopleUiModel>> = SingleLiveEvent<List<MeetPeopleUiModel>>().apply {
        value = emptyList()
    }
    var emptyData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun getMeetPeople (skip: Int, username: String, isLoadMore: Boolean = false) {
        // Page size is fixed at 24, and only the username filters the search. Every other
        // criterion is null or empty.
        val request = MeetPeopleRequest(
            skip,
            24,
            null,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            username
        )
        service.getMeetPeople(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onRequestFinished(this) }
            .subscribe({onResponse(it, isLoadMore)},{ handleError(it)})
            .add(subscriptions)
    }

    class MeetPeopleSearchResult(val meetPeople: List<MeetPeopleResponse>, val isLoadMore: Boolean)
    private fun onResponse(response: BaseResponse<List<MeetPeopleResponse>>, isLoadMore: Boolean) {
        loading.value = false
        /**
         * Code 0 is treated as success. Any other code shows the server message, or a generic one
         * if it is null.
         */
        if (response.code == 0) {
            response.data?.let {
                onMeetPeopleLoaded.value = MeetPeopleSearchResult(it, isLoadMore)
                if (isLoadMore) {
                    datas.addAll(it.map { model -> MeetPeopleUiModel.from(model, context) })
                } else {
                    // A fresh search replaces the list, while load-more appends to it.
                    datas = it.map { model -> MeetPeopleUiModel.from(model, context) }.toMutableList()
                }

                // Observers receive a copy, so later appends to datas don't alter it.
                meetPeople.value = datas.toMutableList()
                emptyData.value = datas.isEmpty()
            }
        } else {
            showErrorMessage(
                response.message ?: context.getString(R.string.error_unknown)
            )
        }
    }

    /**
     * The caller supplies the offset, e.g. 24 after the first page.
     */
    fun loadMoreMeetPeople(skip: Int, username: String) = getMeetPeople(skip, username, true)

    companion object {
        /**
         * End of getMeetPeople: clears loading.
         */
        @JvmStatic fun onRequestFinished(viewModel: SearchByNameViewModel) {
            viewModel.loading.value = false
        }
    }
}
