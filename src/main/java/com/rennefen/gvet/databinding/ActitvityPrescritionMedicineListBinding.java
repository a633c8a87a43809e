/*
 * Declares the binding for the actitvity_prescrition_medicine_list layout. Its public view fields
 * are set once by the constructor. It holds a bindable view model and click proxy, whose setters a
 * subclass supplies. Static inflate and bind methods create or attach the binding, and each call
 * passes this layout's id.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity;
import com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineListModel;

public abstract class ActitvityPrescritionMedicineListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    @NonNull
    public final com.rennefen.gvet.hx.common.widget.KeyboardLayout keyboardLayout;

    @NonNull
    public final android.widget.LinearLayout llCategoryTitleLayout;

    @NonNull
    public final android.widget.LinearLayout llTitleLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvCategoryName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvCategorySelect;

  /**
   * Bindable state read by the getters below. Only the abstract setters, implemented by a
   * subclass, are meant to assign these fields.
   */
  @androidx.databinding.Bindable
  public PrescriptionMedicineListModel mViewModel;
    @androidx.databinding.Bindable
    public PrescriptionMedicineListActivity.ClickProxy mClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the observable slots that the
   * concrete binding registers.
   */
  public ActitvityPrescritionMedicineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , com.rennefen.gvet.hx.common.widget.KeyboardLayout keyboardLayout
        , android.widget.LinearLayout llCategoryTitleLayout
        , android.widget.LinearLayout llTitleLayout
        , androidx.recyclerview.widget.RecyclerView rvView
        , androidx.appcompat.widget.AppCompatTextView txvCategoryName
        , androidx.appcompat.widget.AppCompatTextView txvCategorySelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.emptyText = emptyText;
            this.keyboardLayout = keyboardLayout;
            this.llCategoryTitleLayout = llCategoryTitleLayout;
            this.llTitleLayout = llTitleLayout;
            this.rvView = rvView;
            this.txvCategoryName = txvCategoryName;
            this.txvCategorySelect = txvCategorySelect;
  }

  /**
   * A subclass sets mViewModel and schedules a rebind. The getter returns whatever was last set,
   * which may be null.
   */
  public abstract void setViewModel(@Nullable PrescriptionMedicineListModel viewModel);

    @Nullable
    public PrescriptionMedicineListModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable PrescriptionMedicineListActivity.ClickProxy click);

    @Nullable
    public PrescriptionMedicineListActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * These overloads use the default component from DataBindingUtil. attachToRoot has the usual
     * LayoutInflater meaning, so the inflated view is added to root only when it is true.
     */
    @NonNull
    public static ActitvityPrescritionMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActitvityPrescritionMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static ActitvityPrescritionMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id and returns the binding typed to this class.
    return androidx.databinding.ViewDataBinding.<ActitvityPrescritionMedicineListBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.actitvity_prescrition_medicine_list, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ActitvityPrescritionMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return androidx.databinding.ViewDataBinding.<ActitvityPrescritionMedicineListBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.actitvity_prescrition_medicine_list, null, false, component);
  }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActitvityPrescritionMedicineListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActitvityPrescritionMedicineListBinding bind(@NonNull View view,
         @Nullable Object component) {
        // The cast relies on the view having come from actitvity_prescrition_medicine_list.
        return (ActitvityPrescritionMedicineListBinding)bind(component, view, com.rennefen.gvet.R.layout.actitvity_prescrition_medicine_list);
    }
}
