/*
 * Binds one timeline header row: it copies fields of model.header into the views and routes taps
 * on the username and buzz-time texts to the view model's openProfile. State lives in mDirtyFlags,
 * a bit set guarded by synchronized(this): bit 0x1 marks the view model, 0x2 the model and 0x4 a
 * full invalidation. Setters and observed view-model changes set bits and request a rebind.
 * executeBindings later takes and clears the bits and pushes values through the app's binding
 * adapters. Click handling reads mModel and mViewmodel at tap time rather than values cached
 * during binding.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.generated.callback.OnClickListener;

public class ItemHeaderTimelineBindingImpl extends ItemHeaderTimelineBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with ids but no binding expression are listed; they get slots 9 to 11 after
        // the bound views in slots 1 to 8, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelBarrier, 9);
        sViewsWithIds.put(R.id.ivComment, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemHeaderTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array, from slot 0 (root
        // ConstraintLayout) to slot 11, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHeaderTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order, e.g. ivComment comes from slot 10 while
        // ivLikes comes from slot 6, so the indices must stay in step with sViewsWithIds and the
        // layout's tags.
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to locate views, so the views' tags are free
        // for other code.
        this.ivAvatarHed.setTag(null);
        this.ivBuzz.setTag(null);
        this.ivLikes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuzzTime.setTag(null);
        this.tvContentTimeline.setTag(null);
        this.tvNumberOfComments.setTag(null);
        this.tvNumberOfLikes.setTag(null);
        this.tvUsernameHed.setTag(null);
        // Links the root view to this binding, which lets bind() and DataBindingUtil return this
        // instance instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Runs last so the callbacks already exist when the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes every view, because executeBindings tests 0x6
                // for data and 0x4 for listeners, and both masks include 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now; the pending bits stay set until
        // that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model bit 0x1 that drives no view, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: model, 18: viewmodel
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.TimelineUiMode) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.TimeLineAllViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set, so callers can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.TimelineUiMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every model.header field, since all of them fall
            // under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.TimeLineAllViewModel Viewmodel) {
        // Drops the observer on any previous view model and observes the new one as local field 0,
        // so its change notices reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 falls outside both masks tested in executeBindings, because the view model
            // is only read when a click arrives; a new view model therefore changes no view on
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the view model) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.TimeLineAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.TimeLineAllViewModel Viewmodel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
        java.lang.String modelHeaderValue = null;
        java.lang.String modelHeaderBuzzImageUrl = null;
        boolean moreContentTime = false;
        jp.garlanor.presentation.uimodel.HeaderTimeline modelHeader = null;
        java.lang.String modelHeaderUserName = null;
        java.lang.String modelHeaderBuzzTime = null;
        java.lang.Integer modelHeaderCmtNum = null;
        java.lang.Integer modelHeaderLikeNum = null;
        java.lang.String modelHeaderValueJavaLangObjectNull = null;
        java.lang.String modelHeaderAvatarUrl = null;
        java.lang.String modelHeaderCmtNumJavaLangObjectNullString = null;
        boolean modelHeaderIsLike = false;
        boolean moreContentImage = false;

        // Mask 0x6 covers a model change or a full invalidation; a view-model-only change (0x1)
        // skips all reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model or null header every value keeps its default: null strings and
                // counts, and false for isLike.
                if (model != null) {
                    // read model.header
                    modelHeader = model.getHeader();
                }


                if (modelHeader != null) {
                    // read model.header.value
                    modelHeaderValue = modelHeader.getValue();
                    // read model.header.buzzImageUrl
                    modelHeaderBuzzImageUrl = modelHeader.getBuzzImageUrl();
                    // read model.header.userName
                    modelHeaderUserName = modelHeader.getUserName();
                    // read model.header.buzzTime
                    modelHeaderBuzzTime = modelHeader.getBuzzTime();
                    // read model.header.cmtNum
                    modelHeaderCmtNum = modelHeader.getCmtNum();
                    // read model.header.likeNum
                    modelHeaderLikeNum = modelHeader.getLikeNum();
                    // read model.header.avatarUrl
                    modelHeaderAvatarUrl = modelHeader.getAvatarUrl();
                    // read model.header.isLike
                    modelHeaderIsLike = modelHeader.isLike();
                }


                // read !model.header.value.isEmpty()
                moreContentTime = !((modelHeaderValue) != null ? modelHeaderValue.isEmpty() : false);
                // read model.header.likeNum.toString()
                modelHeaderValueJavaLangObjectNull = ((modelHeaderLikeNum) != null) ? modelHeaderLikeNum.toString() : null;
                // read model.header.cmtNum.toString()
                modelHeaderCmtNumJavaLangObjectNullString = ((modelHeaderCmtNum) != null) ? modelHeaderCmtNum.toString() : null;
                // read model.header.buzzImageUrl.length()
                moreContentImage = ((modelHeaderBuzzImageUrl) != null ? (modelHeaderBuzzImageUrl).length() : 0) > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.ivAvatarHed, modelHeaderAvatarUrl);
            // Visibility is set before the image load, so a missing URL hides ivBuzz while
            // loadImageNoPlaceHolder still receives the null or empty URL.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.ivBuzz, moreContentImage);
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImageNoPlaceHolder(this.ivBuzz, modelHeaderBuzzImageUrl);
            jp.garlanor.presentation.binding.BindingAdapterKt.imageFavorite(this.ivLikes, modelHeaderIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuzzTime, modelHeaderBuzzTime);
            // Mirrors ivBuzz: visibility from moreContentTime, then the text, which may be null.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvContentTimeline, moreContentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTimeline, modelHeaderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfComments, modelHeaderCmtNumJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfLikes, modelHeaderValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameHed, modelHeaderUserName);
        }
        // Listeners are attached only in a pass that follows invalidateAll; they read state at tap
        // time and never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBuzzTime.setOnClickListener(mCallback23);
            this.tvUsernameHed.setOnClickListener(mCallback22);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches do the same thing: they open the profile of the current header's userId.
        // Only the tapped view differs (2 is tvBuzzTime, 1 is tvUsernameHed).
        switch(sourceId) {
            case 2: {
                // localize variables
                // model
                jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
                // model.header
                jp.garlanor.presentation.uimodel.HeaderTimeline modelHeader = null;
                // viewmodel
                jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewmodel = mViewmodel;
                // model.header.userId
                java.lang.String modelHeaderUserId = null;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null && model != null
                boolean viewmodelJavaLangObjectNullModelJavaLangObjectNull = false;
                // model.header != null
                boolean modelHeaderJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNullModelJavaLangObjectNull = (viewmodelJavaLangObjectNull) && ((model) != (null));
                // A tap before both the view model and the model are set is ignored.
                if (viewmodelJavaLangObjectNullModelJavaLangObjectNull) {




                    // read model.header
                    modelHeader = model.getHeader();
                    // read model.header != null
                    modelHeaderJavaLangObjectNull = (modelHeader) != (null);
                    // A model without a header is ignored too; a header whose userId is null still
                    // calls openProfile with null.
                    if (modelHeaderJavaLangObjectNull) {


                        // read model.header.userId
                        modelHeaderUserId = modelHeader.getUserId();

                        viewmodel.openProfile(modelHeaderUserId);
                    }
                }
                break;
            }
            case 1: {
                // localize variables
                // model
                jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
                // model.header
                jp.garlanor.presentation.uimodel.HeaderTimeline modelHeader = null;
                // viewmodel
                jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewmodel = mViewmodel;
                // model.header.userId
                java.lang.String modelHeaderUserId = null;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null && model != null
                boolean viewmodelJavaLangObjectNullModelJavaLangObjectNull = false;
                // model.header != null
                boolean modelHeaderJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNullModelJavaLangObjectNull = (viewmodelJavaLangObjectNull) && ((model) != (null));
                // Same guard as case 2: view model and model must both be present.
                if (viewmodelJavaLangObjectNullModelJavaLangObjectNull) {




                    // read model.header
                    modelHeader = model.getHeader();
                    // read model.header != null
                    modelHeaderJavaLangObjectNull = (modelHeader) != (null);
                    // Missing header ignores the tap; a null userId is passed through unchanged.
                    if (modelHeaderJavaLangObjectNull) {


                        // read model.header.userId
                        modelHeaderUserId = modelHeader.getUserId();

                        viewmodel.openProfile(modelHeaderUserId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
