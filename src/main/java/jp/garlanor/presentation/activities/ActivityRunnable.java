/*
 * Runs a deferred action on a BaseActivity. Kind 0 casts it to SearchByNameActivity and calls
 * clearSearchFocus, and any other kind casts it to SplashActivity and calls
 * showLoadingFromRunnable.
 */
package jp.garlanor.presentation.activities;

import jp.garlanor.presentation.base.BaseActivity;

public final class ActivityRunnable implements Runnable {
    public final BaseActivity activity;
    public final int kind;

    public ActivityRunnable(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SearchByNameActivity.clearSearchFocus((SearchByNameActivity) this.activity);
                return;
            default:
                SplashActivity.showLoadingFromRunnable((SplashActivity) this.activity);
                return;
        }
    }
}
