/*
 * Implements two callback types in one class. A Play services task failure always goes to
 * MainActivity.onDeepLinkFailure, whatever the kind. An activity result goes to MainActivity for
 * kind 1 and to TopActivity for any other kind.
 */
package jp.garlanor.presentation.activities;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskResultListener implements OnFailureListener, ActivityResultCallback {
    public final int kind;

    public TaskResultListener(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        MainActivity.onDeepLinkFailure(exc);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 and every value but 1 reach TopActivity; the result is cast to Boolean on both
        // paths.
        switch (this.kind) {
            case 1:
                MainActivity.onPermissionResult((Boolean) obj);
                return;
            default:
                TopActivity.onNotificationPermissionResult((Boolean) obj);
                return;
        }
    }
}
