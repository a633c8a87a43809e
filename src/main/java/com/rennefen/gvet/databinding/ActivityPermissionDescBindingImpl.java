/*
 * Drives the permission description screen. It maps the inflated views into fields, attaches five
 * click callbacks once, keeps the included title bar's text in step with the view model's titleStr
 * LiveData, and sends each click to the activity held by the click proxy. Pending work is tracked
 * in the mDirtyFlags bit set. Setters and LiveData changes set bits under the object's lock, and
 * executeBindings takes and clears them, then updates only the parts whose bits were set. Each
 * click callback carries a source number that _internalCallbackOnClick switches on.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.ui.page.mine.PermissionDescActivity;
import com.rennefen.gvet.ui.state.mine.SettingModel;

public class ActivityPermissionDescBindingImpl extends ActivityPermissionDescBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots. Slot 0, the root, contains the comment_title layout,
        // and that layout's binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {6},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Views known only by id take slots 5 and 7 to 15. Slots 0 to 4 are found by their tags,
        // which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 5);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tipsLayout, 7);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tipsImg, 8);
        sViewsWithIds.put(com.rennefen.gvet.R.id.layout1, 9);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvCamera, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivArrow1, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvStorage, 12);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivArrow2, 13);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvMike, 14);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivArrow3, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout cameraLayout;
    @NonNull
    private final android.widget.RelativeLayout storageLayout;
    @NonNull
    private final android.widget.RelativeLayout micLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMic;
    @Nullable
    private final android.view.View.OnClickListener mCallbackStorage;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCamera;
    @Nullable
    private final android.view.View.OnClickListener mCallbackHideTips;

    public ActivityPermissionDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-element array using the two tables above.
        // The private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the title binding and slot 1
        // for viewVm.titleStr, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.closeImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraLayout = (android.widget.RelativeLayout) bindings[2];
        this.cameraLayout.setTag(null);
        this.storageLayout = (android.widget.RelativeLayout) bindings[3];
        this.storageLayout.setTag(null);
        this.micLayout = (android.widget.RelativeLayout) bindings[4];
        this.micLayout.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallbackCamera = new BindingClickCallback(this, 3);
        // Each number is the sourceId passed back to _internalCallbackOnClick: 1 is back, 2 hides
        // the tips, 3 is camera, 4 is storage and 5 is microphone.
        mCallbackStorage = new BindingClickCallback(this, 4);
        mCallbackBack = new BindingClickCallback(this, 1);
        mCallbackHideTips = new BindingClickCallback(this, 2);
        mCallbackMic = new BindingClickCallback(this, 5);
        // This must come after the callbacks exist, because the full refresh it requests is the
        // pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x10 alone enables both
                // branches of executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title binding also counts as pending here.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 goes to setViewVm and id 2 goes to setClick. Any other id changes nothing
        // and returns false.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.SettingModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.PermissionDescActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.SettingModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x16 mask, so the next pass re-reads titleStr from the new
            // model. A null model ends up setting a null title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.PermissionDescActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x8. The callbacks read mClick when a click
            // happens, so a new proxy takes effect on the next click without any view being
            // touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the title binding observes LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the field was registered: 0 for the title binding, 1
        // for the titleStr LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets bit 0x2. The 0x16 mask picks
        // that bit up, so the new value reaches the title, and returning true asks for a rebind.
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
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingModel viewVm = mViewVm;
        java.lang.String viewVmTitleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;

        // 0x16 combines 0x2 (titleStr value changed), 0x4 (viewVm replaced) and 0x10 (full
        // refresh). For example, after only setViewVm the flags are 0x4, and 0x4 & 0x16 = 0x4, so
        // this branch runs while the 0x10 listener branch is skipped.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                // Moves the slot-1 observer to the current LiveData, or drops it when there is
                // none, so that later value changes come back through onFieldChange.
                updateLiveDataRegistration(1, viewVmTitleStr);


                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
        }
        // The callbacks are final and never replaced, so attaching them on a full refresh is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeImg.setOnClickListener(mCallbackHideTips);
            this.cameraLayout.setOnClickListener(mCallbackCamera);
            this.storageLayout.setOnClickListener(mCallbackStorage);
            this.micLayout.setOnClickListener(mCallbackMic);
            // The back callback is handed to the included title binding rather than set on a view
            // here.
            this.rlTitleLayout.setOnClick(mCallbackBack);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        // Runs the title binding's pending work now, so the text set above shows in the same pass.
        executeBindingsOn(rlTitleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        PermissionDescActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is read once into a local, so every branch below uses the same proxy. When there
        // is no proxy, every click does nothing.
        clickJavaLangObjectNull = (click) != (null);



        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    // click.activity.finish()
                    click.activity.finish();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // hide the tips bar
                    click.activity.tipsLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                // Cases 3 to 5 each pass a title, a message and that row's permissions to
                // clearCacheDialog. The camera row asks for the camera plus both external storage
                // permissions, the storage row for the two storage permissions, and the microphone
                // row for RECORD_AUDIO.
                if (clickJavaLangObjectNull) {
                    click.activity.clearCacheDialog("\u5f00\u542f\u76f8\u673a\u8bbf\u95ee\u6743\u9650", "\u4e3a\u4e86\u4fdd\u8bc1APP\u7684\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u5141\u8bb8\u6388\u6743\uff0c\u4ee5\u4fbf\u95ee\u8bca\u62cd\u6444\u89c6\u9891\u3001\u56fe\u7247\u3001\u8bbe\u7f6e\u5934\u50cf\u3002", new java.lang.String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.activity.clearCacheDialog("\u5f00\u542f\u5b58\u50a8\u7a7a\u95f4\u8bbf\u95ee\u6743\u9650", "\u4e3a\u4e86\u4fdd\u8bc1APP\u7684\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u5141\u8bb8\u6388\u6743\uff0c\u4ee5\u4fbf\u95ee\u8bca\u4e0a\u4f20\u56fe\u7247\u3001\u8bbe\u7f6e\u5934\u50cf\u3001\u4fdd\u5b58\u4e8c\u7ef4\u7801\u540d\u7247", new java.lang.String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.activity.clearCacheDialog("\u5f00\u542f\u9ea6\u514b\u98ce\u8bbf\u95ee\u6743\u9650", "\u4e3a\u4e86\u4fdd\u8bc1APP\u7684\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u5141\u8bb8\u6388\u6743\uff0c\u4ee5\u4fbf\u95ee\u8bca\u65f6\u8bed\u97f3\u8f6c\u6587\u5b57\u3002", new java.lang.String[]{"android.permission.RECORD_AUDIO"});
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitleLayout
        flag 1 (0x2L): viewVm.titleStr
        flag 2 (0x4L): viewVm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
