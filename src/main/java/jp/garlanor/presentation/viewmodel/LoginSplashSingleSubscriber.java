/*
 * Serves as an RxJava SingleOnSubscribe, which hands the emitter of each subscription and the held
 * view model to LoginViewModel or SplashViewModel, and as an ffmpeg StatisticsCallback, which
 * hands each Statistics to MessageDetailViewModel.
 */
package jp.garlanor.presentation.viewmodel;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import jp.garlanor.presentation.base.BaseViewModel;

// Subscribes through the login or splash view model, chosen by caseIndex; also forwards ffmpeg statistics.
public final class LoginSplashSingleSubscriber implements SingleOnSubscribe, StatisticsCallback {
    public final int caseIndex;
    public final BaseViewModel model;

    public LoginSplashSingleSubscriber(BaseViewModel baseViewModel, int i) {
        this.caseIndex = i;
        this.model = baseViewModel;
    }

    /**
     * Ignores the index and always casts the model to MessageDetailViewModel, so an instance used
     * here must hold one or a ClassCastException follows.
     */
    @Override
    public final void apply(Statistics statistics) {
        MessageDetailViewModel.handleStatistics((MessageDetailViewModel) this.model, statistics);
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        int i = this.caseIndex;
        BaseViewModel baseViewModel = this.model;
        // Index 0 casts the model to LoginViewModel; any other value casts it to SplashViewModel.
        if (i != 0) {
            SplashViewModel.resolveAdvertId((SplashViewModel) baseViewModel, singleEmitter);
        } else {
            LoginViewModel.requestAdjustInfo((LoginViewModel) baseViewModel, singleEmitter);
        }
    }
}
