/*
 * Holds only an id and no fragment, because both targets are static handlers that take just the
 * clicked view. One handler is on FollowFragment and the other on TimeLineAllFragment.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class FollowTimeLineClickListener implements View.OnClickListener {
    public final int id;

    public FollowTimeLineClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 opens user search; any other id cancels comment deletion.
        switch (this.id) {
            case 0:
                FollowFragment.onFindUserClick(view);
                return;
            default:
                TimeLineAllFragment.onDeleteCommentCancelled(view);
                return;
        }
    }
}
