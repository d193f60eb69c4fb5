/*
 * Declares the binding for the home fragment layout. Its fields expose the header include, search
 * button, point area, tab bar, toolbar and pager. It holds the MainViewModel and HomeViewModel
 * variables and offers static inflate and bind entry points that all resolve to the fragment_home
 * layout. The concrete subclass supplies the setters and the view updates.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.HomeViewModel;
import jp.garlanor.presentation.viewmodel.MainViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnSearch;
    @NonNull
    public final HeaderHomeBinding header;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View toolbar;
    @NonNull
    public final AppCompatTextView tvPoint;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable fields hold the variables. Subclass setters assign them and decide what rebinding
     * follows.
     */
    @Bindable
    public MainViewModel mainViewModel;
    @Bindable
    public HomeViewModel viewmodel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, AppCompatImageView btnSearch,
                                  HeaderHomeBinding header, LinearLayout llPoint, TabLayout tabLayout, View toolbar,
                                  AppCompatTextView tvPoint, ViewPager viewPager) {
        // The 5 passed to the base class reserves five observable slots, the ids 0 to 4 that
        // FragmentHomeBindingImpl.onFieldChange handles.
        super(_bindingComponent, _root, 5);
        this.btnSearch = btnSearch;
        this.header = header;
        this.llPoint = llPoint;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvPoint = tvPoint;
        this.viewPager = viewPager;
    }

    @Nullable
    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    /**
     * Abstract, so each layout implementation decides which registrations, dirty bits and
     * notifications a new value triggers.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public HomeViewModel getViewmodel() {
        return viewmodel;
    }

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component through to
        // the deprecated variants below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view comes from
        // fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
