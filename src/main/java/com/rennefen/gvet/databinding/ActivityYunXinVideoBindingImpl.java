/*
 * Binds the video-call screen layout to a view model and a click handler. The constructor maps the
 * inflated view tree into an 18-slot array, caches the views, creates five click callbacks and
 * calls invalidateAll for a first full pass. Setters and LiveData change notifications only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits
 * and clears them, re-reads only the view-model LiveData whose bits are set, updates visibility
 * and text, and pushes the title into the included title binding. Clicks come back through
 * _internalCallbackOnClick, which picks a handler method by source id.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

/**
 * Implements BindingClickCallback.ClickHandler so that each BindingClickCallback built with this
 * and an id can route its click back into _internalCallbackOnClick with that id.
 */
public class ActivityYunXinVideoBindingImpl extends ActivityYunXinVideoBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 binding slots; the include entry says the root (slot 0) contains a
        // comment_title layout whose binding is stored in slot 10, the slot later cast to
        // CommentTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {10},
            new int[] {R.layout.comment_title});
        // Views that have ids but no binding expressions are found by id and placed in slots
        // 11–17; slots 0–9 are views located through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nvv_remote_user, 11);
        sViewsWithIds.put(R.id.nvv_local_user, 12);
        sViewsWithIds.put(R.id.img_speak, 13);
        sViewsWithIds.put(R.id.txv_speak, 14);
        sViewsWithIds.put(R.id.img_switch_camara, 15);
        sViewsWithIds.put(R.id.img_open_camara, 16);
        sViewsWithIds.put(R.id.txv_open_camara, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivityYunXinVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[18] using sIncludes and sViewsWithIds,
        // so the private constructor only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityYunXinVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per onFieldChange case 0–5 (five
        // LiveData fields plus the included binding). The casts must follow the superclass
        // constructor's parameter order; bindings[4] becomes txvWaitingTime.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[12]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[11]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included title binding as a child of this one so the two are treated as a
        // unit when rebinding.
        setContainedBinding(this.rlTitleLayout);
        this.txvWaitingTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new BindingClickCallback(this, 4);
        mCallback21 = new BindingClickCallback(this, 2);
        mCallback20 = new BindingClickCallback(this, 1);
        mCallback24 = new BindingClickCallback(this, 5);
        mCallback22 = new BindingClickCallback(this, 3);
        // Runs only after every view and callback field is assigned, since the rebind it schedules
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 8 (0x100) is included in every mask in
                // executeBindings (0x15f, 0x141, 0x142, 0x144, 0x148, 0x150, 0x100), so this
                // single bit makes the next pass re-read and re-apply everything.
                mDirtyFlags = 0x100L;
        }
        // The included title binding keeps its own dirty bits, so it has to be invalidated
        // separately.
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
        // Pending work can also sit in the child binding even when this binding's own flags are
        // zero.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 18 (viewVm) or 2 (click), telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.YunXinVideoActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.YunXinVideoActivityViewModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Flag 6 (0x40) is part of all five view-model masks, so swapping the view model
            // re-reads every LiveData and moves each observer registration to the new model's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 7 (0x80) appears in no mask in executeBindings, so this starts no view update;
            // the new handler still takes effect because each click reads mClick at the time of
            // the click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData observers need the same lifecycle owner as this one's.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration (0–4) or 5 for the
        // included binding; a true result means a dirty bit was set and a rebind is wanted, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmWaitingTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVmIsWaitJoinState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewVmIsOpenCamaraState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewVmIsDefaultState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmWaitingTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmWaitingTimeStr, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmIsWaitJoinState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmIsWaitJoinState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmIsOpenCamaraState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmIsOpenCamaraState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmIsDefaultState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmIsDefaultState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and zeroing under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.YunXinVideoActivityViewModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmWaitingTimeStr = null;
        java.lang.String viewVmWaitingTimeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        java.lang.String viewVmTitleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmIsWaitJoinState = null;
        java.lang.Boolean viewVmIsWaitJoinStateGetValueBoxed = null;
        boolean viewVmIsWaitJoinStateGetValue = false;
        boolean viewVmIsWaitJoinStateGetValueInvViewVmIsWaitJoinStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmIsOpenCamaraState = null;
        java.lang.Boolean viewVmIsOpenCamaraStateGetValueBoxed = null;
        boolean viewVmIsOpenCamaraStateGetValue = false;
        boolean viewVmIsOpenCamaraStateGetValueInvViewVmIsOpenCamaraStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmIsDefaultState = null;
        java.lang.Boolean viewVmIsDefaultStateGetValueBoxed = null;
        boolean viewVmIsDefaultStateGetValue = false;

        // 0x15f is the union of the five LiveData masks; a pass dirty only in flag 5 or 7 skips
        // every read.
        if ((dirtyFlags & 0x15fL) != 0) {

            // 0x141 is flag 0 (waitingTimeStr), flag 6 (viewVm) or flag 8 (full). Example: after
            // setViewVm the snapshot is 0x40, and 0x40 & 0x141 = 0x40, so this block runs.
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewVm != null) {
                    // read viewVm.waitingTimeStr
                    viewVmWaitingTimeStr = viewVm.waitingTimeStr;
                }
                // Called even when the LiveData is null, so the slot-0 observer on a previous view
                // model's field is dropped; the slot number must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewVmWaitingTimeStr);

                if (viewVmWaitingTimeStr != null) {
                    // read viewVm.waitingTimeStr.getValue()
                    viewVmWaitingTimeStrGetValue = viewVmWaitingTimeStr.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                updateLiveDataRegistration(1, viewVmTitleStr);

                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (viewVm != null) {
                    // read viewVm.isWaitJoinState
                    viewVmIsWaitJoinState = viewVm.isWaitJoinState;
                }
                updateLiveDataRegistration(2, viewVmIsWaitJoinState);

                // A null view model, null LiveData or null value leaves the boxed value null,
                // which safeUnbox turns into false, so the inverse flag is then true.
                if (viewVmIsWaitJoinState != null) {
                    // read viewVm.isWaitJoinState.getValue()
                    viewVmIsWaitJoinStateGetValueBoxed = viewVmIsWaitJoinState.getValue();
                }

                // read viewVm.isWaitJoinState.getValue()
                viewVmIsWaitJoinStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmIsWaitJoinStateGetValueBoxed);
                // read !viewVm.isWaitJoinState.getValue()
                viewVmIsWaitJoinStateGetValueInvViewVmIsWaitJoinStateGetValue = !viewVmIsWaitJoinStateGetValue;
            }
            if ((dirtyFlags & 0x148L) != 0) {

                if (viewVm != null) {
                    // read viewVm.isOpenCamaraState
                    viewVmIsOpenCamaraState = viewVm.isOpenCamaraState;
                }
                updateLiveDataRegistration(3, viewVmIsOpenCamaraState);

                if (viewVmIsOpenCamaraState != null) {
                    // read viewVm.isOpenCamaraState.getValue()
                    viewVmIsOpenCamaraStateGetValueBoxed = viewVmIsOpenCamaraState.getValue();
                }

                // read viewVm.isOpenCamaraState.getValue()
                viewVmIsOpenCamaraStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmIsOpenCamaraStateGetValueBoxed);
                // read !viewVm.isOpenCamaraState.getValue()
                viewVmIsOpenCamaraStateGetValueInvViewVmIsOpenCamaraStateGetValue = !viewVmIsOpenCamaraStateGetValue;
            }
            if ((dirtyFlags & 0x150L) != 0) {

                if (viewVm != null) {
                    // read viewVm.isDefaultState
                    viewVmIsDefaultState = viewVm.isDefaultState;
                }
                updateLiveDataRegistration(4, viewVmIsDefaultState);

                if (viewVmIsDefaultState != null) {
                    // read viewVm.isDefaultState.getValue()
                    viewVmIsDefaultStateGetValueBoxed = viewVmIsDefaultState.getValue();
                }

                // read viewVm.isDefaultState.getValue()
                viewVmIsDefaultStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmIsDefaultStateGetValueBoxed);
            }
        }

        // Example: isWaitJoinState true shows mboundView3 and hides mboundView5 and
        // txvWaitingTime; false or null does the reverse.
        if ((dirtyFlags & 0x144L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView3, viewVmIsWaitJoinStateGetValue);
            AppUtils.setVisibleOrGone(this.mboundView5, viewVmIsWaitJoinStateGetValueInvViewVmIsWaitJoinStateGetValue);
            AppUtils.setVisibleOrGone(this.txvWaitingTime, viewVmIsWaitJoinStateGetValueInvViewVmIsWaitJoinStateGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // mboundView2 is visible only while the camera state reads false (or null).
            AppUtils.setVisibleOrGone(this.mboundView2, viewVmIsOpenCamaraStateGetValueInvViewVmIsOpenCamaraStateGetValue);
        }
        // The callbacks are final and never change, so listeners are attached only on a full
        // invalidate (flag 8). mboundView6–9 get ids 2–5 and the title bar gets id 1.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
            this.mboundView8.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback24);
            this.rlTitleLayout.setOnClick(mCallback20);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Hands the title to the child binding's setter, which sets the child's own dirty bit.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView1, viewVmIsDefaultStateGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Runs for a change in waitingTimeStr, a new view model or a full invalidate, the same
            // 0x141 mask that read the value above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvWaitingTime, viewVmWaitingTimeStrGetValue);
        }
        // Comes after setTitleStr above, so the child applies the new title in this same pass
        // rather than a later one.
        executeBindingsOn(rlTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once, so the null check and the call see the same
        // handler; with no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 1 comes from mCallback20, which is attached to the title bar through
                    // setOnClick.
                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setSwitchAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setCameraChange();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setOpenCamara();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.video.YunXinVideoActivity.ClickHandler click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 5 comes from mCallback24 on mboundView9.
                    click.hangUpMeeting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.waitingTimeStr
        flag 1 (0x2L): viewVm.titleStr
        flag 2 (0x4L): viewVm.isWaitJoinState
        flag 3 (0x8L): viewVm.isOpenCamaraState
        flag 4 (0x10L): viewVm.isDefaultState
        flag 5 (0x20L): rlTitleLayout
        flag 6 (0x40L): viewVm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
