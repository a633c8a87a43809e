/*
 * Declares the view references and bindable variables for the prescription submit-info layout,
 * with static factories that return this type. The inflate overloads build the view tree from
 * fragment_create_prescription_submit_info, and the bind overloads attach to a view already
 * inflated from it. Overloads without a binding component forward to the ones that take one,
 * passing DataBindingUtil's default component. A concrete subclass supplies setViewModel and
 * setClick; the getters return mViewModel and mClick exactly as last stored.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.prescription.SubmitInfoFragment;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel;

public abstract class FragmentCreatePrescriptionSubmitInfoBinding extends ViewDataBinding {

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of locally observed fields;
     * every view argument is stored in the final field of the same name, so callers must pass
     * views in this parameter order.
     */
    public FragmentCreatePrescriptionSubmitInfoBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, LinearLayout llBottomLayout, RelativeLayout rlMedicineLayout,
                                                       RecyclerView rvMedicine, TextView submitSelectPet, AppCompatTextView txvAddDiagnose,
                                                       AppCompatTextView txvAdds, AppCompatTextView txvAddsTitle, AppCompatTextView txvBaseFee,
                                                       AppCompatTextView txvChangeHospital, AppCompatTextView txvChangeHospitalTitle,
                                                       AppCompatTextView txvHospitalName, AppCompatTextView txvHospitalNameTitle,
                                                       AppCompatTextView txvMedicineTitle, TextView txvReset,
                                                       AppCompatTextView txvTitle, View vwLeftTag, View vwLeftTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomLayout = llBottomLayout;
        this.rlMedicineLayout = rlMedicineLayout;
        this.rvMedicine = rvMedicine;
        this.submitSelectPet = submitSelectPet;
        this.txvAddDiagnose = txvAddDiagnose;
        this.txvAdds = txvAdds;
        this.txvAddsTitle = txvAddsTitle;
        this.txvBaseFee = txvBaseFee;
        this.txvChangeHospital = txvChangeHospital;
        this.txvChangeHospitalTitle = txvChangeHospitalTitle;
        this.txvHospitalName = txvHospitalName;
        this.txvHospitalNameTitle = txvHospitalNameTitle;
        this.txvMedicineTitle = txvMedicineTitle;
        this.txvReset = txvReset;
        this.txvTitle = txvTitle;
        this.vwLeftTag = vwLeftTag;
        this.vwLeftTag2 = vwLeftTag2;
    }

    @Bindable
    public CreatePrescriptionModel mViewModel;
    @Bindable
    public SubmitInfoFragment.ClickProxy mClick;
    /**
     * Each view field is final and set once by the constructor.
     */
    @NonNull
    public final LinearLayout llBottomLayout;
    @NonNull
    public final RelativeLayout rlMedicineLayout;
    @NonNull
    public final RecyclerView rvMedicine;
    @NonNull
    public final TextView submitSelectPet;
    @NonNull
    public final AppCompatTextView txvAddDiagnose;
    @NonNull
    public final AppCompatTextView txvAdds;
    @NonNull
    public final AppCompatTextView txvAddsTitle;
    @NonNull
    public final AppCompatTextView txvBaseFee;
    @NonNull
    public final AppCompatTextView txvChangeHospital;
    @NonNull
    public final AppCompatTextView txvChangeHospitalTitle;
    @NonNull
    public final AppCompatTextView txvHospitalName;
    @NonNull
    public final AppCompatTextView txvHospitalNameTitle;
    @NonNull
    public final AppCompatTextView txvMedicineTitle;
    @NonNull
    public final TextView txvReset;
    @NonNull
    public final AppCompatTextView txvTitle;
    @NonNull
    public final View vwLeftTag;
    @NonNull
    public final View vwLeftTag2;

    /**
     * Abstract: the implementing class stores the model and decides how that triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CreatePrescriptionModel ViewModel);
    /**
     * Returns whatever was last stored in mViewModel, which may be null.
     */
    @Nullable


    public CreatePrescriptionModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable SubmitInfoFragment.ClickProxy Click);
    /**
     * Returns whatever was last stored in mClick, which may be null.
     */
    @Nullable


    public SubmitInfoFragment.ClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentCreatePrescriptionSubmitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCreatePrescriptionSubmitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root when attachToRoot is true; otherwise root, if present, is
        // only used for layout parameters, as with LayoutInflater.
        return (FragmentCreatePrescriptionSubmitInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_prescription_submit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreatePrescriptionSubmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, giving a tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCreatePrescriptionSubmitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned root view is detached and must be added to
        // a parent by the caller.
        return (FragmentCreatePrescriptionSubmitInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_prescription_submit_info, null, false, bindingComponent);
    }
    public static FragmentCreatePrescriptionSubmitInfoBinding bind(@NonNull View view) {
        // For a view that already exists; forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentCreatePrescriptionSubmitInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view using this layout id and casts it to this type.
        return (FragmentCreatePrescriptionSubmitInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_create_prescription_submit_info);
    }
}
