/*
 * Routes each item an RxJava stream emits to one of 27 static handlers in the user-profile,
 * email-verification, video-player and splash view models, selected by index. The target field
 * holds either a Kotlin function or a SplashViewModel, and which type it must be depends on the
 * index, so construction has to pair them correctly.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ViewModelCallbackConsumer implements Consumer {
    public final int index;
    /**
     * For indices 0 to 25 this must be a Function1, cast on every call; for any other index it
     * must be a SplashViewModel. A mismatch surfaces as ClassCastException when accept runs, not
     * in the constructor.
     */
    public final Object target;

    /**
     * Argument order is target first and index second, the reverse of the Function1-only
     * dispatchers.
     */
    public ViewModelCallbackConsumer(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every case returns right after its single call, so exactly one handler runs per item.
        switch (this.index) {
            // Index layout: 0 to 17 UserProfileViewModel, 18 to 22 VerifyEmailViewModel, 23 to 25
            // VideoPlayerViewModel, default SplashViewModel; for example 16 calls
            // consumeSendRqLetter.
            case 0:
                // Plain and Alt variants sit on separate indices in no fixed order, so 0 is
                // consumeBlockUserAlt while 5 is consumeReportUserAlt and 6 is consumeReportUser.
                UserProfileViewModel.consumeBlockUserAlt(obj, (Function1) this.target);
                return;
            case 1:
                UserProfileViewModel.consumeCheckReview(obj, (Function1) this.target);
                return;
            case 2:
                UserProfileViewModel.consumeCheckReviewAlt(obj, (Function1) this.target);
                return;
            case 3:
                UserProfileViewModel.consumeGetUserInfo(obj, (Function1) this.target);
                return;
            case 4:
                UserProfileViewModel.consumeGetUserInfoAlt(obj, (Function1) this.target);
                return;
            case 5:
                UserProfileViewModel.consumeReportUserAlt(obj, (Function1) this.target);
                return;
            case 6:
                UserProfileViewModel.consumeReportUser(obj, (Function1) this.target);
                return;
            case 7:
                UserProfileViewModel.consumeRequestUnFollowAlt(obj, (Function1) this.target);
                return;
            case 8:
                UserProfileViewModel.consumeRequestUnFollow(obj, (Function1) this.target);
                return;
            case 9:
                UserProfileViewModel.consumeRefreshPointAlt(obj, (Function1) this.target);
                return;
            case 10:
                UserProfileViewModel.consumeRefreshPoint(obj, (Function1) this.target);
                return;
            case 11:
                UserProfileViewModel.consumeGetRelationshipData(obj, (Function1) this.target);
                return;
            case 12:
                UserProfileViewModel.consumeGetRelationshipDataAlt(obj, (Function1) this.target);
                return;
            case 13:
                UserProfileViewModel.consumeRequestFollowAlt(obj, (Function1) this.target);
                return;
            case 14:
                UserProfileViewModel.consumeRequestFollow(obj, (Function1) this.target);
                return;
            case 15:
                UserProfileViewModel.consumeSendRqLetterFirst(obj, (Function1) this.target);
                return;
            case 16:
                UserProfileViewModel.consumeSendRqLetter(obj, (Function1) this.target);
                return;
            case 17:
                UserProfileViewModel.consumeSendRqLetterAlt(obj, (Function1) this.target);
                return;
            case 18:
                VerifyEmailViewModel.verifyEmailOnSuccess(obj, (Function1) this.target);
                return;
            case 19:
                VerifyEmailViewModel.forwardVerifyEmailOnError(obj, (Function1) this.target);
                return;
            case 20:
                VerifyEmailViewModel.confirmVerifyEmailOnSubscribe(obj, (Function1) this.target);
                return;
            case 21:
                VerifyEmailViewModel.confirmVerifyEmailOnError(obj, (Function1) this.target);
                return;
            case 22:
                VerifyEmailViewModel.confirmVerifyEmailOnSuccess(obj, (Function1) this.target);
                return;
            case 23:
                VideoPlayerViewModel.invokeOnSubscribe(obj, (Function1) this.target);
                return;
            case 24:
                VideoPlayerViewModel.invokeOnNext(obj, (Function1) this.target);
                return;
            case 25:
                VideoPlayerViewModel.invokeOnError(obj, (Function1) this.target);
                return;
            // Reached by any index outside 0 to 25; unlike the other branches it passes the target
            // first and the item second.
            default:
                SplashViewModel.forwardHandle((SplashViewModel) this.target, obj);
                return;
        }
    }
}
