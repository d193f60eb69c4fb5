/*
 * Dispatches clicks on the search result screen to one of three SearchResultFragment handlers. The
 * id stored at construction picks the handler, which is given the fragment and the clicked view.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int id;
    public final SearchResultFragment fragment;

    public SearchResultClickListener(SearchResultFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 returns home and id 1 opens purchase; every other id retries the search.
        switch (this.id) {
            case 0:
                SearchResultFragment.goToHome(this.fragment, view);
                return;
            case 1:
                SearchResultFragment.openPurchase(this.fragment, view);
                return;
            default:
                SearchResultFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}
