/*
 * Declares the timeline screen's binding: five public final view references set once by the
 * constructor, plus static bind and inflate factories for fragment_user_timeline. The short forms
 * fill in the default binding component from DataBindingUtil and delegate to the deprecated forms
 * that take an explicit component. FragmentUserTimelineBindingImpl supplies the views from its
 * slot array.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.garlanor.R;

public abstract class FragmentUserTimelineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bg;

    /**
     * consultation and specialFortunes are both FlexboxLayout containers from the flexbox library.
     */
    @NonNull
    public final FlexboxLayout consultation;

    @NonNull
    public final FlexboxLayout specialFortunes;

    @NonNull
    public final AppCompatTextView textAbout;

    @NonNull
    public final AppCompatImageView viewBorder;

    public FragmentUserTimelineBinding(Object _bindingComponent, View _root,
            AppCompatImageView bg, FlexboxLayout consultation, FlexboxLayout specialFortunes,
            AppCompatTextView textAbout, AppCompatImageView viewBorder) {
        // The 0 passed to the base constructor means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.bg = bg;
        this.consultation = consultation;
        this.specialFortunes = specialFortunes;
        this.textAbout = textAbout;
        this.viewBorder = viewBorder;
    }

    public static FragmentUserTimelineBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_user_timeline, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserTimelineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view coming from fragment_user_timeline, since the library picks
        // the binding class by that layout id.
        return (FragmentUserTimelineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_timeline);
    }

    @NonNull
    public static FragmentUserTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated view is added to root or only takes its
        // layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUserTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentUserTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_timeline, null, false, component);
    }
}
