/*
 * Binds one answer list row of the hall-of-fame layout: it finds the row's views once, copies
 * fields of a MeetPeopleUiModel into them, and turns a tap on the container into a profile
 * navigation through an AnswerListViewModel. The setters record what changed as bits in
 * mDirtyFlags and call requestRebind, and executeBindings later takes and clears those bits and
 * refreshes only the views that the set bits cover. The viewmodel is registered for change events,
 * but the model object is not, so a changed model must be passed in again through setMeetPeople
 * before it shows. The click listener is attached only on a full invalidation, which the
 * constructor performs.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ItemAnswerHallOfFameBindingImpl extends ItemAnswerHallOfFameBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by resource id and placed in slots 13
        // through 21 of the bindings array. Slots 0 through 12 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel_avatar, 13);
        sViewsWithIds.put(R.id.imgRank, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.panel_content, 16);
        sViewsWithIds.put(R.id.layoutReviewTotal, 17);
        sViewsWithIds.put(R.id.specialFortunes, 18);
        sViewsWithIds.put(R.id.view_border, 19);
        sViewsWithIds.put(R.id.view_ranking, 20);
        sViewsWithIds.put(R.id.img_ranking, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemAnswerHallOfFameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slots 0 through 21. mapBindings walks the view tree once and
        // fills each slot, so later code reads views from the array instead of looking them up
        // again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAnswerHallOfFameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter order. If two
        // views of the same type are swapped, the wrong view is bound and no exception is thrown.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.container.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.imgUserLevel.setTag(null);
        this.ivHeader.setTag(null);
        // Three tagged views have no superclass field, so this class keeps them itself: slot 10
        // shows the chat price, slot 3 the avatar and slot 4 the login status background.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvTitle.setTag(null);
        this.vHolder.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this instance again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback32 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets mDirtyFlags to exactly 0x4, so the first pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the single
                // full-refresh bit 0x4. Both branches of executeBindings test that bit, since 0x4
                // & 0x6 and 0x4 & 0x4 are both non-zero.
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
        // Id 10 matches the id that setMeetPeople passes to notifyPropertyChanged, and 18 matches
        // the one setViewmodel passes. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setMeetPeople((jp.garlanor.presentation.uimodel.MeetPeopleUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.AnswerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetPeople(@Nullable jp.garlanor.presentation.uimodel.MeetPeopleUiModel Mpeople) {
        // The model is stored before its bit is set, so a pass started by this call reads the new
        // value. It is never registered for changes, so edits inside the same object need another
        // call here.
        this.mMeetPeople = Mpeople;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel) {
        // Registering in slot 0 makes change events from the viewmodel arrive in onFieldChange
        // with localFieldId 0. Passing null drops the previous registration.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so setting only the viewmodel refreshes
            // no view. The click handler reads mViewmodel at the moment of the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.AnswerListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel, int fieldId) {
        // Only a change of all properties counts, and returning true asks the base class to
        // schedule a rebind. A specific property id is ignored, because no view here reads a
        // viewmodel property.
        if (fieldId == jp.garlanor.BR._all) {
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
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetPeopleRating = null;
        boolean meetPeopleShowHeader = false;
        jp.garlanor.presentation.uimodel.MeetPeopleUiModel meetPeople = mMeetPeople;
        int meetPeopleOnlineStatus = 0;
        java.lang.String meetPeopleReviewCount = null;
        java.lang.String meetPeopleLoginStatus = null;
        java.lang.String meetPeopleAvatarUrl = null;
        java.lang.String meetPeopleUsername = null;
        java.lang.String meetPeopleAbout = null;
        int meetPeopleUserLevel = 0;
        java.lang.String meetPeopleTitle = null;
        java.lang.String meetPeoplePointChatPrice = null;

        // Mask 0x6 joins the model bit 0x2 and the full-refresh bit 0x4. If meetPeople is null,
        // the locals keep their defaults, so the views receive null text, level 0, status 0 and
        // false for the header.
        if ((dirtyFlags & 0x6L) != 0) {
                if (meetPeople != null) {
                    // read meetPeople.rating
                    meetPeopleRating = meetPeople.getRating();
                    // read meetPeople.username
                    meetPeopleUsername = meetPeople.getUsername();
                    // read meetPeople.title
                    meetPeopleTitle = meetPeople.getTitle();
                    // read meetPeople.onlineStatus
                    meetPeopleOnlineStatus = meetPeople.getOnlineStatus();
                    // read meetPeople.avatarUrl()
                    meetPeopleAvatarUrl = meetPeople.avatarUrl();
                    // read meetPeople.userLevel
                    meetPeopleUserLevel = meetPeople.getUserLevel();
                    // read meetPeople.about
                    meetPeopleAbout = meetPeople.getAbout();
                    // read meetPeople.showHeader
                    meetPeopleShowHeader = meetPeople.isShowHeader();
                    // read meetPeople.pointChatPrice
                    meetPeoplePointChatPrice = meetPeople.getPointChatPrice();
                    // read meetPeople.reviewCount
                    meetPeopleReviewCount = meetPeople.getReviewCount();
                    // read meetPeople.loginStatus
                    meetPeopleLoginStatus = meetPeople.getLoginStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, meetPeopleLoginStatus);
            jp.garlanor.presentation.binding.BindingAdapterKt.setUserLevel(this.imgUserLevel, meetPeopleUserLevel);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.ivHeader, meetPeopleShowHeader);
            jp.garlanor.presentation.binding.BindingAdapterKt.setPrice(this.mboundView10, meetPeoplePointChatPrice);
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.mboundView3, meetPeopleAvatarUrl);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.mboundView4, meetPeopleOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, meetPeopleAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, meetPeopleUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, meetPeopleRating);
            jp.garlanor.presentation.binding.BindingAdapterKt.setReviewCount(this.tvReviewCount, meetPeopleReviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, meetPeopleTitle);
        }
        // Only a full invalidation reattaches the listener. For example, flags of 0x2 from
        // setMeetPeople give 0x2 & 0x4 = 0 and leave the listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel = mViewmodel;
        jp.garlanor.presentation.uimodel.MeetPeopleUiModel meetPeople = mMeetPeople;
        // A tap with either variable missing does nothing. sourceId is not checked, because this
        // binding creates only one callback, with id 1.
        if (viewmodel != null && meetPeople != null) {
            viewmodel.gotoProfile(meetPeople.getUserId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): meetPeople
        flag 2 (0x4L): null
    flag mapping end*/
}
