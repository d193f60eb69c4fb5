/*
 * Binds one banner card: it loads the message's imageUrl into ivBanner and turns a tap on the
 * banner into viewmodel.openWeb with the message's bannerUrl. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work: 0x1 for the view model, 0x2 for the message and 0x4 for
 * a full invalidation. Setters set bits and request a rebind; executeBindings takes and clears
 * them, reloads the image when 0x2 or 0x4 is set, and attaches the click listener only on 0x4. The
 * tap handler reads the current fields at click time.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.garlanor.generated.callback.OnClickListener;

public class ItemMessageBannerBindingImpl extends ItemMessageBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: both the CardView root and ivBanner are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMessageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the CardView root at 0 and ivBanner at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags used for lookup so the views' tags are free for other code.
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // R here is the data binding library's R, so the tag key is the library's dataBinding id
        // that bind() looks up.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because it lies inside both the 0x6 image
                // mask and the 0x4 listener mask.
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
        // 11: message, 18: viewmodel
        if (11 == variableId) {
            setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            // Unknown ids are not stored and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 triggers an image reload on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Replaces any observer on the old view model with one on the new view model, under local
        // field 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 drives no view, since the view model is only used when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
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
        // Bits are read and cleared together, so changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        java.lang.String messageImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves messageImageUrl null, and the adapter call below still
                // runs with it.
                if (message != null) {
                    // read message.imageUrl
                    messageImageUrl = message.getImageUrl();
                }
        }
        // The listener is set once after invalidateAll; since it reads fields at tap time, later
        // variable changes do not need it rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBanner.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs after the listener is attached and whenever the message changed or everything
            // was invalidated.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadBannerMessage(this.ivBanner, messageImageUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // message
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null && message != null
        boolean viewmodelJavaLangObjectNullMessageJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        viewmodelJavaLangObjectNullMessageJavaLangObjectNull = (viewmodelJavaLangObjectNull) && ((message) != (null));
        // A tap is ignored until both the view model and the message are set; a null bannerUrl is
        // still passed to openWeb.
        if (viewmodelJavaLangObjectNullMessageJavaLangObjectNull) {

            // read message.bannerUrl
            viewmodel.openWeb(message.getBannerUrl());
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
