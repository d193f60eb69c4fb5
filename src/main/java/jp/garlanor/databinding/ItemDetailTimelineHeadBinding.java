/*
 * Declares the views of the timeline detail header layout and two bindable variables, a
 * TimelineUiMode model and a TimeLineAllViewModel, plus factories that inflate or bind that
 * layout. Overloads without a component forward to the ones taking DataBindingUtil's default
 * component. The model supplies the header data that is displayed, while the view model receives
 * the profile taps handled in the subclass. Both variables are changed through abstract setters so
 * that the subclass can mark them dirty and request a rebind.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.presentation.uimodel.TimelineUiMode;
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel;

public abstract class ItemDetailTimelineHeadBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imvAvtDetailTimeline;
    @NonNull
    public final RoundedImageView imvContentTimelineDetail;
    @NonNull
    public final AppCompatImageView ivComment;
    @NonNull
    public final AppCompatImageView ivLikes;
    @NonNull
    public final ImageView ivReportDetailTimeline;
    @NonNull
    public final Barrier labelBarrier;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView tvBuzzTime;
    @NonNull
    public final TextView tvContentTimeline;
    @NonNull
    public final AppCompatTextView tvNumberOfComments;
    @NonNull
    public final AppCompatTextView tvNumberOfLikes;
    @NonNull
    public final AppCompatTextView tvUsernameHedDetail;
    /**
     * Like mModel, mViewModel is public; writing it directly changes what the tap handler reads at
     * tap time but marks nothing dirty and does not move the observer registration.
     */
    @Bindable
    public TimelineUiMode mModel;
    @Bindable
    public TimeLineAllViewModel mViewModel;
    public ItemDetailTimelineHeadBinding(Object _bindingComponent, View _root,
                                            CircleImageView imvAvtDetailTimeline, RoundedImageView imvContentTimelineDetail, AppCompatImageView ivComment,
                                            AppCompatImageView ivLikes, ImageView ivReportDetailTimeline, Barrier labelBarrier, View line,
                                            AppCompatTextView tvBuzzTime, TextView tvContentTimeline, AppCompatTextView tvNumberOfComments,
                                            AppCompatTextView tvNumberOfLikes, AppCompatTextView tvUsernameHedDetail) {
        // The 1 reserves one observed field slot, which the subclass fills with the view model
        // through updateRegistration(0, ...).
        super(_bindingComponent, _root, 1);
        this.imvAvtDetailTimeline = imvAvtDetailTimeline;
        this.imvContentTimelineDetail = imvContentTimelineDetail;
        this.ivComment = ivComment;
        this.ivLikes = ivLikes;
        this.ivReportDetailTimeline = ivReportDetailTimeline;
        this.labelBarrier = labelBarrier;
        this.line = line;
        this.tvBuzzTime = tvBuzzTime;
        this.tvContentTimeline = tvContentTimeline;
        this.tvNumberOfComments = tvNumberOfComments;
        this.tvNumberOfLikes = tvNumberOfLikes;
        this.tvUsernameHedDetail = tvUsernameHedDetail;
    }

    @NonNull
    public static ItemDetailTimelineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only contributes layout parameters; the caller or a
        // RecyclerView decides when the view is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailTimelineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (ItemDetailTimelineHeadBinding) ViewDataBinding.inflateInternal(inflater, jp.garlanor.R.layout.item_detail__timeline_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailTimelineHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailTimelineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the returned view carries no parent layout parameters until it is
        // placed in a container.
        return (ItemDetailTimelineHeadBinding) ViewDataBinding.inflateInternal(inflater, jp.garlanor.R.layout.item_detail__timeline_head, null, false, component);
    }

    public static ItemDetailTimelineHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailTimelineHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding class, so the view must come from the header
        // layout for the cast to succeed.
        return (ItemDetailTimelineHeadBinding) ViewDataBinding.bind(component, view, jp.garlanor.R.layout.item_detail__timeline_head);
    }

    public abstract void setModel(@Nullable TimelineUiMode model);

    @Nullable
    public TimelineUiMode getModel() {
        return mModel;
    }

    /**
     * The setter is spelled setViewmodel although the field is mViewModel; generic callers reach
     * it through setVariable with id 18.
     */
    public abstract void setViewmodel(@Nullable TimeLineAllViewModel viewModel);

    @Nullable
    public TimeLineAllViewModel getViewmodel() {
        // Returns whatever was last stored, which is null until setViewmodel or setVariable has
        // run.
        return mViewModel;
    }
}
