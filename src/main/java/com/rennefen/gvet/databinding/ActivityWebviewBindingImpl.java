/*
 * Binds the web-view screen's layout: a root LinearLayout, the included title bar binding
 * (CommentTitleBinding) inside aboutToplayout, and a FrameLayout content area. setWebClick and
 * setWebviewVm store their values, set dirty bits in mDirtyFlags and request a rebind, and
 * onFieldChange sets the title bit when the view model's title LiveData changes. executeBindings
 * takes and clears those bits under the lock, pushes the title string and the click callback into
 * the title binding, then runs the title binding's own pending work. A click reported through
 * mCallback103 arrives in _internalCallbackOnClick, which steps the web view back or finishes the
 * owning activity.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding implements BindingClickCallback.ClickHandler {

    /**
     * Sized for four bound views; slot 1 hosts the include of comment_title, whose binding is
     * stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {2},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // contentlyout has an id but no expressions, so it gets its own slot 3, which the private
        // constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.contentlyout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every invalidate, pending check, lifecycle owner and rebind on this binding is forwarded to
     * the included title binding.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array matching the indices set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, index 0, used for the view
        // model's title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the tags set for view lookup leaves the views' tags free for other use once
        // mapping is done.
        this.aboutToplayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback103 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        // Starts with flag 0x8 set, so the first executeBindings installs the click callback and
        // also reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 falls inside both the 0xd title mask and the
                // click mask, so a full pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding's pending work counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20 and 21 are accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (20 == variableId) {
            setWebClick((com.rennefen.gvet.ui.page.WebViewActivity.ClickProxy) variable);
        }
        else if (21 == variableId) {
            setWebviewVm((com.rennefen.gvet.ui.state.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebClick(@Nullable com.rennefen.gvet.ui.page.WebViewActivity.ClickProxy WebClick) {
        this.mWebClick = WebClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setWebviewVm(@Nullable com.rennefen.gvet.ui.state.WebViewViewModel WebviewVm) {
        this.mWebviewVm = WebviewVm;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so a new view model makes the next pass re-read
            // its title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title LiveData, is ever registered; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeWebviewVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebviewVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> WebviewVmTitle, int fieldId) {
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
        // Snapshot and clear under the same lock the setters use, so a change arriving mid-pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWebviewVmTitle = null;
        com.rennefen.gvet.ui.state.WebViewViewModel webviewVm = mWebviewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> webviewVmTitle = null;

        // 0xd is 0x1 | 0x4 | 0x8: a title change, a replaced view model, or a full invalidation;
        // for example setWebviewVm leaves 0x4, and 0x4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (webviewVm != null) {
                    // read WebviewVm.title
                    webviewVmTitle = webviewVm.title;
                }
                // Re-registers slot 0 on each such pass so observation follows whichever title
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, webviewVmTitle);


                // With no view model or no LiveData the title pushed below stays null.
                if (webviewVmTitle != null) {
                    // read WebviewVm.title.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxWebviewVmTitle = webviewVmTitle.getValue();
                }
        }
        // The callback object never changes, so it is only handed over on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClick(mCallback103);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTitleStr(androidxDatabindingViewDataBindingSafeUnboxWebviewVmTitle);
        }
        // Runs the title binding's pending work now, so the title and listener just set reach its
        // views in this same pass.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // webClick
        com.rennefen.gvet.ui.page.WebViewActivity.ClickProxy webClick = mWebClick;
        // webClick != null
        boolean webClickJavaLangObjectNull = false;



        webClickJavaLangObjectNull = (webClick) != (null);
        // With no click proxy set, the click does nothing.
        if (webClickJavaLangObjectNull) {

            //read webClick.owner.agentWeb.getWebCreator().getWebView().canGoBack()
            boolean CallagentWebgetWebCreatorgetWebViewCanGoBack = false;
            // If the web view has history the click goes back one page; otherwise the owner
            // activity is finished.
            CallagentWebgetWebCreatorgetWebViewCanGoBack = webClick.owner.agentWeb.getWebCreator().getWebView().canGoBack();
            if (CallagentWebgetWebCreatorgetWebViewCanGoBack) {
                //read webClick.owner.agentWeb.getWebCreator().getWebView()
                webClick.owner.agentWeb.getWebCreator().getWebView()
                // read webClick.owner.agentWeb.getWebCreator().getWebView().goBack()
                .goBack();
            }
            else {
                // read webClick.owner
                webClick.owner
                // read webClick.owner.finish()
                .finish();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webviewVm.title
        flag 1 (0x2L): webClick
        flag 2 (0x4L): webviewVm
        flag 3 (0x8L): null
    flag mapping end*/
}
