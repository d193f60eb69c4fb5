/*
 * Declares the typed views of the activity_setting_block layout and the bindable
 * SettingBlockViewModel field, plus static inflate and bind entry points. The views are a close
 * action, an empty-state group, an image and text, a progress bar, the block list and a title.
 * Reading the ViewModel goes through getViewmodel. Changing it goes through the abstract
 * setViewmodel, so the implementation can register for changes and schedule a rebind. Overloads
 * without a component pass the default DataBindingComponent to their deprecated twins.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel;

public abstract class ActivitySettingBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseSettingBlock;

  @NonNull
  public final Group grEmptyData;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final ProgressBar progressBarBlockUser;

  @NonNull
  public final RecyclerView rvSettingBlock;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  @NonNull
  public final AppCompatTextView tvTitleSettingBlockUser;

  /**
   * Assigning this public field directly skips the observer registration and rebind that
   * setViewmodel performs.
   */
  @Bindable
  public SettingBlockViewModel mViewmodel;

  public ActivitySettingBlockBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseSettingBlock, Group grEmptyData, AppCompatImageView imgMessage,
      ProgressBar progressBarBlockUser, RecyclerView rvSettingBlock, AppCompatTextView tvEmptyData,
      AppCompatTextView tvTitleSettingBlockUser) {
    // Reserves two observer slots, which the implementation uses for the ViewModel's block-list
    // LiveData and for the ViewModel itself.
    super(_bindingComponent, _root, 2);
    this.actionCloseSettingBlock = actionCloseSettingBlock;
    this.grEmptyData = grEmptyData;
    this.imgMessage = imgMessage;
    this.progressBarBlockUser = progressBarBlockUser;
    this.rvSettingBlock = rvSettingBlock;
    this.tvEmptyData = tvEmptyData;
    this.tvTitleSettingBlockUser = tvTitleSettingBlockUser;
  }

  @NonNull
  public static ActivitySettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBlockBinding>inflateInternal(inflater, R.layout.activity_setting_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivitySettingBlockBinding>inflateInternal(inflater, R.layout.activity_setting_block, null, false, component);
  }

  public static ActivitySettingBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBlockBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_block);
  }

  @Nullable
  public SettingBlockViewModel getViewmodel() {
    // Returns null when no ViewModel has been set.
    return mViewmodel;
  }

  /**
   * The implementation stores the value in mViewmodel, observes it and schedules a rebind of the
   * block list.
   */
  public abstract void setViewmodel(@Nullable SettingBlockViewModel viewmodel);
}
