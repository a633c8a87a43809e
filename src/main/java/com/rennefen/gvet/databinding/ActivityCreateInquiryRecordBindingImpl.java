/*
 * Keeps the create-inquiry-record screen in step with its view model using a dirty-bit scheme.
 * Setters and LiveData changes set bits and request a rebind, and executeBindings consumes the
 * bits to update only what changed. The binding observes the model's titleStr and petInquiryInfo
 * MutableLiveData. It feeds titleStr to the included title binding and petInquiryInfo to the pet
 * info text. On a full rebind it installs two click listeners. The title bar's listener finishes
 * the activity. The create button hides the soft keyboard and then calls createSummary. Both
 * listeners act through the click proxy, and only when one is set.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityCreateInquiryRecordBindingImpl extends ActivityCreateInquiryRecordBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 slots. The root, slot 0, holds one include, comment_title, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {4},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // These views have ids and fill slot 3 and slots 5 to 13. Slots 1 and 2 are missing from
        // this list; they hold txvPetInfo and txvCreate, which this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 3);
        sViewsWithIds.put(com.rennefen.gvet.R.id.nestedScrollView, 5);
        sViewsWithIds.put(com.rennefen.gvet.R.id.rv_body_condition, 6);
        sViewsWithIds.put(com.rennefen.gvet.R.id.rv_treat_result, 7);
        sViewsWithIds.put(com.rennefen.gvet.R.id.et_edit, 8);
        sViewsWithIds.put(com.rennefen.gvet.R.id.txv_num, 9);
        sViewsWithIds.put(com.rennefen.gvet.R.id.vw_space, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.rl_bottom_layout, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.keyboard_layout, 12);
        sViewsWithIds.put(com.rennefen.gvet.R.id.vw_space_1, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * mCallback51 is built with source id 1 and goes to the title bar; mCallback52 uses id 2 and
     * goes to txvCreate. The cases in _internalCallbackOnClick use the same numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityCreateInquiryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array by slot. The super call below passes the views in
        // the parent constructor's order, not slot order; for example, etEdit comes from slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateInquiryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 is rlTitleLayout, 1 is titleStr and 2 is petInquiryInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding from slot 4 to this one as its container.
        setContainedBinding(this.rlTitleLayout);
        this.txvCreate.setTag(null);
        this.txvPetInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new BindingClickCallback(this, 2);
        mCallback51 = new BindingClickCallback(this, 1);
        // Replaces the all-ones starting flags with 0x20 alone. Every mask in executeBindings
        // contains 0x20, so the first pass sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 in the mapping, and it appears in 0x2e, 0x2a, 0x2c and 0x20
                // alike.
                mDirtyFlags = 0x20L;
        }
        // Resets the included title binding so it rebuilds along with this one.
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
        // Pending work in either this binding or the included one counts.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 routes to setViewVm and 2 to setClick, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.CreateInquiryRecordModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity.CreateInquiryRecordClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.CreateInquiryRecordModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Flag 3 (0x8) lies inside 0x2a and 0x2c, so a new model reloads both titleStr and
            // petInquiryInfo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity.CreateInquiryRecordClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 4 (0x10) appears in no mask in executeBindings; the click proxy is read from
            // mClick only when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the observer slot, and the three cases set flags 0x1, 0x2 and 0x4
        // in turn. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVmPetInquiryInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        // A flag is set and true returned only when fieldId is 0, the whole-object change.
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
    private boolean onChangeViewVmPetInquiryInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmPetInquiryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during the update
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmTitleStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmPetInquiryInfo = null;
        java.lang.String viewVmPetInquiryInfoGet = null;
        com.rennefen.gvet.ui.state.mine.CreateInquiryRecordModel viewVm = mViewVm;

        // 0x2e covers flags 1, 2, 3 and 5, the bits that either LiveData read depends on.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x2a is flags 1, 3 and 5: titleStr changed, the model was replaced, or a full rebind
            // was requested.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    // Moves observer slot 1 onto the current titleStr and drops any observer on an
                    // earlier model's LiveData. A null model registers null.
                    updateLiveDataRegistration(1, viewVmTitleStr);


                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.getValue()
                        viewVmTitleStrGet = viewVmTitleStr.getValue();
                    }
            }
            // 0x2c is flags 2, 3 and 5, the bits that affect petInquiryInfo.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewVm != null) {
                        // read viewVm.petInquiryInfo
                        viewVmPetInquiryInfo = viewVm.petInquiryInfo;
                    }
                    // Does the same re-registration for slot 2 on petInquiryInfo.
                    updateLiveDataRegistration(2, viewVmPetInquiryInfo);


                    if (viewVmPetInquiryInfo != null) {
                        // read viewVm.petInquiryInfo.getValue()
                        viewVmPetInquiryInfoGet = viewVmPetInquiryInfo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, meaning the first pass or after invalidateAll, because both
            // listener objects are fixed when this binding is built.
            this.rlTitleLayout.setOnClick((android.view.View.OnClickListener)mCallback51);
            this.txvCreate.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the same 0x2a mask as the read, so the title comes from this pass.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A missing model or an unset value hands TextViewBindingAdapter.setText a null
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPetInfo, viewVmPetInquiryInfoGet);
        }
        // Runs the included binding's pending work after setOnClick and setTitleStr have marked
        // it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(rlTitleLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity.CreateInquiryRecordClickProxy click = mClick;


                // mClick is copied to a local so the null check and the call see the same proxy.
                // With no proxy, the title click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getActivity().finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity.CreateInquiryRecordClickProxy click = mClick;


                // The create button uses the same local-copy check, so a null proxy skips both
                // calls below.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The soft keyboard is hidden first, and createSummary runs after it.
                    click.getActivity().hideSoftKeyboard();


                    click.getActivity().createSummary();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitleLayout
        flag 1 (0x2L): viewVm.titleStr
        flag 2 (0x4L): viewVm.petInquiryInfo
        flag 3 (0x8L): viewVm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
