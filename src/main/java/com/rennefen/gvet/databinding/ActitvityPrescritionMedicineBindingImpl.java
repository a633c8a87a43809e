/*
 * Binds the prescription medicine search screen to a PrescriptionMedicineModel and sends its
 * clicks to the activity's ClickProxy. The constructor maps the inflated layout into a 15-slot
 * array, keeps the views it updates, builds four BindingClickCallbacks and marks a full rebind.
 * Setters and observable change handlers OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the model fields whose bit (or
 * the view-model or full-rebind bit) is set, and pushes the values into views. Text typed into
 * etMedicine flows back to searchEtStr through an inverse listener, and the included title binding
 * is refreshed along with this one.
 */
package com.rennefen.gvet.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity;

/**
 * Implements ClickHandler so each BindingClickCallback can report a click back here with its
 * source id, which _internalCallbackOnClick switches on.
 */
public class ActitvityPrescritionMedicineBindingImpl extends ActitvityPrescritionMedicineBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the count given to mapBindings. The comment_title layout is
        // included inside the view at slot 2, and its binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2,
            new String[] {"comment_title"},
            new int[] {10},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 11–14, so the base class fields
        // for them can still be filled.
        sViewsWithIds.put(com.rennefen.gvet.R.id.rl_search_layout, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.emptyText, 12);
        sViewsWithIds.put(com.rennefen.gvet.R.id.keyboard_layout, 13);
        sViewsWithIds.put(com.rennefen.gvet.R.id.btm_tips, 14);
    }
    /**
     * Runs when etMedicine's text changes and writes the text into viewModel.searchEtStr. If the
     * model or the field is null, the typed text is not stored. Each write fires the field's
     * change, which sets bit 0x1 and leads executeBindings to write the text back into etMedicine.
     */
    private androidx.databinding.InverseBindingListener etMedicineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchEtStr.get()
            //         is viewModel.searchEtStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMedicine);
            // viewModel
            com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchEtStr
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchEtStr = null;
            // viewModel.searchEtStr != null
            boolean viewModelSearchEtStrJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchEtStr = viewModel.searchEtStr;

                viewModelSearchEtStrJavaLangObjectNull = (viewModelSearchEtStr) != (null);
                if (viewModelSearchEtStrJavaLangObjectNull) {

                    // viewModel.searchEtStr.set((java.lang.String) callbackArg_0)
                    viewModelSearchEtStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Child binding for the included title layout, taken from slot 10. Its clicks and title are
     * set from executeBindings.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * Source ids come from the constructor: 1 is the title click and finishes the activity, 2 is
     * mboundView3 and opens the list screen, 3 is txvDiagnoseSearch and calls requestFirshList, 4
     * is mboundView6 and clears the search text. If mClick is null, or the id is any other value,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickProxy
        com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity.ClickProxy clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        switch (sourceId) {
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.activity.requestFirshList();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.activity.finish();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    // Clearing searchEtStr goes through the observable. It sets bit 0x1, so the
                    // next binding pass writes the empty text into etMedicine.
                    clickProxy.activity.viewModel.searchEtStr.set("");
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    Bundle bundle = new Bundle();

                    // Carries the activity's current isAddMedicineState flag to the list screen
                    // under the key of the same name.
                    bundle.putBoolean("isAddMedicineState", clickProxy.activity.isAddMedicineState);
                    clickProxy.activity.openActivity(PrescriptionMedicineListActivity.class, bundle);
                }
                break;
            }
        }

    }

    public ActitvityPrescritionMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 15 slots, using sIncludes and sViewsWithIds, before
        // the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActitvityPrescritionMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It matches localFieldId 0–4 in onFieldChange
        // and the registration ids in executeBindings. The slot casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared only on views this binding drives. The id-only views in slots 11–14 are
        // left untouched.
        this.editlayout.setTag(null);
        this.etMedicine.setTag(null);
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[10];
        // Registers the title binding as a child, so it is linked to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvView.setTag(null);
        this.txvDiagnoseSearch.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback138 = new BindingClickCallback(this, 1);
        // Field names and source ids don't follow the same order. For example, mCallback140
        // carries id 3, the search action.
        mCallback140 = new BindingClickCallback(this, 3);
        mCallback139 = new BindingClickCallback(this, 2);
        mCallback141 = new BindingClickCallback(this, 4);
        // Sets the full-rebind bit. The four callbacks and the text watcher are attached only when
        // that bit is set, so this call is what wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x80 alone. That is
                // enough because every mask in executeBindings includes 0x80: for example, 0x80 &
                // 0xd0 is 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        // The included title binding is invalidated too, so it redraws along with this one.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits or the title binding has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 17 are the same ids that setClick and setViewModel pass to
        // notifyPropertyChanged. For any other id the method returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 marks the click proxy as changed. Clicks read mClick when they happen, so
            // the new proxy takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask (0xc1 through 0xd0). A new model therefore
            // re-reads all five fields and moves observers onto that model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData fields (clearState and editMedicineState) are observed only when a
        // lifecycle owner is set. The owner is forwarded so the title binding uses the same one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is searchEtStr, 1 is clearState, 2 is editMedicineState, 3 is titleStr and 4 is
        // noResultState. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchEtStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEditMedicineState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNoResultState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchEtStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchEtStr, int fieldId) {
        // Only field id 0 marks the value dirty, here as bit 0x1. Other ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearState, int fieldId) {
        // Same pattern for clearState, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMedicineState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditMedicineState, int fieldId) {
        // Same pattern for editMedicineState, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Same pattern for titleStr, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoResultState, int fieldId) {
        // Same pattern for noResultState, using bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchEtStrGet = null;
        java.lang.Boolean viewModelClearStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClearStateGetValue = false;
        java.lang.Boolean viewModelEditMedicineStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditMedicineStateGetValue = false;
        java.lang.String viewModelTitleStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGet = false;
        // The model is read once, so the whole pass uses a single model even if setViewModel runs
        // meanwhile.
        com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGetBoolean0x13 = false;
        java.lang.Boolean viewModelNoResultStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoResultState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditMedicineState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchEtStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;

        // 0xc1 is the full-rebind bit 0x80, the model bit 0x40 and the searchEtStr bit 0x1. For
        // example, after only setViewModel the flags are 0x40, so this block and the four blocks
        // below all run.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchEtStr
                    viewModelSearchEtStr = viewModel.searchEtStr;
                }
                // Moves the slot-0 listener onto the current field. With no model the field is
                // null, so the old listener is dropped and later changes no longer set bit 0x1.
                updateRegistration(0, viewModelSearchEtStr);


                if (viewModelSearchEtStr != null) {
                    // read viewModel.searchEtStr.get()
                    viewModelSearchEtStrGet = viewModelSearchEtStr.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clearState
                    viewModelClearState = viewModel.clearState;
                }
                // The LiveData version of registration. It observes clearState for the lifecycle
                // owner set on this binding.
                updateLiveDataRegistration(1, viewModelClearState);


                if (viewModelClearState != null) {
                    // read viewModel.clearState.getValue()
                    viewModelClearStateGetValue = viewModelClearState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelClearStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearStateGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editMedicineState
                    viewModelEditMedicineState = viewModel.editMedicineState;
                }
                updateLiveDataRegistration(2, viewModelEditMedicineState);


                if (viewModelEditMedicineState != null) {
                    // read viewModel.editMedicineState.getValue()
                    viewModelEditMedicineStateGetValue = viewModelEditMedicineState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editMedicineState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditMedicineStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditMedicineStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.titleStr;
                }
                updateRegistration(3, viewModelTitleStr);


                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = viewModelTitleStr.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noResultState
                    viewModelNoResultState = viewModel.noResultState;
                }
                updateRegistration(4, viewModelNoResultState);


                if (viewModelNoResultState != null) {
                    // read viewModel.noResultState.get()
                    viewModelNoResultStateGet = viewModelNoResultState.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noResultState.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultStateGet);
                // read !androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGet
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGetBoolean0x13 = !androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGet;
        }

        // Write phase: each view is updated only when the same mask that guarded its read is set,
        // so the values used here were read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            AppUtils.setVisibleOrGone(this.editlayout, androidxDatabindingViewDataBindingSafeUnboxViewModelEditMedicineStateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMedicine, viewModelSearchEtStrGet);
        }
        // The listeners never change, so they are attached only on the full-rebind bit, not on
        // every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Installs the inverse listener as a text watcher, so edits in etMedicine reach
            // searchEtStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMedicine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMedicineandroidTextAttrChanged);
            this.mboundView21.setOnClick(mCallback138);
            this.mboundView3.setOnClickListener(mCallback139);
            this.mboundView6.setOnClickListener(mCallback141);
            this.txvDiagnoseSearch.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView21.setTitleStr(viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelClearStateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGetBoolean0x13);
            AppUtils.setVisibleOrGone(this.rvView, androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultStateGet);
        }
        // Runs the title binding's pending work after its title and click listener were set above.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
