/*
 * Forwards a swipe-to-refresh gesture to the reload routine of one of three fragments, selected by
 * the id given at construction. The fragment is stored as a BaseFragment and cast to the concrete
 * type only when the refresh fires.
 */
package jp.garlanor.presentation.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.presentation.base.BaseFragment;

public final class BaseFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public final BaseFragment fragment;

    public BaseFragmentRefreshListener(BaseFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The id must match the fragment's real class: 0 expects a ConversationFragment, 1 a
        // FollowFragment and anything else a ProblemBoxFragment, or the cast throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                ConversationFragment.onRefresh((ConversationFragment) this.fragment);
                return;
            case 1:
                FollowFragment.onRefreshFollow((FollowFragment) this.fragment);
                return;
            default:
                ProblemBoxFragment.reloadQuestion((ProblemBoxFragment) this.fragment);
                return;
        }
    }
}
