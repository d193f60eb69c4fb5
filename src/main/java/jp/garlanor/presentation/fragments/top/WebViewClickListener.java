/*
 * Drives the in-app web view controls by mapping the constructor id to one of five WebViewFragment
 * handlers: back, forward, safety tips, refresh and finish. Each call receives the stored fragment
 * and the view that was clicked.
 */
package jp.garlanor.presentation.fragments.top;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    public final int id;
    public final WebViewFragment fragment;

    public WebViewClickListener(WebViewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only ids 0 to 3 are matched explicitly; any other value closes the screen through the
        // finish handler.
        switch (this.id) {
            case 0:
                WebViewFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                WebViewFragment.onForwardClick(this.fragment, view);
                return;
            case 2:
                WebViewFragment.onSafetyTipsClick(this.fragment, view);
                return;
            case 3:
                WebViewFragment.onRefreshClick(this.fragment, view);
                return;
            default:
                WebViewFragment.onFinishClick(this.fragment, view);
                return;
        }
    }
}
