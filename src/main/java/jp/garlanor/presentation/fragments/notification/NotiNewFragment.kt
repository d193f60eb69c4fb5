/*
 * Shows new notifications in a RecyclerView inside a SwipeRefreshLayout, backed by
 * NotifyNewViewModel. Adapter callbacks forward item expansion to the view model and request
 * scrolls to a position. The view model's refresh LiveData drives the spinner. Both the first
 * display and each pull-to-refresh call getListNew.
 */
package jp.garlanor.presentation.fragments.notification

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import jp.garlanor.R
import jp.garlanor.databinding.FragmentNotiNewBinding
import jp.garlanor.presentation.adapter.NotifyNewAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.NotifyNewViewModel

class NotiNewFragment : BaseFragment<FragmentNotiNewBinding, NotifyNewViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    private val mAdapter by lazy {
        // Lazy, so the adapter is built on first access in onViewCreated with callbacks bound to
        // this fragment.
        NotifyNewAdapter(this::expandClick, this::finalItemEnable)
    }

    fun expandClick(id: String) {
        viewModel.onExpand(id)
    }


    fun finalItemEnable(post: Int) {
        // The scroll is posted to run 100 ms later on the list's queue rather than immediately.
        bindingView.rvNew.postDelayed({
            bindingView.rvNew.scrollToPosition(post)
        }, 100)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_noti_new
    }

    override fun onCreateViewModel(): NotifyNewViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(
            NotifyNewViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView.model = viewModel as NotifyNewViewModel
        super.onViewCreated(view, savedInstanceState)
        bindingView.swNews.setOnRefreshListener(this)
        bindingView.rvNew.adapter = mAdapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // bindingView is not touched afterwards.
        viewModel.refresh.observe(viewLifecycleOwner, Observer {
            bindingView.swNews.isRefreshing = it
        })


        // Loads the list every time the view is created, not only on refresh.
        viewModel.getListNew()


    }

    override fun onRefresh() {
        viewModel.getListNew()
    }

}
