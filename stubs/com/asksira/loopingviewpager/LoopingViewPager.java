// Stand-in for LoopingViewPager (com.asksira.loopingviewpager, not served by any registry): a
// ViewPager that, with a looping LoopingPagerAdapter, starts on the first real page and, when a
// swipe settles on one of the adapter's edge copies, moves without animation to the page it copies.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) leaveEdgeCopy();
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isLooping()) setCurrentItem(1, false);
    }

    private boolean isLooping() {
        return getAdapter() instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) getAdapter()).isLooping();
    }

    private void leaveEdgeCopy() {
        if (!isLooping()) return;
        int count = getAdapter().getCount();
        if (getCurrentItem() == 0) setCurrentItem(count - 2, false);
        else if (getCurrentItem() == count - 1) setCurrentItem(1, false);
    }
}
