/*
 * Holds typed references to the views of the item_answer_search layout and the MeetPeopleUiModel
 * shown in them. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the overloads that take one. Those hand the
 * layout id to ViewDataBinding, which builds the binding object. A subclass supplies the views
 * through the constructor and implements setDataBinding, so the model reaches the views only
 * through that subclass.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel;

public abstract class ItemAnswerSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView imgOnlineOffline;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgRanking;

  @NonNull
  public final AppCompatImageView imgUserLevel;

  @NonNull
  public final LinearLayout layoutReviewTotal;

  /**
   * panelAvatar and panelContent are nested bindings of included layouts, not plain views, so the
   * views inside them are reached through these objects.
   */
  @NonNull
  public final PanelLineBinding panelAvatar;

  @NonNull
  public final PanelLineBinding panelContent;

  @NonNull
  public final FlexboxLayout specialFortunes;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView viewBorder;

  @NonNull
  public final View viewRanking;

  /**
   * Starts null; the subclass reads it when it rebinds, and a null model leaves every bound view
   * with default values.
   */
  @Bindable
  public MeetPeopleUiModel mDataBinding;

  /**
   * Arguments arrive in field order, and the subclass passes them straight from its binding array,
   * so any reordering here needs the same change in the subclass's cast list.
   */
  public ItemAnswerSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout content, AppCompatTextView imgOnlineOffline,
      AppCompatImageView imgRank, AppCompatImageView imgRanking, AppCompatImageView imgUserLevel,
      LinearLayout layoutReviewTotal, PanelLineBinding panelAvatar, PanelLineBinding panelContent,
      FlexboxLayout specialFortunes, AppCompatTextView tvMessage, AppCompatTextView tvName,
      AppCompatTextView tvRating, AppCompatTextView tvReviewCount, AppCompatTextView tvTitle,
      AppCompatImageView viewBorder, View viewRanking) {
    // The 2 is the number of observed local fields ViewDataBinding keeps for this binding; the
    // subclass's onFieldChange answers slots 0 and 1.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.content = content;
    this.imgOnlineOffline = imgOnlineOffline;
    this.imgRank = imgRank;
    this.imgRanking = imgRanking;
    this.imgUserLevel = imgUserLevel;
    this.layoutReviewTotal = layoutReviewTotal;
    this.panelAvatar = panelAvatar;
    this.panelContent = panelContent;
    this.specialFortunes = specialFortunes;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
    this.viewRanking = viewRanking;
  }

  @Nullable
  public MeetPeopleUiModel getDataBinding() {
    return mDataBinding;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next executeBindings and not at once.
   */
  public abstract void setDataBinding(@Nullable MeetPeopleUiModel dataBinding);

  @NonNull
  public static ItemAnswerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached hierarchy without parent layout params, which the
    // caller must add itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_search, null, false, component);
  }

  public static ItemAnswerSearchBinding bind(@NonNull View view) {
    // For a view already inflated from item_answer_search that has no binding yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the item_answer_search layout id, and the cast
    // relies on the view coming from that layout.
    return (ItemAnswerSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_answer_search);
  }
}
