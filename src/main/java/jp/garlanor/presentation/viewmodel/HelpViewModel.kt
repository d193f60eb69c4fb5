/*
 * Loads the help FAQ categories from the repository and turns them into one flat list of rows for
 * a search screen, which is published through datas. getAllData fetches on an IO thread. On the
 * main thread it then builds the full display list and caches every question in mListQuestionAll.
 * getSearchResult filters that cache and rebuilds the same shared mListData, so a search finds
 * nothing until getAllData has succeeded.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import jp.garlanor.R
import jp.garlanor.data.model.CategorySearch
import jp.garlanor.data.model.Faq
import jp.garlanor.data.network.request.SearchHelpRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.adapter.SearchViewType
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class HelpViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    /**
     * Row list shared by both builders. It is cleared and refilled in place, so datas always holds
     * this same object.
     */
    private var mListData: ArrayList<Any> = arrayListOf()

    /**
     * Every FAQ from the last successful response, in category order. This is the only source
     * getSearchResult filters.
     */
    private var mListQuestionAll = ArrayList<Faq>()

    /**
     * Starts out holding the empty mListData, so observers get a value before any load.
     */
    val datas: SingleLiveEvent<MutableList<Any>> = SingleLiveEvent<MutableList<Any>>().apply {
        value = mListData
    }

    private fun handleResponse(data: ArrayList<CategorySearch>) {
        mListQuestionAll.clear()
        data.forEach { item ->
            mListQuestionAll.addAll(item.faqs)
        }
    }

    private fun initDataForDisplay(data: ArrayList<CategorySearch>) {
        // map comes after observeOn, so the rebuild runs on the main thread. Example: category A
        // with two FAQs and category B with one give Label A, two questions, Label B, one question
        // and Contact, which is six rows.
        val subscription = Observable.just(data).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                mListData.clear()
                it.forEach { category ->
                    mListData.add(SearchViewType.Label(category.name))
                    category.faqs.forEach { item ->
                        item.categoryName = category.name
                        mListData.add(SearchViewType.TitleQuestion(item))
                    }
                }
                mListData.add(SearchViewType.Contact(context.getString(R.string.contact)))
            }.subscribeBy(
                onError = {
                },
                onNext = {
                    datas.value = mListData
                }
            )
        subscription.add(subscriptions)
    }

    fun getAllData() {
        val subscription = authRepos.searchHelp(SearchHelpRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A failed response or null data is dropped, and the list is left unchanged.
                if (it.isSuccess) {
                    it.data?.let { data ->
                        initDataForDisplay(data)
                        handleResponse(data)
                    }
                }
            }, Consumer {
                handleError(it)
            })
        subscription.add(subscriptions)
    }

    /**
     * Replaces the rows with the cached questions that match text, with no category labels.
     */
    fun getSearchResult(text: String) {
        val subscribe =
            Observable.just(mListQuestionAll).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    mListData.clear()
                    val filterList = ArrayList<Faq>()
                    it.forEach { data ->
                        if (data.question.uppercase(Locale.getDefault())
                                .contains(text.uppercase(Locale.getDefault()))
                        ) {
                            filterList.add(data)
                        }
                    }
                    if (filterList.isNotEmpty()) {
                        mListData.addAll(filterList.map { SearchViewType.TitleQuestion(it) })
                        mListData.add(SearchViewType.Contact(context.getString(R.string.contact)))
                    } else {
                        mListData.add(SearchViewType.NonResult(text))
                        mListData.add(SearchViewType.Contact(context.getString(R.string.contact)))
                    }
                }.subscribeBy(
                    onError = {
                    },
                    onNext = {
                        datas.value = mListData
                    }
                )
        subscribe.add(subscriptions)
    }

    companion object {
        /**
         * Response and error of getAllData: each hands the value to the given callback.
         */
        @JvmStatic fun acceptAllDataResponse(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptAllDataError(obj: Any?, function: (Any?) -> Unit) = function(obj)

        // Called by ViewModelMapFunction: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun applySearchResultFilter(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
        @JvmStatic fun applyDisplayDataFilter(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
    }
}
