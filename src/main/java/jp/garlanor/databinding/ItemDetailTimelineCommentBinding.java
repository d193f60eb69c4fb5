/*
 * Holds typed references to the views of the comment item layout and a bindable TimelineUiMode
 * model, and offers static factories that inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to its overload with
 * DataBindingUtil's default component, and the result is cast from the binding that
 * ViewDataBinding creates for the layout id. Callers change the model through the abstract
 * setModel, whose subclass stores it in mModel and schedules the views to be refreshed, while
 * getModel only reads that field back.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public abstract class ItemDetailTimelineCommentBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so each keeps pointing at
     * the same view for the whole life of this binding.
     */
    @NonNull
    public final View constraintHolder;
    
    @NonNull
    public final CircleImageView imvAvtCmtTimeLineDetail;

    
    @NonNull
    public final AppCompatImageView imvDeleteCmt;

    
    @NonNull
    public final AppCompatImageView imvRepCmt;

    
    @NonNull
    public final AppCompatTextView tvCommentTime;

    
    @NonNull
    public final AppCompatTextView tvContentComment;

    
    @NonNull
    public final AppCompatTextView tvUserNameCmtDetailTimeline;

    /**
     * mModel is public, but assigning it directly skips the dirty flag and rebind request that
     * setModel performs, so the views change only when setModel is used.
     */
    @Bindable
    public TimelineUiMode mModel;

    public ItemDetailTimelineCommentBinding(Object _bindingComponent, View _root
        , View constraintHolder, CircleImageView imvAvtCmtTimeLineDetail, AppCompatImageView imvDeleteCmt
        , AppCompatImageView imvRepCmt, AppCompatTextView tvCommentTime, AppCompatTextView tvContentComment
        , AppCompatTextView tvUserNameCmtDetailTimeline) {
        // The trailing 0 tells ViewDataBinding that this layout observes no fields of its
        // variables, which matches the empty switch in the subclass's onFieldChange.
        super(_bindingComponent, _root, 0);
        this.constraintHolder = constraintHolder;
        this.imvAvtCmtTimeLineDetail = imvAvtCmtTimeLineDetail;
        this.imvDeleteCmt = imvDeleteCmt;
        this.imvRepCmt = imvRepCmt;
        this.tvCommentTime = tvCommentTime;
        this.tvContentComment = tvContentComment;
        this.tvUserNameCmtDetailTimeline = tvUserNameCmtDetailTimeline;
    }

    public abstract void setModel(@Nullable TimelineUiMode model);

    @Nullable
    public TimelineUiMode getModel() {
        return mModel;
    }

    @NonNull
    public static ItemDetailTimelineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it; this is the usual form inside list adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    @Deprecated
    public static ItemDetailTimelineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return (ItemDetailTimelineCommentBinding) ViewDataBinding.inflateInternal(inflater, jp.garlanor.R.layout.item_detail_timeline_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailTimelineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ItemDetailTimelineCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a detached view with no parent layout parameters until the
        // caller adds it somewhere.
        return (ItemDetailTimelineCommentBinding) ViewDataBinding.inflateInternal(inflater, jp.garlanor.R.layout.item_detail_timeline_comment, null, false, component);
    }

    public static ItemDetailTimelineCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemDetailTimelineCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which concrete class to build, so the view must
        // have been inflated from the comment item layout for the cast to hold.
        return (ItemDetailTimelineCommentBinding) ViewDataBinding.bind(component, view, jp.garlanor.R.layout.item_detail_timeline_comment);
    }
}
