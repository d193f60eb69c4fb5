/*
 * Declares typed references to the conversation layout's views, a bindable ConversationViewModel,
 * and static helpers that inflate or bind fragment_conversation. The overloads without a component
 * argument pass the default DataBindingComponent to the overloads that take one. Those call the
 * ViewDataBinding base and cast the result to this type. The subclass
 * FragmentConversationBindingImpl supplies setViewmodel, which stores the model and schedules a
 * rebind.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionDeleteConversation;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The included toolbar is held as its own nested binding rather than a plain View, so its views
   * and variables are reached through it.
   */
  @NonNull
  public final ToolbarMessageBinding toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyConversation;

  /**
   * Holds the current view model. It is written by the subclass setter, read by getViewmodel, and
   * is null until set.
   */
  @Bindable
  public ConversationViewModel mViewmodel;

  public FragmentConversationBinding(Object _bindingComponent, View _root,
      AppCompatButton actionDeleteConversation,
      AppCompatImageView appCompatImageView2, RecyclerView rvConversation,
      SwipeRefreshLayout swipeRefresh, ToolbarMessageBinding toolbar,
      AppCompatTextView tvEmptyConversation) {
    // The 2 is the number of observed fields the base tracks. The subclass uses local id 0 for the
    // toolbar and 1 for the view model.
    super(_bindingComponent, _root, 2);
    this.actionDeleteConversation = actionDeleteConversation;
    this.appCompatImageView2 = appCompatImageView2;
    this.rvConversation = rvConversation;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmptyConversation = tvEmptyConversation;
  }

  /**
   * The implementation also registers the model as observed field 1, so changes to the model
   * trigger a rebind.
   */
  public abstract void setViewmodel(@Nullable ConversationViewModel viewmodel);

  @Nullable
  public ConversationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through DataBindingUtil applies to
    // this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_conversation resolves to a FragmentConversationBinding
    // subclass.
    return (FragmentConversationBinding)inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false.
    return (FragmentConversationBinding)inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_conversation, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
