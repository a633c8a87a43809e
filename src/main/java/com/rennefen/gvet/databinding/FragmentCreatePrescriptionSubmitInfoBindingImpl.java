/*
 * Keeps the prescription submit form's views in step with a CreatePrescriptionModel and sends its
 * four clicks to the fragment's ClickProxy. Setters and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the model fields whose bits are set, re-registers their observers, and then
 * writes texts and visibility. Click listeners are attached once, on the full-invalidate bit, and
 * read mClick only when a click arrives. The submit click also totals the selected medicines, then
 * either shows the base-fee dialog or posts an event on the app's EventBus.
 */
package com.rennefen.gvet.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bus.EventBus;
import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity;

import java.util.List;

/**
 * Implements ClickHandler so that every BindingClickCallback created in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentCreatePrescriptionSubmitInfoBindingImpl extends FragmentCreatePrescriptionSubmitInfoBinding implements BindingClickCallback.ClickHandler {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: slots 12 to 20 hold views found by id.
     * Slots 0 to 11 hold views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the casts in the private constructor, or the wrong view
        // is stored in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_left_tag, 12);
        sViewsWithIds.put(R.id.vw_left_tag_2, 13);
        sViewsWithIds.put(R.id.txv_title, 14);
        sViewsWithIds.put(R.id.txv_adds_title, 15);
        sViewsWithIds.put(R.id.txv_hospital_name_title, 16);
        sViewsWithIds.put(R.id.txv_change_hospital_title, 17);
        sViewsWithIds.put(R.id.txv_medicine_title, 18);
        sViewsWithIds.put(R.id.rl_medicine_layout, 19);
        sViewsWithIds.put(R.id.ll_bottom_layout, 20);
    }

    /**
     * Bit set of pending work: 0x1 baseFeeStr, 0x2 mHospitalNameStr, 0x4 mAddsStr, 0x8 btmReset,
     * 0x10 isMedicineState, 0x20 click proxy, 0x40 view model, 0x80 everything. It starts at -1 so
     * all bits count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * One listener per clickable view. Each is fixed at construction, so it reads the current
     * mClick at click time rather than holding a proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * Sizes the bindings array at 21 slots, indexes 0 to 20, which covers every tagged and
     * id-mapped view.
     */
    public FragmentCreatePrescriptionSubmitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentCreatePrescriptionSubmitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot for each model field watched in executeBindings
        // (slots 0 to 4), which matches the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
        );
        // Clearing the binding tags once the views are mapped leaves them free for other use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // These views also had tags set only for mapping, so those tags are cleared the same way.
        this.rvMedicine.setTag(null);
        this.submitSelectPet.setTag(null);
        this.txvAddDiagnose.setTag(null);
        this.txvAdds.setTag(null);
        this.txvBaseFee.setTag(null);
        this.txvChangeHospital.setTag(null);
        this.txvHospitalName.setTag(null);
        this.txvReset.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new BindingClickCallback(this, 3);
        // The source ids decide the branch taken in _internalCallbackOnClick: 1 change hospital, 2
        // add medicine, 3 reset, 4 submit.
        mCallback47 = new BindingClickCallback(this, 1);
        mCallback50 = new BindingClickCallback(this, 4);
        mCallback48 = new BindingClickCallback(this, 2);
        // Runs last, after every field and listener is set, so the first executeBindings never
        // sees a null view or callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.fragment.prescription.SubmitInfoFragment.ClickProxy) variable);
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
    public void setClick(@Nullable com.rennefen.gvet.ui.page.fragment.prescription.SubmitInfoFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseFeeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMHospitalNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMAddsStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtmReset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMedicineState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks the base fee dirty. Other ids are ignored
     * and return false, so no rebind follows. The four handlers below follow the same rule for
     * their own bits.
     */
    private boolean onChangeViewModelBaseFeeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseFeeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHospitalNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMHospitalNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddsStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAddsStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtmReset(androidx.databinding.ObservableField<java.lang.String> ViewModelBtmReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMedicineState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMedicineState, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBaseFeeStrGet = null;
        java.lang.Boolean viewModelIsMedicineStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBaseFeeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMHospitalNameStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMedicineState = null;
        java.lang.String viewModelMAddsStrGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtmReset = null;
        java.lang.String viewModelMHospitalNameStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAddsStr = null;
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel viewModel = mViewModel;
        boolean viewModelIsMedicineStateSafeUnbox = false;
        boolean isMedicineStateGetValueNot = false;
        java.lang.String viewModelBtmResetGet = null;

        // Runs when the base fee changed (0x1), the model changed (0x40) or everything is invalid
        // (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.baseFeeStr
                    viewModelBaseFeeStr = viewModel.baseFeeStr;
                }
                // Re-registers slot 0 even when the field is null. Passing null drops the observer
                // left on a previous model.
                updateRegistration(0, viewModelBaseFeeStr);


                if (viewModelBaseFeeStr != null) {
                    // read viewModel.baseFeeStr.get()
                    viewModelBaseFeeStrGet = viewModelBaseFeeStr.get();
                }
        }
        // Same pattern for the hospital name, but through LiveData registration, which observes
        // only while a lifecycle owner is set.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mHospitalNameStr
                    viewModelMHospitalNameStr = viewModel.mHospitalNameStr;
                }
                updateLiveDataRegistration(1, viewModelMHospitalNameStr);


                if (viewModelMHospitalNameStr != null) {
                    // read viewModel.mHospitalNameStr.getValue()
                    viewModelMHospitalNameStrGetValue = viewModelMHospitalNameStr.getValue();
                }
        }
        // With no model or a null LiveData value, safeUnbox gives false, so the medicine list is
        // hidden and the text in mboundView9 is shown. A value of true gives the opposite.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isMedicineState
                    viewModelIsMedicineState = viewModel.isMedicineState;
                }
                updateLiveDataRegistration(4, viewModelIsMedicineState);


                if (viewModelIsMedicineState != null) {
                    // read viewModel.isMedicineState.getValue()
                    viewModelIsMedicineStateGetValue = viewModelIsMedicineState.getValue();
                }


                // read safeUnbox(viewModel.isMedicineState.getValue())
                viewModelIsMedicineStateSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsMedicineStateGetValue);
                // read !safeUnbox(viewModel.isMedicineState.getValue())
                isMedicineStateGetValueNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsMedicineStateSafeUnbox));
        }
        // Mask 0xc4 covers the address string, the model and full invalidation.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mAddsStr
                    viewModelMAddsStr = viewModel.mAddsStr;
                }
                updateLiveDataRegistration(2, viewModelMAddsStr);


                if (viewModelMAddsStr != null) {
                    // read viewModel.mAddsStr.getValue()
                    viewModelMAddsStrGetValue = viewModelMAddsStr.getValue();
                }
        }
        // Mask 0xc8 covers the reset button text, the model and full invalidation.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btmReset
                    viewModelBtmReset = viewModel.btmReset;
                }
                updateRegistration(3, viewModelBtmReset);


                if (viewModelBtmReset != null) {
                    // read viewModel.btmReset.get()
                    viewModelBtmResetGet = viewModelBtmReset.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The two views always get opposite flags, so exactly one of mboundView9 and
            // rvMedicine is requested visible.
            AppUtils.setVisibleOrGone(this.mboundView9, isMedicineStateGetValueNot);
            AppUtils.setVisibleOrGone(this.rvMedicine, viewModelIsMedicineStateSafeUnbox);
        }
        // Listeners are attached only on the full-invalidate bit, which the constructor sets, so
        // this normally runs once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitSelectPet.setOnClickListener(mCallback50);
            this.txvAddDiagnose.setOnClickListener(mCallback48);
            this.txvChangeHospital.setOnClickListener(mCallback47);
            this.txvReset.setOnClickListener(mCallback49);
        }
        // Writes run after all reads, and each uses the same mask as its read, so a text is set
        // only when its value was just read.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAdds, viewModelMAddsStrGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvBaseFee, viewModelBaseFeeStrGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvHospitalName, viewModelMHospitalNameStrGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvReset, viewModelBtmResetGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.rennefen.gvet.ui.page.fragment.prescription.SubmitInfoFragment.ClickProxy clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Any source id other than 1 to 4 does nothing, and every branch does nothing when no
        // proxy is set.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // clickProxy.fragment.showHospital()
                    clickProxy.fragment.showHospital();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // total selling price of all selected medicines
                    int totalPrice = 0;
                    // Total of selling price times sale count. For example, items at 30 × 2 and 20
                    // × 1 give 80. A null list leaves the total at 0.
                    List<PrescriptionMedicineBean> medicineList = clickProxy.fragment.viewModel.mPrescriptionMedicineBeanList.getValue();
                    if (medicineList != null) {
                        for (PrescriptionMedicineBean bean : medicineList) {
                            int saleNum = bean.getSale_num();
                            totalPrice += bean.getSelling_price() * saleNum;
                        }
                    }
                    // 80% of the medicine total must reach the base fee
                    if (totalPrice * 0.8 < clickProxy.fragment.viewModel.baseFee.get().intValue()) {
                        // With a total of 80 the test compares 64; a base fee of 70 shows this
                        // dialog, while a base fee of 60 posts the event instead. An empty list
                        // against a positive fee always lands here.
                        clickProxy.fragment.createBaseFreeDialog();
                    } else {
                        // The event is the string "createPresription", posted on the shared
                        // EventBus instance. Whatever listens for that exact string does the
                        // submit.
                        EventBus.getInstance().post("createPresription");
                    }
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // The add-medicine screen gets "isAddMedicineState" as true and the warehouse
                    // id under "warhouseId". A null warehouse LiveData value is sent as 0.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAddMedicineState", true);
                    bundle.putInt("warhouseId",
                            clickProxy.fragment.viewModel.mWarHouseId.getValue() != null
                            ? clickProxy.fragment.viewModel.mWarHouseId.getValue().intValue() : 0);
                    clickProxy.fragment.openActivity(PrescriptionMedicineActivity.class, bundle);
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // clickProxy.fragment.showResetDialog()
                    clickProxy.fragment.showResetDialog();
                }
                break;
            }
        }
    }
}
