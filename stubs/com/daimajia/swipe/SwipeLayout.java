// Stand-in for SwipeLayout (com.daimajia.swipe; the served build is made on the old support
// library). A FrameLayout whose last child is the surface and whose child added with addDrag is
// the bottom view: a horizontal drag moves the surface off that edge to reveal the bottom view,
// and on release it opens fully past half way or closes. PullOut slides the bottom view in beside
// the surface; LayDown leaves it in place under the surface. Listeners hear each open and close.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Right }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private View bottomView;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset(open ? reach() : 0);
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdge = edge;
        bottomView = child;
        applyOffset(open ? reach() : 0);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void open() {
        settle(true);
    }

    public void close() {
        settle(false);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private boolean canSwipe() {
        return swipeEnabled && bottomView != null && surface() != bottomView;
    }

    /** The surface's offset when fully open: the bottom view's width, away from the drag edge. */
    private float reach() {
        int width = bottomView == null ? 0 : bottomView.getWidth();
        return dragEdge == DragEdge.Right ? -width : width;
    }

    private void applyOffset(float offset) {
        if (bottomView == null || surface() == bottomView) return;
        surface().setTranslationX(offset);
        bottomView.setTranslationX(showMode == ShowMode.PullOut ? offset - reach() : 0);
    }

    private void settle(boolean toOpen) {
        applyOffset(toOpen ? reach() : 0);
        if (open == toOpen) return;
        open = toOpen;
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (toOpen) listener.onOpen(this);
            else listener.onClose(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!dragging) applyOffset(open ? reach() : 0);
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        startOffset = surface().getTranslationX();
        dragging = false;
    }

    /** Starts dragging once the finger has moved past the touch slop, more across than up or down. */
    private boolean checkDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canSwipe()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) startDrag(event);
        else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) return checkDrag(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(event)) {
                    float offset = startOffset + event.getX() - downX;
                    float reach = reach();
                    applyOffset(Math.max(Math.min(offset, Math.max(0, reach)), Math.min(0, reach)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) settle(Math.abs(surface().getTranslationX()) > Math.abs(reach()) / 2);
                dragging = false;
                break;
        }
        return true;
    }
}
