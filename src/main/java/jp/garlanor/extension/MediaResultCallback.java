/*
 * Receives Activity Result API results for a MediaHelper and forwards each one to one of four
 * static handlers by kind. Picked image and video results arrive as a Uri, and captured image and
 * video results arrive as a Boolean.
 */
package jp.garlanor.extension;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class MediaResultCallback implements ActivityResultCallback {
    public final MediaHelper mediaHelper;

    public MediaResultCallback(MediaHelper mediaHelper, int i) {
        this.kind = i;
        this.mediaHelper = mediaHelper;
    }

    public final int kind;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast per kind, so registering kind 0 or 1 with a contract that returns a
        // Boolean, or any other kind with one that returns a Uri, throws ClassCastException here.
        switch (this.kind) {
            case 0:
                MediaHelper.onImagePicked(this.mediaHelper, (Uri) obj);
                return;
            case 1:
                MediaHelper.onVideoPicked(this.mediaHelper, (Uri) obj);
                return;
            case 2:
                MediaHelper.onImageCaptured(this.mediaHelper, (Boolean) obj);
                return;
            default:
                MediaHelper.onVideoCaptured(this.mediaHelper, (Boolean) obj);
                return;
        }
    }
}
