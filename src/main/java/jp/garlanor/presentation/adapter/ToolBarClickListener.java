/*
 * Dispatches toolbar clicks to ConversationAdapter.ToolBarHolder's navigation or menu handler,
 * selected by kind, passing the adapter itself rather than a holder instance.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

public final class ToolBarClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final int kind;

    public ToolBarClickListener(ConversationAdapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is navigation; every other value goes to onMenuClick.
        switch (this.kind) {
            case 0:
                ConversationAdapter.ToolBarHolder.onNavigationClick(this.adapter, view);
                return;
            default:
                ConversationAdapter.ToolBarHolder.onMenuClick(this.adapter, view);
                return;
        }
    }
}
