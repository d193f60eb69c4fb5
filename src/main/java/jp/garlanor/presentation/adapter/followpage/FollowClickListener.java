/*
 * Routes clicks in the follow list to FollowAdapter handlers with the row's holder, the adapter
 * and the FollowUiModel bound to it, so the handler acts on that one entry.
 */
package jp.garlanor.presentation.adapter.followpage;

import android.view.View;

import jp.garlanor.presentation.uimodel.followpage.FollowUiModel;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowAdapter.FollowHolder holder;
    public final FollowAdapter adapter;
    public final FollowUiModel model;
    public final int kind;

    /**
     * Holder-first order builds kind 1, the row item click; adapter-first order builds kind 0, the
     * unfollow confirmation, so swapping arguments changes behaviour, not only order.
     */
    public FollowClickListener(FollowAdapter.FollowHolder followHolder, FollowAdapter followAdapter, FollowUiModel followUiModel) {
        this.kind = 1;
        this.holder = followHolder;
        this.adapter = followAdapter;
        this.model = followUiModel;
    }

    public FollowClickListener(FollowAdapter followAdapter, FollowUiModel followUiModel, FollowAdapter.FollowHolder followHolder) {
        this.kind = 0;
        this.adapter = followAdapter;
        this.model = followUiModel;
        this.holder = followHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FollowAdapter.FollowHolder followHolder = this.holder;
        FollowAdapter followAdapter = this.adapter;
        FollowUiModel followUiModel = this.model;
        // Any value other than 0 reaches FollowHolder.onItemClick.
        switch (i) {
            case 0:
                FollowAdapter.onConfirmUnfollowClick(followHolder, followAdapter, followUiModel, view);
                return;
            default:
                FollowAdapter.FollowHolder.onItemClick(followHolder, followAdapter, followUiModel, view);
                return;
        }
    }
}
