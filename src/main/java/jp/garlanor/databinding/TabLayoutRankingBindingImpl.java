/*
 * Drives the ranking tab images from a ParentRankingViewModel. Its typeRanking LiveData picks
 * which of daily, weekly and monthly is selected, and its tabRanking LiveData says whether the
 * hall of fame tab is active. Change callbacks set bits in mDirtyFlags through onFieldChange,
 * while setViewModel and invalidateAll set bits directly and request a rebind. executeBindings
 * snapshots and clears those bits, recomputes every visibility and clickable state when any low
 * four bit is set, and rewrites the hall of fame image only for tab-related bits.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;

import jp.garlanor.presentation.utils.TabRanking;
import jp.garlanor.presentation.utils.TypeRanking;
import jp.garlanor.presentation.viewmodel.ParentRankingViewModel;

/**
 * Dirty flags: 0x1 means the typeRanking value changed, 0x2 the tabRanking value, 0x4 the view
 * model was replaced, and 0x8 is invalidateAll. Bits 0x10 to 0x20000 record which side of each
 * condition executeBindings() took.
 */
public class TabLayoutRankingBindingImpl extends TabLayoutRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout from slot 0. It is kept only so its tag can be cleared; nothing
     * writes to it afterwards.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public TabLayoutRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots cover the root at 0 and the seven images at 1 to 7; no ids are mapped, so
        // all are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TabLayoutRankingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from field order: 4 daily selected, 1 daily unselected, 7 hall of
        // fame, 6 monthly selected, 3 monthly unselected, 5 weekly selected, 2 weekly unselected.
        super(bindingComponent, root, (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tabDailySelected.setTag(null);
        this.tabDailyUnselected.setTag(null);
        this.tabHallOfFame.setTag(null);
        this.tabMonthlySelected.setTag(null);
        this.tabMonthlyUnselected.setTag(null);
        this.tabWeeklySelected.setTag(null);
        this.tabWeeklyUnselected.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This sets 0x8, so hasPendingBindings stays true until the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes both the 0xf and 0xe masks in executeBindings(), so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and forwarded to setViewModel; any other id returns
        // false. A value that is not a ParentRankingViewModel makes the cast throw
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((ParentRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ParentRankingViewModel ViewModel) {
        // Local field id 2 here is the same id handled as case 2 in onFieldChange().
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both the 0xf and 0xe masks, so a new model recomputes every image,
            // hall of fame included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from updateLiveDataRegistration in executeBindings, and id 2 from
        // updateRegistration of the view model. An unknown id returns false and sets no bit.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTypeRanking((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelTabRanking((MutableLiveData<TabRanking>) object, fieldId);
        case 2 :
            return onChangeViewModel((ParentRankingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeRanking(MutableLiveData<Integer> ViewModelTypeRanking, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true makes the binding schedule a rebind; false
        // leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabRanking(MutableLiveData<TabRanking> ViewModelTabRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ParentRankingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ParentRankingViewModel ViewModel = mViewModel;
        long changedFlags = dirtyFlags & 0xfL;
        int hallOfFameVisibility;
        int dailySelectedVisibility;
        boolean weeklyUnselectedEnabled;
        int weeklyUnselectedVisibility;
        boolean dailyUnselectedEnabled;
        boolean monthlyUnselectedEnabled;
        int weeklySelectedVisibility;
        int monthlySelectedVisibility;
        int monthlyUnselectedVisibility;
        int dailyUnselectedVisibility;
        if (changedFlags != 0L) {
            int monthlyCode = TypeRanking.Monthly.getCode();
            int dailyCode = TypeRanking.Daily.getCode();
            int weeklyCode = TypeRanking.Weekly.getCode();
            // Re-registering slot 2 keeps the observed model in step with mViewModel, even if the
            // field was assigned directly.
            updateRegistration(2, ViewModel);
            MutableLiveData<TabRanking> ViewModelTabRanking;
            MutableLiveData<Integer> ViewModelTypeRanking;
            if (ViewModel != null) {
                ViewModelTypeRanking = ViewModel.getTypeRanking();
                ViewModelTabRanking = ViewModel.getTabRanking();
            } else {
                ViewModelTabRanking = null;
                ViewModelTypeRanking = null;
            }
            // Passing the current LiveData, or null without a view model, replaces any earlier
            // observer on slots 0 and 1. LiveData changes only arrive once the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, ViewModelTypeRanking);
            updateLiveDataRegistration(1, ViewModelTabRanking);
            Integer typeRankingValue = ViewModelTypeRanking != null ? ViewModelTypeRanking.getValue() : null;
            TabRanking tabRankingValue = ViewModelTabRanking != null ? ViewModelTabRanking.getValue() : null;
            // A null view model, LiveData or value gives code 0 and a null tab, and a null tab
            // counts as not hall of fame.
            int typeRankingCode = typeRankingValue == null ? 0 : typeRankingValue;
            boolean notHallOfFame = tabRankingValue != TabRanking.HALL_OF_FAME;

            // Outside the hall of fame tab, the current type shows its selected image
            // and the other types show clickable unselected images.
            weeklyUnselectedEnabled = typeRankingCode != weeklyCode && notHallOfFame;
            dailyUnselectedEnabled = typeRankingCode != dailyCode && notHallOfFame;
            boolean monthlySelected = typeRankingCode == monthlyCode && notHallOfFame;
            monthlyUnselectedEnabled = typeRankingCode != monthlyCode && notHallOfFame;
            boolean weeklySelected = typeRankingCode == weeklyCode && notHallOfFame;
            boolean dailySelected = typeRankingCode == dailyCode && notHallOfFame;
            // No later test reads the bits recorded in these branches, so they do not change what
            // is written.
            if (changedFlags != 0L) {
                dirtyFlags |= weeklyUnselectedEnabled ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= dailyUnselectedEnabled ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= monthlySelected ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= monthlyUnselectedEnabled ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= weeklySelected ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= dailySelected ? 0x800L : 0x400L;
            }
            // Example: typeRanking equal to Weekly's code, tab not hall of fame. Weekly selected
            // is VISIBLE; weekly unselected is INVISIBLE and unclickable; daily and monthly
            // unselected are VISIBLE and clickable, their selected images GONE. Unselected images
            // keep their space, selected ones collapse.
            weeklyUnselectedVisibility = weeklyUnselectedEnabled ? View.VISIBLE : View.INVISIBLE;
            dailyUnselectedVisibility = dailyUnselectedEnabled ? View.VISIBLE : View.INVISIBLE;
            monthlySelectedVisibility = monthlySelected ? View.VISIBLE : View.GONE;
            monthlyUnselectedVisibility = monthlyUnselectedEnabled ? View.VISIBLE : View.INVISIBLE;
            weeklySelectedVisibility = weeklySelected ? View.VISIBLE : View.GONE;
            dailySelectedVisibility = dailySelected ? View.VISIBLE : View.GONE;
            // Mask 0xe leaves out 0x1, so a typeRanking change alone does not touch the hall of
            // fame image.
            long tabChangedFlags = dirtyFlags & 0xeL;
            if (tabChangedFlags != 0L) {
                // Example: on the hall of fame tab every selected image is GONE, every unselected
                // one INVISIBLE and unclickable, and only the hall of fame image is VISIBLE.
                boolean isHallOfFame = tabRankingValue == TabRanking.HALL_OF_FAME;
                if (tabChangedFlags != 0L) {
                    dirtyFlags |= isHallOfFame ? 0x8000L : 0x4000L;
                }
                hallOfFameVisibility = isHallOfFame ? View.VISIBLE : View.GONE;
            } else {
                // This VISIBLE is never applied, because the same 0xe test guards the write below
                // and no bit in that mask is added after the snapshot.
                hallOfFameVisibility = View.VISIBLE;
            }
        } else {
            // With no low bit set, neither view-writing test below passes, so these defaults only
            // give the locals a value.
            dailyUnselectedEnabled = false;
            dailyUnselectedVisibility = 0;
            weeklyUnselectedEnabled = false;
            weeklyUnselectedVisibility = 0;
            dailySelectedVisibility = 0;
            monthlySelectedVisibility = 0;
            monthlyUnselectedEnabled = false;
            monthlyUnselectedVisibility = 0;
            weeklySelectedVisibility = 0;
            hallOfFameVisibility = 0;
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.tabDailySelected.setVisibility(dailySelectedVisibility);
            // Clickable and focusable follow the same flag as visibility, so only a shown
            // unselected image can be clicked or focused.
            this.tabDailyUnselected.setClickable(dailyUnselectedEnabled);
            this.tabDailyUnselected.setFocusable(dailyUnselectedEnabled);
            this.tabDailyUnselected.setVisibility(dailyUnselectedVisibility);
            this.tabMonthlySelected.setVisibility(monthlySelectedVisibility);
            this.tabMonthlyUnselected.setClickable(monthlyUnselectedEnabled);
            this.tabMonthlyUnselected.setFocusable(monthlyUnselectedEnabled);
            this.tabMonthlyUnselected.setVisibility(monthlyUnselectedVisibility);
            this.tabWeeklySelected.setVisibility(weeklySelectedVisibility);
            this.tabWeeklyUnselected.setClickable(weeklyUnselectedEnabled);
            this.tabWeeklyUnselected.setFocusable(weeklyUnselectedEnabled);
            this.tabWeeklyUnselected.setVisibility(weeklyUnselectedVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.tabHallOfFame.setVisibility(hallOfFameVisibility);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
