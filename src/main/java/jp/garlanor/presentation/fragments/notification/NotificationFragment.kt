/*
 * Shows the user's notification list and turns a tapped notification into navigation. The list
 * loads through the view model on every resume and on each pull-to-refresh, and the view model's
 * swipe flag drives the refresh spinner. Taps arrive from the adapter through onItemClick, which
 * picks a destination screen from the notification's type code and passes it the buzz id, the user
 * id, the stored user id or a URL.
 */
package jp.garlanor.presentation.fragments.notification

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.FragmentNotificationBinding
import jp.garlanor.extension.openLink
import jp.garlanor.presentation.activities.DetailTimelineActivity
import jp.garlanor.presentation.activities.EditProfileActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.MessageDetailActivity
import jp.garlanor.presentation.activities.NotificationActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.NotificationAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.uimodel.NotifyUiMode
import jp.garlanor.presentation.utils.TypeNotify
import jp.garlanor.presentation.viewmodel.NotificationViewModel

class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built on first use, which happens in onViewCreated; the adapter calls back into onItemClick
     * for each tapped item.
     */
    private val mAdapter by lazy { NotificationAdapter(::onItemClick) }

    override fun onCreateViewModel(): NotificationViewModel = requireContext().let {
        ViewModelProviders.of(
            this,
            ViewModelFactory.getInstance(it)
        )[NotificationViewModel::class.java]
    }

    /**
     * Matches the type code against each TypeNotify code, and a code that matches none falls
     * through so nothing happens. Timeline-related types open the buzz detail and chat-related
     * types open the conversation with notifyUi.userId. Profile-review types open either that
     * user's profile or editing of the signed-in user's own profile, and letter or appeal results
     * open the My Page tab of MainActivity.
     */
    fun onItemClick(notifyUi: NotifyUiMode) {
        // Returns without navigating when the fragment is no longer attached to a context.
        val context = this.context ?: return

        when (notifyUi.type) {
            TypeNotify.LikeBuzz.code -> DetailTimelineActivity.start(context, notifyUi.buzzId)
            TypeNotify.CommentBuzz.code -> DetailTimelineActivity.start(context, notifyUi.buzzId)
            TypeNotify.Chat.code -> MessageDetailActivity.start(context, notifyUi.userId)
            TypeNotify.OnlineAlert.code -> UserProfileActivity.start(
                context,
                listUserId = arrayListOf(notifyUi.userId)
            )
            TypeNotify.DailyBonus.code -> PurchaseActivity.start(context)
            TypeNotify.ApprovedBuzz.code -> DetailTimelineActivity.start(context, notifyUi.buzzId)
            TypeNotify.FavouritedUserCreateBuzz.code -> DetailTimelineActivity.start(
                context,
                notifyUi.buzzId
            )
            TypeNotify.SubComment.code -> DetailTimelineActivity.start(context, notifyUi.buzzId)
            TypeNotify.CallRequest.code -> UserProfileActivity.start(
                context,
                listUserId = arrayListOf(notifyUi.userId)
            )
            TypeNotify.ApproveTextBuzz.code -> DetailTimelineActivity.start(context, notifyUi.buzzId)
            TypeNotify.ApproveComment.code -> DetailTimelineActivity.start(
                context,
                notifyUi.buzzId
            )
            TypeNotify.ApproveSubComment.code -> DetailTimelineActivity.start(
                context,
                notifyUi.buzzId
            )
            TypeNotify.ApproveUserInfor.code -> UserProfileActivity.start(
                context,
                listUserId = arrayListOf(notifyUi.userId)
            )
            TypeNotify.DeniedApartOfUserInfo.code -> UserProfileActivity.start(
                context,
                listUserId = arrayListOf(notifyUi.userId)
            )
            TypeNotify.DeniedUserInfor.code -> EditProfileActivity.startWithUserId(
                context,
                AppPrefs.userId
            )
            TypeNotify.DeniedAppealComment.code -> MainActivity.start(
                context,
                MainActivity.Navigation.MyPage.index
            )
            TypeNotify.ApproveAppealComment.code -> MainActivity.start(
                context,
                MainActivity.Navigation.MyPage.index
            )
            TypeNotify.FileDenied.code -> MessageDetailActivity.start(context, notifyUi.userId)
            TypeNotify.ChatBannerMessage.code -> MessageDetailActivity.start(
                context,
                notifyUi.userId
            )
            TypeNotify.RequestChat.code -> MessageDetailActivity.start(context, notifyUi.userId)
            TypeNotify.DeniedProfileImage.code -> EditProfileActivity.startWithUserId(
                context,
                AppPrefs.userId
            )
            // Backend notifications act only when the URL passes URLUtil.isValidUrl, so an invalid
            // or missing URL makes the tap do nothing. The click is reported only in that
            // valid-URL case, and only when the push id is non-empty.
            TypeNotify.FromBackend.code -> if (URLUtil.isValidUrl(notifyUi.url)) {
                activity?.openLink(notifyUi.url)
                if (!notifyUi.pushId.isNullOrEmpty()) {
                    viewModel.sendClickPushNotification(notifyUi.pushId)
                }
            }
            TypeNotify.AgreeRequestSendLetter.code -> MainActivity.start(
                context,
                MainActivity.Navigation.MyPage.index
            )
            TypeNotify.DeclineRequestSendLetter.code -> MainActivity.start(
                context,
                MainActivity.Navigation.MyPage.index
            )
        }
    }

    override fun layoutId() = R.layout.fragment_notification

    /**
     * Pull-to-refresh reloads through the same call as onResume, and the spinner follows the view
     * model's swipe value through the observer set in onViewCreated.
     */
    override fun onRefresh() {
        viewModel.getListNotification()
    }

    override fun onResume() {
        // The badge is cleared only when the host is NotificationActivity; under any other host
        // the safe cast yields null and the call is skipped. The list is then reloaded, so it is
        // fetched again each time the screen returns to the foreground.
        super.onResume()
        (activity as? NotificationActivity)?.clearBadger()
        viewModel.getListNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView.viewmodel = viewModel
        super.onViewCreated(view, savedInstanceState)
        bindingView.swPush.setOnRefreshListener(this)
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed even
        // if the fragment itself lives on.
        viewModel.swipe.observe(viewLifecycleOwner) {
            bindingView.swPush.isRefreshing = it
        }
        bindingView.rvNotification.adapter = mAdapter

    }
}
