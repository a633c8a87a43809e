/*
 * Connects the doctor business card screen to its view model and click proxy through Android data
 * binding. The constructor maps the inflated views, creates three click callbacks and marks
 * everything dirty. After that, setters and LiveData change notifications set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, re-reads only the LiveData
 * values whose bits are set, re-registers observers on them and pushes the strings into the text
 * views and the included title binding. Clicks come back through _internalCallbackOnClick, which
 * routes by callback id to the activity held by the current click proxy.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.observers.DoctorCardPermissionCallback;
import base.permission.core.PermissionRequester;

/**
 * Implements ClickHandler so the three BindingClickCallback instances created in the constructor
 * can call back into _internalCallbackOnClick with their ids.
 */
public class ActivityDoctorBusinessCardBindingImpl extends ActivityDoctorBusinessCardBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count passed to mapBindings; slot 0 (the root) holds an include
        // of comment_title, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {8},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Views found by id, each mapped to its slot in the bindings array; slots 1 to 6 are
        // filled by mapBindings from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 7);
        sViewsWithIds.put(com.rennefen.gvet.R.id.bitMapLayout, 9);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvDoctorHeadImg, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivShareImageQR, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivCommaicon, 12);
        sViewsWithIds.put(com.rennefen.gvet.R.id.customizeReplyBottum, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityDoctorBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-entry array with views and the included
        // binding, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views once they have been mapped.
        this.downloadSaveButton.setTag(null);
        this.editIconButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.rlTitleLayout);
        this.skilledDesc.setTag(null);
        this.tvDoctorJob.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvHelloName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new BindingClickCallback(this, 2);
        // Ids 2, 3 and 1 are the sourceId values _internalCallbackOnClick switches on;
        // executeBindings attaches 123 to the download/save button, 122 to the edit icon and 121
        // to the title layout.
        mCallback123 = new BindingClickCallback(this, 3);
        mCallback121 = new BindingClickCallback(this, 1);
        // Runs after the callbacks exist because the first pass attaches them; it also replaces
        // the all-ones initial flag value with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit: every mask in executeBindings includes it, so the
                // next pass re-reads all view model fields and re-attaches listeners. The included
                // binding is invalidated as well because it keeps its own flags.
                mDirtyFlags = 0x100L;
        }
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is still set here or the included title binding has unbound
            // changes.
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
        // Returns false for any id other than 18 (view model) and 2 (click proxy), so callers can
        // tell the variable was not used here.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.DoctorBusinessCardModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.DoctorBusinessCardModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // 0x40 is part of every LiveData mask, so a new view model makes the next pass re-read
            // and re-register all five LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 appears in no executeBindings mask: the callbacks read mClick only when a click
            // happens, so a new proxy takes effect without rebinding listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0 doctorLevel, 1
        // doctorName, 2 helloNameTips, 3 titleStr, 4 skilledDesc), and 5 is the included title
        // binding. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmDoctorLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewVmDoctorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVmHelloNameTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewVmSkilledDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmDoctorLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmDoctorLevel, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmDoctorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmDoctorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmHelloNameTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmHelloNameTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmSkilledDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmSkilledDesc, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmTitleStrGetValue = null;
        java.lang.String viewVmDoctorLevelGetValue = null;
        com.rennefen.gvet.ui.state.mine.DoctorBusinessCardModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmDoctorLevel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmDoctorName = null;
        java.lang.String viewVmDoctorNameGetValue = null;
        java.lang.String viewVmHelloNameTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmHelloNameTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmSkilledDesc = null;
        java.lang.String viewVmSkilledDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;

        // 0x15f combines the five LiveData bits (0x1f), the view model bit 0x40 and the
        // full-refresh bit 0x100; when none is set, no value is read.
        if ((dirtyFlags & 0x15fL) != 0) {


            // Each field block tests its own bit plus 0x40 and 0x100. For example, when doctorName
            // emits, onFieldChange(1) sets 0x2, and 0x2 & 0x142 is nonzero, so only the doctorName
            // block runs and only tvDoctorName is updated below.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewVm != null) {
                        // read viewVm.doctorLevel
                        viewVmDoctorLevel = viewVm.doctorLevel;
                    }
                    // With no view model the LiveData is null, so the registration for slot 0 is
                    // dropped and the text below is set to null.
                    updateLiveDataRegistration(0, viewVmDoctorLevel);


                    if (viewVmDoctorLevel != null) {
                        // read viewVm.doctorLevel.getValue()
                        viewVmDoctorLevelGetValue = viewVmDoctorLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewVm != null) {
                        // read viewVm.doctorName
                        viewVmDoctorName = viewVm.doctorName;
                    }
                    updateLiveDataRegistration(1, viewVmDoctorName);


                    if (viewVmDoctorName != null) {
                        // read viewVm.doctorName.getValue()
                        viewVmDoctorNameGetValue = viewVmDoctorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewVm != null) {
                        // read viewVm.helloNameTips
                        viewVmHelloNameTips = viewVm.helloNameTips;
                    }
                    updateLiveDataRegistration(2, viewVmHelloNameTips);


                    if (viewVmHelloNameTips != null) {
                        // read viewVm.helloNameTips.getValue()
                        viewVmHelloNameTipsGetValue = viewVmHelloNameTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    updateLiveDataRegistration(3, viewVmTitleStr);


                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.getValue()
                        viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewVm != null) {
                        // read viewVm.skilledDesc
                        viewVmSkilledDesc = viewVm.skilledDesc;
                    }
                    updateLiveDataRegistration(4, viewVmSkilledDesc);


                    if (viewVmSkilledDesc != null) {
                        // read viewVm.skilledDesc.getValue()
                        viewVmSkilledDescGetValue = viewVmSkilledDesc.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full refresh, since the callback objects never
            // change.
            this.downloadSaveButton.setOnClickListener(mCallback123);
            this.editIconButton.setOnClickListener(mCallback122);
            this.rlTitleLayout.setOnClick(mCallback121);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The title string goes into the included binding's variable rather than into a view
            // of this layout.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skilledDesc, viewVmSkilledDescGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorJob, viewVmDoctorLevelGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, viewVmDoctorNameGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelloName, viewVmHelloNameTipsGetValue);
        }
        // Runs the child's pending bindings in this same pass, so the title set above is applied
        // now.
        executeBindingsOn(rlTitleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick to a local first, so a concurrent setClick cannot change it
        // between the check and the call. A click with no proxy set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity.ClickProxy click = mClick;
                boolean clickIsNull = false;



                clickIsNull = (click) != (null);
                if (clickIsNull) {
                    // ask for the activity's permissions and hand the result to the card callback
                    com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity activity = click.activity;
                    // Download/save button: requests the activity's permissions and passes the
                    // outcome to a DoctorCardPermissionCallback built with the proxy.
                    new PermissionRequester(activity).request(click.activity.permissions).subscribe(new DoctorCardPermissionCallback(click));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity.ClickProxy click = mClick;
                boolean clickIsNull = false;



                clickIsNull = (click) != (null);
                if (clickIsNull) {
                    // Edit icon button.
                    click.activity.editItemDate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity.ClickProxy click = mClick;
                boolean clickIsNull = false;



                clickIsNull = (click) != (null);
                if (clickIsNull) {
                    // Comes from the included title layout's click and closes the activity.
                    click.activity.finish();
                }
                break;
            }
        }
    }
}
