/*
 * Binds a RefundReviewModel and a click proxy to the refund review screen, whose root LinearLayout
 * includes a title bar and a swipe-refresh layout. The view model's titleStr LiveData is observed
 * in slot 0. Changes and setters set bits in mDirtyFlags, and executeBindings pushes the title
 * into the included title binding and then runs both included bindings. Title-bar clicks go
 * through ids 1 and 2 to the click proxy's finish and clearCacheDialog.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRefundReviewBindingImpl extends ActivityRefundReviewBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds two includes: comment_title becomes slot 2 and common_swiperefresh
        // becomes slot 3. topBar_ll, which has no expressions, is slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title", "common_swiperefresh"},
            new int[] {2, 3},
            new int[] {com.rennefen.gvet.R.layout.comment_title, com.rennefen.gvet.R.layout.common_swiperefresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.rennefen.gvet.databinding.CommonSwiperefreshBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ActivityRefundReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRefundReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the titleStr LiveData and 1 for the title binding.
        super(bindingComponent, root, 2
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The swipe-refresh binding has no public field, but it is still linked, invalidated,
        // given the lifecycle owner and executed together with the title binding.
        this.mboundView01 = (com.rennefen.gvet.databinding.CommonSwiperefreshBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback100 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        mCallback101 = new app.webview.binding.generated.callback.BindingClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x15 mask, so a full invalidation both rereads the title and
                // reinstalls the two listeners.
                mDirtyFlags = 0x10L;
        }
        rlTitleLayout.invalidateAll();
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
        if (rlTitleLayout.hasPendingBindings()) {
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
        // Variable id 18 is the view model and id 2 is the click proxy. Unknown ids return false.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.RefundReviewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.RefundReviewActivity.RefundReviewClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.RefundReviewModel ViewVm) {
        // 0x4 is part of 0x15, so a new view model rereads its titleStr and moves the LiveData
        // observer to it.
        this.mViewVm = ViewVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.RefundReviewActivity.RefundReviewClickProxy Click) {
        // 0x8 is not tested by executeBindings. The proxy is read from mClick only when a click
        // happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner. The titleStr LiveData registered in slot 0
        // delivers updates only while an owner is set.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        // A value change on the observed LiveData arrives here as fieldId 0 and sets bit 0x1,
        // which is part of the 0x15 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.mine.RefundReviewModel ViewVm = mViewVm;
        androidx.lifecycle.LiveData<java.lang.String> ViewVmTitleStr = null;
        java.lang.String ViewVmTitleStrGet = null;

        // 0x15 = 0x10 (full) | 0x4 (view model) | 0x1 (titleStr). For example, posting a new title
        // sets 0x1, and 0x1 & 0x15 is nonzero.
        if ((dirtyFlags & 0x15L) != 0) {


                if (ViewVm != null) {
                    // read ViewVm.titleStr
                    ViewVmTitleStr = ViewVm.titleStr;
                }
                // This runs even when ViewVm is null, so the observer from a previous view model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, ViewVmTitleStr);


                if (ViewVmTitleStr != null) {
                    // read ViewVm.titleStr.getValue()
                    ViewVmTitleStrGet = ViewVmTitleStr.getValue();
                }
        }
        // The callbacks never change after construction, so the listeners are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlTitleLayout.setOnClick(mCallback100);
            this.rlTitleLayout.setOnRightImgClick(mCallback101);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.rlTitleLayout.setTitleStr(ViewVmTitleStrGet);
        }
        // The title is set before the included bindings execute, so the new title is drawn in this
        // same pass.
        executeBindingsOn(rlTitleLayout);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is attached to the title bar's main click and id 2 to its right image. Both do
        // nothing while no click proxy is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.rennefen.gvet.ui.page.mine.RefundReviewActivity.RefundReviewClickProxy Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.rennefen.gvet.ui.page.mine.RefundReviewActivity.RefundReviewClickProxy Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                // The proxy is read once into a local, so the null check and the clearCacheDialog
                // call use the same object.
                if (ClickJavaLangObjectNull) {


                    Click.clearCacheDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewVm.titleStr
        flag 1 (0x2L): rlTitleLayout
        flag 2 (0x4L): viewVm
        flag 3 (0x8L): click
    flag mapping end*/
}
