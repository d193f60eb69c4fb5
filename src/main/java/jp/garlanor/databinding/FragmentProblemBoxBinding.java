/*
 * Base binding for the fragment_problem_box layout. It holds seven view references and two
 * bindable models, a MainViewModel and a ProblemBoxViewModel. Subclasses implement the abstract
 * setters, which store a model and decide how the views react. The getters return the stored
 * fields. The static inflate and bind overloads resolve R.layout.fragment_problem_box, using the
 * default component when none is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MainViewModel;
import jp.garlanor.presentation.viewmodel.ProblemBoxViewModel;

public abstract class FragmentProblemBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView boxTitle;
    @NonNull
    public final ConstraintLayout llPoint;
    @NonNull
    public final SwipeRefreshLayout problemSwipeRefresh;
    @NonNull
    public final AppCompatTextView tvAddPoint;
    @NonNull
    public final AppCompatTextView tvPoint;
    @NonNull
    public final LinearLayout viewPoint;
    @NonNull
    public final WebView webBox;
    @Bindable
    public MainViewModel mMainViewModel;
    @Bindable
    public ProblemBoxViewModel mBoxViewmodel;

    public FragmentProblemBoxBinding(Object _bindingComponent, View _root
        , AppCompatTextView boxTitle
        , ConstraintLayout llPoint
        , SwipeRefreshLayout problemSwipeRefresh
        , AppCompatTextView tvAddPoint
        , AppCompatTextView tvPoint
        , LinearLayout viewPoint
        , WebView webBox
    ) {
        // The 3 reserves three observable slots, matching the subclass's box model, main model and
        // point slots 0 to 2.
        super(_bindingComponent, _root, 3);
        this.boxTitle = boxTitle;
        this.llPoint = llPoint;
        this.problemSwipeRefresh = problemSwipeRefresh;
        this.tvAddPoint = tvAddPoint;
        this.tvPoint = tvPoint;
        this.viewPoint = viewPoint;
        this.webBox = webBox;
    }

    /**
     * The implementation must record the model and schedule a rebind for the point text to follow
     * it.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setBoxViewmodel(@Nullable ProblemBoxViewModel boxViewmodel);

    @Nullable
    public ProblemBoxViewModel getBoxViewmodel() {
        return mBoxViewmodel;
    }

    @NonNull
    public static FragmentProblemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProblemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot values are handed on unchanged, with the same meaning as
        // LayoutInflater's own parameters.
        return (FragmentProblemBoxBinding) ViewDataBinding.<FragmentProblemBoxBinding>inflateInternal(inflater, R.layout.fragment_problem_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProblemBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProblemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller adds the root to a container
        // itself.
        return (FragmentProblemBoxBinding) ViewDataBinding.<FragmentProblemBoxBinding>inflateInternal(inflater, R.layout.fragment_problem_box, null, false, bindingComponent);
    }
    public static FragmentProblemBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProblemBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated fragment_problem_box view instead of inflating a new one.
        return (FragmentProblemBoxBinding)bind(bindingComponent, view, R.layout.fragment_problem_box);
    }
}
