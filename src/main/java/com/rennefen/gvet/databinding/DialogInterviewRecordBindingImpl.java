/*
 * Concrete binding for dialog_interview_record that only finds views, declares no variables and
 * observes nothing. Seven view ids are mapped to slots 1 to 7 of an eight-slot array, with slot 0
 * holding the root RelativeLayout. The constructor casts each slot to the type its parent field
 * expects. After construction the dirty mask is 0x1 until executeBindings clears it, and since
 * nothing is bound, that is all a binding pass does.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;

public class DialogInterviewRecordBindingImpl extends DialogInterviewRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and stay below 8, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_title, 1);
        sViewsWithIds.put(R.id.toast_close_img, 2);
        sViewsWithIds.put(R.id.tvEvaluation, 3);
        // Example: the view with R.id.atingBar goes to bindings[4], which the constructor casts to
        // StarBar and assigns to atingBar.
        sViewsWithIds.put(R.id.atingBar, 4);
        sViewsWithIds.put(R.id.tvEvaluationScore, 5);
        sViewsWithIds.put(R.id.tvEvaluationContent, 6);
        sViewsWithIds.put(R.id.evaluationContent, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogInterviewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInterviewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three TextViews come from scattered slots, so each cast must match the id table: slot 7
        // goes to evaluationContent, slot 6 to tvEvaluationContent and slot 5 to
        // tvEvaluationScore.
        super(bindingComponent, root, 0
            , (com.rennefen.gvet.ui.view.StarBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag marks the view as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation, and requestRebind defers
                // executeBindings to a later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero mask counts as pending, including the all-ones starting value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the same lock that hasPendingBindings reads it with, so a pass
        // in progress is not reported as pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
