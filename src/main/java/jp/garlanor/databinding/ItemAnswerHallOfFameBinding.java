/*
 * Declares the binding type for item_answer_hall_of_fame, with nineteen final view references and
 * two bindable variables: meetPeople of type MeetPeopleUiModel and viewmodel of type
 * AnswerListViewModel. The constructor stores each view by parameter position, and several
 * parameters share a type, so a swapped argument still compiles but wires up the wrong view.
 * Static inflate and bind factories create or attach the binding, and those without a component
 * use DataBindingUtil.getDefaultComponent(). Both setters are abstract, which leaves change
 * tracking and view updates to the implementing class.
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

public abstract class ItemAnswerHallOfFameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  /**
   * This is a text view, not an image view, in spite of the img prefix.
   */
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

  @NonNull
  public final AppCompatImageView panelAvatar;

  @NonNull
  public final AppCompatImageView panelContent;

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

  /**
   * A plain View rather than a widget type, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewRanking;

  /**
   * Starts out null and is set through setMeetPeople.
   */
  @Bindable
  public MeetPeopleUiModel mMeetPeople;

  @Bindable
  public AnswerListViewModel mViewmodel;

  public ItemAnswerHallOfFameBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout content, AppCompatTextView imgOnlineOffline,
      AppCompatImageView imgRank, AppCompatImageView imgRanking,
      AppCompatImageView imgUserLevel, AppCompatImageView ivHeader,
      LinearLayout layoutReviewTotal, AppCompatImageView panelAvatar,
      AppCompatImageView panelContent, FlexboxLayout specialFortunes,
      AppCompatTextView tvMessage, AppCompatTextView tvName, AppCompatTextView tvRating,
      AppCompatTextView tvReviewCount, AppCompatTextView tvTitle,
      ConstraintLayout vHolder, AppCompatImageView viewBorder, View viewRanking) {
    // The 1 makes the base class reserve one slot for an observable whose changes the
    // implementation can receive through onFieldChange.
    super(_bindingComponent, _root, 1);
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

  @NonNull
  public static ItemAnswerHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root is only used to build
    // layout parameters for the layout's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemAnswerHallOfFameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_hall_of_fame, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout parameters declared on the XML root are not produced.
    return (ItemAnswerHallOfFameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_hall_of_fame, null, false, bindingComponent);
  }

  public static ItemAnswerHallOfFameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerHallOfFameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding already attached to the view if one exists, otherwise creates one for
    // item_answer_hall_of_fame.
    return (ItemAnswerHallOfFameBinding)bind(bindingComponent, view, R.layout.item_answer_hall_of_fame);
  }

  @Nullable
  public MeetPeopleUiModel getMeetPeople() {
    return mMeetPeople;
  }

  /**
   * Abstract, so storing the value in mMeetPeople and refreshing the views is left to the
   * implementing class.
   */
  public abstract void setMeetPeople(@Nullable MeetPeopleUiModel meetPeople);

  @Nullable
  public AnswerListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * As with setMeetPeople, getViewmodel only returns what this setter's implementation stores in
   * mViewmodel.
   */
  public abstract void setViewmodel(@Nullable AnswerListViewModel viewmodel);
}
