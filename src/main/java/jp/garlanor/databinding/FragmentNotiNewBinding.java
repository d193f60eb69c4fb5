/*
 * Declares the fragment_noti_new binding: two view fields, the model variable held in mModel, and
 * the static factories that inflate or bind R.layout.fragment_noti_new. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass implements setModel, which
 * registers the model for observation before storing it.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.NotifyNewViewModel;

/**
 * Binding for fragment_noti_new. It has one bindable variable, model, whose dataBinding list feeds
 * rvNew.
 */
public abstract class FragmentNotiNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final SwipeRefreshLayout swNews;

  @Bindable
  public NotifyNewViewModel mModel;

  public FragmentNotiNewBinding(Object _bindingComponent, View _root, RecyclerView rvNew,
      SwipeRefreshLayout swNews) {
    // 2 observed fields: the model at local id 0 and its dataBinding at local id 1.
    super(_bindingComponent, _root, 2);
    this.rvNew = rvNew;
    this.swNews = swNews;
  }

  /**
   * Abstract, so that the subclass can register the model and mark it dirty as it stores it.
   */
  public abstract void setModel(@Nullable NotifyNewViewModel model);

  @Nullable
  public NotifyNewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotiNewBinding>inflateInternal(inflater, R.layout.fragment_noti_new, null, false, component);
  }

  @NonNull
  public static FragmentNotiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotiNewBinding>inflateInternal(inflater, R.layout.fragment_noti_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotiNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotiNewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by the layout id, so view must be the root of an inflated
    // fragment_noti_new.
    return (FragmentNotiNewBinding)bind(component, view, R.layout.fragment_noti_new);
  }
}
