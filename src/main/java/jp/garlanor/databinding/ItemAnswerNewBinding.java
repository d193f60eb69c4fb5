/*
 * Declares the views and the two bindable variables of the item_answer_new row layout, along with
 * static factories that inflate that layout or attach to a view already inflated from it. A
 * subclass that maps the view tree fills the fields once through the constructor and implements
 * the two abstract setters, which store the variables and schedule a rebind. Callers get an
 * instance through inflate or bind, then hand a MeetPeopleUiModel and an AnswerListViewModel to
 * the setters.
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
import jp.garlanor.presentation.viewmodel.AnswerListViewModel;

public abstract class ItemAnswerNewBinding extends ViewDataBinding {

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
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout layoutReviewTotal;

  /**
   * The two PanelLineBinding fields are bindings of included layouts. Their views live in those
   * nested binding objects, not in this class.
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
  public final ConstraintLayout vHolder;

  @NonNull
  public final AppCompatImageView viewBorder;

  @NonNull
  public final View viewRanking;

  /**
   * Read this through getMeetPeople. Writing the public field directly skips the dirty bit and the
   * rebind that the subclass setter performs, and the same holds for mViewmodel.
   */
  @Bindable
  public MeetPeopleUiModel mMeetPeople;

  @Bindable
  public AnswerListViewModel mViewmodel;

  public ItemAnswerNewBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout content, AppCompatTextView imgOnlineOffline,
      AppCompatImageView imgRank, AppCompatImageView imgRanking, AppCompatImageView imgUserLevel,
      AppCompatImageView ivHeader, LinearLayout layoutReviewTotal, PanelLineBinding panelAvatar,
      PanelLineBinding panelContent, FlexboxLayout specialFortunes, AppCompatTextView tvMessage,
      AppCompatTextView tvName, AppCompatTextView tvRating, AppCompatTextView tvReviewCount,
      AppCompatTextView tvTitle, ConstraintLayout vHolder, AppCompatImageView viewBorder,
      View viewRanking) {
    // The 3 tells the base class how many observable slots to keep. The subclass uses slots 0 to 2
    // for the two panel bindings and the viewmodel.
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.content = content;
    this.imgOnlineOffline = imgOnlineOffline;
    this.imgRank = imgRank;
    this.imgRanking = imgRanking;
    this.imgUserLevel = imgUserLevel;
    this.ivHeader = ivHeader;
    this.layoutReviewTotal = layoutReviewTotal;
    this.panelAvatar = panelAvatar;
    this.panelContent = panelContent;
    this.specialFortunes = specialFortunes;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvTitle = tvTitle;
    this.vHolder = vHolder;
    this.viewBorder = viewBorder;
    this.viewRanking = viewRanking;
  }

  public abstract void setMeetPeople(@Nullable MeetPeopleUiModel meetPeople);

  @Nullable
  public MeetPeopleUiModel getMeetPeople() {
    return mMeetPeople;
  }

  public abstract void setViewmodel(@Nullable AnswerListViewModel viewmodel);

  @Nullable
  public AnswerListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component. With
    // attachToRoot false, the parent only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerNewBinding>inflateInternal(inflater, R.layout.item_answer_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated without layout parameters from any parent.
    return ViewDataBinding.<ItemAnswerNewBinding>inflateInternal(inflater, R.layout.item_answer_new, null, false, component);
  }

  public static ItemAnswerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_answer_new. The cast assumes that the binding
    // found for that layout is of this type.
    return (ItemAnswerNewBinding)bind(component, view, R.layout.item_answer_new);
  }
}
