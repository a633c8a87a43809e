/*
 * Keeps the logout screen's views in step with its click proxy and view model. The constructor
 * caches the root, an inner LinearLayout and an included comment_title binding. Each setter or
 * LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then clears the
 * flags under the lock and, bit by bit, pushes the view model's title text and one shared click
 * listener into the included title binding. Clicks come back through _internalCallbackOnClick,
 * which reads mClick at click time to choose between navigating up and finishing the activity.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 is the inner LinearLayout, and 2 holds
        // the comment_title binding included inside view 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {2},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // No views are looked up by id, so only tagged views and the include fill the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-slot array in the index order set up
        // in the static block; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, id 0, used for the view model's titleStr LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views are found by their tags during mapping, and each tag is cleared once its view is
        // cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2];
        // Registers the included binding as a child, so lifecycle and rebinding calls reach it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback60 = new BindingClickCallback(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pushes every value, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Both masks used in executeBindings, 0xd
                // (0x1|0x4|0x8) and 0x8, contain 0x8, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included title binding has
            // changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setClick and 17 to setViewModel. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.setting.LogoutActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.LogOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.setting.LogoutActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, because mClick is read only when a click
            // arrives; it only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.LogOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model re-reads titleStr and moves the observer
            // to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding's own LiveData observers follow the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleStr LiveData registered in executeBindings; other ids
                // return false.
                return onChangeViewModelTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Only fieldId 0 marks the title dirty, and returning true tells the runtime to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that lands during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.LogOutViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleStr = null;

        // 0xd is titleStr (0x1), viewModel (0x4) and full refresh (0x8). For example, a title
        // change alone gives 0x1 & 0xd = 0x1, so only this block and setTitleStr run, not the
        // listener block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.titleStr;
                }
                // This runs even when viewModelTitleStr is null, which drops any observer left on
                // a previous LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelTitleStr);

                // read viewModel.titleStr != null
                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.getValue()
                    viewModelTitleStrGetValue = viewModelTitleStr.getValue();
                }
        }
        // The listener is set only on a full refresh, since mCallback60 stays the same for this
        // binding's lifetime.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setOnClick(mCallback60);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or LiveData passes null as the title.
            this.mboundView11.setTitleStr(viewModelTitleStrGetValue);
        }
        // Applies the included binding's pending updates within this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // mClick is copied once, so the null check and the use see the same object. sourceId is
        // not checked because only one listener exists.
        com.rennefen.gvet.ui.page.setting.LogoutActivity.ClickProxy clickProxy = mClick;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no click proxy set, the click does nothing.
        if (clickProxyJavaLangObjectNull) {
            // finish on the result page, or when there is nothing left to navigate up to
            if (clickProxy.activity.nav.getCurrentDestination().getId() ==com.rennefen.gvet.R.id.feekback_fragment_result||!clickProxy.activity.nav.navigateUp()){clickProxy.activity.finish();}
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStr
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
