/*
 * Binds the logout-apply layout, whose only mapped view is the root FrameLayout handed to the
 * parent class as contentLayout. The constructor maps one view slot, clears that view's tag and
 * calls invalidateAll, which queues a rebind. The resulting executeBindings pass only resets the
 * dirty flags, since no view here reads the view model. setVariable accepts variable id 4 and
 * stores it through setFeekBackMainViewModel without scheduling any rebind.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLogoutApplyBindingImpl extends FragmentLogoutApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLogoutApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes a one-slot array with no includes and no id table, so only tagged views get
        // indexes, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller can offer the variable to a different binding;
        // a value of the wrong type for id 4 fails the cast with a ClassCastException.
        if (4 == variableId) {
            setFeekBackMainViewModel((com.rennefen.gvet.ui.state.LogOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeekBackMainViewModel(@Nullable com.rennefen.gvet.ui.state.LogOutViewModel FeekBackMainViewModel) {
        this.mFeekBackMainViewModel = FeekBackMainViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
