package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemConversationTopRankBindingImpl extends ItemConversationTopRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"panel_conversation"},
            new int[] {1},
            new int[] {R.layout.panel_conversation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answerAvatar, 2);
        sViewsWithIds.put(R.id.imgUserLevel, 3);
        sViewsWithIds.put(R.id.imgMessageError, 4);
        sViewsWithIds.put(R.id.answerName, 5);
        sViewsWithIds.put(R.id.imgOnlineOffline, 6);
        sViewsWithIds.put(R.id.lastMessage, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.layoutUnRead, 9);
        sViewsWithIds.put(R.id.tvUnreadFreeMessageCount, 10);
        sViewsWithIds.put(R.id.tvUnreadCount, 11);
    }
    private long mDirtyFlags = -1L;

    public ItemConversationTopRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemConversationTopRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.garlanor.databinding.PanelConversationBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.itemConversation.setTag(null);
        setContainedBinding(this.panel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanel((jp.garlanor.databinding.PanelConversationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanel(PanelConversationBinding Panel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(panel);
    }
}
