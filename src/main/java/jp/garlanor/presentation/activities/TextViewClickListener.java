/*
 * Passes a click to the terms handler of HelpActivity for kind 0 or of HelpDetailActivity for any
 * other kind, with both the TextView captured at construction and the view actually clicked.
 */
package jp.garlanor.presentation.activities;

import android.view.View;
import android.widget.TextView;

public final class TextViewClickListener implements View.OnClickListener {
    public final int kind;
    public final TextView view;

    public TextViewClickListener(TextView textView, int i) {
        this.kind = i;
        this.view = textView;
    }

    /**
     * The parameter shadows the field: this.view is the captured TextView, and the bare view is
     * the one clicked.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HelpActivity.onTermsClick(this.view, view);
                return;
            default:
                HelpDetailActivity.onTermsClick(this.view, view);
                return;
        }
    }
}
