/*
 * Exposes the item_search_username layout as a typed binding that holds its SearchView and a
 * bindable SearchUIMode model. setModel is abstract, and getModel returns the stored field. The
 * factories supply DataBindingUtil's default component and pass the layout id to ViewDataBinding,
 * which inflates or binds the view and returns this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SearchUIMode;

public abstract class ItemSearchUsernameBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @Bindable
  public SearchUIMode mModel;

  public ItemSearchUsernameBinding(Object _bindingComponent, View _root,
      SearchView searchView) {
    // With 0 observed fields, the binding registers no listeners on the model.
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
  }

  public abstract void setModel(@Nullable SearchUIMode model);

  @Nullable
  public SearchUIMode getModel() {
    // Returns the last value passed to setModel, or null if none was set.
    return mModel;
  }

  @NonNull
  public static ItemSearchUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when root is not null.
    return ViewDataBinding.<ItemSearchUsernameBinding>inflateInternal(inflater, R.layout.item_search_username, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemSearchUsernameBinding>inflateInternal(inflater, R.layout.item_search_username, null, false, component);
  }

  @Deprecated
  public static ItemSearchUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUsernameBinding)ViewDataBinding.bind(component, view, R.layout.item_search_username);
  }
}
