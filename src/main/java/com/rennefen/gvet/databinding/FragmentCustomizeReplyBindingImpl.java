/*
 * Binds the customize-reply fragment layout: a root RelativeLayout holding an included
 * common_swiperefresh binding, a MaterialButton and a bottom container. It watches no observables.
 * Its only work is to attach one click listener on the first full pass, while keeping the included
 * binding's invalidation, pending state, lifecycle owner and executeBindings tied to its own. A
 * click on the button reads the current ClickProxy and calls editItemDate on its fragment.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class FragmentCustomizeReplyBindingImpl extends FragmentCustomizeReplyBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the included swipe-refresh layout goes in slot 2 of the root at slot
        // 0, and the bottom container, found by id, goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_swiperefresh"},
            new int[] {2},
            new int[] {com.rennefen.gvet.R.layout.common_swiperefresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customizeReplyBottum, 3);
    }

    /**
     * Bit 0x1 is the click proxy and 0x4 is full invalidation. Starting at -1 marks everything
     * pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.rennefen.gvet.databinding.CommonSwiperefreshBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public FragmentCustomizeReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCustomizeReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                );
        // The included binding must be registered as contained so the base class links it to this
        // binding.
        this.mboundView0 = (com.rennefen.gvet.databinding.CommonSwiperefreshBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new BindingClickCallback(this, 1);
        // Runs after the callback exists so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the included binding, which keeps its own dirty state.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included binding still has work, even when this
        // one's flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 17 are click and viewModel; any other id is reported as not set.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.mine.CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.mine.CommonModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback145);
        }
        // The included binding runs its pass every time, after this binding's own work.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment.ClickProxy clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            // clickProxy.fragment.editItemDate(0, "")
            clickProxy.fragment.editItemDate(0, "");
        }
    }
}
