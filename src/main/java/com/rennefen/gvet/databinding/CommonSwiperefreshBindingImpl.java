/*
 * Concrete binding for common_swiperefresh, which owns a nested common_recyclerview binding and
 * forwards its own invalidation, pending checks, lifecycle owner and binding passes to it. The
 * view scan fills three slots: 0 holds the SwipeRefreshLayout, 1 the RelativeLayout holding the
 * include, and 2 the included binding. The nested binding is observed as local field 0. A change
 * there sets dirty bit 0x1, invalidation sets 0x2, and executeBindings clears both before running
 * the child's pending bindings.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonSwiperefreshBindingImpl extends CommonSwiperefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 1 hosts one include of common_recyclerview, whose binding is stored in
        // slot 2. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"common_recyclerview"},
            new int[] {2},
            new int[] {com.rennefen.gvet.R.layout.common_recyclerview});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CommonSwiperefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonSwiperefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.rennefen.gvet.databinding.CommonRecyclerviewBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the nested binding as a child, so its requests to rebind are routed through
        // this binding.
        setContainedBinding(this.commonRecycler);
        this.commonSwipeRefresh.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, which keeps bit 0x1 free for changes reported by
                // the nested binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh both layouts.
        commonRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // mask is 0.
        if (commonRecycler.hasPendingBindings()) {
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
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        commonRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding, the only field this binding declares
                // (localFieldCount 1).
                return onChangeCommonRecycler((com.rennefen.gvet.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycler(com.rennefen.gvet.databinding.CommonRecyclerviewBinding CommonRecycler, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields changed" id
            case 0: {
                synchronized(this) {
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
        // Runs after the mask is cleared, so the child's own pending bindings execute within this
        // same pass.
        executeBindingsOn(commonRecycler);
    }

    /**
     * All bits are set at creation, and the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
