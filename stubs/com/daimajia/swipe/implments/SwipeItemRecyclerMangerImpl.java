// Stand-in for SwipeItemRecyclerMangerImpl (com.daimajia.swipe.implments; the served build is made
// on the old support library): remembers which positions of a RecyclerSwipeAdapter are open, so a
// recycled row's SwipeLayout is opened or closed to match the position it is bound to.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemRecyclerMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Map<SwipeLayout, PositionTracker> trackers = new WeakHashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        PositionTracker tracker = trackers.get(layout);
        if (tracker == null) {
            tracker = new PositionTracker();
            trackers.put(layout, tracker);
            layout.addSwipeListener(tracker);
        }
        tracker.position = position;
        if (openPositions.contains(position)) layout.open();
        else layout.close();
    }

    private class PositionTracker implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onOpen(SwipeLayout layout) {
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
