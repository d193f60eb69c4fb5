/*
 * Maps the inflated settings-push view tree into fields and keeps the RecyclerView's data in step
 * with the model. setModel and onFieldChange raise bits in mDirtyFlags under a lock, and
 * requestRebind schedules a pass. executeBindings snapshots and clears the flags, reads
 * model.getDatas().getValue() and passes that list, or null, to bindDataRecyclerView. The included
 * header binding is invalidated, given the lifecycle owner and executed along with this one. Flag
 * 0x1 marks the model, 0x2 model.datas and 0x4 a full invalidation.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class ActivitySettingPushBindingImpl extends ActivitySettingPushBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, RecyclerView 1, header include 2, and the three views with ids at 3 to 5;
    // the header at index 2 is included inside view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"header_layout"},
        new int[] {2},
        new int[] {R.layout.header_layout});
    // These indices choose the slots mapBindings fills, and the private constructor casts the
    // array by the same positions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitleSettingPush, 3);
    sViewsWithIds.put(R.id.actionCloseSettingPush, 4);
    sViewsWithIds.put(R.id.btnSaveSettingNoti, 5);
  }

  // views
  @Nullable
  private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

  public ActivitySettingPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an Object[6] laid out as set up in the static block;
    // the private constructor consumes it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySettingPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
    // Links the header binding to this one so that it is rebound as part of this binding's passes.
    setContainedBinding(this.mboundView0);
    this.rvSettingPush.setTag(null);
    // Storing this binding on the root under the dataBinding key lets a later bind or lookup on
    // that view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty, so the first executeBindings pushes the initial state even while the
    // model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 on its own still passes the 0x7 test in executeBindings, so
        // the whole chain is re-read.
        mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the header also counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the model's variable id; any other id returns false, telling the caller that this
    // layout has no such variable.
    if (12 == variableId) {
      setModel((jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setModel(@Nullable jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel Model) {
    // observe the model as local field 0
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the model changed, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  // called when an observed local field (0: model, 1: model.datas) changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel) object, fieldId);
      case 1 :
        return onChangeModelDatas((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SettingPushUiMode>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel Model, int fieldId) {
    // fieldId 0 means the whole object changed. Other property ids return false, and a false
    // result requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDatas(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SettingPushUiMode>> ModelDatas, int fieldId) {
    // The LiveData observer reports fieldId 0 for each new value, so every emission sets 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a change that arrives during the pass sets fresh flags
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel model = mModel;
    java.util.List<jp.garlanor.presentation.uimodel.SettingPushUiMode> modelDatasGetValue = null;
    jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SettingPushUiMode>> modelDatas = null;

    // Any of model, datas or full invalidation (0x1, 0x2, 0x4, so mask 0x7) requires re-reading
    // the whole chain.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.datas
          modelDatas = model.getDatas();
        }
        // Re-registered on every pass, even with null, so the observer follows the current datas
        // object. For example, setModel(null) leaves modelDatas null and ends the old observation.
        updateLiveDataRegistration(1, modelDatas);


        if (modelDatas != null) {
          // read model.datas.getValue()
          modelDatasGetValue = modelDatas.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives null when the model, its datas or the current value is null.
      jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvSettingPush, modelDatasGetValue);
    }
    // Runs any pending header bindings in the same pass, after this layout's own.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.datas
      flag 2 (0x4L): null
    flag mapping end*/
}
