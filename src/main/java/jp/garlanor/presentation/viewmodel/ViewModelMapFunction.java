/*
 * Maps or flat-maps each stream item through one of 24 static view-model functions chosen by the
 * index fixed at construction, returning that function's result unchanged. The stored Kotlin
 * function is passed as the second argument every time, and neither field is reassigned after
 * construction.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ViewModelMapFunction implements Function {
    /**
     * 0 to 22 select named mappers; every other value, such as 23 or -1, falls to
     * flatMapLoginSource.
     */
    public final int index;
    /**
     * Forwarded only, never invoked here.
     */
    public final Function1 function;

    public ViewModelMapFunction(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Each case returns its mapper's result directly, so there is no fall-through and no
        // further processing.
        switch (this.index) {
            // Index layout by view model, names given without the ViewModel suffix: 0 AnswerList,
            // 1 BuzzList, 2 ChangePassword, 3 Deactivate, 4 DetailTimeline, 5 to 7
            // EditProfileActivity, 8 to 10 EditProfile, 11 and 12 Help, 13 InAppPurchase, 14 to 16
            // Login, 17 and 18 Main, 19 SignOut, 20 Splash, 21 TermsDialog, 22 TimeLineAll,
            // default VerifyEmail.
            case 0:
                return AnswerListViewModel.flatMapWith(obj, this.function);
            case 1:
                return BuzzListViewModel.forwardAddCommentFlatMap(obj, this.function);
            case 2:
                return ChangePasswordViewModel.dispatchUpdateFlatMap(obj, this.function);
            case 3:
                return DeactivateViewModel.mapDeactivateSource(obj, this.function);
            case 4:
                return DetailTimelineViewModel.mapDetailSource(obj, this.function);
            case 5:
                return EditProfileActivityViewModel.applySaveFirstSource(obj, this.function);
            case 6:
                return EditProfileActivityViewModel.applySaveThirdSource(obj, this.function);
            case 7:
                return EditProfileActivityViewModel.applySendImageSource(obj, this.function);
            case 8:
                return EditProfileViewModel.mapSaveStep1(obj, this.function);
            case 9:
                return EditProfileViewModel.mapSaveStep3(obj, this.function);
            case 10:
                return EditProfileViewModel.applySendImageMapper(obj, this.function);
            case 11:
                return HelpViewModel.applySearchResultFilter(obj, this.function);
            case 12:
                return HelpViewModel.applyDisplayDataFilter(obj, this.function);
            case 13:
                return InAppPurchaseViewModel.dispatchProcessPurchase9(obj, this.function);
            case 14:
                return LoginViewModel.flatMapFcmToken(obj, this.function);
            case 15:
                return LoginViewModel.flatMapAdjustInfo(obj, this.function);
            case 16:
                return LoginViewModel.flatMapLogin(obj, this.function);
            case 17:
                return MainViewModel.mapRefreshPoint(obj, this.function);
            case 18:
                return MainViewModel.mapConfirmWithServer(obj, this.function);
            case 19:
                return SignOutViewModel.mapSignOutSource(obj, this.function);
            case 20:
                return SplashViewModel.invokeObservableMapper(obj, this.function);
            case 21:
                return TermsDialogViewModel.mapAgreeSource(obj, this.function);
            case 22:
                return TimeLineAllViewModel.flatMapAddComment(obj, this.function);
            default:
                return VerifyEmailViewModel.flatMapLoginSource(obj, this.function);
        }
    }
}
