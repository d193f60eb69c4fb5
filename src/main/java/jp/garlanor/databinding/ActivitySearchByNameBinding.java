/*
 * Declares the abstract binding for the activity_search_by_name layout. It exposes the search
 * field, search icon, main content container, empty-list layout and result list, plus two bindable
 * variables, an Activity and a SearchByNameViewModel, whose setters subclasses implement. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_search_by_name, and use DataBindingUtil's default component unless one is
 * given.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.SearchByNameViewModel;

public abstract class ActivitySearchByNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SearchView searchView;

  /**
   * Both variables stay null until a subclass's setters store them; the getters only read these
   * fields.
   */
  @Bindable
  public Activity mActivity;

  @Bindable
  public SearchByNameViewModel mViewmodel;

  public ActivitySearchByNameBinding(Object _bindingComponent, View _root,
      ImageView ivSearch, LinearLayout mainContent, RelativeLayout rlEmptyList,
      RecyclerView rvSearchResult, SearchView searchView) {
    // Reserves three local observable field slots; what each slot holds is decided by the
    // implementing class.
    super(_bindingComponent, _root, 3);
    this.ivSearch = ivSearch;
    this.mainContent = mainContent;
    this.rlEmptyList = rlEmptyList;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable SearchByNameViewModel viewmodel);

  @Nullable
  public SearchByNameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the non-deprecated ones pass the
    // default component through to these.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_by_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_by_name, null, false, component);
  }

  public static ActivitySearchByNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchByNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_search_by_name for the lookup and the cast to
    // this type to match.
    return (ActivitySearchByNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_by_name);
  }
}
