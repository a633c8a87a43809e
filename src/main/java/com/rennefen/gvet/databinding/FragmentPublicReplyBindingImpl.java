/*
 * Implements the public reply binding, which has no expressions of its own and mainly coordinates
 * two included bindings: the recycler view list and a swipe-refresh layout. Invalidation,
 * pending-binding checks, execution and the lifecycle owner all cascade from this binding to both
 * children, so one call here covers the whole tree. The click and view-model setters only store
 * their values.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.rennefen.gvet.ui.state.mine.CommonModel;

public class FragmentPublicReplyBindingImpl extends FragmentPublicReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both included layouts sit under the root view in slot 0 and fill slots 1 and 2 of the
        // bindings array; the 3 passed to IncludedLayouts matches the 3 views mapBindings
        // collects.
        sIncludes.setIncludes(0, 
            new String[] {"common_recyclerview", "common_swiperefresh"},
            new int[] {1, 2},
            new int[] {com.rennefen.gvet.R.layout.common_recyclerview, com.rennefen.gvet.R.layout.common_swiperefresh});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.rennefen.gvet.databinding.CommonSwiperefreshBinding mboundView01;

    public FragmentPublicReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPublicReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of tracked fields, matching the single case in onFieldChange; only the
        // list binding is passed up, while the swipe-refresh binding stays private here.
        super(bindingComponent, root, 1
            , (com.rennefen.gvet.databinding.CommonRecyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.rennefen.gvet.databinding.CommonSwiperefreshBinding) bindings[2];
        // Registering both children as contained bindings routes any rebind a child requests
        // through this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.publicReplyList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is set; executeBindings clears the flags without testing them, so
                // any nonzero value here just marks a pass as pending.
                mDirtyFlags = 0x8L;
        }
        publicReplyList.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicReplyList.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((CommonModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment.ClickProxy Click) {
        // Stores the value only, with no dirty bit, notifyPropertyChanged or rebind, because
        // executeBindings never reads it.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable CommonModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the owner too, so any LiveData they observe is tied to the same
        // lifecycle.
        publicReplyList.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublicReplyList((com.rennefen.gvet.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicReplyList(com.rennefen.gvet.databinding.CommonRecyclerviewBinding PublicReplyList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0 when the list binding reports a change; the bit only keeps
                        // hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings; the parent flags are cleared
        // first, so a change made during the children's pass marks a new pass.
        executeBindingsOn(publicReplyList);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publicReplyList
        flag 3 (0x8L): null
    flag mapping end*/
}
