/*
 * Fills a notification row by handing the whole NotifyUiMode object to five project adapters.
 * These set the icon, image, message, time and title. setViewmodel stores the value, sets a dirty
 * bit, notifies observers and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and calls every adapter whenever either bit is set. The constructor locates the
 * views, clears their tags, registers on the root view and calls invalidateAll, so the first pass
 * runs even before a viewmodel is set.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.binding.BindingAdapterKt;
import jp.garlanor.presentation.uimodel.NotifyUiMode;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // viewBottom has no binding tag, so it is found by its id and stored in slot 6. That is why
    // mapBindings is asked for seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBottom, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a viewmodel change and 0x2 a full refresh; -1 sets every bit, so bindings are
   * pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices follow the layout's tags and are reordered to match the superclass
    // parameters: slot 0 is the root, 1 imageView2, 2 txtTitleNotify, 3 textView7, 4
    // imgImageNotify, 5 textView8 and 6 viewBottom.
    super(bindingComponent, root, (ImageView) bindings[1], (RoundedImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[6]
        );
    // Only the tagged views are cleared. viewBottom, found by id, keeps its tag and is never
    // written in executeBindings.
    this.imageView2.setTag(null);
    this.imgImageNotify.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView7.setTag(null);
    this.textView8.setTag(null);
    this.txtTitleNotify.setTag(null);
    // Stores this binding on the root view under the library's dataBinding id so later bind calls
    // on the same view find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 18 is the id of the viewmodel variable; any other id reports false.
    if (18 == variableId) {
      setViewmodel((NotifyUiMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable NotifyUiMode Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // The bit is set under the lock shared with executeBindings, so the change is seen by the
      // current pass or the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together, so a set that arrives during the pass schedules
      // a fresh one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotifyUiMode viewmodel = mViewmodel;

    // There is no null check here, so a null viewmodel is passed straight to each adapter, which
    // decides how to show the empty row.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterKt.setIconNotify(this.imageView2, viewmodel);
      BindingAdapterKt.setImageNotify(this.imgImageNotify, viewmodel);
      BindingAdapterKt.setMessage(this.textView7, viewmodel);
      BindingAdapterKt.setTime(this.textView8, viewmodel);
      BindingAdapterKt.setTitleNotify(this.txtTitleNotify, viewmodel);
    }
  }
}
