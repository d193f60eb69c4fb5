/*
 * Lets one listener class serve several unrelated screens. The integer code picks a static handler
 * and decides how the untyped target and argument fields are cast before the call, so both fields
 * must match the types that the chosen case expects.
 */
package jp.garlanor.presentation.activities;

import android.app.Dialog;
import android.view.View;

import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

import kotlin.Pair;

public final class MultiTargetClickListener implements View.OnClickListener {

    // Selects which handler onClick dispatches to.
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * Types are not checked when the listener is built. A mismatched pair, such as code 2 with a
     * non-String argument, fails with ClassCastException only when the view is clicked, and null
     * passes any cast.
     */
    public MultiTargetClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                PointShortageHandler.onPointShortageClick((MessageDetailViewModel) target, (MessageDetailActivity) argument, view);
                return;
            case 1:
                UserProfileActivity.onShowEventLetterClicked((UserProfileActivity) target, (Pair) argument, view);
                return;
            case 2:
                DetailTimelineActivity.onDeleteCommentConfirmed((DetailTimelineActivity) target, (String) argument, view);
                return;
            case 3:
                HelpActivity.sendEmail((HelpActivity) target, (Dialog) argument, view);
                return;
            default:
                HelpDetailActivity.sendEmail((HelpDetailActivity) target, (Dialog) argument, view);
                return;
        }
    }
}
