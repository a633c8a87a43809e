/*
 * Keeps the message screen in step with three LiveData values from its view model and a click
 * handler. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the flags out under the lock and uses masks that each combine one value's
 * bit with the view model bit and the full-refresh bit. With them it re-reads only the affected
 * LiveData, re-registers its observer, and updates the visibility of two text views and the list,
 * as well as the title. Three listeners with source ids 1 to 3 route clicks through
 * _internalCallbackOnClick, which reads mClick at click time.
 */
package com.rennefen.gvet.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.api.UrlConfig;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.ui.page.WebViewActivity;

public class ActivityMessageBindingImpl extends ActivityMessageBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 to 5 are tagged views, 6 holds the comment_title binding
        // included inside view 1, and 7 is filled by the id lookup below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {6},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // swplayout is found by its id rather than a tag and is stored at slot 7.
        sViewsWithIds.put(com.rennefen.gvet.R.id.swplayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array once, and its index order must match the static
        // tables and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local field slots: 0 is hasDatas, 1 the included title binding, 2
        // showClearMsg and 3 titleStr.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        // Views are found by their tags during mapping, and each tag is cleared once its view is
        // cached.
        this.msgListView.setTag(null);
        // Makes the title binding a child so that invalidateAll, setLifecycleOwner and
        // executeBindingsOn reach it.
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback106 = new BindingClickCallback(this, 3);
        mCallback104 = new BindingClickCallback(this, 1);
        mCallback105 = new BindingClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings (0x5d, 0x51, 0x54,
                // 0x58, 0x40) contains it, so all views update on the next pass.
                mDirtyFlags = 0x40L;
        }
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when the included title binding has work, so anything
        // waiting on this binding waits for the title too.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to setViewVm and id 2 to setClick; other ids return false.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.MessageActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.MessageActivity.BindingEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.MessageActivityViewModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // 0x10 is part of 0x51, 0x54 and 0x58, so a new view model re-reads all three LiveData
            // fields and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.MessageActivity.BindingEventHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in no mask, because mClick is read only when a click arrives and no view
            // depends on it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner too, so that its own LiveData bindings observe.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one local field slot to its own dirty bit; unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmHasDatas((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewVmShowClearMsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmHasDatas(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmHasDatas, int fieldId) {
        // fieldId 0 means the whole value changed. Setting 0x1 selects the 0x51 blocks, so
        // mboundView3 and msgListView update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        // 0x2 is checked by no mask in executeBindings; it only keeps hasPendingBindings true
        // until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmShowClearMsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmShowClearMsg, int fieldId) {
        // 0x4 selects the 0x54 blocks, which set mboundView2's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        // 0x8 selects the 0x58 blocks, which push the title into rlTitleLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands mid-pass sets a new
            // bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewVmHasDatasNot = false;
        boolean viewVmHasDatasGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmShowClearMsg = null;
        java.lang.String viewVmTitleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmHasDatas = null;
        com.rennefen.gvet.ui.state.MessageActivityViewModel viewVm = mViewVm;
        boolean viewVmShowClearMsgGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;

        // 0x5d is 0x1|0x4|0x8|0x10|0x40, the union of the three masks below, so no LiveData is
        // read when only the click or title-binding bits are set.
        if ((dirtyFlags & 0x5dL) != 0) {


            // 0x51 is hasDatas (0x1), viewVm (0x10) and full refresh (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.hasDatas
                        viewVmHasDatas = viewVm.hasDatas;
                    }
                    // Passing null when viewVm is null drops any observer left on a previous
                    // hasDatas. safeUnbox turns a null LiveData or a null value into false. Then
                    // viewVmHasDatasNot is true, so mboundView3 gets true and msgListView gets
                    // false.
                    updateLiveDataRegistration(0, viewVmHasDatas);

                    // read viewVm.hasDatas.getValue()
                    viewVmHasDatasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmHasDatas != null ? viewVmHasDatas.getValue() : null);
                    // read !(viewVm.hasDatas.getValue())
                    viewVmHasDatasNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewVmHasDatasGetValue));
            }
            // 0x54 is showClearMsg (0x4), viewVm and full refresh; a missing value unboxes to
            // false.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.showClearMsg
                        viewVmShowClearMsg = viewVm.showClearMsg;
                    }
                    updateLiveDataRegistration(2, viewVmShowClearMsg);

                    // read viewVm.showClearMsg.getValue()
                    viewVmShowClearMsgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmShowClearMsg != null ? viewVmShowClearMsg.getValue() : null);
            }
            // 0x58 is titleStr (0x8), viewVm and full refresh; a null view model or LiveData
            // leaves the title null.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    updateLiveDataRegistration(3, viewVmTitleStr);

                    // read viewVm.titleStr != null
                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.getValue()
                        viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                    }
            }
        }
        // For example, a showClearMsg change alone gives dirtyFlags = 0x4, so this block runs and
        // the 0x40, 0x58 and 0x51 blocks are skipped.
        if ((dirtyFlags & 0x54L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView2, viewVmShowClearMsgGetValue);
        }
        // Listeners are set only on a full refresh; the callbacks are fixed and read mClick
        // themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback106);
            this.rlTitleLayout.setOnClick(mCallback104);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // mboundView3 and msgListView always get opposite flags, so one receives true and the
            // other false.
            AppUtils.setVisibleOrGone(this.mboundView3, viewVmHasDatasNot);
            AppUtils.setVisibleOrGone(this.msgListView, viewVmHasDatasGetValue);
        }
        // Applies the title binding's own pending updates in this same pass.
        executeBindingsOn(rlTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.rennefen.gvet.ui.page.MessageActivity.BindingEventHandler clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull_1 = false;

        // mClick is read once into clickProxy, and each branch checks it for null, so clicks that
        // arrive before setClick do nothing. Source 1, the title binding, finishes the activity.
        if (sourceId == 1) {
            clickProxyJavaLangObjectNull = (clickProxy) != (null);

            if (clickProxyJavaLangObjectNull) {
                clickProxy.activity.finish();
            }

        }
        else if (sourceId == 2) {
            // Source 2 is mboundView2: it shows the loading dialog first, then calls
            // requestMessageDatasRed on the activity's view model request object.
            clickProxyJavaLangObjectNull_1 = (clickProxy) != (null);

            if (clickProxyJavaLangObjectNull_1) {
                clickProxy.activity.showLoadingDialog();
                clickProxy.activity.viewModel.accountRequest.requestMessageDatasRed();
            }

        }
        else if (sourceId == 3) {
            // Source 3 is the mboundView5 button; sourceId values outside 1 to 3 match no branch
            // and do nothing.
            clickProxyJavaLangObjectNull_1 = (clickProxy) != (null);

            if (clickProxyJavaLangObjectNull_1) {
                // open the help center page in the web view
                Bundle bundle = new Bundle();
                // The title is a fixed string and the url comes from UrlConfig, both passed in the
                // bundle under the keys title and url.
                bundle.putString("title", "\u5e2e\u52a9\u4e2d\u5fc3");
                bundle.putString("url", UrlConfig.helpCenterUrl);
                clickProxy.activity.openActivity(WebViewActivity.class, bundle);
            }

        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewVm.hasDatas
        flag 1 (0x2L): rlTitleLayout
        flag 2 (0x4L): viewVm.showClearMsg
        flag 3 (0x8L): viewVm.titleStr
        flag 4 (0x10L): viewVm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
