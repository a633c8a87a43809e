/*
 * Binds the logout main layout to a LogOutFragment.ClickProxy. The root RelativeLayout and a
 * TextView are found by tag, and the logout_img ImageView is found by id. The constructor builds
 * one click callback with source id 1 and calls invalidateAll, so the first executeBindings pass
 * attaches that callback to the TextView. A tap then reaches _internalCallbackOnClick, which reads
 * the current click proxy and calls onToLogout. Because the proxy is read at click time, setting
 * it later only raises a flag and a property notice and touches no view.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class FragmentLogoutMainBindingImpl extends FragmentLogoutMainBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 sits after the two tagged views at 0 and 1, which matches the three-slot array
        // passed to mapBindings.
        sViewsWithIds.put(R.id.logout_img, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public FragmentLogoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the layout gave these views, so it isn't left as their view tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag executeBindings tests before attaching the click listener, so
                // only a full invalidation re-attaches it.
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            setFeekBackMainClick((com.rennefen.gvet.ui.page.setting.LogOutFragment.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setFeekBackMainViewModel((com.rennefen.gvet.ui.state.LogOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without marking anything dirty, since executeBindings reads no value
     * from it.
     */
    @Override
    public void setFeekBackMainViewModel(@Nullable com.rennefen.gvet.ui.state.LogOutViewModel FeekBackMainViewModel) {
        this.mFeekBackMainViewModel = FeekBackMainViewModel;
    }
    @Override
    public void setFeekBackMainClick(@Nullable com.rennefen.gvet.ui.page.setting.LogOutFragment.ClickProxy FeekBackMainClick) {
        this.mFeekBackMainClick = FeekBackMainClick;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x4, so the pass
            // requested below clears the flag without doing any view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while the pass runs stay set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // feekBackMainClick != null
                boolean feekBackMainClickJavaLangObjectNull = false;
                // feekBackMainClick
                com.rennefen.gvet.ui.page.setting.LogOutFragment.ClickProxy feekBackMainClick = mFeekBackMainClick;



                feekBackMainClickJavaLangObjectNull = (feekBackMainClick) != (null);
                if (feekBackMainClickJavaLangObjectNull) {
                    feekBackMainClick.onToLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feekBackMainClick
        flag 2 (0x4L): null
    flag mapping end*/
}
