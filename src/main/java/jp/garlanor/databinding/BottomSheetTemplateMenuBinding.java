/*
 * Declares typed handles for the template-menu bottom sheet and static inflate and bind entry
 * points for layout bottom_sheet_template_menu. The handles cover seven template rows, the
 * panel_template include and the surrounding chrome. Each entry point goes through ViewDataBinding
 * and casts the result to this type, and the shorter overloads fill in DataBindingUtil's default
 * component. Fields are final and assigned only by the constructor.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class BottomSheetTemplateMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatImageView centerPanel;

  @NonNull
  public final View imgDivider;

  /**
   * Declared in alphabetical order, so Fifth precedes First. The subclass maps them to slots 9
   * through 15 in numeric order.
   */
  @NonNull
  public final ConstraintLayout layoutTemplateFifth;

  @NonNull
  public final ConstraintLayout layoutTemplateFirst;

  @NonNull
  public final ConstraintLayout layoutTemplateFourth;

  @NonNull
  public final ConstraintLayout layoutTemplateSecond;

  @NonNull
  public final ConstraintLayout layoutTemplateSeventh;

  @NonNull
  public final ConstraintLayout layoutTemplateSixth;

  @NonNull
  public final ConstraintLayout layoutTemplateThird;

  /**
   * A nested binding rather than a view; the subclass drives its lifecycle owner and rebinds.
   */
  @NonNull
  public final PanelTemplateBinding panel;

  @NonNull
  public final View panelBottom;

  @NonNull
  public final View panelTop;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final AppCompatImageView topPanel;

  /**
   * The subclass supplies arguments strictly by position. The layoutTemplate parameters share one
   * type, so a reordering here that isn't mirrored there swaps rows without any compile or cast
   * error.
   */
  public BottomSheetTemplateMenuBinding(Object _bindingComponent, View _root,
      RelativeLayout bg, AppCompatImageView buttonClose,
      AppCompatImageView centerPanel, View imgDivider, ConstraintLayout layoutTemplateFifth,
      ConstraintLayout layoutTemplateFirst, ConstraintLayout layoutTemplateFourth,
      ConstraintLayout layoutTemplateSecond, ConstraintLayout layoutTemplateSeventh,
      ConstraintLayout layoutTemplateSixth, ConstraintLayout layoutTemplateThird,
      PanelTemplateBinding panel, View panelBottom, View panelTop, AppCompatImageView title,
      AppCompatImageView topPanel) {
    // One observed local field, which the subclass uses for panel.
    super(_bindingComponent, _root, 1);
    this.bg = bg;
    this.buttonClose = buttonClose;
    this.centerPanel = centerPanel;
    this.imgDivider = imgDivider;
    this.layoutTemplateFifth = layoutTemplateFifth;
    this.layoutTemplateFirst = layoutTemplateFirst;
    this.layoutTemplateFourth = layoutTemplateFourth;
    this.layoutTemplateSecond = layoutTemplateSecond;
    this.layoutTemplateSeventh = layoutTemplateSeventh;
    this.layoutTemplateSixth = layoutTemplateSixth;
    this.layoutTemplateThird = layoutTemplateThird;
    this.panel = panel;
    this.panelBottom = panelBottom;
    this.panelTop = panelTop;
    this.title = title;
    this.topPanel = topPanel;
  }

  @NonNull
  public static BottomSheetTemplateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, then the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTemplateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTemplateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides layout params for the inflated root, and attachToParent decides whether the
    // root is also added to it.
    return (BottomSheetTemplateMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_template_menu, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetTemplateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added somewhere.
    return (BottomSheetTemplateMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_template_menu, null, false, component);
  }

  public static BottomSheetTemplateMenuBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTemplateMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetTemplateMenuBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_template_menu);
  }
}
