/*
 * Hosts the main screen: a ViewPager of six fragment pages tied to a bottom navigation bar, plus a
 * search-results page that is reached only through SearchActivity's result. Intents arriving in
 * initView or onNewIntent pass through handleIntent, which first picks a tab and then routes any
 * tapped notification through openNotification. Pushes received in the foreground come in as a
 * local broadcast and go to MainViewModel.handlePush, while values posted on notifyEvent are shown
 * by showInAppPush. EventBus events from other screens switch tabs, start a search or refresh
 * points, and the activity also serves as the host that shows HomeDialogControl's dialogs. The
 * broadcast receiver is registered only between onStart and onStop, while the EventBus
 * subscription lasts from initView to onDestroy.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import jp.garlanor.R
import jp.garlanor.data.fcm.NOTIFICATION_ACTION
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityMainBinding
import jp.garlanor.extension.openLink
import jp.garlanor.extension.registerEventBus
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.MainViewpagerAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.base.PushWrapper
import jp.garlanor.presentation.dialogFragment.HomeDialogControl
import jp.garlanor.presentation.dialogFragment.ShowDialogListener
import jp.garlanor.presentation.eventbus.OpenRankingEvent
import jp.garlanor.presentation.eventbus.PurchaseCreditCardSuccess
import jp.garlanor.presentation.eventbus.SearchUserEvent
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.ConversationFragment
import jp.garlanor.presentation.fragments.FollowFragment
import jp.garlanor.presentation.fragments.HomeFragment
import jp.garlanor.presentation.fragments.MyPageFragment
import jp.garlanor.presentation.fragments.SearchResultFragment
import jp.garlanor.presentation.fragments.ranking.NewParentRankingFragment
import jp.garlanor.presentation.model.NotifyFCM
import jp.garlanor.presentation.utils.NOTIFICATION_EXTRA
import jp.garlanor.presentation.utils.NotificationControl
import jp.garlanor.presentation.utils.TypeNotify
import jp.garlanor.presentation.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Intent extra carrying the NotifyFCM of a tapped system notification; handleIntent reads it and
 * then removes it.
 */
const val KEY_NOTIFICATION_DATA = "key_notification_data"
/**
 * Extra carrying the current SearchWrapper, as JSON, into SearchActivity.
 */
const val KEY_SEARCH_DATA = "key_search_data"
/**
 * Int extra naming the page to open; showPage ignores any value without a Navigation entry, such
 * as 5.
 */
const val KEY_PAGER = "key_pager"

/**
 * The shell the app opens after login.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), ShowDialogListener {

    /**
     * The bottom tabs; index is the page of vpgMain, menuId the item of navBottom.
     */
    enum class Navigation(val index: Int, val menuId: Int) {
        /**
         * The indexes follow the order of setupPager's fragment list, where Ranking is page 3 and
         * MyPage page 4, so the declaration order here is not the page order.
         */
        Home(0, R.id.navHome),
        History(1, R.id.navHistory),
        Follow(2, R.id.navFollow),
        MyPage(4, R.id.navMyPage),
        Ranking(3, R.id.navRanking)
    }

    /**
     * The filters of the last search, handed to SearchActivity and read by SearchResultFragment.
     */
    var searchWrapper: SearchWrapper? = null

    /**
     * Only an OK result that carries KEY_PUSH_SEARCH JSON replaces the stored filters and moves to
     * page 5; a cancel keeps both the previous filters and the current page.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val json = result.data?.getStringExtra(KEY_PUSH_SEARCH)
            if (result.resultCode == Activity.RESULT_OK && json != null) {
                searchWrapper = Gson().fromJson(json, SearchWrapper::class.java)
                // The results page has no tab; the home tab stays checked under it.
                bindingView.vpgMain.currentItem = SEARCH_RESULT_PAGE
            }
        }

    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult(it) }

    /**
     * Pushes arriving while the app is in the foreground (FCMMessageService, WsClient).
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        // A broadcast whose intent or NotifyFCM extra is missing is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getParcelableExtra<NotifyFCM>(NOTIFICATION_EXTRA)?.let { viewModel.handlePush(it) }
        }
    }

    override fun layoutId() = R.layout.activity_main

    override fun onCreateViewModel(): MainViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(MainViewModel::class.java)

    override fun initView() {
        // The dialog chain started by MainViewModel.dataDialog() is shown through this activity.
        HomeDialogControl.setShowDialogListener(this)
        bindingView.viewmodel = viewModel
        // Registered for the whole life of the shell, so point changes made on screens above it
        // arrive too.
        registerEventBus()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions make no
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        setupPager()
        viewModel.purchaseSuccess.observe(this) {
            showAlertDefault(
                getString(R.string.alert_title_success),
                getString(R.string.purchase_point_success_message, it),
                getString(R.string.alert_ok_button)
            )
        }
        viewModel.notifyEvent.observe(this) { showInAppPush(it) }
        // Purchases paid but not yet confirmed with the server are recovered here.
        viewModel.confirmPurchaseProcessing(this)
        handleIntent(intent)
        // A dynamic link arrives as the intent's data; plain starts carry none.
        if (intent.data != null) {
            // The link is resolved asynchronously, and a null result or a null link opens nothing.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener { link -> link?.link?.let { openLink(it.toString()) } }
                .addOnFailureListener { onDeepLinkFailure(it) }
        }
    }

    private fun setupPager() {
        val fragments = listOf(
            HomeFragment(),
            ConversationFragment.newInstance(),
            FollowFragment(),
            NewParentRankingFragment(),
            MyPageFragment(),
            SearchResultFragment()
        )
        bindingView.vpgMain.adapter = MainViewpagerAdapter(fragments, supportFragmentManager)
        // A limit of 6 keeps every page alive, so the pager never destroys a fragment and each one
        // keeps its state while tabs change.
        bindingView.vpgMain.offscreenPageLimit = fragments.size
        bindingView.navBottom.inflateMenu(R.menu.menu_main_navigation)
        // Maps the tapped menu item to its page; returning true lets the item show as checked even
        // when no Navigation entry matches it.
        bindingView.navBottom.setOnItemSelectedListener { item ->
            Navigation.values().firstOrNull { it.menuId == item.itemId }?.let {
                bindingView.vpgMain.currentItem = it.index
            }
            true
        }
        // Tapping the checked tab again also leaves the search results.
        bindingView.navBottom.setOnItemReselectedListener { item ->
            Navigation.values().firstOrNull { it.menuId == item.itemId }?.let {
                bindingView.vpgMain.currentItem = it.index
            }
        }
        // Keeps the bar in step when the page is changed in code; position 5 matches no entry, so
        // the bar is left untouched.
        bindingView.vpgMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                Navigation.values().firstOrNull { it.index == position }?.let {
                    bindingView.navBottom.menu.findItem(it.menuId).isChecked = true
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the activity's intent, so removeExtra in handleIntent
        // acts on the intent that a recreation would read.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Opens the tab named by KEY_PAGER, then the screen of a tapped system notification.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // The tab is switched before the notification is routed, so a screen that the notification
        // opens launches over the chosen tab.
        if (intent.hasExtra(KEY_PAGER)) {
            showPage(intent.getIntExtra(KEY_PAGER, Navigation.Home.index))
        }
        intent.getParcelableExtra<NotifyFCM>(KEY_NOTIFICATION_DATA)?.let {
            // Handled once, so a recreated activity does not open the screen again.
            intent.removeExtra(KEY_NOTIFICATION_DATA)
            openNotification(it)
        }
    }

    /**
     * Moves the pager and checks the bar item together; an index outside the enum changes neither.
     */
    private fun showPage(index: Int) {
        Navigation.values().firstOrNull { it.index == index }?.let {
            bindingView.vpgMain.currentItem = it.index
            bindingView.navBottom.menu.findItem(it.menuId).isChecked = true
        }
    }

    /**
     * Routes a notification to its screen, as the notification list does.
     */
    private fun openNotification(notify: NotifyFCM) {
        val data = notify.data
        // A missing buzz id becomes an empty string and is passed on as is to
        // DetailTimelineActivity.
        val buzzId = data.buzzId ?: ""
        // Types with no branch open nothing.
        when (data.type) {
            TypeNotify.Chat.code, TypeNotify.FileDenied.code, TypeNotify.ChatBannerMessage.code,
            TypeNotify.RequestChat.code -> MessageDetailActivity.start(this, data.userId)
            TypeNotify.LikeBuzz.code, TypeNotify.CommentBuzz.code, TypeNotify.ApprovedBuzz.code,
            TypeNotify.FavouritedUserCreateBuzz.code, TypeNotify.SubComment.code,
            TypeNotify.ApproveTextBuzz.code, TypeNotify.ApproveComment.code,
            TypeNotify.ApproveSubComment.code -> DetailTimelineActivity.start(this, buzzId)
            TypeNotify.OnlineAlert.code, TypeNotify.CallRequest.code, TypeNotify.ApproveUserInfor.code,
            TypeNotify.DeniedApartOfUserInfo.code -> UserProfileActivity.start(this, 0, arrayListOf(data.userId))
            TypeNotify.DailyBonus.code -> PurchaseActivity.start(this)
            TypeNotify.DeniedUserInfor.code, TypeNotify.DeniedProfileImage.code ->
                EditProfileActivity.startWithUserId(this, AppPrefs.userId)
            TypeNotify.DeniedAppealComment.code, TypeNotify.ApproveAppealComment.code,
            TypeNotify.AgreeRequestSendLetter.code, TypeNotify.DeclineRequestSendLetter.code ->
                showPage(Navigation.MyPage.index)
            // A backend push opens its link only when the URL is valid, and it reports the click
            // only when a push id is present; an invalid URL skips both steps.
            TypeNotify.FromBackend.code -> if (URLUtil.isValidUrl(data.url)) {
                openLink(data.url ?: "")
                if (!data.pushId.isNullOrEmpty()) {
                    viewModel.sendClickPushNotification(data.pushId)
                }
            }
        }
    }

    /**
     * A push received in the foreground: the in-app text with a button that opens its screen.
     */
    private fun showInAppPush(pushWrapper: PushWrapper) {
        val push = pushWrapper.push
        // The sender name falls back to the first localization argument when the user info's name
        // is empty, so an empty userName with locArgs holding one name shows that name.
        val text = NotificationControl.getMessageFromCode(
            push.data.type,
            pushWrapper.info.userName.ifEmpty { push.alert?.locArgs?.firstOrNull() ?: "" },
            push.alert?.locArgs?.firstOrNull() ?: "",
            push.data.content ?: "",
            push.data.value ?: "",
            unlock = push.unLock == true,
            inApp = true
        )
        NotificationControl.playNotificationSound(this) {}
        // The snackbar is anchored above the bottom bar so it does not cover it, and its Open
        // action routes the push the same way a tapped system notification is routed.
        Snackbar.make(bindingView.root, text, Snackbar.LENGTH_LONG)
            .setAnchorView(bindingView.navBottom)
            .setAction(R.string.open) { openNotification(push) }
            .show()
    }

    override fun onStart() {
        super.onStart()
        // Because the receiver is registered only while the activity is started, broadcasts sent
        // while it is stopped are not received here.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, IntentFilter(NOTIFICATION_ACTION))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    override fun show(dialog: DialogFragment, tag: String) {
        // An empty tag falls back to the dialog's class name, so a second dialog of the same type
        // is not stacked on the first.
        val dialogTag = tag.ifEmpty { dialog::class.java.name }
        // A dialog result may arrive after the state is saved; the chain is checked again later.
        if (supportFragmentManager.isStateSaved || supportFragmentManager.findFragmentByTag(dialogTag) != null) return
        dialog.show(supportFragmentManager, dialogTag)
    }

    /**
     * Opens the search filters with the last ones selected; the result shows the results page.
     */
    fun startSearchActivity() {
        val intent = Intent(this, SearchActivity::class.java)
        // When there are no earlier filters, no extra is sent.
        searchWrapper?.let { intent.putExtra(KEY_SEARCH_DATA, Gson().toJson(it)) }
        searchLauncher.launch(intent)
    }

    /**
     * Leaves the search results for the home tab.
     */
    fun pageHomeClick() {
        showPage(Navigation.Home.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenRanking(event: OpenRankingEvent) {
        showPage(Navigation.Ranking.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchUser(event: SearchUserEvent) {
        // Goes through startSearchActivity so that the last filters are preselected.
        startSearchActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePoint(event: UpdatePoint) {
        viewModel.updatePoint()
    }

    /**
     * Points bought on the credit-card page of PurchaseActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseCreditCardSuccess(event: PurchaseCreditCardSuccess) {
        viewModel.updatePointAfterPurchase(event.point)
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * Index of SearchResultFragment, the last of the six pages; no Navigation entry uses it.
         */
        private const val SEARCH_RESULT_PAGE = 5

        /**
         * The default index opens Home (0); without flags, this may push a new instance on top of
         * an existing one.
         */
        fun start(context: Context, index: Int = Navigation.Home.index) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra(KEY_PAGER, index))
        }

        /**
         * Reuses the MainActivity below and drops the screens above it.
         */
        fun startClearTop(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java).putExtra(KEY_PAGER, index)
            // With both flags set, an existing MainActivity receives the intent in onNewIntent
            // instead of being created again, and handleIntent then switches its tab.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        @JvmStatic
        fun onDeepLinkFailure(exception: Exception) {
            Log.w(TAG, "getDynamicLink:onFailure", exception)
        }

        /**
         * Notifications still arrive in the app when the permission is refused.
         */
        @JvmStatic
        fun onPermissionResult(isGranted: Boolean) {
            Log.d(TAG, "POST_NOTIFICATIONS granted: $isGranted")
        }
    }
}
