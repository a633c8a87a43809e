/*
 * Holds typed references to the views of the actitvity_prescrition_medicine layout, along with two
 * bindable variables: a PrescriptionMedicineModel and the activity's ClickProxy. Instances come
 * only from the static inflate and bind methods, which pass the layout id to ViewDataBinding and
 * return a concrete subclass. That subclass implements setViewModel and setClick. The view fields
 * are final, set once in the constructor and never reassigned.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity;
import com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineModel;

public abstract class ActitvityPrescritionMedicineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btmTips;

  @NonNull
  public final LinearLayout editlayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatEditText etMedicine;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final AppCompatTextView txvDiagnoseSearch;

  /**
   * Returned by getViewModel and null until something assigns it.
   */
  @Bindable
  public PrescriptionMedicineModel mViewModel;

  /**
   * Returned by getClick and null until something assigns it.
   */
  @Bindable
  public PrescriptionMedicineActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding along with the root view; the remaining
   * arguments are the layout's views in the order of the fields above.
   */
  public ActitvityPrescritionMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btmTips, LinearLayout editlayout,
      AppCompatTextView emptyText, AppCompatEditText etMedicine, KeyboardLayout keyboardLayout,
      LinearLayout llTitleLayout, RelativeLayout rlSearchLayout, RecyclerView rvView,
      AppCompatTextView txvDiagnoseSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmTips = btmTips;
    this.editlayout = editlayout;
    this.emptyText = emptyText;
    this.etMedicine = etMedicine;
    this.keyboardLayout = keyboardLayout;
    this.llTitleLayout = llTitleLayout;
    this.rlSearchLayout = rlSearchLayout;
    this.rvView = rvView;
    this.txvDiagnoseSearch = txvDiagnoseSearch;
  }

  public abstract void setViewModel(@Nullable PrescriptionMedicineModel viewModel);

  @Nullable
  public PrescriptionMedicineModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable PrescriptionMedicineActivity.ClickProxy click);

  @Nullable
  public PrescriptionMedicineActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActitvityPrescritionMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with a null parent and attachToRoot false, so the new
    // root view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActitvityPrescritionMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActitvityPrescritionMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both call inflateInternal with
    // this layout id.
    return ViewDataBinding.<ActitvityPrescritionMedicineBinding>inflateInternal(inflater, R.layout.actitvity_prescrition_medicine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActitvityPrescritionMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActitvityPrescritionMedicineBinding>inflateInternal(inflater, R.layout.actitvity_prescrition_medicine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActitvityPrescritionMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActitvityPrescritionMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ActitvityPrescritionMedicineBinding)bind(component, view, R.layout.actitvity_prescrition_medicine);
  }
}
