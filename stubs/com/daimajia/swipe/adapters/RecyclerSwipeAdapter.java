// Stand-in for RecyclerSwipeAdapter (com.daimajia.swipe.adapters; the served build is made on the
// old support library): a RecyclerView adapter whose rows hold a SwipeLayout, found by the id that
// getSwipeLayoutResourceId gives for a position.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract int getSwipeLayoutResourceId(int position);
}
