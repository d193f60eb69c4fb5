/*
 * Shows the list of blocked users and lets the user unblock them. initView binds the view model
 * and links its loading and emptyData flags to the progress bar and the empty-data group. It then
 * requests page 0 and asks for more data on every scroll event. Unblocking goes through two
 * dialogs in order: unBlockUser opens the first, onUnBlockRequestClick opens the second through
 * showConfirmUnBlockUser, and only onUnBlockConfirmClick calls the view model.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.R
import jp.garlanor.databinding.ActivitySettingBlockBinding
import jp.garlanor.extension.invisible
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.visible
import jp.garlanor.presentation.adapter.SettingBlockAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel

class SettingBlockActivity : BaseActivity<ActivitySettingBlockBinding, SettingBlockViewModel>() {
    /**
     * Built on first access, which happens in initView; each row's unblock action calls
     * unBlockUser with that row's user id.
     */
    private val mAdapter by lazy { SettingBlockAdapter(::unBlockUser) }
    override fun onCreateViewModel(): SettingBlockViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(SettingBlockViewModel::class.java)

    override fun layoutId() = R.layout.activity_setting_block

    override fun initView() {
        bindingView.viewmodel = viewModel
        viewModel.loading.observe(this, Observer {
            if (it) {
                bindingView.progressBarBlockUser.visible()
            } else {
                bindingView.progressBarBlockUser.invisible()
            }
        })
        bindingView.rvSettingBlock.adapter = mAdapter
        // Loads the first page, index 0; later pages come only from onLoadMore in the scroll
        // listener below.
        viewModel.getListBlockUser(0)
        bindingView.actionCloseSettingBlock.setOnClickListener { onCloseClick(this, it) }
        viewModel.emptyData.observe(this, Observer {
            if (it) {
                bindingView.grEmptyData.visibility = View.VISIBLE
            } else {
                bindingView.grEmptyData.visibility = View.GONE
            }

        })
        bindingView.rvSettingBlock.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Assumes the list uses a LinearLayoutManager; any other layout manager makes this
                // cast throw ClassCastException.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // onScrolled fires for every scroll step in either direction, so onLoadMore gets
                // many calls during a single gesture.
                viewModel.onLoadMore(manager)
            }
        })
    }

    private fun unBlockUser(userId: String) {
        // First dialog: OK moves on to the second dialog through onUnBlockRequestClick, and cancel
        // runs an empty lambda, so no request is sent.
        showAlertDialog(
            message = resources.getString(R.string.confirm_unblock),
            onClickListener = { onUnBlockRequestClick(this, userId, null) },
            onCancelListener = { }
        )
    }

    private fun showConfirmUnBlockUser(userId: String) {
        // Second dialog: the unblock request reaches the view model only when this dialog's OK is
        // pressed.
        showAlertDialog(
            message = resources.getString(R.string.unblock_success),
            onClickListener = { onUnBlockConfirmClick(this, userId, null) }
        )
    }
    companion object {
        fun start(context: Context){
            // Starts the screen with an explicit intent that carries no extras.
            context.startActivity(Intent(context, SettingBlockActivity::class.java))
        }

        /**
         * Cancel in the unblock confirm dialog of unBlockUser; it does nothing.
         */
        @JvmStatic fun onIgnoreClick(view: View?) {
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClick(activity: SettingBlockActivity, view: View?) {
            // Finishes without setting a result.
            activity.finish()
        }

        /**
         * OK in the unblock confirm dialog of unBlockUser: shows the unblock notice.
         */
        @JvmStatic fun onUnBlockRequestClick(activity: SettingBlockActivity, userId: String, view: View?) {
            activity.showConfirmUnBlockUser(userId)
        }

        /**
         * OK in the unblock notice of showConfirmUnBlockUser: sends the unblock request.
         */
        @JvmStatic fun onUnBlockConfirmClick(activity: SettingBlockActivity, userId: String, view: View?) {
            activity.viewModel.unBlockUser(userId)
        }
    }

}
