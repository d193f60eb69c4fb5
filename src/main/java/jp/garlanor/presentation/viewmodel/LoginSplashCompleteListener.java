/*
 * Serves as both a Play services task completion listener and an OnDeviceIdsRead callback, and in
 * both roles passes the stored SingleEmitter and the delivered result to a static method on either
 * LoginViewModel or SplashViewModel. The same index picks the class for both callbacks.
 */
package jp.garlanor.presentation.viewmodel;

import com.adjust.sdk.OnDeviceIdsRead;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

// Forwards task and ad id results to the login or splash view model, chosen by caseIndex.
public final class LoginSplashCompleteListener implements OnCompleteListener, OnDeviceIdsRead {
    public final int caseIndex;
    public final SingleEmitter emitter;

    public LoginSplashCompleteListener(SingleEmitter singleEmitter, int i) {
        this.caseIndex = i;
        this.emitter = singleEmitter;
    }

    @Override
    public void onComplete(Task task) {
        int i = this.caseIndex;
        SingleEmitter singleEmitter = this.emitter;
        // Only 0 selects LoginViewModel; any nonzero index selects SplashViewModel, here and in
        // onGoogleAdIdRead below.
        if (i != 0) {
            SplashViewModel.handleFirebaseTask(singleEmitter, task);
        } else {
            LoginViewModel.completeFcmToken(singleEmitter, task);
        }
    }

    @Override
    public void onGoogleAdIdRead(String str) {
        int i = this.caseIndex;
        SingleEmitter singleEmitter = this.emitter;
        if (i != 0) {
            SplashViewModel.emitAdvertId(singleEmitter, str);
        } else {
            LoginViewModel.saveAdIds(singleEmitter, str);
        }
    }
}
