/*
 * Routes two kinds of click on the my page screen, purchase and profile editing, to static
 * MyPageFragment handlers. Each handler receives the stored fragment and the clicked view.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class MyPageClickListener implements View.OnClickListener {
    public final int id;
    public final MyPageFragment fragment;

    public MyPageClickListener(MyPageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 selects purchase; any other id falls through to profile editing.
        switch (this.id) {
            case 0:
                MyPageFragment.onPurchaseClick(this.fragment, view);
                return;
            default:
                MyPageFragment.onEditProfileClick(this.fragment, view);
                return;
        }
    }
}
