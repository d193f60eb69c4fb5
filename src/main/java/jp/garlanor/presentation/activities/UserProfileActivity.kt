/*
 * Shows a swipeable set of user profiles, one UserProfileFragment per user id from the launching
 * intent, and keeps one shared header in sync with the page on screen. That header holds the
 * title, points, follow toggle, review button and letter request button. Selecting a page asks
 * that page's fragment to refresh, and UserViewModel emits pairs tagged with a user id. The
 * observers here apply a pair only when its id matches the current page. Button clicks go through
 * companion handlers that act on the current page's fragment or user id, and an event bus
 * subscription lives from initView to onDestroy.
 */
package jp.garlanor.presentation.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import jp.garlanor.R
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.databinding.ActivityProfilePageBinding
import jp.garlanor.extension.customDialog
import jp.garlanor.extension.postEvent
import jp.garlanor.extension.registerEventBus
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.ViewPagerAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.eventbus.OnMessageEvent
import jp.garlanor.presentation.eventbus.RemoveUser
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.userprofile.UserProfileFragment
import jp.garlanor.presentation.viewmodel.UserViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileActivity : BaseActivity<ActivityProfilePageBinding, UserViewModel>() {

    /**
     * Index of the page to open first, read from the POS extra; it is 0 when the extra is absent.
     */
    private var indexUser: Int = 0

    /**
     * User ids in page order. Position i here and in fragmentsUser is the same user, and every
     * current-page lookup in this class relies on that.
     */
    var listUserId: ArrayList<String> = ArrayList()
    internal var fragmentsUser: List<UserProfileFragment> = emptyList()

    private var adapter: ViewPagerAdapter? = null

    override fun onCreateViewModel(): UserViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(UserViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.activity_profile_page
    }
    /**
     * Rebuilds the list, the fragments and the adapter from the intent, so a second intent
     * replaces the pages rather than adding to them. For example, POS 2 with ids [a, b, c] opens
     * on c's profile; with no LIST_USER_ID extra the pager has no pages.
     */
    private fun initViewWithIntent(intent: Intent) {
        indexUser = intent.getIntExtra(POS, 0)
        listUserId = intent.getStringArrayListExtra(LIST_USER_ID) ?: arrayListOf()
        fragmentsUser = listUserId.map { UserProfileFragment.newInstance(it) }
        adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragmentsUser)

        bindingView.viewPagerProfile.adapter = adapter
        // Passing false jumps straight to the start page instead of scrolling through the pages
        // before it.
        bindingView.viewPagerProfile.setCurrentItem(indexUser, false)
    }

    override fun initView() {
        showDialogTerm()

        // Registration comes before the early return below, so the unregisterEventBus call in
        // onDestroy always has a matching registration.
        registerEventBus()

        val intent = intent ?: return

        initViewWithIntent(intent)

        // Keeps up to three pages on each side of the current one attached, so their fragments are
        // not recreated on nearby swipes.
        bindingView.viewPagerProfile.offscreenPageLimit = 3

        // Each selection asks the newly shown fragment for five refreshes; their results reach the
        // header only through the view model observers registered below.
        bindingView.viewPagerProfile.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                fragmentsUser[position].updateFavoriteState()
                fragmentsUser[position].updatePoint()
                fragmentsUser[position].updateUserTitle()
                fragmentsUser[position].updateReviewState()
                fragmentsUser[position].updateSendLetterState()
            }
        })

        bindingView.btnBack.setOnClickListener { onBackClicked(this, it) }

        bindingView.llPoint.setOnClickListener { onPurchaseClicked(this, it) }

        bindingView.btnShowMore.setOnClickListener { onShowMoreClicked(this, it) }

        bindingView.goToChat.setOnClickListener { onMessageClicked(this, it) }

        bindingView.buttonFollow.setOnClickListener { onFollowClicked(this, it) }

        bindingView.buttonReview.setOnClickListener { onReviewClicked(this, it) }

        // In each pair, first is the value and second is the user id it belongs to. A pair for any
        // id other than the current page's is dropped, so a late result for a page swiped away
        // from cannot overwrite the header.
        viewModel.userTitle.observe(this, Observer {
            if (it.second == listUserId[bindingView.viewPagerProfile.currentItem]) {
                bindingView.textUserTitle.text = it.first
                // An empty title hides the view entirely instead of leaving a blank line.
                bindingView.textUserTitle.visibility = if (it.first.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        viewModel.point.observe(this, Observer {
            if (it.second == listUserId[bindingView.viewPagerProfile.currentItem]) {
                bindingView.tvPoint.text = it.first
            }
        })

        viewModel.favoriteState.observe(this, Observer {
            if (it.second == listUserId[bindingView.viewPagerProfile.currentItem])
                bindingView.buttonFollow.isChecked = it.first
        })

        viewModel.reviewState.observe(this, Observer {
            if (it.second == listUserId[bindingView.viewPagerProfile.currentItem])
                bindingView.buttonReview.visibility = if (it.first) View.VISIBLE else View.GONE
        })

        // There are three cases. A participant with no existing request gets a button that opens
        // the event letter dialog. Any existing request, whether or not the user participates,
        // gets a "requested" notice. Every other user gets no button.
        viewModel.sendLetterState.observe(this, Observer { pair ->
            if (pair.second.userId == listUserId[bindingView.viewPagerProfile.currentItem]) {
                if (pair.first.isParticipation && !pair.first.isExistedReqLetter) {
                    bindingView.txtLetter.text = getString(R.string.go_to_rq_letter)
                    bindingView.goToRqLetter.visibility = View.VISIBLE
                    // The listener is replaced on each emission, so it always captures the latest
                    // pair.
                    bindingView.goToRqLetter.setOnClickListener {
                        onShowEventLetterClicked(this, pair, it)
                    }
                } else if (pair.first.isExistedReqLetter) {
                    bindingView.txtLetter.text = getString(R.string.letter_requested)
                    bindingView.goToRqLetter.visibility = View.VISIBLE
                    bindingView.goToRqLetter.setOnClickListener { onExistedRequestClicked(this, it) }
                } else {
                    bindingView.goToRqLetter.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Builds the event letter dialog for the given user. Its message text gets a link that opens
     * EventLetterActivity. OK sends the request through the current page's fragment; Cancel only
     * closes the dialog.
     */
    fun showDialogEventLetter(userInfo: GetUserInfoResponse) {
        val dialog = customDialog(R.layout.template_message_dialog)
        dialog.apply {
            val title = findViewById<TextView>(R.id.tvTitle)
            title.text = getString(R.string.title_event_letter)
            val sendLetter = getString(R.string.send_letter)
            // The link starts after as many characters as the user name and the send_letter text
            // have together. For example, a 3-character name and a 10-character send_letter make
            // startIndex 13, and a 6-character what_is_letter_event makes endIndex 19.
            val startIndex = userInfo.userName.length + sendLetter.length
            val endIndex = startIndex + getString(R.string.what_is_letter_event).length

            val wordtoSpan = SpannableString(getString(R.string.content_event_letter , userInfo.userName))
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    EventLetterActivity.start(context)
                }
            }
            wordtoSpan.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val message = findViewById<TextView>(R.id.tvMessage)
            message.text = wordtoSpan
            // LinkMovementMethod is what makes the ClickableSpan respond to taps.
            message.movementMethod = LinkMovementMethod.getInstance()
            // A highlight color of 0 is fully transparent, so tapping the link leaves no colored
            // background.
            message.highlightColor = 0

            findViewById<View>(R.id.btnOk).setOnClickListener {
                // The request goes through whichever fragment is on screen when OK is pressed,
                // using the id carried in userInfo.
                fragmentsUser[bindingView.viewPagerProfile.currentItem].sendRqLetter(userInfo.userId)
                this.dismiss()
            }

            findViewById<View>(R.id.btnCancel).setOnClickListener { onDismissDialogClicked(this, it) }

            this.show()
        }
    }

    /**
     * Closes the profile when a user removal event is received
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blockUser(event: RemoveUser) {
        // Finishes on any RemoveUser event, whatever user id it carries.
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the activity is destroyed.
        unregisterEventBus()
    }

    /**
     * Shows the blocked notice when a block command message arrives
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: OnMessageEvent) {

        // Only a message whose command type equals this exact string shows the notice; all other
        // messages are ignored.
        if (messageEvent.message.messageCMDType() == "\\Ablock&") {

            val message = getString(R.string.message_with_blocked)
            // Confirming the notice runs onBlockClicked with no view.
            showAlertDialog(null, message, null, null, { onBlockClicked(this, null) })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intent = intent ?: return
        // Only the pager contents are rebuilt. The page callback and observers from initView stay
        // registered and read the reassigned listUserId and fragmentsUser fields.
        initViewWithIntent(intent)
    }

    companion object {
        const val POS = "position"
        const val LIST_USER_ID = "list_user_id"

        /**
         * Opens the profile list at position, which defaults to the first page.
         */
        fun start(context: Context, position: Int = 0, listUserId: ArrayList<String>) {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra(POS, position)
            intent.putStringArrayListExtra(LIST_USER_ID, listUserId)
            context.startActivity(intent)
        }

        /**
         * Request letter button of a participating user: shows the event letter dialog.
         */
        @JvmStatic fun onShowEventLetterClicked(activity: UserProfileActivity, pair: Pair<*, GetUserInfoResponse>, view: View?) {
            // Only the user info half of the pair reaches the dialog.
            activity.showDialogEventLetter(pair.second)
        }

        /**
         * OK in the letter already requested alert; it does nothing.
         */
        @JvmStatic fun onEmptyClicked(view: View?) {
        }

        /**
         * Letter already requested button: tells the user the request exists.
         */
        @JvmStatic fun onExistedRequestClicked(activity: UserProfileActivity, view: View?) {
            val message = activity.getString(R.string.existed_request_letter)
            val ok = activity.getString(R.string.OK)
            // The dismiss callback is empty, so OK only closes the alert.
            activity.showAlertDialog(null, message, ok, null, { })
        }

        /**
         * Back button.
         */
        @JvmStatic fun onBackClicked(activity: UserProfileActivity, view: View?) {
            activity.finish()
        }

        /**
         * Point display: opens the purchase screen.
         */
        @JvmStatic fun onPurchaseClicked(activity: UserProfileActivity, view: View?) {
            PurchaseActivity.start(activity)
        }

        /**
         * More button: shows the action menu of the page on screen.
         */
        @JvmStatic fun onShowMoreClicked(activity: UserProfileActivity, view: View?) {
            // The current pager index selects the fragment, relying on the fragment list and the
            // pages sharing one order.
            activity.fragmentsUser[activity.bindingView.viewPagerProfile.currentItem].showActionMore()
        }

        /**
         * Chat button: opens the chat with the user on screen.
         */
        @JvmStatic fun onMessageClicked(activity: UserProfileActivity, view: View?) {
            // Opens the chat for the id at the current index in listUserId.
            MessageDetailActivity.start(activity, activity.listUserId[activity.bindingView.viewPagerProfile.currentItem])
        }

        /**
         * Follow button of the page on screen.
         */
        @JvmStatic fun onFollowClicked(activity: UserProfileActivity, view: View?) {
            // The follow toggle's new state arrives later through the favoriteState observer, not
            // from this call.
            activity.fragmentsUser[activity.bindingView.viewPagerProfile.currentItem].onClickFollow()
        }

        /**
         * Review button of the page on screen.
         */
        @JvmStatic fun onReviewClicked(activity: UserProfileActivity, view: View?) {
            // Review visibility is likewise driven by reviewState, not by this handler.
            activity.fragmentsUser[activity.bindingView.viewPagerProfile.currentItem].onClickReview()
        }

        /**
         * OK in the blocked notice of onMessage: drops the user on screen and closes the profile.
         */
        @JvmStatic fun onBlockClicked(activity: UserProfileActivity, view: View?) {
            // The posted event carries the current page's id for other subscribers, and this
            // activity's own blockUser also receives it.
            RemoveUser(activity.listUserId[activity.bindingView.viewPagerProfile.currentItem]).postEvent()
            activity.finish()
        }

        /**
         * Cancel in the event letter dialog of showDialogEventLetter.
         */
        @JvmStatic fun onDismissDialogClicked(dialog: Dialog, view: View?) {
            // Only the dialog closes; the profile screen stays open.
            dialog.dismiss()
        }
    }
}
