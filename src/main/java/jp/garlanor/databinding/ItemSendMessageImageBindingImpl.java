/*
 * Binds an outgoing image message item. The message's image and timestamp go to the views, and
 * isFileDenied(), isSending() and isError() decide the visibility of the content layout, the
 * hidden-image layout, an image view and a second timestamp. A tap on ivImage calls
 * viewmodel.showDetailPhoto(message). setMessage() sets dirty bit 0x2, setViewmodel() and
 * viewmodel field changes set 0x1, and invalidateAll() sets 0x4. executeBindings() takes and
 * clears these bits under the lock, updates the views for 0x2 or 0x4, and attaches the click
 * listener only for 0x4. The click path reads both fields at tap time, so it never needs a rebind.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemSendMessageImageBindingImpl extends ItemSendMessageImageBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view and txtHidden are found by id at indexes 7 and 8 of the 9-slot bindings array;
        // slots 0 to 6 hold the views that the bindings write to.
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.txtHidden, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemSendMessageImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSendMessageImageBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The superclass gets ivImage from slot 2, layoutContent from 1, layoutHiddenImage from 5,
        // tvMessageTime from 3, txtHidden from 8 and view from 7. Slots 0, 4 and 6 stay here: the
        // root, the image driven by isSending(), and the text shown when the file is denied.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.ivImage.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutHiddenImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMessageTime.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback34 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // mCallback34 must exist before this call, because the first pass sees 0x4 and attaches it
        // to ivImage. Its source id 1 comes back to _internalCallbackOnClick as sourceId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 both forces a full view update, because 0x4 is inside the 0x6
                // mask, and attaches the click listener again, because of the separate 0x4 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 alone, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: message, 18: viewmodel
        if (11 == variableId) {
            setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        this.message = Message;
        synchronized(this) {
            // 0x2 rebinds every message-driven view but not the click listener, which needs no
            // update because it reads this.message on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Slot 0 is the localFieldId that onFieldChange() routes to onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 falls outside both the 0x6 and 0x4 masks, so setting a viewmodel updates no
            // view; the new value matters only when ivImage is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1. executeBindings() masks with 0x6, and the click handler reads the viewmodel at click
     * time, so no view is rebound for this change.
     */
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so changes made during the pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MessageUiModel message = this.message;
        // message.isSending()

        java.lang.Boolean viewmodelIsSending = null;
        // message.isFileDenied()

        boolean messageIsFileDenied = false;
        // message.isSending(), null read as false
        boolean viewmodelIsSendingJavaLangObjectNull = false;
        // message.isError()
        java.lang.Boolean viewmodelIsError = null;
        // message.isError(), null read as false
        boolean viewmodelIsErrorJavaLangObjectNull = false;
        // message.isFileDenied() ? View.VISIBLE : View.GONE
        int messageIsFileDeniedViewVISIBLEViewGONE = 0;
        // (message.isError() || message.isFileDenied()) ? View.GONE : View.VISIBLE
        int messageTimeTvMessageTimeAndroidGoneAndroidVisible = 0;
        // message.isFileDenied() ? View.GONE : View.VISIBLE
        int messageIsFileDeniedViewGONEViewVISIBLE = 0;
        // message.getTimeStampText()
        java.lang.String messageTimeStampText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null message every flag stays false and the text stays null. The content
                // layout and tvMessageTime are then visible, the hidden-image layout and
                // mboundView6 are gone, and loadMessageImage still receives the null message.
                if (message != null) {
                    // read message.isSending()
                    viewmodelIsSending = message.isSending();
                    // read message.isFileDenied()
                    messageIsFileDenied = message.isFileDenied();
                    // read message.getTimeStampText()
                    messageTimeStampText = message.getTimeStampText();
                    // read message.isError()
                    viewmodelIsError = message.isError();
                }

            if((dirtyFlags & 0x6L) != 0) {
                if(messageIsFileDenied) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // safeUnbox maps a null Boolean to false, so an isSending() result of null is
                // handled as not sending.
                viewmodelIsSendingJavaLangObjectNull = ViewDataBinding.safeUnbox(viewmodelIsSending);

                // One flag drives two opposite visibilities: a denied file shows layoutHiddenImage
                // and mboundView6, and otherwise layoutContent is shown.
                if (messageIsFileDenied) {
                    // read message.isFileDenied() ? View.VISIBLE : View.GONE
                    messageIsFileDeniedViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    // read message.isFileDenied() ? View.VISIBLE : View.GONE
                    messageIsFileDeniedViewVISIBLEViewGONE = View.GONE;
                }
                if (messageIsFileDenied) {
                    // read message.isFileDenied() ? View.GONE : View.VISIBLE
                    messageIsFileDeniedViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    // read message.isFileDenied() ? View.GONE : View.VISIBLE
                    messageIsFileDeniedViewGONEViewVISIBLE = View.VISIBLE;
                }

                // The same null-to-false rule applies to isError().
                viewmodelIsErrorJavaLangObjectNull = ViewDataBinding.safeUnbox(viewmodelIsError);

            if ((dirtyFlags & 0x6L) != 0) {
                if(viewmodelIsErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: isError() true with isFileDenied() false gives true here, so
                // tvMessageTime is GONE while layoutContent stays VISIBLE and mboundView6 stays
                // GONE.
                boolean messageIsErrorOrFileDenied = viewmodelIsErrorJavaLangObjectNull || messageIsFileDenied;
            if((dirtyFlags & 0x6L) != 0) {
                if(messageIsErrorOrFileDenied) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }



                if (messageIsErrorOrFileDenied) {
                    messageTimeTvMessageTimeAndroidGoneAndroidVisible = View.GONE;
                }
                else {
                    messageTimeTvMessageTimeAndroidGoneAndroidVisible = View.VISIBLE;
                }
        }

        // Only a full invalidation attaches the listener, so this runs in the first pass and after
        // later invalidateAll() calls, not on message changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivImage.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Image loading and the sending-flag visibility are handled by binding adapter
            // functions that receive the raw message and the unboxed sending flag.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageImage(this.ivImage, message);
            this.layoutContent.setVisibility(messageIsFileDeniedViewGONEViewVISIBLE);
            this.layoutHiddenImage.setVisibility(messageIsFileDeniedViewVISIBLEViewGONE);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.mboundView4, viewmodelIsSendingJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageTimeStampText);
            // At most one of the two timestamp views is visible: a denied file shows only
            // mboundView6, and otherwise tvMessageTime shows unless isError() is true.
            this.mboundView6.setVisibility(messageIsFileDeniedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
            this.tvMessageTime.setVisibility(messageTimeTvMessageTimeAndroidGoneAndroidVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the tap uses whatever message and viewmodel are set
        // at that moment, even if no rebind has run since.
        jp.garlanor.presentation.uimodel.MessageUiModel message = this.message;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = this.viewmodel;



        // With no viewmodel set, the tap does nothing; a null message is still passed on as it is.
        // sourceId is not checked because this binding creates only one callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.showDetailPhoto(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
