/*
 * Binds the leave-message list screen: a root LinearLayout holding an included comment_title
 * binding, a top bar view and a TabLayout, fed by a LeaveMessageListModel and a click proxy.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and touches only the views whose inputs changed. The
 * view model's titleStr LiveData is pushed into the included title, whose click callback finishes
 * the activity held by the click proxy; LiveData values are observed only after a lifecycle owner
 * has been set.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityLeaveMessageListBindingImpl extends ActivityLeaveMessageListBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include below sits inside slot 0 (the root) and its
        // comment_title binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {2},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Views found only by id: topBar_ll lands in slot 1 and tabLayout in slot 3, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 1);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tabLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public ActivityLeaveMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 4-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 is viewVm.titleStr and id 1 is the
        // included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2]
            , (com.rennefen.gvet.ui.view.tablayout.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback120 = new BindingClickCallback(this, 1);
        // Runs after the callback is built, because the first pass (bit 0x10) hands mCallback120
        // to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing keeps only the full-refresh bit 0x10; every mask
                // tested in executeBindings contains 0x10, so every block runs. During
                // construction this also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, since executeBindingsOn rebinds it at the end of
        // each pass.
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the child check below runs outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 2 are the ids that setViewVm and setClick pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows the variable is not part of this layout.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.LeaveMessageListModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.LeaveMessageListModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x15, so a new view model makes the next pass re-read titleStr
            // and move its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8, so this rebind changes no view; the click
            // handler reads mClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the titleStr LiveData registered in executeBindings and id 1 is the
        // included title binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        // Only fieldId 0 marks the bit; a notification for any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        // Same rule, setting bit 0x2, which no block here tests; the child applies its own changes
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmTitleStrGet = null;
        com.rennefen.gvet.ui.state.mine.LeaveMessageListModel viewVm = mViewVm;
        androidx.lifecycle.LiveData<java.lang.String> viewVmTitleStr = null;

        // Mask 0x15 is titleStr (0x1), viewVm (0x4) or full refresh (0x10). Example: a new
        // titleStr value sets only 0x1, so this block and the setTitleStr block run while the 0x10
        // listener block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                // Re-registers local field 0 on the current titleStr, dropping the observer on any
                // earlier LiveData; with a null viewVm, null is registered and the title becomes
                // null.
                updateLiveDataRegistration(0, viewVmTitleStr);


                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGet = viewVmTitleStr.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.rlTitleLayout.setOnClick(mCallback120);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Null when viewVm, titleStr or its value is null, which clears the title.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGet);
        }
        // Lets the included title apply the values just set on it in this same pass.
        executeBindingsOn(rlTitleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.activity
        com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity clickActivity = null;



        // A null click proxy makes the click a no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            clickActivity = click.activity;

            // Closes the activity that the proxy points to.
            clickActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.titleStr
        flag 1 (0x2L): rlTitleLayout
        flag 2 (0x4L): viewVm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
