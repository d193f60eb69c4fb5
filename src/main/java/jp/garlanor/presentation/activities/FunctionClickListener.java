/*
 * Lets EditProfileActivity attach one click listener to each category view: love, marry,
 * forbidden, rehabilitation and couple. Each listener passes the stored Function1 and the clicked
 * view to the handler for its category.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;

    /**
     * Only the callback is captured, not an activity, so each handler works through that Function1
     * and the view alone.
     */
    public FunctionClickListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 are listed; 4 and any other value reach onCoupleCategoryClick.
        switch (this.kind) {
            case 0:
                EditProfileActivity.onLoveCategoryClick(this.callback, view);
                return;
            case 1:
                EditProfileActivity.onMarryCategoryClick(this.callback, view);
                return;
            case 2:
                EditProfileActivity.onForbiddenCategoryClick(this.callback, view);
                return;
            case 3:
                EditProfileActivity.onRehabilitationCategoryClick(this.callback, view);
                return;
            default:
                EditProfileActivity.onCoupleCategoryClick(this.callback, view);
                return;
        }
    }
}
