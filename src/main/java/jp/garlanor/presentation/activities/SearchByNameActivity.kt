/*
 * Shows people whose names match a search query, loading the first page on every text change and
 * further pages as the list nears its end. The query arrives as an intent extra set by start, is
 * put into the search field in initView, and is kept in mQuery so that paging requests use the
 * same text. mIsLoading is shared by two parts: the scroll listener sets it when it asks for more,
 * and the onMeetPeopleLoaded observer clears it once a load-more result arrives. initView attaches
 * the adapter before it registers the listener and the observer, so results always have a list to
 * land in.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.garlanor.R
import jp.garlanor.databinding.ActivitySearchByNameBinding
import jp.garlanor.presentation.adapter.SearchAnswerAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.SearchByNameViewModel

class SearchByNameActivity : BaseActivity<ActivitySearchByNameBinding, SearchByNameViewModel>(), SearchView.OnQueryTextListener {

    companion object {

        const val KEY_QUERY_TEXT = "key_query_text"

        fun start(context: Context, queryText: String) {
            val intent = Intent(context, SearchByNameActivity::class.java)
            intent.putExtra(KEY_QUERY_TEXT, queryText)
            context.startActivity(intent)
        }

        /**
         * Runs 100 ms after the search field is expanded, so it is shown but not focused.
         */
        @JvmStatic fun clearSearchFocus(activity: SearchByNameActivity) {
            activity.getBindingView().searchView.clearFocus()
        }
    }

    /**
     * Built on first use; tapping a row opens that user's profile with the friend id list the
     * adapter passes back.
     */
    private val searchAdapter: SearchAnswerAdapter by lazy {
        SearchAnswerAdapter(this) { userId, friendIds ->
            UserProfileActivity.start(this, userId, friendIds as ArrayList<String>)
        }
    }

    /**
     * True from a load-more request until its result is observed, so further scroll events in
     * between do not send repeat requests.
     */
    private var mIsLoading = false

    /**
     * Current search text, reused as the query for every page request, including load-more from
     * the scroll listener.
     */
    private var mQuery = ""

    override fun onCreateViewModel(): SearchByNameViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))[SearchByNameViewModel::class.java]
    }

    /**
     * Returning false leaves submission to the SearchView's default handling; searching already
     * happens on each text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * Every edit restarts paging at offset 0 with the new text.
     */
    override fun onQueryTextChange(newText: String):  Boolean {
        mQuery = newText
        getViewModel().getMeetPeople(0, mQuery)
        return true
    }

    private fun setUpdateRecyclerView() {
        val rvSearchResult = getBindingView().rvSearchResult
        val layoutManager = LinearLayoutManager(rvSearchResult.context)
        rvSearchResult.layoutManager = layoutManager
        rvSearchResult.setHasFixedSize(true)
        rvSearchResult.adapter = searchAdapter
        rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount = searchAdapter.itemCount
                // Fires once the second-to-last row or a later one is fully visible. The itemCount >= 2
                // check keeps the target index from going negative. With 20 rows it fires at index
                // 18 and asks for the page starting at offset 20.
                if (!mIsLoading && layoutManager.findLastCompletelyVisibleItemPosition() >= itemCount - 2 && itemCount >= 2) {
                    getViewModel().loadMoreMeetPeople(itemCount, mQuery)
                    mIsLoading = true
                }
            }
        })
    }

    override fun initView() {
        getBindingView().viewmodel = getViewModel()
        getBindingView().activity = this
        setUpdateRecyclerView()

        // Expands the field at once so it is visible without the user tapping the search icon.
        getBindingView().searchView.onActionViewExpanded()

        Handler(Looper.getMainLooper()).postDelayed({ clearSearchFocus(this) }, 100)

        getBindingView().searchView.setOnQueryTextListener(this)

        // A missing extra becomes an empty query.
        val queryExtra = intent.getStringExtra(KEY_QUERY_TEXT)
        mQuery = queryExtra ?: ""
        getBindingView().searchView.setQuery(mQuery, false)

        getViewModel().apply {
            // Only load-more results clear the flag; first-page results leave it unchanged.
            onMeetPeopleLoaded.observe(this@SearchByNameActivity) {
                if (it.isLoadMore) {
                    mIsLoading = false
                }
            }
            // Requests the first page for the initial query.
            getMeetPeople(0, mQuery)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_by_name
    }
}
