/*
 * Copies four NotifyNewUIMode values into the views of the item_noti_new row. setModel stores the
 * model, sets a dirty bit, notifies observers and requests a rebind. Later, executeBindings takes
 * and clears mDirtyFlags under the object lock, reads imageUrl, content, isExpand and label, and
 * passes them to the expand, banner, text and HTML-link adapters. The constructor locates the five
 * views, clears their tags and registers itself on the root view. It then calls invalidateAll, so
 * the first pass runs even before any model arrives.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.garlanor.presentation.binding.BindingAdapterKt;
import jp.garlanor.presentation.uimodel.NotifyNewUIMode;

public class ItemNotiNewBindingImpl extends ItemNotiNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views found only by id, so mapBindings locates every
    // view through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full refresh. Starting at -1 sets every bit, so
   * hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1L;

  public ItemNotiNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy and fills a five-slot array, with slot 0 holding the
    // root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNotiNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers follow the tags in the layout: imvBanner is slot 1, tvLabelNew 2, btnExpand
    // 3 and tvContentNew 4. The arguments are reordered to fit the superclass constructor.
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]
        );
    // The tags were needed only by mapBindings to find the views, so they are cleared once the
    // views are held in fields.
    this.btnExpand.setTag(null);
    this.imvBanner.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContentNew.setTag(null);
    this.tvLabelNew.setTag(null);
    // Stores this binding on the root view under the dataBinding id, which is where later bind
    // calls on the same view look for it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping other bits. 0x2 lies inside the 0x3 mask tested in
        // executeBindings, so every view is rewritten on the next pass.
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
    // 12 is the id of the model variable. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (12 == variableId) {
      setModel((NotifyNewUIMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NotifyNewUIMode Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take and clear the flags,
      // so a change made during a pass is not wiped out.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because no observable fields are tracked (the superclass was given a
    // count of 0).
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are taken and cleared in one step, a setModel that arrives during this
      // pass sets a new bit and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelImageUrl = null;
    String modelContent = null;
    String modelLabel = null;
    boolean modelIsExpand = false;
    NotifyNewUIMode model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the locals keep their defaults: texts and URL null, isExpand false.
        // The views are then written with those empty values.
        if (model != null) {
          // read model.imageUrl
          modelImageUrl = model.getImageUrl();
          // read model.content
          modelContent = model.getContent();
          // read model.isExpand
          modelIsExpand = model.isExpand();
          // read model.label
          modelLabel = model.getLabel();
        }
    }
    // Either bit rewrites every view; there is no per-field check. Example: after invalidateAll
    // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterKt.expand(this.btnExpand, modelIsExpand);
      BindingAdapterKt.loadBannerWithId(this.imvBanner, modelImageUrl);
      TextViewBindingAdapter.setText(this.tvContentNew, modelContent);
      // For each text view, convertHtmlLink is called after setText, on the same view and with the
      // same string.
      BindingAdapterKt.convertHtmlLink(this.tvContentNew, modelContent, true);
      TextViewBindingAdapter.setText(this.tvLabelNew, modelLabel);
      BindingAdapterKt.convertHtmlLink(this.tvLabelNew, modelLabel, true);
    }
  }
}
