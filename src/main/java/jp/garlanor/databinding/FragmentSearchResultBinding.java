/*
 * Declares the typed binding for R.layout.fragment_search_result. It holds final references to
 * nine of its views and the @Bindable SearchResultViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind, so callers get the library's concrete instance for the layout. Setting the view model is
 * left abstract so the implementation can observe it and mark bindings dirty, while the getter
 * only returns the stored field.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.SearchResultViewModel;

/**
 * 検索結果
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final ImageView btnX;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final SwipeRefreshLayout srSearch;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final View view;

    @NonNull
    public final View view4;

    /**
     * Null until a view model is set; getSearchResultViewModel returns it unchanged.
     */
    @Bindable
    public SearchResultViewModel mSearchResultViewModel;

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and no
        // parent's layout params are applied.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, and the binding is
        // returned either way.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view already inflated from R.layout.fragment_search_result for the cast to
        // hold.
        return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
    }

    public FragmentSearchResultBinding(Object _bindingComponent, View _root,
            AppCompatTextView btnSearch, ImageView btnX, LinearLayout llPoint,
            RecyclerView rvSearchResult,
            SwipeRefreshLayout srSearch, TextView textView9, AppCompatTextView tvPoint, View view,
            View view4) {
        // The 2 is the count of observable slots the base class reserves. The implementation uses
        // slot 0 for the view model and slot 1 for its meetPeople LiveData.
        super(_bindingComponent, _root, 2);
        this.btnSearch = btnSearch;
        this.btnX = btnX;
        this.llPoint = llPoint;
        this.rvSearchResult = rvSearchResult;
        this.srSearch = srSearch;
        this.textView9 = textView9;
        this.tvPoint = tvPoint;
        this.view = view;
        this.view4 = view4;
    }

    /**
     * Abstract so the implementation can move the observer and schedule a rebind as well as store
     * the field.
     */
    public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

    @Nullable
    public SearchResultViewModel getSearchResultViewModel() {
        return mSearchResultViewModel;
    }
}
