/*
 * Gives several screens one View.OnTouchListener. The kind picks which static handler receives the
 * touch, and the single target field is cast to that handler's type: an Activity, a comment or
 * header item binding, the deactivate dialog, or the register step one binding. Each handler's
 * boolean is returned unchanged, so the handler decides whether Android treats the touch as
 * consumed.
 */
package jp.garlanor.extension;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import jp.garlanor.databinding.FragmentRegisterStepOneBinding;
import jp.garlanor.databinding.ItemDetailTimelineCommentBinding;
import jp.garlanor.databinding.ItemDetailTimelineHeadBinding;
import jp.garlanor.presentation.adapter.CommentTimelineDetailViewHolder;
import jp.garlanor.presentation.adapter.HeaderTimelineDetailViewHolder;
import jp.garlanor.presentation.dialogFragment.DialogDeactivateAccount;
import jp.garlanor.presentation.fragments.register.RegisterStepOneFragment;

public final class TouchForwardingListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, and the two must match; kind 3, for example,
     * needs a DialogDeactivateAccount, or onTouch throws ClassCastException.
     */
    public TouchForwardingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0 to 3 are listed; 4 and any other value go to the register step one handler.
        switch (this.kind) {
            case 0:
                return ActivityEtxKt.onTouchHideKeyboard((Activity) this.target, view, motionEvent);
            case 1:
                return CommentTimelineDetailViewHolder.onTouch((ItemDetailTimelineCommentBinding) this.target, view, motionEvent);
            case 2:
                return HeaderTimelineDetailViewHolder.onRootTouch((ItemDetailTimelineHeadBinding) this.target, view, motionEvent);
            case 3:
                return DialogDeactivateAccount.onDialogTouch((DialogDeactivateAccount) this.target, view, motionEvent);
            default:
                return RegisterStepOneFragment.onRootTouch((FragmentRegisterStepOneBinding) this.target, view, motionEvent);
        }
    }
}
