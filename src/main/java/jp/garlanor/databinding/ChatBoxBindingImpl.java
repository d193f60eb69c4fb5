/*
 * Keeps the chat box views in step with MessageDetailViewModel: it watches the viewmodel and two
 * of its LiveData fields, records what changed as bits in mDirtyFlags, and on executeBindings()
 * toggles the visibility of the new-template icon and the open-all button. Bits 0x1 (myInfo), 0x2
 * (pointToUnlockAll), 0x4 (viewmodel) and 0x8 (full invalidation) are set by the change callbacks,
 * setViewmodel and invalidateAll, then consumed together in one pass. The send icon's click goes
 * through a numbered callback into _internalCallbackOnClick, which sends the trimmed comment text
 * to the viewmodel.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.BR;
import jp.garlanor.R;
import jp.garlanor.generated.callback.OnClickListener;

public class ChatBoxBindingImpl extends ChatBoxBinding implements OnClickListener.Listener {

    /**
     * chat_box includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the array that mapBindings fills; slots 4, 5 and 6 must
        // match the casts in the private constructor for etComment, ivMenuPanel and ivTemplate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etComment, 4);
        sViewsWithIds.put(R.id.ivMenuPanel, 5);
        sViewsWithIds.put(R.id.ivTemplate, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports true until the constructor's
     * invalidateAll() replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click listener for ivSend; executeBindings() attaches it only when bit 0x8 is set, which
     * happens on full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ChatBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexes 0 to 6, from the views under root before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnOpenAllMessage.setTag(null);
        this.containerChatBox.setTag(null);
        this.ivNewTemplate.setTag(null);
        this.ivSend.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Schedules the first pass while the viewmodel is still null, so both icons start as
        // View.GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 falls inside every mask that executeBindings() tests
                // (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        // requestRebind() schedules executeBindings() rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change callback or setter and the next executeBindings(), which
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id used for the viewmodel variable, the same one passed to
        // notifyPropertyChanged in setViewmodel; any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Registering under local id 2 replaces the earlier viewmodel's registration, so its
        // changes stop reaching onFieldChange(); a null viewmodel just drops it.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so the next pass re-reads myInfo and
            // pointToUnlockAll from the new viewmodel and re-registers both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids given to updateLiveDataRegistration in executeBindings(): 0 is myInfo, 1 is
        // pointToUnlockAll and 2 is the viewmodel itself. Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMyInfo((jp.garlanor.presentation.base.SingleLiveEvent<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelPointToUnlockAll((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMyInfo(jp.garlanor.presentation.base.SingleLiveEvent<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelMyInfo, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new myInfo value sets 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xe
                    // is zero, so only ivNewTemplate's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPointToUnlockAll(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelPointToUnlockAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in 0xe, so just the open-all button's visibility is
                    // redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 redoes both visibility branches but not the click listener, which
                    // needs 0x8.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits again for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelMyInfoShowNewTemplateViewVISIBLEViewGONE = 0;
        java.lang.Float viewmodelPointToUnlockAllValue = null;
        boolean viewmodelMyInfoIsShowNewTemplate = false;
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelMyInfoValue = null;
        int viewmodelPointToUnlockAllViewVISIBLEViewGONE = 0;
        jp.garlanor.presentation.base.SingleLiveEvent<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelMyInfo = null;
        // Read once into a local so the whole pass works on one viewmodel even if setViewmodel
        // runs meanwhile.
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelPointToUnlockAll = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    // With no viewmodel, myInfo stays null, and passing null below drops the
                    // registration under id 0.
                    if (viewmodel != null) {
                        // read viewmodel.getMyInfo()
                        viewmodelMyInfo = viewmodel.getMyInfo();
                    }
                    // Registered under id 0, so a later myInfo value reaches case 0 of onFieldChange().
                    updateLiveDataRegistration(0, viewmodelMyInfo);

                    if (viewmodelMyInfo != null) {
                        // read viewmodel.getMyInfo().getValue()
                        viewmodelMyInfoValue = viewmodelMyInfo.getValue();
                    }

                    // A null LiveData or null value leaves isShowNewTemplate false, which gives
                    // View.GONE.
                    if (viewmodelMyInfoValue != null) {
                        // read viewmodel.getMyInfo().getValue().isShowNewTemplate()
                        viewmodelMyInfoIsShowNewTemplate = viewmodelMyInfoValue.isShowNewTemplate();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewmodelMyInfoIsShowNewTemplate) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewmodel.getMyInfo().getValue().isShowNewTemplate() ? View.VISIBLE : View.GONE
                        viewmodelMyInfoShowNewTemplateViewVISIBLEViewGONE = viewmodelMyInfoIsShowNewTemplate ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getPointToUnlockAll()
                    viewmodelPointToUnlockAll = viewmodel.getPointToUnlockAll();
                }
                // Registered under id 1, which matches case 1 of onFieldChange().
                updateLiveDataRegistration(1, viewmodelPointToUnlockAll);

                // Example: a value of 2.5f is above 0 and gives View.VISIBLE; 0f, a negative value
                // or no value at all gives View.GONE.
                if (viewmodelPointToUnlockAll != null) {
                    // read viewmodel.getPointToUnlockAll().getValue()
                    viewmodelPointToUnlockAllValue = viewmodelPointToUnlockAll.getValue();
                }

                // read (viewmodel.getPointToUnlockAll().getValue()) > (0.0f), a missing value counting as 0
                boolean viewmodelPointToUnlockAllValueFloat00f = (viewmodelPointToUnlockAllValue == null ? 0.0f : viewmodelPointToUnlockAllValue) > (0.0f);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewmodelPointToUnlockAllValueFloat00f) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewmodel.getPointToUnlockAll().getValue()) > (0.0f) ? View.VISIBLE : View.GONE
                viewmodelPointToUnlockAllViewVISIBLEViewGONE = viewmodelPointToUnlockAllValueFloat00f ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Each view is touched only when one of its inputs changed; otherwise the visibility
            // set in an earlier pass stays.
            this.btnOpenAllMessage.setVisibility(viewmodelPointToUnlockAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivNewTemplate.setVisibility(viewmodelMyInfoShowNewTemplateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set again only on full invalidation; a new viewmodel needs no new
            // listener because the click reads mViewmodel when it happens.
            this.ivSend.setOnClickListener(mCallback20);
        }
    }

    /**
     * Runs when ivSend is clicked, through mCallback20. Nothing is sent while no viewmodel is set;
     * otherwise the text is trimmed, so "  hi " is sent as "hi", and a blank comment is passed on
     * as an empty string.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.sendTextMessage(etComment.getText().toString().trim())
        java.lang.String viewmodelEtCommentGetTextToStringTrim1 = null;
        // etComment.getText()
        android.text.Editable etCommentGetText = null;
        // etComment.getText().toString()
        java.lang.String etCommentGetTextToString = null;
        // etComment
        androidx.appcompat.widget.AppCompatEditText etComment = null;

        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // viewmodel != null
        if (viewmodelJavaLangObjectNull) {

            // read etComment
            etComment = this.etComment;
            // read etComment != null
            boolean etCommentJavaLangObjectNull = (etComment) != (null);
            // Each step is checked for null, so a missing view or text skips the send rather than
            // throwing.
            if (etCommentJavaLangObjectNull) {
                // read etComment.getText()
                etCommentGetText = etComment.getText();
                // read etComment.getText() != null
                boolean etCommentGetTextJavaLangObjectNull = (etCommentGetText) != (null);
                if (etCommentGetTextJavaLangObjectNull) {
                    // read etComment.getText().toString()
                    etCommentGetTextToString = etComment.getText().toString();
                    // read etComment.getText().toString() != null
                    boolean etCommentGetTextToStringJavaLangObjectNull = (etCommentGetTextToString) != (null);
                    if (etCommentGetTextToStringJavaLangObjectNull) {

                        // read etComment.getText().toString().trim()
                        viewmodelEtCommentGetTextToStringTrim1 = etComment.getText().toString().trim();

                        // read viewmodel.sendTextMessage(etComment.getText().toString().trim())
                        viewmodel.sendTextMessage(viewmodelEtCommentGetTextToStringTrim1);
                    }
                }
            }
        }
    }
}
