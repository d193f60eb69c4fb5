/*
 * Renders the timeline detail header from a TimelineUiMode model and routes taps on the username
 * and the time to the view model's openProfile. The setters mark dirty bits, 0x1 for the view
 * model, 0x2 for the model and 0x4 for a full refresh, and request a rebind; executeBindings
 * snapshots and clears those bits, recomputes the header values when 0x2 or 0x4 is set, and
 * installs the click listeners only on a full refresh. The view model is also registered as an
 * observed field, so its change notifications arrive in onFieldChange. Both click callbacks end in
 * the same null-checked openProfile call.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.generated.callback.OnClickListener;
import jp.garlanor.presentation.binding.BindingAdapterKt;
import jp.garlanor.presentation.uimodel.TimelineUiMode;
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel;

public class ItemDetailTimelineHeadBindingImpl extends ItemDetailTimelineHeadBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding tag, so they are found by id and placed at slots 9 to
        // 12 of the bindings array.
        sViewsWithIds.put(R.id.ivReportDetailTimeline, 9);
        sViewsWithIds.put(R.id.labelBarrier, 10);
        sViewsWithIds.put(R.id.ivComment, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback24;

    public ItemDetailTimelineHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, for slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemDetailTimelineHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, for example slot 11 for
        // ivComment and slot 6 for ivLikes, so a mismatch would cast the wrong view.
        super(bindingComponent, root, (CircleImageView) bindings[1], (RoundedImageView) bindings[5],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[6], (ImageView) bindings[9],
                (Barrier) bindings[10], (View) bindings[12], (AppCompatTextView) bindings[3],
                (TextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2]);
        this.imvAvtDetailTimeline.setTag(null);
        this.imvContentTimelineDetail.setTag(null);
        this.ivLikes.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuzzTime.setTag(null);
        this.tvContentTimeline.setTag(null);
        this.tvNumberOfComments.setTag(null);
        this.tvNumberOfLikes.setTag(null);
        this.tvUsernameHedDetail.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // invalidateAll runs only after both listeners exist, so the first pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 attaches listeners, and it also lies in mask 0x6, so one full pass both
            // fills the views and wires the taps.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the view model registered in setViewmodel; no other slot is
                // registered, so any other id falls through to false.
                return onChangeViewmodel((TimeLineAllViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(TimeLineAllViewModel viewModel, int fieldId) {
        // fieldId 0 is the id for a change of the whole object; notifications for a single
        // property return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside both masks used in executeBindings, so this alone updates no view.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable TimelineUiMode model) {
        this.mModel = model;
        synchronized (this) {
            // 0x2 lies inside mask 0x6, so a new model recomputes every header value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12 and 18 select the model and the view model; any other id is ignored and reported
        // as false.
        if (12 == variableId) {
            setModel((TimelineUiMode) variable);
        } else if (18 == variableId) {
            setViewmodel((TimeLineAllViewModel) variable);
        } else
            {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TimeLineAllViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, dropping the earlier one, so only the
        // current view model's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Taps read mViewModel at the moment of the tap, so a new view model takes effect for
            // clicks without rewriting any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHeaderGetUserName = null;
        java.lang.String modelGetHeaderGetAvatarUrl = null;
        java.lang.Integer modelHeaderGetLikeNum = null;
        jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
        boolean modelHeaderIsLike = false;
        jp.garlanor.presentation.uimodel.HeaderTimeline modelGetHeader = null;
        java.lang.Integer modelHeaderGetCmtNum = null;
        int modelHeaderBuzzImageUrlLength = 0;
        java.lang.String modelHeaderValue = null;
        java.lang.String modelHeaderLikeNumToString = null;
        java.lang.String modelHeaderBuzzImageUrl = null;
        java.lang.String modelHeaderBuzzTime = null;
        boolean modelHeaderValueIsEmpty = false;
        java.lang.String modelHeaderCmtNumToString = null;
        boolean modelHeaderValueIsNotEmpty = false;
        boolean modelHeaderHasBuzzImage = false;

        // Mask 0x6 matches a model change (0x2) or a full refresh (0x4); a change of only the view
        // model (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null model or header leaves every value at its default, so texts are cleared, the
            // content image is hidden and imageFavorite receives false.
            if (model != null) {
                // read model.header
                modelGetHeader = model.getHeader();
            }


            if (modelGetHeader != null) {
                // read model.header.userName
                modelHeaderGetUserName = modelGetHeader.getUserName();
                // read model.header.avatarUrl
                modelGetHeaderGetAvatarUrl = modelGetHeader.getAvatarUrl();
                // read model.header.likeNum
                modelHeaderGetLikeNum = modelGetHeader.getLikeNum();
                // read model.header.isLike()
                modelHeaderIsLike = modelGetHeader.isLike();
                // read model.header.value
                modelHeaderValue = modelGetHeader.getValue();
                // read model.header.buzzImageUrl
                modelHeaderBuzzImageUrl = modelGetHeader.getBuzzImageUrl();
                // read model.header.buzzTime
                modelHeaderBuzzTime = modelGetHeader.getBuzzTime();
                // read model.header.cmtNum
                modelHeaderGetCmtNum = modelGetHeader.getCmtNum();
            }

            // A null value leaves ValueIsEmpty false, so ValueIsNotEmpty is true and the content
            // text view stays visible with null text; only an empty string hides it.
            if (modelHeaderValue != null) {
                modelHeaderValueIsEmpty = modelHeaderValue.isEmpty();
            }
            // The counts are boxed Integers: a null count yields null text, while 5 becomes "5".
            if (modelHeaderGetLikeNum != null) {
                modelHeaderLikeNumToString = modelHeaderGetLikeNum.toString();
            }
            if (modelHeaderBuzzImageUrl != null) {
                modelHeaderBuzzImageUrlLength = modelHeaderBuzzImageUrl.length();
            }
            if (modelHeaderGetCmtNum != null) {
                modelHeaderCmtNumToString = modelHeaderGetCmtNum.toString();
            }
            modelHeaderValueIsNotEmpty = !modelHeaderValueIsEmpty;
            // The content image is shown only for a URL of length 1 or more; null and "" both give
            // length 0 and hide it.
            if (modelHeaderBuzzImageUrlLength > 0) {
                modelHeaderHasBuzzImage = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterKt.loadImage(this.imvAvtDetailTimeline, modelGetHeaderGetAvatarUrl);
            // Visibility is set first, and loadImageNoPlaceHolder is still called with the null or
            // empty URL while the view is hidden.
            BindingAdapterKt.goneUnless(this.imvContentTimelineDetail, modelHeaderHasBuzzImage);
            BindingAdapterKt.loadImageNoPlaceHolder(this.imvContentTimelineDetail, modelHeaderBuzzImageUrl);
            BindingAdapterKt.imageFavorite(this.ivLikes, modelHeaderIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuzzTime, modelHeaderBuzzTime);
            BindingAdapterKt.goneUnless(this.tvContentTimeline, modelHeaderValueIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTimeline, modelHeaderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfComments, modelHeaderCmtNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfLikes, modelHeaderLikeNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameHedDetail, modelHeaderGetUserName);
        }
        // The callback fields are final, so attaching them once on a full refresh is enough and
        // later model changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBuzzTime.setOnClickListener(mCallback25);
            this.tvUsernameHedDetail.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // only the two registered callbacks open the profile
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        jp.garlanor.presentation.uimodel.HeaderTimeline modelHeader;
        // model != null
        boolean modelJavaLangObjectNull;
        // model
        jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
        boolean modelHeaderJavaLangObjectNull;
        // viewModel
        jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.openProfile(userId)
        java.lang.String modelHeaderUserId;
        // model.header != null
        boolean modelJavaLangObjectNullHeader = false;


        // Both the view model and the model must be non-null before the header is read; a tap with
        // either one missing does nothing.
        modelJavaLangObjectNull = (model) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && modelJavaLangObjectNull) {


            modelHeader = model.getHeader();

            modelJavaLangObjectNullHeader = (modelHeader) != (null);
            // viewModel is already known to be non-null here, so this reduces to the header being
            // non-null.
            modelHeaderJavaLangObjectNull = (viewModelJavaLangObjectNull) && (modelJavaLangObjectNullHeader);
            if (modelHeaderJavaLangObjectNull) {


                modelHeaderUserId = modelHeader.getUserId();

                // userId is passed exactly as the header returns it, so any null handling is left
                // to openProfile.
                viewModel.openProfile(modelHeaderUserId);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
