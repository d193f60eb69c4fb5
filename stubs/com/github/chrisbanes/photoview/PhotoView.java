// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by any registry): the image
// view the photo screens show a picture in. The layouts and bindings use it as a plain ImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
