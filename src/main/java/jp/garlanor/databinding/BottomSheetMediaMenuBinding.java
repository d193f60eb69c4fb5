/*
 * Declares the typed view handles for the media-menu bottom sheet and the static entry points that
 * create them. The inflate overloads inflate layout bottom_sheet_media_menu, and the bind
 * overloads wrap an already inflated view; each goes through ViewDataBinding and casts the result
 * to this type. The non-deprecated overloads only supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which take it as an Object. Fields are final and set once in
 * the constructor, which a subclass calls with views it has already looked up.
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

public abstract class BottomSheetMediaMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatImageView centerPanel;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final View imgDivider;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgImagePicker;

  @NonNull
  public final AppCompatImageView imgVideoCamera;

  @NonNull
  public final AppCompatImageView imgVideoPicker;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutGallery;

  @NonNull
  public final ConstraintLayout layoutImagePicker;

  @NonNull
  public final ConstraintLayout layoutVideoCamera;

  @NonNull
  public final ConstraintLayout layoutVideoPicker;

  /**
   * This is the binding of the included panel_template layout, not a View, so its own members
   * reach the panel's views.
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
   * Parameters are in alphabetical order, and the subclass passes its slots by this position. A
   * reorder here must be mirrored there, or same-typed views get swapped silently.
   */
  public BottomSheetMediaMenuBinding(Object _bindingComponent, View _root,
      RelativeLayout bg, AppCompatImageView buttonClose, AppCompatImageView centerPanel,
      AppCompatImageView imgCamera, View imgDivider, AppCompatImageView imgGallery,
      AppCompatImageView imgImagePicker, AppCompatImageView imgVideoCamera,
      AppCompatImageView imgVideoPicker, ConstraintLayout layoutCamera,
      ConstraintLayout layoutGallery, ConstraintLayout layoutImagePicker,
      ConstraintLayout layoutVideoCamera, ConstraintLayout layoutVideoPicker,
      PanelTemplateBinding panel, View panelBottom, View panelTop, AppCompatImageView title,
      AppCompatImageView topPanel) {
    // The 1 is the number of observed local fields, and the subclass treats field 0 as panel.
    super(_bindingComponent, _root, 1);
    this.bg = bg;
    this.buttonClose = buttonClose;
    this.centerPanel = centerPanel;
    this.imgCamera = imgCamera;
    this.imgDivider = imgDivider;
    this.imgGallery = imgGallery;
    this.imgImagePicker = imgImagePicker;
    this.imgVideoCamera = imgVideoCamera;
    this.imgVideoPicker = imgVideoPicker;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
    this.layoutImagePicker = layoutImagePicker;
    this.layoutVideoCamera = layoutVideoCamera;
    this.layoutVideoPicker = layoutVideoPicker;
    this.panel = panel;
    this.panelBottom = panelBottom;
    this.panelTop = panelTop;
    this.title = title;
    this.topPanel = topPanel;
  }

  @NonNull
  public static BottomSheetMediaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetMediaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMediaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it.
    return (BottomSheetMediaMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_media_menu, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetMediaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetMediaMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_media_menu, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static BottomSheetMediaMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMediaMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetMediaMenuBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_media_menu);
  }
}
