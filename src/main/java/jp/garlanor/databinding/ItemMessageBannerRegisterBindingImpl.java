package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

/**
 * Only the message reaches a view: its imageUrl goes to loadBannerMessage on ivBanner. The view
 * model is stored but never read in executeBindings().
 */
public class ItemMessageBannerRegisterBindingImpl extends ItemMessageBannerRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemMessageBannerRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the Object[]: slot 0 is the root CardView and slot 1 the banner image. The
    // private constructor reads them back by those indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMessageBannerRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.ivBanner.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // The root carries this binding under R.id.dataBinding, so the binding can be found again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // Starting fully dirty makes the first executeBindings() pass call loadBannerMessage even if setMessage is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the 'null' flag. executeBindings() tests 0x6 (message 0x2 | null 0x4), so a full invalidate
        // reloads the image.
        mDirtyFlags = 0x4L;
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
    // Ids 11 and 18 must match the ids callers pass. Any other id leaves state untouched and
    // returns false.
    if (11 == variableId) {
      setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
    }
    else if (18 == variableId) {
      setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMessage(@Nullable MessageUiModel Message) {
    this.mMessage = Message;
    synchronized(this) {
        // Only bit 0x2 is set, so only the message-dependent image load reruns.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable MessageDetailViewModel Viewmodel) {
      this.mViewmodel = Viewmodel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((MessageDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(MessageDetailViewModel object, int fieldId) {
    // Only fieldId 0 marks the view model dirty. Any other property id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made during this pass sets a
      // fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageImageUrl = null;
    jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null message leaves the url null. loadBannerMessage still runs and receives null.
        if (message != null) {
          // read message.imageUrl
          messageImageUrl = message.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        jp.garlanor.presentation.binding.BindingAdapterKt.loadBannerMessage(this.ivBanner, messageImageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): message
      flag 2 (0x4L): null
    flag mapping end*/
}
