/*
 * Handles IME editor actions for either an add-comment field or a conversation search field,
 * returning the handler's boolean, which tells the TextView whether the action was consumed.
 */
package jp.garlanor.presentation.adapter;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * target and argument are untyped; kind 0 expects an AddCommentViewHolder and a
     * TimelineUiMode, any other kind a ConversationAdapter and its SearchHolder, or the casts
     * throw ClassCastException.
     */
    public final Object target;
    public final Object argument;
    public final int kind;

    public SearchEditorActionListener(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return AddCommentViewHolder.handleEditorAction((AddCommentViewHolder) this.target, (TimelineUiMode) this.argument, textView, i, keyEvent);
            default:
                return ConversationAdapter.SearchHolder.handleSearchEditorAction((ConversationAdapter) this.target, (ConversationAdapter.SearchHolder) this.argument, textView, i, keyEvent);
        }
    }
}
