/*
 * Passes clicks on the home screen to HomeFragment's search or point handler, along with the
 * fragment bound at construction and the clicked view.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches search; every other id, whatever its value, goes to the point handler.
        switch (this.id) {
            case 0:
                HomeFragment.onSearchClick(this.fragment, view);
                return;
            default:
                HomeFragment.onPointClick(this.fragment, view);
                return;
        }
    }
}
