/*
 * Binds the pet-info step of a prescription form to a CreatePrescriptionModel and a click proxy.
 * It pushes five observable strings into text views, uses one observable boolean to set the
 * add-diagnosis view's visibility, and handles clicks on two views. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock and refreshes only the views whose bits are set. The submit
 * click validates the weight typed into the fragment's own field, then checks the diagnosis list,
 * and either navigates or shows one toast for the first failing check.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.common.MedicineUtils;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

/**
 * Implements ClickHandler so that both BindingClickCallback instances route back into
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentCreatePrescriptionPetInfoBindingImpl extends FragmentCreatePrescriptionPetInfoBinding implements BindingClickCallback.ClickHandler {

    /**
     * Stays null because nothing in this binding registers included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to slots 10-20 of the bindings array;
        // mapBindings locates the remaining slots 0-9 from view tags, so together they cover all
        // 21 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_left_tag, 10);
        sViewsWithIds.put(R.id.vw_left_tag_1, 11);
        sViewsWithIds.put(R.id.vw_left_tag_2, 12);
        sViewsWithIds.put(R.id.txv_title, 13);
        sViewsWithIds.put(R.id.txv_weight_title, 14);
        sViewsWithIds.put(R.id.ll_weight_layout, 15);
        sViewsWithIds.put(R.id.txt_weight_desc, 16);
        sViewsWithIds.put(R.id.txv_illness_title, 17);
        sViewsWithIds.put(R.id.rv_diagnose_illness, 18);
        sViewsWithIds.put(R.id.vw_space, 19);
        sViewsWithIds.put(R.id.keyboard_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutFive;
    @NonNull
    private final android.widget.RelativeLayout layoutOne;
    @NonNull
    private final android.widget.RelativeLayout layoutSeven;
    /**
     * mCallback2 is attached to submitSelectPet and mCallback1 to txvAddDiagnose; the number each
     * was built with is the sourceId seen in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // state log flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreatePrescriptionPetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, matching slots 0 through 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePrescriptionPetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, which are slots 0-5 in onFieldChange and in
        // the registration calls of executeBindings; each array slot is cast to the view type
        // found at that index.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the markers by which mapBindings found these views.
        this.etWeight.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutOne = (android.widget.RelativeLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutFive = (android.widget.RelativeLayout) bindings[5];
        this.layoutFive.setTag(null);
        this.layoutSeven = (android.widget.RelativeLayout) bindings[7];
        this.layoutSeven.setTag(null);
        this.submitSelectPet.setTag(null);
        this.txvAddDiagnose.setTag(null);
        this.txvInquiryTime.setTag(null);
        this.txvName.setTag(null);
        this.txvPetInfo.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickCallback(this, 2);
        mCallback1 = new BindingClickCallback(this, 1);
        // Schedules the first binding pass with bit 0x100, which every mask in executeBindings
        // includes, so that pass reads every value and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, but no update is
                // missed because 0x100 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from setClick, even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 17 are the same ids that setClick and setViewModel pass to notifyPropertyChanged;
        // any other id returns false to show the variable does not belong to this binding.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x40 on its own; the proxy is read from mClick
            // only when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in the mask of all six value blocks, so a new model makes the next pass
            // re-read and re-register every observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtmSetUpState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMInquiryTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeightEtStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPetInfoStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMPetOwnerStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddDiagnoseState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtmSetUpState(androidx.databinding.ObservableField<java.lang.String> ViewModelBtmSetUpState, int fieldId) {
        // Only fieldId 0 marks bit 0x1 here; returning true reports that the binding must be
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInquiryTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMInquiryTimeStr, int fieldId) {
        // Same pattern as the other change handlers: slot n sets bit 1<<n, so slot 1 sets 0x2,
        // matching the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightEtStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightEtStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPetInfoStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPetInfoStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPetOwnerStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPetOwnerStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddDiagnoseState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddDiagnoseState, int fieldId) {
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
        // Bits are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btmSetUpStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtmSetUpState = null;
        java.lang.String viewModelMInquiryTimeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightEtStr = null;
        java.lang.String viewModelWeightEtStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMInquiryTimeStr = null;
        com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel viewModel = mViewModel;
        java.lang.String viewModelMPetInfoStrGetValue = null;
        boolean viewModelAddDiagnoseStateGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPetInfoStr = null;
        java.lang.String viewModelMPetOwnerStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPetOwnerStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddDiagnoseState = null;

        // 0x1bf is every bit except 0x40, so a pass caused only by setClick skips all model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block's mask is its own bit plus 0x80 (new model) and 0x100 (full refresh); for
            // example, 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btmSetUpState
                        viewModelBtmSetUpState = viewModel.btmSetUpState;
                    }
                    // Runs even when the field is null, so a listener on an observable from a
                    // replaced model is moved; with a null model btmSetUpStateGet stays null and
                    // null is later passed to the text setter.
                    updateRegistration(0, viewModelBtmSetUpState);


                    if (viewModelBtmSetUpState != null) {
                        // read viewModel.btmSetUpState.get()
                        btmSetUpStateGet = viewModelBtmSetUpState.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInquiryTimeStr
                        viewModelMInquiryTimeStr = viewModel.mInquiryTimeStr;
                    }
                    // LiveData slots use updateLiveDataRegistration, whereas slot 0 is an
                    // ObservableField and uses updateRegistration.
                    updateLiveDataRegistration(1, viewModelMInquiryTimeStr);


                    if (viewModelMInquiryTimeStr != null) {
                        // read viewModel.mInquiryTimeStr.getValue()
                        viewModelMInquiryTimeStrGetValue = viewModelMInquiryTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightEtStr
                        viewModelWeightEtStr = viewModel.weightEtStr;
                    }
                    updateLiveDataRegistration(2, viewModelWeightEtStr);


                    if (viewModelWeightEtStr != null) {
                        // read viewModel.weightEtStr.getValue()
                        viewModelWeightEtStrGetValue = viewModelWeightEtStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPetInfoStr
                        viewModelMPetInfoStr = viewModel.mPetInfoStr;
                    }
                    updateLiveDataRegistration(3, viewModelMPetInfoStr);


                    if (viewModelMPetInfoStr != null) {
                        // read viewModel.mPetInfoStr.getValue()
                        viewModelMPetInfoStrGetValue = viewModelMPetInfoStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPetOwnerStr
                        viewModelMPetOwnerStr = viewModel.mPetOwnerStr;
                    }
                    updateLiveDataRegistration(4, viewModelMPetOwnerStr);


                    if (viewModelMPetOwnerStr != null) {
                        // read viewModel.mPetOwnerStr.getValue()
                        viewModelMPetOwnerStrGetValue = viewModelMPetOwnerStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addDiagnoseState
                        viewModelAddDiagnoseState = viewModel.addDiagnoseState;
                    }
                    updateLiveDataRegistration(5, viewModelAddDiagnoseState);


                    if (viewModelAddDiagnoseState != null) {
                        // read viewModel.addDiagnoseState.getValue()
                        viewModelAddDiagnoseStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddDiagnoseState.getValue());
                    }
            }
        }
        // View writes reuse the masks of the read blocks, so a view is written only on a pass
        // where its value was re-read above.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightEtStrGetValue);
        }
        // Listeners are attached only on a full refresh because the callback objects are final and
        // never replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitSelectPet.setOnClickListener(mCallback2);
            this.txvAddDiagnose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitSelectPet, btmSetUpStateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            AppUtils.setVisibleOrGone(this.txvAddDiagnose, viewModelAddDiagnoseStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvInquiryTime, viewModelMInquiryTimeStrGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, viewModelMPetOwnerStrGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPetInfo, viewModelMPetInfoStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on txvAddDiagnose, and 2 from mCallback2 on
        // submitSelectPet.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment.ClickProxy click = mClick;



                // mClick was copied into a local above, so a setClick running at the same time
                // cannot change the proxy between this check and its use.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Clicking the add-diagnosis view only forwards to the fragment; with no proxy
                    // set, nothing happens.
                    click.fragment.showDiagnose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.fragment.etWeight.getText().toString().trim()
                    java.lang.String etWeightTrim = click.fragment.etWeight.getText().toString().trim();
                    // click.fragment.getActivity()
                    androidx.fragment.app.FragmentActivity clickFragmentActivity;
                    java.lang.String toastMessage;
                    // Checks run in a fixed order: non-empty, isValidDecimal, matchesPattern,
                    // numeric range, then diagnosis list; the first failure shows one toast and
                    // ends the click.
                    if (!TextUtils.isEmpty(etWeightTrim)) {
                        if (!MedicineUtils.isValidDecimal(etWeightTrim)) {
                            clickFragmentActivity = click.fragment.getActivity();
                            // Without an activity the click ends here with no toast and no
                            // navigation.
                            if (clickFragmentActivity == null) {
                                break;
                            }
                            AppUtils.showToast(clickFragmentActivity, "体重0-10000，最多3位小数");
                            break;
                        }
                        if (!MedicineUtils.matchesPattern(etWeightTrim)) {
                            clickFragmentActivity = click.fragment.getActivity();
                            if (clickFragmentActivity == null) {
                                break;
                            }
                            AppUtils.showToast(clickFragmentActivity, "体重0-10000，最多3位小数");
                            break;
                        }
                        // Float.valueOf(etWeight)
                        float floatValueOfEtWeight = java.lang.Float.valueOf(etWeightTrim);
                        // The accepted range excludes zero and includes the top: 10000 passes,
                        // while 0 and 10000.5 both show the range toast.
                        if (floatValueOfEtWeight > 10000.0F || floatValueOfEtWeight <= 0.0F) {
                            clickFragmentActivity = click.fragment.getActivity();
                            if (clickFragmentActivity == null) {
                                break;
                            }
                            AppUtils.showToast(clickFragmentActivity, "体重0-10000，最多3位小数");
                            break;
                        }
                        // A null or empty diagnosis list falls through to the diagnosis-required
                        // toast, so the weight is always checked before the list.
                        if (click.fragment.viewModel.mDiagnoseIllnessList.getValue() != null
                                && click.fragment.viewModel.mDiagnoseIllnessList.getValue().size() != 0) {
                            // isStayingState is set to true before navigating to submit_info.
                            click.fragment.viewModel.isStayingState.setValue(java.lang.Boolean.TRUE);
                            click.fragment.nav().navigate(com.rennefen.gvet.R.id.submit_info);
                            break;
                        }
                        clickFragmentActivity = click.fragment.getActivity();
                        if (clickFragmentActivity == null) {
                            break;
                        }
                        toastMessage = "请填写病情诊断";
                    }
                    else {
                        clickFragmentActivity = click.fragment.getActivity();
                        if (clickFragmentActivity == null) {
                            break;
                        }
                        toastMessage = "请填写体重";
                    }
                    // Shared by the empty-weight branch and the empty-diagnosis branch, each of
                    // which has set its own message.
                    AppUtils.showToast(clickFragmentActivity, toastMessage);
                }
                break;
            }
        }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.btmSetUpState
        flag 1 (0x2L): viewModel.mInquiryTimeStr
        flag 2 (0x4L): viewModel.weightEtStr
        flag 3 (0x8L): viewModel.mPetInfoStr
        flag 4 (0x10L): viewModel.mPetOwnerStr
        flag 5 (0x20L): viewModel.addDiagnoseState
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
