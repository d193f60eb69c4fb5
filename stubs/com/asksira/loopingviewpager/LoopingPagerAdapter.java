// Stand-in for LoopingPagerAdapter (com.asksira.loopingviewpager, not served by any registry): a
// pager adapter over a list. When infinite with two or more items, it adds a copy of the last item
// before the first and a copy of the first after the last, so LoopingViewPager can wrap around.
// Subclasses make a page's view in inflateView and bind it to an item in bindView.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    private final List<T> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Binds a page's view to the item at position, an index into the item list. */
    protected abstract void bindView(View convertView, int position);

    /** Makes a page's view for container, not yet attached to it. */
    protected abstract View inflateView(ViewGroup container);

    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    private int listPosition(int pagerPosition) {
        if (!isLooping()) return pagerPosition;
        return (pagerPosition - 1 + itemList.size()) % itemList.size();
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflateView(container);
        bindView(view, listPosition(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
