/*
 * Hosts a search form whose rows come from SearchHomeAdapter. The adapter's callbacks forward
 * selection changes and search taps to SearchViewModel, while a submitted text query closes this
 * screen and opens SearchByNameActivity. When the view model emits searchEvent, the result goes
 * back to the caller as JSON under KEY_PUSH_SEARCH with RESULT_OK, and the screen finishes.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import jp.garlanor.R
import jp.garlanor.databinding.ActivitySearchBinding
import jp.garlanor.extension.set
import jp.garlanor.extension.setupUI
import jp.garlanor.presentation.adapter.SearchHomeAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.SearchViewModel

const val KEY_PUSH_SEARCH = "key_push_search"

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * Built at field initialization from function references; viewModel is touched only when a
     * callback runs.
     */
    private val mAdapter: SearchHomeAdapter =
        SearchHomeAdapter(::onSelectedChange, ::onSearchClick, ::onQueryTextSubmit)

    override fun onCreateViewModel(): SearchViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(SearchViewModel::class.java)
    }

    private fun onQueryTextSubmit(query: String) {
        // Finishing first takes this screen out of the back stack, so going back from the by-name
        // screen does not return here.
        finish()
        SearchByNameActivity.start(this, query)
    }

    private fun onSearchClick() {
        viewModel.search()
    }

    private fun onSelectedChange(id: String, group: Int, type: Int) {
        viewModel.onSelectedChange(id, group, type)
    }

    override fun initView() {
        this.setupUI(bindingView.root)
        // May be null; it is handed unchanged to initData at the end.
        val searchData = intent.getStringExtra("key_search_data")
        bindingView.viewmodel = viewModel
        bindingView.actionCloseSearch.setOnClickListener { onCloseClick(this, it) }
        viewModel.searchEvent.observe(this@SearchActivity) {
            val intent = Intent()
            // Serialized with Gson and stored through the imported set operator.
            intent[KEY_PUSH_SEARCH] = Gson().toJson(it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        bindingView.rvSearch.adapter = mAdapter
        bindingView.rvSearch.layoutManager = LinearLayoutManager(this)
        // Runs last, after the observer and the adapter are attached.
        viewModel.initData(searchData)
    }

    override fun layoutId() = R.layout.activity_search

    companion object {
        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClick(activity: SearchActivity, view: View?) {
            activity.finish()
        }
    }
}
