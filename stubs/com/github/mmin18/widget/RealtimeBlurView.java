// Stand-in for RealtimeBlurView (com.github.mmin18.widget, not served by any registry): the layer
// laid over a locked message. It blurs nothing; it covers what lies under it with a frosted,
// nearly opaque grey, so the locked content still can't be read.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int FROST = 0xF2D9D9D9;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(FROST);
    }
}
