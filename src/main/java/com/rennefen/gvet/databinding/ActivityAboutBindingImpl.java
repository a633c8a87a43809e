/*
 * Binds the about screen. It pulls the views out of the inflated layout, shows the version text
 * and page title held as LiveData in a SettingModel, and routes taps on five views to an
 * AboutClickProxy. Setters and LiveData changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. The included title bar is a nested binding that this object invalidates, executes and
 * hands its lifecycle owner.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.api.UrlConfig;

import com.rennefen.gvet.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 0, the root, includes the comment_title layout, and that layout's
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {7},
            new int[] {R.layout.comment_title});
        // Views with an id go to fixed slots (top bar 6, logo 8, layout1 9); slots 1 to 5 hold the
        // remaining bound views, which mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar_ll, 6);
        sViewsWithIds.put(R.id.logoLayout, 8);
        sViewsWithIds.put(R.id.layout1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, local ids 0 to 2, matching the cases in
        // onFieldChange; slot 5 becomes txvIcp.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after mapping removes the markers mapBindings searched for; setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.rlTitleLayout);
        this.txvIcp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new BindingClickCallback(this, 1);
        mCallback111 = new BindingClickCallback(this, 5);
        mCallback110 = new BindingClickCallback(this, 4);
        mCallback108 = new BindingClickCallback(this, 2);
        mCallback109 = new BindingClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings
                // (0x2d, 0x29, 0x2c, 0x20), so this single bit makes the next pass do all its
                // work.
                mDirtyFlags = 0x20L;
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
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken; 18 and 2 are
        // the ids the setters pass to notifyPropertyChanged.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.SettingModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.AboutActivity.AboutClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.SettingModel ViewVm) {
        // Bit 0x8 lies in both 0x29 and 0x2c, so the next pass re-reads versionMumber and titleStr
        // from the new model and re-registers both observers; a null model leaves both views with
        // null text.
        this.mViewVm = ViewVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.AboutActivity.AboutClickProxy Click) {
        // Bit 0x10 is in no mask of executeBindings: the listeners read mClick at tap time, so a
        // new handler takes effect without touching any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under: 0 and 2 come from
        // updateLiveDataRegistration in executeBindings, 1 is the title binding. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmVersionMumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmVersionMumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmVersionMumber, int fieldId) {
        // Only field id 0 sets the version bit 0x1; the next pass then updates mboundView1 alone,
        // because 0x1 is in 0x29 but not in 0x2c.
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
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in 0x2c only, so a new title value reaches rlTitleLayout without
                    // rewriting the version text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmVersionMumberGetValue = null;
        java.lang.String viewVmTitleStrGetValue = null;
        com.rennefen.gvet.ui.state.mine.SettingModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmVersionMumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;

        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (viewVm != null) {
                    // read viewVm.versionMumber
                    viewVmVersionMumber = viewVm.versionMumber;
                }
                // Re-registering under local id 0 moves the observer to the current model's
                // LiveData, or drops it when viewVm or its field is null.
                updateLiveDataRegistration(0, viewVmVersionMumber);

                if (viewVmVersionMumber != null) {
                    // read viewVm.versionMumber.getValue()
                    viewVmVersionMumberGetValue = viewVmVersionMumber.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                updateLiveDataRegistration(2, viewVmTitleStr);

                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewVmVersionMumberGetValue);
        }
        // Only the invalidate-all bit attaches listeners; they do not depend on either variable,
        // so once per full invalidation is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback108);
            this.mboundView3.setOnClickListener(mCallback109);
            this.mboundView4.setOnClickListener(mCallback110);
            this.rlTitleLayout.setOnClick(mCallback107);
            this.txvIcp.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        executeBindingsOn(rlTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.mine.AboutActivity.AboutClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // mClick was copied into a local once, so a concurrent setClick cannot null it between the
        // check and the call; with no handler set, every tap is ignored. Example: a tap on
        // mboundView3 carries source id 3 and calls jumpToWeb with UrlConfig.privacyPolicyUrl.
        switch (sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onBackClick();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToWeb("用户协议", UrlConfig.userAgreementUrl);
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToWeb("隐私政策", UrlConfig.privacyPolicyUrl);
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToCancelAccount();
                }
                break;
            }
            case 5: {
                // Unlike cases 2 and 3, this case calls the one-argument jumpToWeb with a fixed
                // URL only.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // opened without a title
                    click.jumpToWeb("https://beian.miit.gov.cn/");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.versionMumber
        flag 1 (0x2L): rlTitleLayout
        flag 2 (0x4L): viewVm.titleStr
        flag 3 (0x8L): viewVm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
