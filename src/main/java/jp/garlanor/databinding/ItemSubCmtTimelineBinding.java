/*
 * Declares the binding type for the item_sub_cmt_timeline layout. It holds six views: a plain View
 * constraintHolder, a CircleImageView, an AppCompatImageView and three AppCompatTextViews. It also
 * holds the bound TimelineUiMode in mModel, and setModel is abstract. The static inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component. They forward to the
 * deprecated overloads, which call the library's inflateInternal or bind with the
 * item_sub_cmt_timeline layout id and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.TimelineUiMode;

public abstract class ItemSubCmtTimelineBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View constraintHolder;

    /**
     * This field's type comes from the de.hdodenhof circleimageview library, which must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final CircleImageView imvAvtSubComment;

    @NonNull
    public final AppCompatImageView imvDeleteSubCmt;

    @NonNull
    public final AppCompatTextView tvCommentTime;

    @NonNull
    public final AppCompatTextView tvContentComment;

    @NonNull
    public final AppCompatTextView tvUsername;

    /**
     * Assigning this field directly sets no dirty bit and requests no rebind. setModel in a
     * concrete binding is the call that schedules view updates.
     */
    @Bindable
    public TimelineUiMode mModel;

    public ItemSubCmtTimelineBinding(Object _bindingComponent, View _root, View constraintHolder, CircleImageView imvAvtSubComment, AppCompatImageView imvDeleteSubCmt, AppCompatTextView tvCommentTime, AppCompatTextView tvContentComment, AppCompatTextView tvUsername) {
        // The 0 means that no observable local fields are tracked by this binding, so field
        // changes never trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.constraintHolder = constraintHolder;
        this.imvAvtSubComment = imvAvtSubComment;
        this.imvDeleteSubCmt = imvDeleteSubCmt;
        this.tvCommentTime = tvCommentTime;
        this.tvContentComment = tvContentComment;
        this.tvUsername = tvUsername;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     */
    @NonNull

    public static ItemSubCmtTimelineBinding inflate(@NonNull final LayoutInflater inflater) {
        // Fetches the default component and delegates to the deprecated two-argument overload.
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSubCmtTimelineBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // A null parent and attachToRoot false return an unattached root that the caller must
        // place in a parent.
        return (ItemSubCmtTimelineBinding)inflateInternal(inflater, R.layout.item_sub_cmt_timeline, null, false, bindingComponent);
    }


    /**
     * Inflates the layout for the given ViewGroup with the default binding component.
     *
     */
    @NonNull

    public static ItemSubCmtTimelineBinding inflate(@NonNull final LayoutInflater inflater,
         @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument overload, but with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout for the given ViewGroup with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSubCmtTimelineBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // The cast relies on inflateInternal building the binding that is mapped to
        // item_sub_cmt_timeline.
        return (ItemSubCmtTimelineBinding)inflateInternal(inflater, R.layout.item_sub_cmt_timeline, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds an already inflated view with the default binding component.
     *
     */

    public static ItemSubCmtTimelineBinding bind(@NonNull final View view) {
        // Uses the default component, then the deprecated overload casts the binding found or
        // created for this view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated view with the given binding component.
     *
     */

    @Deprecated
    public static ItemSubCmtTimelineBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // Binds the already inflated view against the item_sub_cmt_timeline layout id and casts
        // the result to this type.
        return (ItemSubCmtTimelineBinding)bind(bindingComponent, view, R.layout.item_sub_cmt_timeline);
    }

    @Nullable
    public TimelineUiMode getModel() {
        // Returns whatever was last stored, which is null until a model is set.
        return this.mModel;
    }

    /**
     * A concrete binding must store the model and schedule a rebind, because this base class has
     * no dirty-flag logic of its own.
     */
    public abstract void setModel(@Nullable TimelineUiMode Model);

}
