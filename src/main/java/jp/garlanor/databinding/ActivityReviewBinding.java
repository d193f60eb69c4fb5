/*
 * Abstract binding for the activity_review layout: it keeps a final reference to each of its 15
 * views and the bindable CreateReviewViewModel. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.activity_review and cast
 * the result to this type. The short overloads fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the view references through the constructor and implements
 * setViewmodel, which stores into mViewmodel.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.CreateReviewViewModel;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class ActivityReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionClose;
    @NonNull
    public final AppCompatButton actionSendReview;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView border;
    @NonNull
    public final AppCompatEditText edReview;
    @NonNull
    public final AppCompatImageView header;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final CustomRatingBar rtReview;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNote;
    @NonNull
    public final AppCompatTextView tvReviewLabel;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final LinearLayoutCompat viewTextContent;
    /**
     * The current view model, or null before anything is set. The subclass setter writes it, and
     * its executeBindings reads it; getViewmodel only returns it.
     */
    @Bindable
    public CreateReviewViewModel mViewmodel;
    public ActivityReviewBinding(Object _bindingComponent, View _root, AppCompatImageView actionClose,
                                    AppCompatButton actionSendReview, CircleImageView avatar, AppCompatImageView border,
                                    AppCompatEditText edReview, AppCompatImageView header, ConstraintLayout mainView,
                                    CustomRatingBar rtReview, AppCompatTextView tvCount, AppCompatTextView tvLabel,
                                    AppCompatTextView tvName, AppCompatTextView tvNote, AppCompatTextView tvReviewLabel,
                                    AppCompatTextView tvTitle, LinearLayoutCompat viewTextContent) {
        // The 2 is the number of observed local fields. The implementing class handles ids 0
        // (userInfo) and 1 (view model) in onFieldChange, so this count must stay equal to the number of ids
        // it registers.
        super(_bindingComponent, _root, 2);
        // Each view reference is assigned once and never replaced, so holders of this binding can
        // cache these fields for the binding's whole life.
        this.actionClose = actionClose;
        this.actionSendReview = actionSendReview;
        this.avatar = avatar;
        this.border = border;
        this.edReview = edReview;
        this.header = header;
        this.mainView = mainView;
        this.rtReview = rtReview;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvReviewLabel = tvReviewLabel;
        this.tvTitle = tvTitle;
        this.viewTextContent = viewTextContent;
    }

    /**
     * Use this for a view that is already inflated from activity_review. It forwards to the
     * two-argument overload with the default component.
     */
    public static ActivityReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated view is
        // added to root or only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding library which layout's binding to build for the view;
        // the cast narrows its ViewDataBinding return type to this class.
        return (ActivityReviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_review);
    }

    @Deprecated
    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_review and builds its binding in one call, so the returned binding
        // already points at the new view tree.
        return (ActivityReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the short form for when the caller attaches the root itself,
        // for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout parameters from the XML
        // are not resolved against any parent.
        return (ActivityReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review, null, false, component);
    }

    /**
     * The subclass must store the value into mViewmodel and schedule a rebind so the avatar and
     * name views pick up its user info.
     */
    public abstract void setViewmodel(@Nullable CreateReviewViewModel viewModel);

    @Nullable
    public CreateReviewViewModel getViewmodel() {
        // Returns the value last given to setViewmodel, or null if none was set.
        return mViewmodel;
    }
}
