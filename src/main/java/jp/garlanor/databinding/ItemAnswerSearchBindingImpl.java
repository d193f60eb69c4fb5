/*
 * Fills the item_answer_search views from a MeetPeopleUiModel and drives the included panel_user
 * binding and the two panel_line bindings along with it. The constructor asks
 * ViewDataBinding.mapBindings to collect 21 objects into one array, casts them into fields, links
 * the nested bindings, then invalidates everything. Changes are tracked as bits in mDirtyFlags:
 * setDataBinding and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears those bits, reads the model's getters and pushes the values into the views through
 * binding adapters. Invalidation, the pending check, the lifecycle owner and execution are all
 * forwarded to the three nested bindings.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel;

public class ItemAnswerSearchBindingImpl extends ItemAnswerSearchBinding {
  /**
   * Sized for 21 slots; the include and id slots below must stay under this size and match the 21
   * passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The panel_user binding from slot 13; the parent class has no field for it, so it is held only
   * here.
   */
  @Nullable
  private final PanelUserBinding mboundView02;

  /**
   * imgAvatar, imgLoginStatus and tvPrice are bound views that are not among the parent class's
   * fields, so they are stored only in this class.
   */
  @NonNull
  private final RoundedImageView imgAvatar;

  @NonNull
  private final AppCompatImageView imgLoginStatus;

  @NonNull
  private final AppCompatTextView tvPrice;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x8; the flag
   * mapping at the end lists each bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The root view in slot 0 holds panel_user in slot 13 and panel_line in slot 14, and the view
    // in slot 3 holds a second panel_line in slot 15.
    sIncludes.setIncludes(0, 
        new String[] {"panel_user", "panel_line"},
        new int[] {13, 14},
        new int[] {R.layout.panel_user, R.layout.panel_line});
    sIncludes.setIncludes(3, 
        new String[] {"panel_line"},
        new int[] {15},
        new int[] {R.layout.panel_line});
    // Views found only by id take slots 16 to 20, after the tagged views and the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutReviewTotal, 16);
    sViewsWithIds.put(R.id.specialFortunes, 17);
    sViewsWithIds.put(R.id.view_border, 18);
    sViewsWithIds.put(R.id.view_ranking, 19);
    sViewsWithIds.put(R.id.img_ranking, 20);
  }

  public ItemAnswerSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 21-element array from the view tags, the include table
    // and the id table; the private constructor then reads that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemAnswerSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match its slot above: bindings[14] and bindings[15] are the panel_line
    // includes that become panelAvatar and panelContent, and bindings[3] is content, which holds
    // the second include.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (jp.garlanor.databinding.PanelLineBinding) bindings[14]
        , (jp.garlanor.databinding.PanelLineBinding) bindings[15]
        , (com.google.android.flexbox.FlexboxLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.view.View) bindings[19]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.container.setTag(null);
    this.content.setTag(null);
    this.imgOnlineOffline.setTag(null);
    this.imgRank.setTag(null);
    this.imgUserLevel.setTag(null);
    this.mboundView02 = (jp.garlanor.databinding.PanelUserBinding) bindings[13];
    // Registers the child with this binding as its container, so the child is rebound as part of
    // this binding.
    setContainedBinding(this.mboundView02);;
    this.imgAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.imgAvatar.setTag(null);
    this.tvPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.tvPrice.setTag(null);
    this.imgLoginStatus = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.imgLoginStatus.setTag(null);
    setContainedBinding(this.panelAvatar);
    setContainedBinding(this.panelContent);
    this.tvMessage.setTag(null);
    this.tvName.setTag(null);
    this.tvRating.setTag(null);
    this.tvReviewCount.setTag(null);
    this.tvTitle.setTag(null);
    // Lets a later lookup on root return this binding instead of creating a second one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment, not an OR: bit 0x8 alone is enough, because executeBindings masks
        // with 0xc, and 0x8 & 0xc is non-zero, so every view gets rewritten.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, and executeBindings runs them in the same pass.
    mboundView02.invalidateAll();
    panelAvatar.invalidateAll();
    panelContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the same lock the writers use; after that, each of the three nested
    // bindings is asked in turn.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView02.hasPendingBindings()) {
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
    // 5 is the only id accepted; any other id returns false and leaves the model unchanged.
    if (5 == variableId) {
      setDataBinding((jp.garlanor.presentation.uimodel.MeetPeopleUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataBinding(@Nullable MeetPeopleUiModel DataBinding) {
    this.mDataBinding = DataBinding;
    synchronized(this) {
      // Bit 0x4 marks the model: 0x4 & 0xc = 0x4, which is non-zero, so the next executeBindings
      // rereads every getter.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding using the same id that setVariable routes here.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    panelAvatar.setLifecycleOwner(lifecycleOwner);
    panelContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is panelAvatar and slot 1 is panelContent; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePanelAvatar((jp.garlanor.databinding.PanelLineBinding) object, fieldId);
      case 1 :
        return onChangePanelContent((jp.garlanor.databinding.PanelLineBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePanelAvatar(PanelLineBinding PanelAvatar, int fieldId) {
    // Only field 0 of the child counts. It sets bit 0x1, which lies outside the 0xc mask, so on
    // its own it does not rewrite this binding's views.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePanelContent(PanelLineBinding PanelContent, int fieldId) {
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
    // Copies and clears the flags under the lock, so a change made while the views are being
    // written sets fresh bits and gets another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataBindingTitle = null;
    java.lang.String dataBindingLoginStatus = null;
    int dataBindingUserLevel = 0;
    java.lang.String dataBindingReviewCount = null;
    java.lang.String dataBindingPointChatPrice = null;
    jp.garlanor.data.model.Rank dataBindingRank = null;
    int dataBindingOnlineStatus = 0;
    java.lang.String dataBindingAvatarUrl = null;
    java.lang.String dataBindingUsername = null;
    boolean dataBindingIsNewUser = false;
    java.lang.String dataBindingAbout = null;
    jp.garlanor.presentation.uimodel.MeetPeopleUiModel dataBinding = mDataBinding;
    java.lang.String dataBindingRating = null;

    // 0xc covers the model bit and the invalidate bit. With flags 0x2 (panelContent only), 0x2 &
    // 0xc = 0, so no getter is read and no view is written.
    if ((dirtyFlags & 0xcL) != 0) {



      // With a null model every local keeps its default (null, 0 or false), and those defaults are
      // still written to the views below.
      if (dataBinding != null) {
        // read dataBinding.title
        dataBindingTitle = dataBinding.getTitle();
        // read dataBinding.loginStatus
        dataBindingLoginStatus = dataBinding.getLoginStatus();
        // read dataBinding.reviewCount
        dataBindingReviewCount = dataBinding.getReviewCount();
        // read dataBinding.userLevel
        dataBindingUserLevel = dataBinding.getUserLevel();
        // read dataBinding.pointChatPrice
        dataBindingPointChatPrice = dataBinding.getPointChatPrice();
        // read dataBinding.rank
        dataBindingRank = dataBinding.getRank();
        // read dataBinding.onlineStatus
        dataBindingOnlineStatus = dataBinding.getOnlineStatus();
        // read dataBinding.avatarUrl
        dataBindingAvatarUrl = dataBinding.avatarUrl();
        // read dataBinding.username
        dataBindingUsername = dataBinding.getUsername();
        // read dataBinding.isNewUser
        dataBindingIsNewUser = dataBinding.isNewUser();
        // read dataBinding.about
        dataBindingAbout = dataBinding.getAbout();
        // read dataBinding.rating
        dataBindingRating = dataBinding.getRating();
      }
    }
    // Uses the same mask as the read step, so views are written exactly when fresh values were
    // read.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, dataBindingLoginStatus);
      // Rank and isNewUser go together into a single adapter call for imgRank.
      jp.garlanor.presentation.binding.BindingAdapterKt.setRanking(this.imgRank, dataBindingRank, dataBindingIsNewUser);
      jp.garlanor.presentation.binding.BindingAdapterKt.setUserLevel(this.imgUserLevel, dataBindingUserLevel);
      jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.imgAvatar, dataBindingAvatarUrl);
      jp.garlanor.presentation.binding.BindingAdapterKt.setPrice(this.tvPrice, dataBindingPointChatPrice);
      jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.imgLoginStatus, dataBindingOnlineStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dataBindingAbout);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBindingUsername);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, dataBindingRating);
      jp.garlanor.presentation.binding.BindingAdapterKt.setReviewCount(this.tvReviewCount, dataBindingReviewCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBindingTitle);
    }
    // The three nested bindings are executed on every pass, whichever bits were set.
    executeBindingsOn(mboundView02);
    executeBindingsOn(panelAvatar);
    executeBindingsOn(panelContent);
  }
  /* flag mapping
      flag 0 (0x1L): panelAvatar
      flag 1 (0x2L): panelContent
      flag 2 (0x4L): dataBinding
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
