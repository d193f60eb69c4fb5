/*
 * Declares the three view fields of fragment_new_ranking and the static factories that create its
 * binding. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_new_ranking. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass sets the fields from the mapped views
 * through this constructor.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;

/**
 * Binding for fragment_new_ranking. It has three views and no variables, so nothing is observed.
 */
public abstract class FragmentNewRankingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgEmptyData;
    @NonNull
    public final RecyclerView rcvRanking;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentNewRankingBinding(Object _bindingComponent, View _root
        , AppCompatImageView imgEmptyData
        , RecyclerView rcvRanking
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Passes 0 local field slots to the base class.
        super(_bindingComponent, _root, 0);
        this.imgEmptyData = imgEmptyData;
        this.rcvRanking = rcvRanking;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentNewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentNewRankingBinding>inflateInternal(inflater, R.layout.fragment_new_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is not attached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<FragmentNewRankingBinding>inflateInternal(inflater, R.layout.fragment_new_ranking, null, false, bindingComponent);
    }
    public static FragmentNewRankingBinding bind(@NonNull View view) {
        // Uses the default component, so it behaves like bind(view,
        // DataBindingUtil.getDefaultComponent()).
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewRankingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind picks the binding by the layout id, so view must be the root of an inflated
        // fragment_new_ranking.
        return (FragmentNewRankingBinding)bind(bindingComponent, view, R.layout.fragment_new_ranking);
    }
}
