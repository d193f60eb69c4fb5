/*
 * Switches the conversation screen into and out of delete mode by passing clicks to
 * ConversationFragment handlers, with the bound fragment and the clicked view as arguments.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class ConversationClickListener implements View.OnClickListener {
    public final int id;
    public final ConversationFragment fragment;

    public ConversationClickListener(ConversationFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 enters delete mode; every other id leaves it.
        switch (this.id) {
            case 0:
                ConversationFragment.onDeleteModeClick(this.fragment, view);
                return;
            default:
                ConversationFragment.onCloseDeleteModeClick(this.fragment, view);
                return;
        }
    }
}
