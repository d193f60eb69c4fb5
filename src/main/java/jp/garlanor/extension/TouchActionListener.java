/*
 * Forwards touch events either to ActivityEtxKt's focus helper, with a Function0 and an Activity,
 * or to AddCommentViewHolder's edit touch handler. The handler's boolean tells Android whether the
 * touch was consumed.
 */
package jp.garlanor.extension;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import jp.garlanor.presentation.adapter.AddCommentViewHolder;
import jp.garlanor.presentation.uimodel.TimelineUiMode;

import kotlin.jvm.functions.Function0;

public final class TouchActionListener implements View.OnTouchListener {
    public final int kind;
    public final Object payload;
    public final Object host;

    public TouchActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.host = obj2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Payload and host change meaning with the kind: a Function0 and an Activity for 0, and a
        // TimelineUiMode and an AddCommentViewHolder for anything else.
        switch (this.kind) {
            case 0:
                return ActivityEtxKt.onTouchRunActionClearFocus((Function0) this.payload, (Activity) this.host, view, motionEvent);
            default:
                return AddCommentViewHolder.onEditTouch((TimelineUiMode) this.payload, (AddCommentViewHolder) this.host, view, motionEvent);
        }
    }
}
