/*
 * Concrete binding for the forgot-password code screen. A static id table tells mapBindings which
 * of eight slots each widget goes into, and the private constructor casts those slots into the
 * parent's fields. A view model arrives either through setViewmodel or through setVariable with id
 * 18, and is kept in mViewmodel. The dirty flags record pending work for hasPendingBindings, and
 * executeBindings clears them. executeBindings writes no widget property from the view model.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel;

public class ActivityCheckCodeForgotBindingImpl extends ActivityCheckCodeForgotBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings needs only the id table. Slot 0 is the root
    // view itself, which is later exposed as layoutContent.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.guidelineTop, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.edtVerifyCode, 4);
    sViewsWithIds.put(R.id.edtNewPass, 5);
    sViewsWithIds.put(R.id.btnSend, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
  }

  // bit 0 (0x1L): view model changed; bit 1 (0x2L): full rebind requested
  private long mDirtyFlags;

  public ActivityCheckCodeForgotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCheckCodeForgotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    // Clears the layout tag the runtime used to find this view during mapping.
    this.layoutContent.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 is accepted. Any other id leaves the state untouched and returns false,
    // so callers can tell that the variable does not belong to this layout.
    if (18 == variableId) {
      setViewmodel((CheckCodeForgotViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CheckCodeForgotViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 stands for the whole object; any other field id is ignored and returns false.
   */
  private boolean onChangeViewmodel(CheckCodeForgotViewModel Viewmodel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
