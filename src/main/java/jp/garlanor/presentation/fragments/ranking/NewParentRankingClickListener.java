/*
 * Switches the ranking period tabs by forwarding clicks to NewParentRankingFragment with the
 * fragment bound at construction and the clicked view. The id decides which tab selector runs.
 */
package jp.garlanor.presentation.fragments.ranking;

import android.view.View;

public final class NewParentRankingClickListener implements View.OnClickListener {
    public final int id;
    public final NewParentRankingFragment fragment;

    public NewParentRankingClickListener(NewParentRankingFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 selects the daily tab and id 1 calls the general selectTab; any other id selects
        // the monthly tab.
        switch (this.id) {
            case 0:
                NewParentRankingFragment.selectDailyTab(this.fragment, view);
                return;
            case 1:
                NewParentRankingFragment.selectTab(this.fragment, view);
                return;
            default:
                NewParentRankingFragment.selectMonthlyTab(this.fragment, view);
                return;
        }
    }
}
