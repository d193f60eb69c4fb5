/*
 * Serves as one shared click listener for many unrelated views: view holders in several adapters,
 * some fragments and a custom rating bar. The integer code picks one of twenty-eight static
 * handlers and decides how the untyped target and argument fields are cast before the call.
 * Nothing ties the three values together except the creator passing a matching set. The handlers
 * differ in parameter order, so for some codes the target is a view holder and for others it is a
 * UI model or a binding.
 */
package jp.garlanor.presentation.activities.forgot;

import android.view.View;
import android.widget.ImageView;

import jp.garlanor.data.network.entity.GetUserInfoResponse;
import jp.garlanor.databinding.FragmentRegisterStepOneBinding;
import jp.garlanor.databinding.FragmentRegisterStepTwoBinding;
import jp.garlanor.databinding.ItemRecommendReviewBinding;
import jp.garlanor.databinding.ItemReviewTopBinding;
import jp.garlanor.databinding.ItemSearchLabelBinding;
import jp.garlanor.presentation.adapter.AddCommentViewHolder;
import jp.garlanor.presentation.adapter.ConversationAdapter;
import jp.garlanor.presentation.adapter.DialogFilterAdapter;
import jp.garlanor.presentation.adapter.ItemButtonFinal;
import jp.garlanor.presentation.adapter.ItemLabelSearch;
import jp.garlanor.presentation.adapter.ItemNotiViewHolder;
import jp.garlanor.presentation.adapter.ItemQuestionHolder;
import jp.garlanor.presentation.adapter.ItemSearchItem;
import jp.garlanor.presentation.adapter.ItemSettingBlockViewHolder;
import jp.garlanor.presentation.adapter.ListDialogAdapter;
import jp.garlanor.presentation.adapter.MyPageAdapter;
import jp.garlanor.presentation.adapter.RecommendReviewAdapter;
import jp.garlanor.presentation.adapter.ReviewedTopAdapter;
import jp.garlanor.presentation.adapter.SearchAnswerAdapter;
import jp.garlanor.presentation.adapter.SettingAdapter;
import jp.garlanor.presentation.adapter.SettingPushViewHolder;
import jp.garlanor.presentation.adapter.ranking.RankingUserAdapter;
import jp.garlanor.presentation.fragments.VerifyEmailFragment;
import jp.garlanor.presentation.fragments.register.RegisterStepOneFragment;
import jp.garlanor.presentation.fragments.register.RegisterStepTwoFragment;
import jp.garlanor.presentation.fragments.userprofile.UserProfileFragment;
import jp.garlanor.presentation.uimodel.MenuSettingUiModel;
import jp.garlanor.presentation.uimodel.NotifyUiMode;
import jp.garlanor.presentation.uimodel.SearchUIMode;
import jp.garlanor.presentation.uimodel.SettingBlockUIMode;
import jp.garlanor.presentation.uimodel.SettingPushUiMode;
import jp.garlanor.presentation.uimodel.TimelineUiMode;
import jp.garlanor.presentation.uimodel.UserRankingUiModel;
import jp.garlanor.presentation.widget.CustomRatingBar;
import jp.garlanor.presentation.widget.ItemMyPage;

public final class ForgotMultiActionClickListener implements View.OnClickListener {

    // Selects which handler onClick dispatches to.
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * General form: callers supply the code, target and argument in that order, with no type
     * check. A wrong pairing fails with ClassCastException only when the view is clicked, and null
     * values pass every cast and reach the handler.
     */
    public ForgotMultiActionClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for code 23: the String is stored as argument and the fragment as target, which is
     * exactly what case 23 casts, so the casts in that case always succeed. The parameter order
     * here, code then fragment, is the reverse of the target-then-argument order in the
     * three-argument constructor.
     */
    public ForgotMultiActionClickListener(String code, VerifyEmailFragment verifyEmailFragment) {
        this.action = 23;
        this.argument = code;
        this.target = verifyEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        // The order of target and argument in each call follows the handler's own parameter list,
        // not one shared convention. Case 1 passes the UI model first and the holder second, while
        // case 7 passes the holder first and the model second.
        switch (action) {
            case 0:
                CheckCodeForgotActivity.changePasswordOnClick((CheckCodeForgotActivity) target, (String) argument, view);
                return;
            case 1:
                AddCommentViewHolder.onItemClick((TimelineUiMode) target, (AddCommentViewHolder) argument, view);
                return;
            case 2:
                ConversationAdapter.ConversationHallOfFameHolder.onItemClick((ConversationAdapter) target, (ConversationAdapter.ConversationHallOfFameHolder) argument, view);
                return;
            case 3:
                ConversationAdapter.ConversationHolder.onItemClick((ConversationAdapter) target, (ConversationAdapter.ConversationHolder) argument, view);
                return;
            case 4:
                DialogFilterAdapter.handleItemClick((DialogFilterAdapter) target, (DialogFilterAdapter.ItemViewHolder) argument, view);
                return;
            case 5:
                ItemButtonFinal.onSearchButtonClick((SearchUIMode) target, (ItemButtonFinal) argument, view);
                return;
            case 6:
                ItemLabelSearch.onLabelSwitchClick((SearchUIMode) target, (ItemSearchLabelBinding) argument, view);
                return;
            case 7:
                ItemNotiViewHolder.onItemClick((ItemNotiViewHolder) target, (NotifyUiMode) argument, view);
                return;
            case 8:
                // Case 8 is the only one that passes argument uncast as Object, so any type, or
                // null, reaches onQuestionClick.
                ItemQuestionHolder.onQuestionClick((ItemQuestionHolder) target, argument, view);
                return;
            case 9:
                ItemSearchItem.onSearchItemClick((ItemSearchItem) target, (SearchUIMode) argument, view);
                return;
            case 10:
                ItemSettingBlockViewHolder.handleItemClick((ItemSettingBlockViewHolder) target, (SettingBlockUIMode) argument, view);
                return;
            case 11:
                ListDialogAdapter.handleItemClick((ListDialogAdapter) target, (ListDialogAdapter.ItemViewHolder) argument, view);
                return;
            case 12:
                MyPageAdapter.MyPageViewHolder.handleItemClick((MyPageAdapter.MyPageViewHolder) target, (ItemMyPage) argument, view);
                return;
            case 13:
                // Cases 13 and 14 take a binding as target and the view holder as argument. Cases
                // 15 and 16 take the holder as target and the adapter as argument.
                RecommendReviewAdapter.RecommendReviewViewHolder.onTopClick((ItemRecommendReviewBinding) target, (RecommendReviewAdapter.RecommendReviewViewHolder) argument, view);
                return;
            case 14:
                ReviewedTopAdapter.FriendReviewViewHolder.onItemClick((ItemReviewTopBinding) target, (ReviewedTopAdapter.FriendReviewViewHolder) argument, view);
                return;
            case 15:
                SearchAnswerAdapter.AnswerHallOfFameViewHolder.onItemClick((SearchAnswerAdapter.AnswerHallOfFameViewHolder) target, (SearchAnswerAdapter) argument, view);
                return;
            case 16:
                SearchAnswerAdapter.AnswerViewHolder.onItemClick((SearchAnswerAdapter.AnswerViewHolder) target, (SearchAnswerAdapter) argument, view);
                return;
            case 17:
                SettingAdapter.ItemSettingSwitchHolder.handleSwitchClick((SettingAdapter.ItemSettingSwitchHolder) target, (MenuSettingUiModel) argument, view);
                return;
            case 18:
                SettingPushViewHolder.handleSwitchClick((SettingPushUiMode) target, (SettingPushViewHolder) argument, view);
                return;
            case 19:
                // Cases 19 to 22 share one shape: a ranking holder as target and a
                // UserRankingUiModel as argument. Only the holder class differs, so the code must
                // match the kind of holder that created the listener.
                RankingUserAdapter.HallOfFameRankingUserHolder.onItemClick((RankingUserAdapter.HallOfFameRankingUserHolder) target, (UserRankingUiModel) argument, view);
                return;
            case 20:
                RankingUserAdapter.NormalRankingUserHolder.onItemClick((RankingUserAdapter.NormalRankingUserHolder) target, (UserRankingUiModel) argument, view);
                return;
            case 21:
                RankingUserAdapter.Top1RankingUserHolder.onItemClick((RankingUserAdapter.Top1RankingUserHolder) target, (UserRankingUiModel) argument, view);
                return;
            case 22:
                RankingUserAdapter.Top23RankingUserHolder.onItemClick((RankingUserAdapter.Top23RankingUserHolder) target, (UserRankingUiModel) argument, view);
                return;
            case 23:
                // Case 23 passes argument before target, the reverse of the surrounding calls, and
                // it is the case the two-argument constructor selects.
                VerifyEmailFragment.onConfirmCodeClick((String) argument, (VerifyEmailFragment) target, view);
                return;
            case 24:
                RegisterStepOneFragment.onStepOneViewClicked((FragmentRegisterStepOneBinding) target, (RegisterStepOneFragment) argument, view);
                return;
            case 25:
                RegisterStepTwoFragment.onBirthdayClicked((RegisterStepTwoFragment) target, (FragmentRegisterStepTwoBinding) argument, view);
                return;
            case 26:
                // Case 26 takes a response entity as target and the fragment as argument.
                UserProfileFragment.onAvatarClick((GetUserInfoResponse) target, (UserProfileFragment) argument, view);
                return;
            // Any code outside 0 to 26, such as 27 or -1, runs onStarClick. It then fails with
            // ClassCastException on click unless target and argument happen to be a
            // CustomRatingBar and an ImageView.
            default:
                CustomRatingBar.onStarClick((CustomRatingBar) target, (ImageView) argument, view);
                return;
        }
    }
}
