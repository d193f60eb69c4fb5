/*
 * Declares the binding type for the top-rank title layout, which holds a single text view,
 * together with the static ways to obtain it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an existing view.
 * The result is cast to this type, so the view must come from title_top_rank_conversation_layout.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class TitleTopRankConversationLayoutBinding extends ViewDataBinding {
  @NonNull
    public final AppCompatTextView tvTitleTopRank;

  /**
   * Called by the implementation with the already-mapped text view; the field is final and is only
   * set here.
   */
  public TitleTopRankConversationLayoutBinding(Object _bindingComponent, View _root,
        AppCompatTextView tvTitleTopRank) {
        // 0 observed local fields, so onFieldChange in the implementation always returns false.
        super(_bindingComponent, _root, 0);
        this.tvTitleTopRank = tvTitleTopRank;
  }

  @NonNull
  public static TitleTopRankConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTopRankConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleTopRankConversationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_top_rank_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTopRankConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTopRankConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached
    // anywhere.
    return (TitleTopRankConversationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_top_rank_conversation_layout, null, false, component);
  }

  public static TitleTopRankConversationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTopRankConversationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated title_top_rank_conversation_layout, otherwise the cast
    // does not fit.
    return (TitleTopRankConversationLayoutBinding) ViewDataBinding.bind(component, view, R.layout.title_top_rank_conversation_layout);
  }
}
