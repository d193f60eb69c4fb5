/*
 * Sends clicks on the chat memo screen to one of four static ChatMemoFragment handlers, chosen by
 * the constructor id. Each handler gets the stored fragment and the view that was clicked.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class ChatMemoClickListener implements View.OnClickListener {
    public final int id;
    public final ChatMemoFragment fragment;

    public ChatMemoClickListener(ChatMemoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 map to the root, close and save handlers; any other value, not only 3,
        // reaches the alert confirmation handler.
        switch (this.id) {
            case 0:
                ChatMemoFragment.onRootClicked(this.fragment, view);
                return;
            case 1:
                ChatMemoFragment.onCloseClicked(this.fragment, view);
                return;
            case 2:
                ChatMemoFragment.onSaveClicked(this.fragment, view);
                return;
            default:
                ChatMemoFragment.onAlertConfirmed(this.fragment, view);
                return;
        }
    }
}
