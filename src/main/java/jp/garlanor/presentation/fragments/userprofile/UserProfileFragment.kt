/*
 * Shows one user's profile, keyed by the id stored in the fragment arguments, and drives it from
 * LiveData in the fragment-scoped UserProfileViewModel. onViewCreated links the load-state source,
 * registers every observer, builds the two-tab pager and asks for points. onResume and
 * pull-to-refresh then call requestInfo, which fetches user info, relationship data and two
 * reviews. When user info arrives, the header is bound and the result is pushed to the timeline
 * child and to the activity-scoped UserViewModel. Click handlers are static companion functions
 * that take the fragment, so views, dialogs and the bottom sheet all route through them.
 */
package jp.garlanor.presentation.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import jp.garlanor.R
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.databinding.BottomSheetActionMoreBinding
import jp.garlanor.databinding.FragmentUserProfileBinding
import jp.garlanor.extension.getAppContext
import jp.garlanor.extension.getLastTimeLoginLessThanOne
import jp.garlanor.extension.getLastTimeWithOnline
import jp.garlanor.extension.invisible
import jp.garlanor.extension.load
import jp.garlanor.extension.postEvent
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showListDialogCustom
import jp.garlanor.extension.viewPhoto
import jp.garlanor.extension.visible
import jp.garlanor.presentation.activities.CreateReviewActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.adapter.ViewPagerAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.binding.setBackgroundLoginStatus
import jp.garlanor.presentation.eventbus.RemoveUser
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.ReviewedViewModel
import jp.garlanor.presentation.viewmodel.UserProfileViewModel
import jp.garlanor.presentation.viewmodel.UserViewModel

/**
 * Must be created through newInstance so userId can be read from the arguments. Without arguments
 * userId is null, and requestInfo, onClickReview and the avatar-driven loads never start.
 */
class UserProfileFragment : BaseFragment<FragmentUserProfileBinding, UserProfileViewModel>() {
    companion object {
        /**
         * The same key writes the id in newInstance and reads it back in the userId delegate, so
         * both must use this constant.
         */
        @JvmStatic
        private val ID = "user_id"

        /**
         * Avatar image: opens the premium avatar when there is one, else the plain avatar.
         */
        @JvmStatic fun onAvatarClick(userInfo: GetUserInfoResponse, fragment: UserProfileFragment, view: View?) {
            // The check is only against null. A premium id that is non-null but blank still takes
            // this branch, and onViewDetailAvatar then opens nothing instead of falling back to
            // avatarId.
            if (userInfo.premiumAvatarId != null)
                fragment.onViewDetailAvatar(userInfo.premiumAvatarId, 2)
            else fragment.onViewDetailAvatar(userInfo.avatarId, 1)
        }

        /**
         * Stores the id as a String argument. It is read lazily through userId the first time any
         * code touches it.
         */
        fun newInstance(id: String) = UserProfileFragment().apply {
            arguments = Bundle().apply {
                putString(ID, id)
            }
        }

        /**
         * OK in the deactivated notice: closes the screen without posting RemoveUser. This
         * assumes the host is UserProfileActivity. Any other host throws ClassCastException.
         */
        @JvmStatic fun onBlockedFinishClick(fragment: UserProfileFragment, view: View?) {
            (fragment.activity as UserProfileActivity).finish()
        }

        /**
         * Follow button entry point. onClickFollow decides between follow and the unfollow
         * confirmation from the cached isFav value.
         */
        @JvmStatic fun onFollowClick(fragment: UserProfileFragment, view: View?) {
            fragment.onClickFollow()
        }

        @JvmStatic fun onTimelineTabClick(fragment: UserProfileFragment, view: View?) {
            fragment.selectedTabTimeline()
        }

        @JvmStatic fun onReviewTabClick(fragment: UserProfileFragment, view: View?) {
            fragment.selectedTabReview()
        }

        /**
         * OK in the unfollow confirmation of onClickFollow.
         */
        @JvmStatic fun onUnFollowClick(fragment: UserProfileFragment, view: View?) {
            // Does nothing until user info has loaded, because userResponse is null before that.
            fragment.viewModel.userResponse?.let {
                fragment.viewModel.requestUnFollow(it.userId)
            }
        }

        /**
         * OK in the block-success dialog. RemoveUser carries the possibly null userId so other
         * screens can drop this user before the activity finishes.
         */
        @JvmStatic fun onBlockSuccessClick(fragment: UserProfileFragment, view: View?) {
            RemoveUser(
                fragment.userId
            ).postEvent()
            (fragment.activity as UserProfileActivity).finish()
        }

        /**
         * OK in the block confirmation of the more sheet.
         */
        @JvmStatic fun onBlockConfirmClick(fragment: UserProfileFragment, view: View?) {
            // A null userId is sent as an empty string rather than skipping the call. The result
            // comes back through onBlockResponse.
            fragment.viewModel.blockUser(fragment.userId ?: "")
        }

        /**
         * Report of the more sheet shown for the system account.
         */
        @JvmStatic fun onReportMenuClick(fragment: UserProfileFragment, dialog: BottomSheetDialog, view: View?) {
            // Shares onReportClick, so the system-account button and the normal report button open
            // the same reason list and close the sheet.
            onReportClick(fragment, dialog, view)
        }

        @JvmStatic fun onReportClick(fragment: UserProfileFragment, dialog: BottomSheetDialog, view: View?) {
            // Choosing a reason in the list calls reportUser, and success comes back through
            // onReportUser. The sheet is dismissed only after the list has been requested.
            fragment.showMenuReportDialog()
            dialog.dismiss()
        }

        @JvmStatic fun onBlockMenuClick(fragment: UserProfileFragment, dialog: BottomSheetDialog, view: View?) {
            // The message is the user_block title, an empty line, and then user_block_message
            // formatted under the default locale with the loaded user's name.
            fragment.requireActivity().showAlertDialog(
                msg = "${
                fragment.getString(R.string.user_block)
                }\n\n${
                java.lang.String.format(
                    Locale.getDefault(),
                    fragment.getString(R.string.user_block_message),
                    fragment.viewModel.userResponse?.userName
                )
                }",
                onPositiveButtonClick = { onBlockConfirmClick(fragment, it) },
                onNegativeButtonClick = { onNoOpMoreClick(it) }
            )
            // The more sheet closes as soon as the confirmation is shown, so Cancel in that alert
            // returns to the profile and not to the sheet.
            dialog.dismiss()
        }

        @JvmStatic fun onCloseSheetClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * OK in the letter-sent dialog; it does nothing.
         */
        @JvmStatic fun onSendSuccessClick(view: View?) {
        }

        /**
         * OK in the letter-failed dialog; it does nothing.
         */
        @JvmStatic fun onSendFailedClick(view: View?) {
        }

        /**
         * OK in the all-messages-unlocked dialog; it does nothing.
         */
        @JvmStatic fun onRequiredMessageDialogClick(view: View?) {
        }

        /**
         * Cancel in the unfollow confirmation; it does nothing.
         */
        @JvmStatic fun onNoOpFollowClick(view: View?) {
        }

        /**
         * Cancel in the block confirmation of the more sheet; it does nothing.
         */
        @JvmStatic fun onNoOpMoreClick(view: View?) {
        }
    }

    /**
     * Scoped to this fragment. reviewViewModel and userViewModel are scoped to the host activity,
     * so their state is shared with any other fragment there that asks for the same types.
     */
    override fun onCreateViewModel(): UserProfileViewModel {
        return ViewModelProviders.of(
            this,
            ViewModelFactory.getInstance(requireContext())
        ).get(UserProfileViewModel::class.java)
    }

    /**
     * Read once, on first access. It stays null when no arguments were set, and most callers turn
     * that null into an empty string.
     */
    private val userId by lazy {
        arguments?.getString(ID)
    }
    /**
     * The same factory builds all three view models. The activityViewModels delegate resolves on
     * first use, which must happen while the fragment is attached.
     */
    private val reviewViewModel: ReviewedViewModel by activityViewModels {
        ViewModelFactory.getInstance(requireContext())
    }

    private val userViewModel: UserViewModel by activityViewModels {
        ViewModelFactory.getInstance(requireContext())
    }
    /**
     * Each child is created lazily only once. This lets the pager and the update calls, for
     * example updateInfoUser and refreshData, reach the same instances.
     */
    private val timelineFragment by lazy { UserTimelineFragment.newInstance() }
    /**
     * Captures userId when it is first built, so the review child always refers to this profile's
     * user.
     */
    private val reviewFragment by lazy { UserReviewFragment.newInstance(userId) }

    override fun layoutId() = R.layout.fragment_user_profile

    fun initView() {
        with(bindingView) {
            // Clears focus so no field keeps the keyboard during the refresh. The spinner stops
            // only when isSuccess emits true, and a false value leaves it spinning.
            refresh.setOnRefreshListener {
                activity?.window?.decorView?.clearFocus()
                requestInfo()
                viewModel.isSuccess.observe(
                    viewLifecycleOwner,
                    Observer {
                        if (it) {
                            refresh.isRefreshing = false
                        }
                    }
                )
            }
        }
        // Observers are registered first, then the review-total click, and then the tabs.
        // selectedTabTimeline, which setupTabLayout calls, needs the pager adapter to be set
        // already.
        handleUserInfo()
        setupUserInfoLayout()
        setupTabLayout()
    }

    private fun isLoadDataSuccess() {
        // Forward the user info result to the overall load state
        viewModel.isLoadAllDataSuccess.addSource(
            viewModel.getUserInfoSuccess,
            Observer {
                // addSource only observes while the mediator itself has an active observer. Each
                // getUserInfoSuccess emission is then copied into the overall load state
                // unchanged.
                viewModel.isLoadAllDataSuccess.value = it
            }
        )
    }

    private fun handleUserInfo() {
        reviewViewModel.run {
            onGetReviews.observe(
                viewLifecycleOwner,
                Observer {
                    // The text is a slash, receivedReply and 件. For example, a count of 3 shows as
                    // "/3件".
                    bindingView.tvReviewCount.text = String.format("/%s件", it.response.receivedReply)
                }
            )
        }
        viewModel.apply {
            getUserInfoSuccess.observe(
                viewLifecycleOwner,
                Observer {
                    // The emitted value only triggers this block. The data comes from the cached
                    // userResponse, so nothing updates if that is still null.
                    viewModel.userResponse?.let {
                        updateUserInfo(userInfo = it)
                        // update user info on timeline
                        timelineFragment.updateInfoUser(it)
                        // Update fav state
                        updateFavoriteState()
                        // update user title
                        updateUserTitle()
                    }
                }
            )
        }

        // Writes the new state into the cached response first. The next onClickFollow then reads
        // the updated isFav, where 1 means followed, without a reload.
        viewModel.updateStateFav.observe(
            viewLifecycleOwner,
            Observer { isFav ->
                viewModel.userResponse?.let {
                    it.isFav = if (isFav) 1 else 0
                }
                // Mirrors the follow state into the shared view model under this user's id.
                userViewModel.updateFavorite(isFav, userId.orEmpty())
            }
        )

        viewModel.onReportUser.observe(viewLifecycleOwner, Observer {
            showDialogReportSuccess()
        })

        viewModel.onBlockResponse.observe(viewLifecycleOwner, Observer {
            // A successful block and the isBlocked notice both go through showDialogBlockSuccess.
            // OK therefore posts RemoveUser and finishes the host in both cases.
            val string = resources.getString(R.string.user_block_success_message)
            showDialogBlockSuccess(string)
        })

        viewModel.isBlocked.observe(viewLifecycleOwner, Observer {
            val string = resources.getString(R.string.message_with_blocked)
            showDialogBlockSuccess(string)
        })

        // Uses the same message_with_blocked text as the isBlocked case. Its OK goes through
        // onBlockedFinishClick instead, so no RemoveUser event is posted.
        viewModel.isDeactivated.observe(viewLifecycleOwner, Observer {
            requireActivity().showAlertDialog(
                msg = resources.getString(R.string.message_with_blocked),
                onPositiveButtonClick = { onBlockedFinishClick(this, it) }
            )
        })

        // Each new point value is forwarded to userViewModel by updatePoint.
        viewModel.point.observe(viewLifecycleOwner, Observer {
            updatePoint()
        })

        viewModel.requiredMessageUnlocked.observe(viewLifecycleOwner, Observer {
            if (it) {
                showDialogRequiredAllMessUnlocked()
            }
        })

        viewModel.isShowReview.observe(viewLifecycleOwner, Observer {
            updateReviewState()
        })

        viewModel.relationshipData.observe(viewLifecycleOwner, Observer {
            updateSendLetterState()
        })

        // Only a true value counts as success. Relationship data is then fetched again, so the
        // relationshipData observer reruns updateSendLetterState.
        viewModel.sendLetterSuccess.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().showAlertDialog(
                    msg = getString(R.string.send_letter_success),
                    positiveButton = getString(R.string.OK),
                    onPositiveButtonClick = { view -> onSendSuccessClick(view) }
                )
                viewModel.getRelationshipData(userId ?: "")
            }
        })

        // A false value is ignored, and only true shows the failure dialog.
        viewModel.notEnoughPoint.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().showAlertDialog(
                    msg = getString(R.string.send_letter_failed),
                    positiveButton = getString(R.string.OK),
                    onPositiveButtonClick = { view -> onSendFailedClick(view) }
                )
            }
        })
    }

    private fun showDialogReportSuccess() {
        requireActivity().showAlertDialog(
            msg = getString(R.string.report_success_message)
        )
    }

    private fun showDialogBlockSuccess(msg: String) {
        requireActivity().showAlertDialog(
            msg = msg,
            onPositiveButtonClick = { onBlockSuccessClick(this, it) }
        )
    }

    private fun showDialogRequiredAllMessUnlocked() {
        requireActivity().showAlertDialog(
            msg = getString(R.string.required_all_mes_unlocked),
            onPositiveButtonClick = { view -> onRequiredMessageDialogClick(view) }
        )
    }

    /**
     * A null or blank id opens nothing. Otherwise the photo viewer gets the URL string that
     * ImageRequest builds from the id and imgKind.
     */
    private fun onViewDetailAvatar(avaId: String?, imgKind: Int) {
        if (!avaId.isNullOrBlank()) {
            viewPhoto(ImageRequest(avaId, imgKind).toURLStr())
        }
    }

    private fun setupTabLayout() {

        bindingView.run {
            // The list order sets the page indexes: the timeline is page 0 and the reviews are
            // page 1. Both select functions depend on these indexes.
            val fragmentData = listOf(tabTimelineFragment(), tabReviewFragment())
            viewPager.adapter =
                ViewPagerAdapter(childFragmentManager, lifecycle, fragmentData)
            // Swiping is disabled, so pages change only through the two tab backgrounds and
            // layoutReviewTotal.
            viewPager.isUserInputEnabled = false
            selectedTabTimeline()

            bgTabLeft.setOnClickListener { onTimelineTabClick(this@UserProfileFragment, it) }
            bgTabRight.setOnClickListener { onReviewTabClick(this@UserProfileFragment, it) }
        }
    }

    private fun selectedTabReview() {
        bindingView.run {
            bgTabLeft.setImageResource(R.drawable.bg_tab_layout_unselected)
            bgTabRight.setImageResource(R.drawable.bg_tab_layout_selected)

            // In the review state both backgrounds are mirrored around the vertical axis.
            // selectedTabTimeline sets them back to 0.
            bgTabLeft.rotationY = 180f
            bgTabRight.rotationY = 180f
            textTabLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8B8BA8))
            textTabRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_231815))
            // Passing false jumps straight to the page without a scroll animation.
            bindingView.viewPager.setCurrentItem(1, false)
        }
    }

    private fun tabTimelineFragment(): UserTimelineFragment {
        return timelineFragment
    }

    private fun tabReviewFragment(): UserReviewFragment {
        return reviewFragment
    }

    private fun selectedTabTimeline() {
        bindingView.run {
            bgTabLeft.setImageResource(R.drawable.bg_tab_layout_selected)
            bgTabRight.setImageResource(R.drawable.bg_tab_layout_unselected)
            bgTabLeft.rotationY = 0f
            bgTabRight.rotationY = 0f
            textTabLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_231815))
            textTabRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8B8BA8))
            bindingView.viewPager.setCurrentItem(0, false)
        }
    }

    private fun setupUserInfoLayout() {
        bindingView.run {
            // Tapping the review total opens the review tab, just as the right tab does.
            layoutReviewTotal.setOnClickListener { selectedTabReview() }
        }
    }

    private fun updateUserInfo(userInfo: GetUserInfoResponse) {
        // The premium id is preferred when it is neither null nor empty. Both branches load with
        // image kind 2.
        if (!userInfo.premiumAvatarId.isNullOrEmpty()) {
            bindingView.imgAvatar.load(
                ImageRequest(userInfo.premiumAvatarId, 2).toURL()
            )
        } else {
            bindingView.imgAvatar.load(
                ImageRequest(userInfo.avatarId, 2).toURL()
            )
        }
        // The listener is rebound on each update, so a tap always uses the latest userInfo.
        bindingView.imgAvatar.setOnClickListener { onAvatarClick(userInfo, this, it) }
        bindingView.tvTitle.text = userInfo.title
        Util.setUserLevel(bindingView.imgUserLevel, userInfo.userLevel)
        // Stealth users get the text from getLastTimeLoginLessThanOne, and other users get it from
        // getLastTimeWithOnline. The status icon below also takes the stealth flag into account.
        bindingView.tvOnlineOffline.text = if (userInfo.stealth) {
            getLastTimeLoginLessThanOne(userInfo.lastOnline, getAppContext())
        } else {
            getLastTimeWithOnline(userInfo.lastOnline, getAppContext())
        }
        setBackgroundLoginStatus(bindingView.imgOnlineOffline,
            Util.getOnLineStatus(
                userInfo.stealth,
                userInfo.lastOnline
            )
        )
        bindingView.tvName.text = userInfo.userName
        // Missing values default to 1 rate and 0 reviews, so when both are null handleRate
        // receives (1, 0).
        bindingView.tvRating.text = Util.handleRate(userInfo.totalRates ?: 1, userInfo.totalReviews ?: 0)
        bindingView.tvPointChatPrice.text = Util.getUnlockPoint(userInfo.chatPrice, requireContext())
        // A null flag counts as false, so only an explicit true shows the hall-of-fame badge.
        // Otherwise the rank icon is shown and set from rank and isNewUser.
        if (userInfo.flagHallOfFame == true) {
            bindingView.imgHallOfFame.visible()
            bindingView.imgRank.invisible()
        } else {
            bindingView.imgHallOfFame.invisible()
            bindingView.imgRank.visible()
            Util.setRanking(
                bindingView.imgRank,
                userInfo.rank,
                userInfo.isNewUser
            )
        }
    }

    /**
     * state becomes true only when user info has loaded and isFav is 1. If userResponse is null,
     * the else branch also does nothing, so the click has no effect.
     */
    fun onClickFollow() {
        try {
            // check state
            var state = false
            viewModel.userResponse?.let {
                if (it.isFav == 1) {
                    state = true
                }
            }

            if (state) {
                // Only unfollowing asks for confirmation. Following is requested at once.
                requireActivity().showAlertDialog(
                    msg = getString(R.string.do_you_un_follow),
                    onPositiveButtonClick = { onUnFollowClick(this, it) },
                    onNegativeButtonClick = { view -> onNoOpFollowClick(view) }
                )
            } else {
                viewModel.userResponse?.let {
                    viewModel.requestFollow(it.userId)
                }
            }
        } catch (e: Exception) {
            // Any exception, for example from requireActivity after detaching, is printed and not
            // rethrown.
            e.printStackTrace()
        }
    }

    /**
     * Opens CreateReviewActivity for this user. Nothing happens when userId is null.
     */
    fun onClickReview() {
        try {
            userId?.let {
                requireActivity().startActivity(CreateReviewActivity.intent(requireContext(), it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry point for the more sheet. Exceptions from building it are printed and
     * swallowed.
     */
    fun showActionMore() {
        try {
            actionMore()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun actionMore() {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = BottomSheetActionMoreBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        // The system account gets only the report-only button, and every other user gets the full
        // group. Before user info loads, applicationId is null, so the full group shows.
        view.btnReportOnly.visibility =
            if (viewModel.userResponse?.applicationId == "System_Account") View.VISIBLE else View.GONE
        view.groupButtons.visibility =
            if (viewModel.userResponse?.applicationId != "System_Account") View.VISIBLE else View.GONE

        view.btnReportOnly.setOnClickListener { onReportMenuClick(this, dialog, it) }
        view.btnReport.setOnClickListener { onReportClick(this, dialog, it) }
        view.btnBlock.setOnClickListener { onBlockMenuClick(this, dialog, it) }
        view.buttonClose.setOnClickListener { onCloseSheetClick(dialog, it) }
        dialog.apply {
            setContentView(view.root)
            show()
        }
    }

    /**
     * Every resume refetches, including the first one right after onViewCreated, so the profile,
     * relationship and reviews reload each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        requestInfo()
    }

    /**
     * The whole refresh is skipped when userId is null.
     */
    private fun requestInfo() {
        userId?.let {
            viewModel.getUserInfo(it)
            // Pushes whatever response is already cached, if any. The getUserInfoSuccess observer
            // pushes the new one again when it arrives.
            viewModel.userResponse?.let {
                timelineFragment.updateInfoUser(it)
            }
            reviewFragment.refreshData()
            viewModel.getRelationshipData(userId ?: "")
            // Asks for only two reviews, and their receivedReply fills the review count text.
            reviewViewModel.getReview(userId ?: "", take = 2)
        }
    }

    /**
     * The load-state source and all observers are in place before refreshPoint, so its result
     * reaches the point observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoadDataSuccess()
        initView()
        viewModel.refreshPoint()
    }

    /**
     * The outcome comes back through sendLetterSuccess or notEnoughPoint. This call only catches
     * exceptions thrown while making the request.
     */
    fun sendRqLetter(userId: String) {
        try {
            viewModel.sendRqLetter(userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only isFav equal to 1 maps to true. Any other value, 0 included, is sent as false.
     */
    fun updateFavoriteState() {
        try {
            viewModel.userResponse?.let {
                userViewModel.updateFavorite(it.isFav == 1, userId ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null title is forwarded as an empty string.
     */
    fun updateUserTitle() {
        try {
            viewModel.userResponse?.let { userInfo ->
                userViewModel.updateUserTitle(userInfo.title ?: "", userId ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is forwarded until point has a value.
     */
    fun updatePoint() {
        try {
            viewModel.point.value?.let {
                userViewModel.updatePoint(it, userId ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateReviewState() {
        try {
            viewModel.isShowReview.value?.let {
                userViewModel.updateReview(it, userId ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs both the relationship data and the loaded user. If either is missing, nothing is sent
     * until relationshipData emits again.
     */
    fun updateSendLetterState() {
        try {
            viewModel.relationshipData.value?.let { relationshipData ->
                viewModel.userResponse?.let { userInfo ->
                    userViewModel.updateSendLetter(relationshipData, userInfo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The chosen position is an index into the menu_report_user array, and reportUser receives it
     * together with the user id.
     */
    private fun showMenuReportDialog() {
        val listReport = resources.getStringArray(R.array.menu_report_user).toMutableList()
        activity?.showListDialogCustom(
            listReport,
            { position ->
                viewModel.reportUser(position, userId ?: "")
            },
            true
        )
    }
}
