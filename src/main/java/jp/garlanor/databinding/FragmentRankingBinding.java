/*
 * Base binding for the fragment_ranking layout, holding four view references: background image,
 * ranking list, swipe refresh container and empty-data text. It declares no bindable variables.
 * Every inflate and bind overload passes R.layout.fragment_ranking to the ViewDataBinding helpers,
 * falling back to DataBindingUtil's default component when none is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;

public abstract class FragmentRankingBinding extends ViewDataBinding {
    /**
     * The four view fields are assigned once in the constructor from the subclass's mapped slots
     * and never change afterwards.
     */
    @NonNull
    public final AppCompatImageView background;
    @NonNull
    public final RecyclerView rcvRanking;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView tvEmptyData;

    public FragmentRankingBinding(Object _bindingComponent, View _root
        , AppCompatImageView background
        , RecyclerView rcvRanking
        , SwipeRefreshLayout swipeRefreshLayout
        , AppCompatTextView tvEmptyData
    ) {
        // The 0 is the number of observable slots, since nothing in this layout is data-driven.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.rcvRanking = rcvRanking;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEmptyData = tvEmptyData;
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot values are handed on unchanged, with the same meaning as
        // LayoutInflater's own parameters.
        return (FragmentRankingBinding) ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller adds the root to a container
        // itself.
        return (FragmentRankingBinding) ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, bindingComponent);
    }
    public static FragmentRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated fragment_ranking view rather than inflating a new one.
        return (FragmentRankingBinding)bind(bindingComponent, view, R.layout.fragment_ranking);
    }
}
