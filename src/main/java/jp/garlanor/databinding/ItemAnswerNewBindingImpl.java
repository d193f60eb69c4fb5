/*
 * Binds one answer list row of the item_answer_new layout, which includes a panel_user layout and
 * two panel_line layouts that have bindings of their own. The setters mark bits in mDirtyFlags and
 * call requestRebind. executeBindings then takes and clears the bits, copies MeetPeopleUiModel
 * fields into the row's views, and runs the pending bindings of the three nested bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to those nested
 * bindings, so they stay in step with the row. A tap on the container opens the user's profile
 * through the AnswerListViewModel when both variables are set.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ItemAnswerNewBindingImpl extends ItemAnswerNewBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds panel_user at slot 15 and panel_line at slot 16, and slot 5 holds
        // panel_line at slot 17. mapBindings places the nested bindings themselves in those slots,
        // which is why slots 16 and 17 are cast to PanelLineBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"panel_user", "panel_line"},
            new int[] {15, 16},
            new int[] {R.layout.panel_user,
                R.layout.panel_line});
        sIncludes.setIncludes(5, 
            new String[] {"panel_line"},
            new int[] {17},
            new int[] {R.layout.panel_line});
        // The remaining five views that have no expressions are found by id and placed in slots 18
        // through 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutReviewTotal, 18);
        sViewsWithIds.put(R.id.specialFortunes, 19);
        sViewsWithIds.put(R.id.view_border, 20);
        sViewsWithIds.put(R.id.view_ranking, 21);
        sViewsWithIds.put(R.id.img_ranking, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @Nullable
    private final jp.garlanor.databinding.PanelUserBinding mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemAnswerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is one past the highest slot in use, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemAnswerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16, the panel_line inside the slot 2 container, becomes panelAvatar. Slot 17, the
        // panel_line inside the slot 5 content layout, becomes panelContent, following the
        // superclass parameter order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (jp.garlanor.databinding.PanelLineBinding) bindings[16]
            , (jp.garlanor.databinding.PanelLineBinding) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.container.setTag(null);
        this.content.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.imgRank.setTag(null);
        this.imgUserLevel.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        // The panel_user binding has no superclass field, so this class keeps it.
        // setContainedBinding links each nested binding to this row, so a rebind it requests is
        // routed to the row's pass.
        this.mboundView2 = (jp.garlanor.databinding.PanelUserBinding) bindings[15];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.panelAvatar);
        setContainedBinding(this.panelContent);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvTitle.setTag(null);
        this.vHolder.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback11 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the flags to 0x10, so the first pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit that both branches of executeBindings test,
                // since 0x10 & 0x18 and 0x10 & 0x10 are both non-zero.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so a full refresh of the row also repaints
        // the included panels.
        mboundView2.invalidateAll();
        panelAvatar.invalidateAll();
        panelContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while any nested binding still has work, even when the row's
        // own flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (panelAvatar.hasPendingBindings()) {
            return true;
        }
        if (panelContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 18 match the ids that setMeetPeople and setViewmodel pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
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
        // The model is not registered for change events. Edits inside the same model object need
        // another call to this setter before the views change.
        this.mMeetPeople = Mpeople;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel) {
        // Slot 2 comes after the two panel slots, 0 and 1, so events from this viewmodel arrive in
        // onFieldChange with localFieldId 2.
        updateRegistration(2, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x4, so a new viewmodel alone changes no
            // view. The click handler reads mViewmodel at the moment of the tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives the included panels the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        panelAvatar.setLifecycleOwner(lifecycleOwner);
        panelContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the count of 3 passed to the superclass constructor. Any other slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePanelAvatar((jp.garlanor.databinding.PanelLineBinding) object, fieldId);
            case 1 :
                return onChangePanelContent((jp.garlanor.databinding.PanelLineBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.AnswerListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelAvatar(jp.garlanor.databinding.PanelLineBinding PanelAvatar, int fieldId) {
        // Only an all-properties change counts. Bits 0x1 and 0x2, set by the two panel handlers,
        // are not tested in executeBindings, but the nested bindings are executed on every pass
        // anyway.
        if (fieldId == jp.garlanor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelContent(jp.garlanor.databinding.PanelLineBinding PanelContent, int fieldId) {
        if (fieldId == jp.garlanor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel, int fieldId) {
        if (fieldId == jp.garlanor.BR._all) {
            synchronized(this) {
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
            // The flags are read and cleared under the lock. A setter running during this pass
            // therefore sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetPeopleRating = null;
        jp.garlanor.data.model.Rank meetPeopleRank = null;
        boolean meetPeopleShowHeader = false;
        jp.garlanor.presentation.uimodel.MeetPeopleUiModel meetPeople = mMeetPeople;
        int meetPeopleOnlineStatus = 0;
        java.lang.String meetPeopleReviewCount = null;
        java.lang.String meetPeopleLoginStatus = null;
        java.lang.String meetPeopleAvatarUrl = null;
        java.lang.String meetPeopleUsername = null;
        java.lang.String meetPeopleAbout = null;
        int meetPeopleUserLevel = 0;
        boolean meetPeopleNewUser = false;
        java.lang.String meetPeopleTitle = null;
        java.lang.String meetPeoplePointChatPrice = null;

        // Mask 0x18 joins the model bit 0x8 and the full-refresh bit 0x10. With a null meetPeople,
        // the locals keep their defaults: the views get null text and zero or false values, and
        // setRanking gets a null rank.
        if ((dirtyFlags & 0x18L) != 0) {
                if (meetPeople != null) {
                    // read meetPeople.rating
                    meetPeopleRating = meetPeople.getRating();
                    // read meetPeople.rank
                    meetPeopleRank = meetPeople.getRank();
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
                    // read meetPeople.newUser
                    meetPeopleNewUser = meetPeople.isNewUser();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, meetPeopleLoginStatus);
            // Unlike the other views, imgRank takes two inputs in one adapter call: the rank and
            // the new-user flag.
            jp.garlanor.presentation.binding.BindingAdapterKt.setRanking(this.imgRank, meetPeopleRank, meetPeopleNewUser);
            jp.garlanor.presentation.binding.BindingAdapterKt.setUserLevel(this.imgUserLevel, meetPeopleUserLevel);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.ivHeader, meetPeopleShowHeader);
            jp.garlanor.presentation.binding.BindingAdapterKt.setPrice(this.mboundView12, meetPeoplePointChatPrice);
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.mboundView3, meetPeopleAvatarUrl);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.mboundView6, meetPeopleOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, meetPeopleAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, meetPeopleUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, meetPeopleRating);
            jp.garlanor.presentation.binding.BindingAdapterKt.setReviewCount(this.tvReviewCount, meetPeopleReviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, meetPeopleTitle);
        }
        // Only a full invalidation attaches the listener. After setMeetPeople alone the flags are
        // 0x8, and 0x8 & 0x10 = 0 leaves the listener unchanged.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback11);
        }
        // The nested bindings run after the row's own views, on every pass, whichever bits were
        // set. Each call does work only if that binding has pending changes.
        executeBindingsOn(mboundView2);
        executeBindingsOn(panelAvatar);
        executeBindingsOn(panelContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel = mViewmodel;
        // meetPeople
        jp.garlanor.presentation.uimodel.MeetPeopleUiModel meetPeople = mMeetPeople;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap with either variable missing does nothing. sourceId is not checked, because this
        // binding creates only one callback, with id 1.
        if (viewmodelJavaLangObjectNull && meetPeople != null) {
            viewmodel.gotoProfile(meetPeople.getUserId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panelAvatar
        flag 1 (0x2L): panelContent
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): meetPeople
        flag 4 (0x10L): null
    flag mapping end*/
}
