/*
 * Holds a fixed index and a view model, and on run() casts the view model to the class that index
 * expects and calls one static method of that class with it. The index alone picks the target, so
 * each index must be paired with a model of the matching class.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

import jp.garlanor.presentation.base.BaseViewModel;

// Runs the view model callback selected by caseIndex.
public final class BaseViewModelAction implements Action {
    /**
     * Set once in the constructor and final, so every run() of one instance takes the same branch.
     */
    public final int caseIndex;
    /**
     * Typed as the common base so one class can serve sixteen view model classes; the cast in each
     * branch narrows it.
     */
    public final BaseViewModel model;

    public BaseViewModelAction(BaseViewModel model, int i) {
        this.caseIndex = i;
        this.model = model;
    }

    /**
     * The cast happens here, not in the constructor, so a model of the wrong class only fails with
     * ClassCastException when run() is called; for example index 6 with a SplashViewModel throws
     * at the LoginViewModel cast.
     */
    @Override
    public final void run() {
        int i = this.caseIndex;
        BaseViewModel baseViewModel = this.model;
        switch (i) {
            case 0:
                ChangeEmailViewModel.enableSendButton((ChangeEmailViewModel) baseViewModel);
                return;
            case 1:
                ChangePasswordViewModel.enableSendButton((ChangePasswordViewModel) baseViewModel);
                return;
            case 2:
                ChatGalleryViewModel.onRequestFinished((ChatGalleryViewModel) baseViewModel);
                return;
            case 3:
                CreateReviewViewModel.onRequestFinished((CreateReviewViewModel) baseViewModel);
                return;
            case 4:
                DeactivateViewModel.onRequestFinished((DeactivateViewModel) baseViewModel);
                return;
            case 5:
                EditProfileViewModel.hideLoading((EditProfileViewModel) baseViewModel);
                return;
            case 6:
                LoginViewModel.hideLoading((LoginViewModel) baseViewModel);
                return;
            case 7:
                NotificationViewModel.stopSwipe((NotificationViewModel) baseViewModel);
                return;
            case 8:
                NotifyNewViewModel.onRequestFinished((NotifyNewViewModel) baseViewModel);
                return;
            case 9:
                RankingViewModel.onRequestFinished((RankingViewModel) baseViewModel);
                return;
            case 10:
                SearchByNameViewModel.onRequestFinished((SearchByNameViewModel) baseViewModel);
                return;
            case 11:
                SearchResultViewModel.hideLoading((SearchResultViewModel) baseViewModel);
                return;
            case 12:
                SignOutViewModel.onRequestFinished((SignOutViewModel) baseViewModel);
                return;
            case 13:
                SplashViewModel.hideLoadingLogin((SplashViewModel) baseViewModel);
                return;
            case 14:
                VerifyEmailViewModel.enableSendButton((VerifyEmailViewModel) baseViewModel);
                return;
            // Any index outside 0 to 14, such as 15 or -1, lands here and needs a
            // VideoPlayerViewModel.
            default:
                VideoPlayerViewModel.hideLoading((VideoPlayerViewModel) baseViewModel);
                return;
        }
    }
}
