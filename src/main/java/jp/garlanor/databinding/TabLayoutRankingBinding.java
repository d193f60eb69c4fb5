/*
 * Base binding for tab_layout_ranking: seven image views and a bindable ParentRankingViewModel.
 * There is a selected and an unselected image for each of daily, weekly and monthly, plus a hall
 * of fame image. Callers get an instance from the inflate or bind factories, which route through
 * ViewDataBinding with R.layout.tab_layout_ranking, then supply the view model through
 * setViewModel. The subclass implements setViewModel, stores the model in mViewModel and reacts to
 * its LiveData to decide which images show. getViewModel only reads that field back.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.ParentRankingViewModel;

public abstract class TabLayoutRankingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView tabDailySelected;

    @NonNull
    public final AppCompatImageView tabDailyUnselected;

    @NonNull
    public final AppCompatImageView tabHallOfFame;

    @NonNull
    public final AppCompatImageView tabMonthlySelected;

    @NonNull
    public final AppCompatImageView tabMonthlyUnselected;

    @NonNull
    public final AppCompatImageView tabWeeklySelected;

    @NonNull
    public final AppCompatImageView tabWeeklyUnselected;

    /**
     * Written only by setViewModel in the subclass. It stays null until then, and executeBindings() treats a
     * null view model as no type and no tab.
     */
    @Bindable
    public ParentRankingViewModel mViewModel;

    public TabLayoutRankingBinding(Object _bindingComponent, View _root,
            AppCompatImageView tabDailySelected, AppCompatImageView tabDailyUnselected,
            AppCompatImageView tabHallOfFame, AppCompatImageView tabMonthlySelected,
            AppCompatImageView tabMonthlyUnselected, AppCompatImageView tabWeeklySelected,
            AppCompatImageView tabWeeklyUnselected) {
        // The 3 observed local fields are id 0 for the typeRanking LiveData, id 1 for the
        // tabRanking LiveData and id 2 for the view model itself. These match the cases in the
        // subclass's onFieldChange().
        super(_bindingComponent, _root, 3);
        // Each image field is final and assigned once. Changing which views exist means changing
        // this constructor and the slot-index casts in the subclass together.
        this.tabDailySelected = tabDailySelected;
        this.tabDailyUnselected = tabDailyUnselected;
        this.tabHallOfFame = tabHallOfFame;
        this.tabMonthlySelected = tabMonthlySelected;
        this.tabMonthlyUnselected = tabMonthlyUnselected;
        this.tabWeeklySelected = tabWeeklySelected;
        this.tabWeeklyUnselected = tabWeeklyUnselected;
    }

    @NonNull
    public static TabLayoutRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so layout params on the XML root are not applied until the view is added
     * somewhere.
     */
    @NonNull
    public static TabLayoutRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabLayoutRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabLayoutRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_layout_ranking, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TabLayoutRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TabLayoutRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_layout_ranking, null, false, component);
    }

    public static TabLayoutRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabLayoutRankingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TabLayoutRankingBinding) ViewDataBinding.bind(component, view, R.layout.tab_layout_ranking);
    }

    /**
     * The implementation also registers the model for change events and flags a rebind, so
     * assigning the public mViewModel directly skips that and leaves the views stale.
     */
    public abstract void setViewModel(@Nullable ParentRankingViewModel viewModel);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public ParentRankingViewModel getViewModel() {
        return mViewModel;
    }
}
