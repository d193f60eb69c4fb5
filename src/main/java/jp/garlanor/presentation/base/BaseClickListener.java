/*
 * Lets one listener type serve the back and close buttons of a BaseActivity and the toolbar back
 * button of a fragment's host activity, switching on kind.
 */
package jp.garlanor.presentation.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class BaseClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public BaseClickListener(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 cast activity to BaseActivity and fail with ClassCastException otherwise;
        // the default branch passes the plain FragmentActivity.
        switch (this.kind) {
            case 0:
                BaseActivity.onBackClick((BaseActivity) this.activity, view);
                return;
            case 1:
                BaseActivity.onCloseClick((BaseActivity) this.activity, view);
                return;
            default:
                BaseFragment.onToolbarBackClick(this.activity, view);
                return;
        }
    }
}
