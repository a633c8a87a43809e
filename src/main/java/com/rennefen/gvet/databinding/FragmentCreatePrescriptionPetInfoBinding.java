/*
 * Declares the typed binding for the fragment_create_prescription_pet_info layout: seventeen
 * public final view references plus two bindable variables, a CreatePrescriptionModel and a
 * SubmitPetInfoFragment click proxy. A subclass passes the views into the constructor, which
 * stores each one once after the base constructor has run, so callers reach them as fields without
 * looking them up. The static inflate and bind overloads all resolve against the same layout id,
 * and the shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.page.fragment.prescription.SubmitPetInfoFragment;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel;

public abstract class FragmentCreatePrescriptionPetInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, so it is set exactly once in the constructor, and
   * the caller of that constructor is expected to pass a non-null view for every parameter.
   */
  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llWeightLayout;

  /**
   * A RecyclerView shows nothing until the fragment supplies a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvDiagnoseIllness;

  @NonNull
  public final TextView submitSelectPet;

  @NonNull
  public final AppCompatTextView txtWeightDesc;

  @NonNull
  public final AppCompatTextView txvAddDiagnose;

  @NonNull
  public final AppCompatTextView txvIllnessTitle;

  @NonNull
  public final AppCompatTextView txvInquiryTime;

  @NonNull
  public final AppCompatTextView txvName;

  @NonNull
  public final AppCompatTextView txvPetInfo;

  @NonNull
  public final AppCompatTextView txvTitle;

  @NonNull
  public final AppCompatTextView txvWeightTitle;

  @NonNull
  public final View vwLeftTag;

  @NonNull
  public final View vwLeftTag1;

  @NonNull
  public final View vwLeftTag2;

  @NonNull
  public final View vwSpace;

  /**
   * Written only through the subclass setter; getViewModel returns null until setViewModel has
   * been called.
   */
  @Bindable
  public CreatePrescriptionModel mViewModel;

  @Bindable
  public SubmitPetInfoFragment.ClickProxy mClick;

  /**
   * Parameter order must match the assignments below. Swapping two arguments of the same type,
   * such as two AppCompatTextView views, would still compile but would wire the wrong widget to
   * the field.
   */
  public FragmentCreatePrescriptionPetInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etWeight, KeyboardLayout keyboardLayout,
      LinearLayout llWeightLayout, RecyclerView rvDiagnoseIllness, TextView submitSelectPet,
      AppCompatTextView txtWeightDesc, AppCompatTextView txvAddDiagnose,
      AppCompatTextView txvIllnessTitle, AppCompatTextView txvInquiryTime,
      AppCompatTextView txvName, AppCompatTextView txvPetInfo, AppCompatTextView txvTitle,
      AppCompatTextView txvWeightTitle, View vwLeftTag, View vwLeftTag1, View vwLeftTag2,
      View vwSpace) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeight = etWeight;
    this.keyboardLayout = keyboardLayout;
    this.llWeightLayout = llWeightLayout;
    this.rvDiagnoseIllness = rvDiagnoseIllness;
    this.submitSelectPet = submitSelectPet;
    this.txtWeightDesc = txtWeightDesc;
    this.txvAddDiagnose = txvAddDiagnose;
    this.txvIllnessTitle = txvIllnessTitle;
    this.txvInquiryTime = txvInquiryTime;
    this.txvName = txvName;
    this.txvPetInfo = txvPetInfo;
    this.txvTitle = txvTitle;
    this.txvWeightTitle = txvWeightTitle;
    this.vwLeftTag = vwLeftTag;
    this.vwLeftTag1 = vwLeftTag1;
    this.vwLeftTag2 = vwLeftTag2;
    this.vwSpace = vwSpace;
  }

  /**
   * Abstract; the subclass decides whether storing the model also marks bindings as pending.
   */
  public abstract void setViewModel(@Nullable CreatePrescriptionModel viewModel);

  @Nullable
  public CreatePrescriptionModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable SubmitPetInfoFragment.ClickProxy click);

  @Nullable
  public SubmitPetInfoFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCreatePrescriptionPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePrescriptionPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePrescriptionPetInfoBinding>inflateInternal(inflater, R.layout.fragment_create_prescription_pet_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePrescriptionPetInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePrescriptionPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a parent itself.
    return ViewDataBinding.<FragmentCreatePrescriptionPetInfoBinding>inflateInternal(inflater, R.layout.fragment_create_prescription_pet_info, null, false, component);
  }

  public static FragmentCreatePrescriptionPetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePrescriptionPetInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to match view against this layout and casts the resulting binding to this
    // type.
    return (FragmentCreatePrescriptionPetInfoBinding)bind(component, view, R.layout.fragment_create_prescription_pet_info);
  }
}
