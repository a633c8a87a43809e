/*
 * Concrete binding for dialog_customer_service that only locates views and has no variables or
 * observers. A static id table assigns view ids to array slots, and mapBindings fills a four-slot
 * array from the view tree. The constructor hands slots 1 to 3 to the parent fields and keeps slot
 * 0, the root RelativeLayout, for itself. The dirty mask goes from all bits set to 0x1 in the
 * constructor, and to 0 once executeBindings runs.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;

public class DialogCustomerServiceBindingImpl extends DialogCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array. Slot 0 is left for the root, which is
        // found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 1);
        sViewsWithIds.put(R.id.customer_service_image, 2);
        // Example: the view with R.id.customer_service_close lands in bindings[3], which the
        // constructor passes on as customerServiceClose.
        sViewsWithIds.put(R.id.customer_service_close, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's order, not slot order, so slots 3, 2 and
        // 1 become close, image and layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are declared, so returning false means no change notification ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
