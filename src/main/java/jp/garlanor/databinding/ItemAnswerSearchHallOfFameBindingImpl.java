/*
 * Fills the item_answer_search_hall_of_fame views from a MeetPeopleUiModel. The constructor has
 * ViewDataBinding.mapBindings collect 20 views into an array by tag and id, stores them, then
 * invalidates so that a first bind runs. setDataBinding and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and, if either bit is set,
 * reads the model's getters and writes them into the views through binding adapters. There are no
 * included layouts and no observed fields, so nothing else feeds a rebind.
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

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel;

public class ItemAnswerSearchHallOfFameBindingImpl extends ItemAnswerSearchHallOfFameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * imgAvatar, imgLoginStatus and tvPrice are bound views that are not among the parent's fields,
   * so they are stored only here.
   */
  @NonNull
  private final AppCompatImageView imgAvatar;

  @NonNull
  private final AppCompatImageView imgLoginStatus;

  @NonNull
  private final AppCompatTextView tvPrice;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Views found only by id take slots 11 to 19, after the tagged views in slots 0 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panel_avatar, 11);
    sViewsWithIds.put(R.id.imgRank, 12);
    sViewsWithIds.put(R.id.content, 13);
    sViewsWithIds.put(R.id.panel_content, 14);
    sViewsWithIds.put(R.id.layoutReviewTotal, 15);
    sViewsWithIds.put(R.id.specialFortunes, 16);
    sViewsWithIds.put(R.id.view_border, 17);
    sViewsWithIds.put(R.id.view_ranking, 18);
    sViewsWithIds.put(R.id.img_ranking, 19);
  }

  public ItemAnswerSearchHallOfFameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array size, covering slots 0 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ItemAnswerSearchHallOfFameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match its slot. content, imgRank, panelAvatar, panelContent and every
    // slot above 10 come from the id table; the lower slots are tagged views.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.google.android.flexbox.FlexboxLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.view.View) bindings[18]
        );
    // Only the tagged views carry a marker to clear; id-only views such as content and imgRank are
    // skipped.
    this.container.setTag(null);
    this.imgOnlineOffline.setTag(null);
    this.imgUserLevel.setTag(null);
    this.imgAvatar = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.imgAvatar.setTag(null);
    this.imgLoginStatus = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.imgLoginStatus.setTag(null);
    this.tvPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.tvPrice.setTag(null);
    this.tvMessage.setTag(null);
    this.tvName.setTag(null);
    this.tvRating.setTag(null);
    this.tvReviewCount.setTag(null);
    this.tvTitle.setTag(null);
    // Lets a later lookup on root return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 & 0x3 is non-zero, so this bit alone makes the next pass write every bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no nested bindings, pending work means only a non-zero flag word.
        if (mDirtyFlags != 0) {
            return true;
        }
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
      // Bit 0x1 marks the model: 0x1 & 0x3 = 0x1, so the next pass rereads every getter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is zero and no field is registered, so there is never a change to
    // handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock means a change made during the view updates sets new
      // bits and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataBindingTitle = null;
    java.lang.String dataBindingLoginStatus = null;
    int dataBindingUserLevel = 0;
    java.lang.String dataBindingReviewCount = null;
    java.lang.String dataBindingPointChatPrice = null;
    int dataBindingOnlineStatus = 0;
    java.lang.String dataBindingAvatarUrl = null;
    java.lang.String dataBindingUsername = null;
    java.lang.String dataBindingAbout = null;
    jp.garlanor.presentation.uimodel.MeetPeopleUiModel dataBinding = mDataBinding;
    java.lang.String dataBindingRating = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the locals keep null or 0, and those defaults are still written below.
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
        // read dataBinding.onlineStatus
        dataBindingOnlineStatus = dataBinding.getOnlineStatus();
        // read dataBinding.avatarUrl
        dataBindingAvatarUrl = dataBinding.avatarUrl();
        // read dataBinding.username
        dataBindingUsername = dataBinding.getUsername();
        // read dataBinding.about
        dataBindingAbout = dataBinding.getAbout();
        // read dataBinding.rating
        dataBindingRating = dataBinding.getRating();
      }
    }
    // Unlike in ItemAnswerSearchBindingImpl, imgRank receives nothing here, because rank and
    // isNewUser are never read.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, dataBindingLoginStatus);
      jp.garlanor.presentation.binding.BindingAdapterKt.setUserLevel(this.imgUserLevel, dataBindingUserLevel);
      jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.imgAvatar, dataBindingAvatarUrl);
      jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.imgLoginStatus, dataBindingOnlineStatus);
      jp.garlanor.presentation.binding.BindingAdapterKt.setPrice(this.tvPrice, dataBindingPointChatPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dataBindingAbout);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBindingUsername);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, dataBindingRating);
      jp.garlanor.presentation.binding.BindingAdapterKt.setReviewCount(this.tvReviewCount, dataBindingReviewCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBindingTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): dataBinding
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
