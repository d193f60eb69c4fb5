/*
 * Defers fitting a bitmap into an ImageView until the runnable is run. Kind 0 uses ViewExtKt's
 * banner fit, and every other kind uses its no-scale fit.
 */
package jp.garlanor.extension;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageBitmapRunnable implements Runnable {
    public final Bitmap bitmap;
    public final int kind;
    public final ImageView view;

    public ImageBitmapRunnable(ImageView imageView, Bitmap bitmap, int i) {
        this.kind = i;
        this.view = imageView;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind field is final, so the branch is fixed when the runnable is built, not when it
        // is posted.
        switch (this.kind) {
            case 0:
                ViewExtKt.fitBannerBitmap(this.view, this.bitmap);
                return;
            default:
                ViewExtKt.fitNoneScaleBitmap(this.view, this.bitmap);
                return;
        }
    }
}
