/*
 * Declares the abstract binding for the activity_create_prescription layout. It holds the two
 * views the screen reaches directly, the title row and the list, plus two bindable variables: a
 * CreatePrescriptionModel and the activity's BindingHandler. Subclasses implement the setters and
 * decide how a change reaches the views, while the getters here only return the stored fields. The
 * static inflate overloads build the view tree from the layout resource, and bind wraps a tree
 * that already exists; the non-deprecated forms use DataBindingUtil's default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel;

public abstract class ActivityCreatePrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final RecyclerView rvView;

  @Bindable
  public CreatePrescriptionModel mViewModel;

  @Bindable
  public CreatePrescriptionActivity.BindingHandler mClick;

  /**
   * Callers pass the views already resolved, and each is stored unchanged. _localFieldCount tells
   * the superclass how many observed-field slots to reserve, so a subclass must pass the number of
   * fields it registers.
   */
  public ActivityCreatePrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitleLayout, RecyclerView rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleLayout = llTitleLayout;
    this.rvView = rvView;
  }

  /**
   * The subclass implements the setter and schedules the view update. The getter below only reads
   * mViewModel and triggers nothing.
   */
  public abstract void setViewModel(@Nullable CreatePrescriptionModel viewModel);

  @Nullable
  public CreatePrescriptionModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable CreatePrescriptionActivity.BindingHandler click);

  @Nullable
  public CreatePrescriptionActivity.BindingHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, if one is given.
    return ViewDataBinding.<ActivityCreatePrescriptionBinding>inflateInternal(inflater, R.layout.activity_create_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCreatePrescriptionBinding>inflateInternal(inflater, R.layout.activity_create_prescription, null, false, component);
  }

  public static ActivityCreatePrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to find or create for the view, and the result is
    // cast to this type.
    return (ActivityCreatePrescriptionBinding)bind(component, view, R.layout.activity_create_prescription);
  }
}
