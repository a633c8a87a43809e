/*
 * Declares the view references and two bindable variables for the layout
 * fragment_telemedicine_recommend_base_info. It also has static factories that either inflate that
 * layout or bind a view that is already inflated. Each factory ends in ViewDataBinding's bind or
 * inflateInternal with the same layout id and casts the result to this type. The class is
 * abstract: setClick and setViewModel are left to a concrete subclass. getClick and getViewModel
 * only read the public mClick and mViewModel fields, which are null until something assigns them.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;

/**
 * Being abstract, it cannot be constructed directly, and its view fields are filled only from
 * references the caller has already located.
 */
public abstract class FragmentTelemedicineRecommendBaseInfoBinding extends ViewDataBinding {

    /**
     * All view fields are public and final, so holders of the binding can read them directly but
     * none can be replaced after construction.
     */
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final EditText etEditAllergicHistory;
    @NonNull
    public final EditText etEditInspection;
    @NonNull
    public final EditText etEditSolution;
    @NonNull
    public final EditText etEditSymptom;
    @NonNull
    public final EditText etPetWeight;
    @NonNull
    public final ImageView imgHospitalNo;
    @NonNull
    public final ImageView imgHospitalYes;
    @NonNull
    public final ImageView imgNeueringNo;
    @NonNull
    public final ImageView imgNeueringYes;
    @NonNull
    public final ImageView imgSexBoy;
    @NonNull
    public final ImageView imgSexGirl;
    @NonNull
    public final KeyboardLayout keyboardLayout;
    @NonNull
    public final LinearLayout llBottomLayout;
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final TextView submitSelectPet;
    @NonNull
    public final TextView txvIsHospitalTitle;
    @NonNull
    public final TextView txvMemberMobileTitle;
    @NonNull
    public final TextView txvMemberNameTitle;
    @NonNull
    public final TextView txvNumAllergicHistory;
    @NonNull
    public final TextView txvNumInspection;
    @NonNull
    public final TextView txvNumSolution;
    @NonNull
    public final TextView txvNumSymptom;
    @NonNull
    public final TextView txvPetBirthdayTitle;
    @NonNull
    public final TextView txvPetKindofTitle;
    @NonNull
    public final TextView txvPetNameTitle;
    @NonNull
    public final TextView txvPetNeuteringTitle;
    @NonNull
    public final TextView txvPetSexTitle;
    @NonNull
    public final TextView txvPetWeightTitle;
    @NonNull
    public final TextView txvReset;
    /**
     * Bindable handler object; it is public and not final so a subclass's setClick can assign it,
     * and getClick returns it exactly as stored.
     */
    @Bindable
    public TelemedicineInfoFragment.PetOptionSelector mClick;
    /**
     * Bindable model of type TelemedicineRecommendModel, assigned by the subclass setter and read
     * back unchanged by getViewModel.
     */
    @Bindable
    public TelemedicineRecommendModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
     * _localFieldCount is the number of observable fields the binding can track. Each other
     * argument is stored, without checks, in the field of the same name, so callers must pass the
     * views in exactly this parameter order.
     */
    public FragmentTelemedicineRecommendBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           ImageView addImg, EditText etEditAllergicHistory, EditText etEditInspection, EditText etEditSolution,
                                                           EditText etEditSymptom, EditText etPetWeight, ImageView imgHospitalNo, ImageView imgHospitalYes,
                                                           ImageView imgNeueringNo, ImageView imgNeueringYes, ImageView imgSexBoy, ImageView imgSexGirl,
                                                           KeyboardLayout keyboardLayout, LinearLayout llBottomLayout, RecyclerView rvView,
                                                           TextView submitSelectPet, TextView txvIsHospitalTitle, TextView txvMemberMobileTitle, TextView txvMemberNameTitle,
                                                           TextView txvNumAllergicHistory, TextView txvNumInspection, TextView txvNumSolution, TextView txvNumSymptom,
                                                           TextView txvPetBirthdayTitle, TextView txvPetKindofTitle, TextView txvPetNameTitle,
                                                           TextView txvPetNeuteringTitle, TextView txvPetSexTitle, TextView txvPetWeightTitle,
                                                           TextView txvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.etEditAllergicHistory = etEditAllergicHistory;
        this.etEditInspection = etEditInspection;
        this.etEditSolution = etEditSolution;
        this.etEditSymptom = etEditSymptom;
        this.etPetWeight = etPetWeight;
        this.imgHospitalNo = imgHospitalNo;
        this.imgHospitalYes = imgHospitalYes;
        this.imgNeueringNo = imgNeueringNo;
        this.imgNeueringYes = imgNeueringYes;
        this.imgSexBoy = imgSexBoy;
        this.imgSexGirl = imgSexGirl;
        this.keyboardLayout = keyboardLayout;
        this.llBottomLayout = llBottomLayout;
        this.rvView = rvView;
        this.submitSelectPet = submitSelectPet;
        this.txvIsHospitalTitle = txvIsHospitalTitle;
        this.txvMemberMobileTitle = txvMemberMobileTitle;
        this.txvMemberNameTitle = txvMemberNameTitle;
        this.txvNumAllergicHistory = txvNumAllergicHistory;
        this.txvNumInspection = txvNumInspection;
        this.txvNumSolution = txvNumSolution;
        this.txvNumSymptom = txvNumSymptom;
        this.txvPetBirthdayTitle = txvPetBirthdayTitle;
        this.txvPetKindofTitle = txvPetKindofTitle;
        this.txvPetNameTitle = txvPetNameTitle;
        this.txvPetNeuteringTitle = txvPetNeuteringTitle;
        this.txvPetSexTitle = txvPetSexTitle;
        this.txvPetWeightTitle = txvPetWeightTitle;
        this.txvReset = txvReset;
    }

    /**
     * Binds an already inflated view using DataBindingUtil's default DataBindingComponent, by
     * delegating to the two-argument overload.
     */
    public static FragmentTelemedicineRecommendBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTelemedicineRecommendBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the view's binding against this layout id; if it returned
        // a binding of another class, the cast would throw ClassCastException.
        return (FragmentTelemedicineRecommendBaseInfoBinding) bind(component, view, R.layout.fragment_telemedicine_recommend_base_info);
    }

    @NonNull
    public static FragmentTelemedicineRecommendBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the inflater-and-component overload, so the root is inflated with no parent
        // and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTelemedicineRecommendBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTelemedicineRecommendBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false the new root is returned unattached; parent is annotated
        // @Nullable and may be null.
        return (FragmentTelemedicineRecommendBaseInfoBinding) inflateInternal(inflater, R.layout.fragment_telemedicine_recommend_base_info, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTelemedicineRecommendBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root gets no layout parameters from a container and
        // must be added by the caller.
        return (FragmentTelemedicineRecommendBaseInfoBinding) inflateInternal(inflater, R.layout.fragment_telemedicine_recommend_base_info, null, false, component);
    }

    /**
     * Abstract, so the subclass decides how the handler is stored and whether assigning it
     * requests a rebind.
     */
    public abstract void setClick(@Nullable TelemedicineInfoFragment.PetOptionSelector clickProxy);

    @Nullable
    public TelemedicineInfoFragment.PetOptionSelector getClick() {
        return mClick;
    }

    /**
     * Abstract like setClick; the model type is the same one the expert-info binding uses.
     */
    public abstract void setViewModel(@Nullable TelemedicineRecommendModel viewModel);

    @Nullable
    public TelemedicineRecommendModel getViewModel() {
        return mViewModel;
    }
}
