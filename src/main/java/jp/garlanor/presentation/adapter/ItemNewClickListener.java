/*
 * Routes clicks in a new-notification row to one of four ItemNewViewHolder handlers chosen by
 * kind, passing the holder, its NotifyNewUIMode and the view.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.uimodel.NotifyNewUIMode;

public final class ItemNewClickListener implements View.OnClickListener {
    public final ItemNewViewHolder viewHolder;
    public final NotifyNewUIMode uiMode;
    public final int kind;

    /**
     * Only one constructor exists, so every instance gets an explicit kind; 0 and 1 target the
     * payload's avatar and item, 2 the row's own avatar.
     */
    public ItemNewClickListener(ItemNewViewHolder itemNewViewHolder, NotifyNewUIMode notifyNewUIMode, int i) {
        this.kind = i;
        this.viewHolder = itemNewViewHolder;
        this.uiMode = notifyNewUIMode;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        NotifyNewUIMode notifyNewUIMode = this.uiMode;
        ItemNewViewHolder itemNewViewHolder = this.viewHolder;
        // Values other than 0, 1 and 2 all reach onItemClick.
        switch (i) {
            case 0:
                ItemNewViewHolder.onPayloadAvatarClick(itemNewViewHolder, notifyNewUIMode, view);
                return;
            case 1:
                ItemNewViewHolder.onPayloadItemClick(itemNewViewHolder, notifyNewUIMode, view);
                return;
            case 2:
                ItemNewViewHolder.onAvatarClick(itemNewViewHolder, notifyNewUIMode, view);
                return;
            default:
                ItemNewViewHolder.onItemClick(itemNewViewHolder, notifyNewUIMode, view);
                return;
        }
    }
}
