/*
 * Exposes the views of the item_follow layout: a SwipeLayout, an avatar, name, gender and status
 * texts, a delete text and a bottom-right container. It also exposes two bindable variables, a
 * FollowUiModel for the row's data and a FollowPageViewModel that receives row clicks. Static
 * factories inflate item_follow or attach to a view already inflated from it, and all of them end
 * in the library's inflateInternal or bind with that layout id. The setters are abstract;
 * ItemFollowBindingImpl stores each variable, flags it dirty and requests a rebind.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.EmojiCustomTextView;

/**
 * This class holds all view attributes, including layout information.
 *
 * @see #getRoot()
 */
public abstract class ItemFollowBinding extends ViewDataBinding {
    /**
     * Row data, from which the concrete binding reads image, status and name during
     * executeBindings.
     */
    @Bindable
    public jp.garlanor.presentation.uimodel.followpage.FollowUiModel mModel;
    /**
     * Receives the row click, and the concrete binding observes it as local field 0.
     */
    @Bindable
    public jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel mViewmodel;

    // getter
    @Nullable
    public jp.garlanor.presentation.uimodel.followpage.FollowUiModel getModel() {
        return mModel;
    }
    @Nullable
    public jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel getViewmodel() {
        return mViewmodel;
    }

    // setter
    public abstract void setModel(@Nullable jp.garlanor.presentation.uimodel.followpage.FollowUiModel model);
    /**
     * The concrete implementation registers the viewmodel for change observation before storing
     * it.
     */
    public abstract void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel viewmodel);

    /**
     * Parameters follow the alphabetical order of the view names, and the subclass's super call
     * passes each view from a different mapBindings slot in this same order.
     */
    public ItemFollowBinding(Object bindingComponent, View root, CircleImageView avatar, AppCompatTextView delete,
            EmojiCustomTextView gender, EmojiCustomTextView name, SwipeLayout swipeLayout, AppCompatTextView tvStatus,
            ConstraintLayout vBottomRight) {
        // Reserves one observable local field, the slot the viewmodel is registered in.
        super(bindingComponent, root, 1);
        this.avatar = avatar;
        this.delete = delete;
        this.gender = gender;
        this.name = name;
        this.swipeLayout = swipeLayout;
        this.tvStatus = tvStatus;
        this.vBottomRight = vBottomRight;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root later.
        return (ItemFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, null, false, bindingComponent);
    }



    public static ItemFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from item_follow instead of inflating again.
        return (ItemFollowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_follow);
    }

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delete;
    @NonNull
    public final jp.garlanor.presentation.widget.EmojiCustomTextView gender;
    @NonNull
    public final jp.garlanor.presentation.widget.EmojiCustomTextView name;
    /**
     * Found by id rather than by binding, and the subclass takes it from mapBindings slot 6.
     */
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vBottomRight;
}
