/*
 * Declares the typed view holder for the bottom_sheet_action_more layout. Its final fields expose
 * a barrier, a group, several image and text views, plain views and the included panel binding; it
 * declares no bindable variables. Static inflate methods create a new instance from
 * R.layout.bottom_sheet_action_more, with or without a parent, and bind methods attach to a root
 * that is already inflated. Each path goes through ViewDataBinding and returns the concrete
 * subclass typed as this class.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class BottomSheetActionMoreBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final AppCompatTextView btnBlock;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnReportOnly;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatImageView centerPanel;

  @NonNull
  public final AppCompatImageView dividerPanel;

  /**
   * A constraint Group, so visibility set on it applies to each view it references.
   */
  @NonNull
  public final Group groupButtons;

  @NonNull
  public final View imgDivider;

  /**
   * The binding of an included layout rather than a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final PanelTemplateBinding panel;

  @NonNull
  public final View panelBottom;

  @NonNull
  public final View panelTop;

  @NonNull
  public final AppCompatImageView topPanel;

  /**
   * Takes every view the subclass has already located. The 1 passed to super is the number of
   * observable field slots this binding reserves.
   */
  public BottomSheetActionMoreBinding(Object _bindingComponent, View _root,
      Barrier barrierBottom, RelativeLayout bg, AppCompatTextView btnBlock,
      AppCompatTextView btnReport, AppCompatTextView btnReportOnly, AppCompatImageView buttonClose,
      AppCompatImageView centerPanel, AppCompatImageView dividerPanel, Group groupButtons,
      View imgDivider, PanelTemplateBinding panel, View panelBottom, View panelTop,
      AppCompatImageView topPanel) {
    super(_bindingComponent, _root, 1);
    this.barrierBottom = barrierBottom;
    this.bg = bg;
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
    this.btnReportOnly = btnReportOnly;
    this.buttonClose = buttonClose;
    this.centerPanel = centerPanel;
    this.dividerPanel = dividerPanel;
    this.groupButtons = groupButtons;
    this.imgDivider = imgDivider;
    this.panel = panel;
    this.panelBottom = panelBottom;
    this.panelTop = panelTop;
    this.topPanel = topPanel;
  }

  @NonNull
  public static BottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent container and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout params be built for that container, and attachToRoot also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetActionMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_action_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetActionMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_action_more, null, false, component);
  }

  public static BottomSheetActionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetActionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from bottom_sheet_action_more; the cast assumes that
    // layout.
    return (BottomSheetActionMoreBinding)bind(component, view, R.layout.bottom_sheet_action_more);
  }
}
