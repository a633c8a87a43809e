/*
 * Declares the binding contract for the inquiry submission layout: a public RecyclerView reference
 * and two bindable variables, a click proxy and a SubmitPrescriptionInfoModel. Every static
 * inflate and bind method targets R.layout.activity_inquiry_submit and uses the default binding
 * component unless one is passed. setClick and setViewModel are left to the subclass, which stores
 * each value and schedules a rebind.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.SubmitPrescriptionInfoActivity;
import com.rennefen.gvet.ui.state.prescription.SubmitPrescriptionInfoModel;

public abstract class ActivityInquirySubmitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView setupRecycleview;

  /**
   * Set only through the subclass's setClick; it stays null until then, and getClick returns it
   * unchanged.
   */
  @Bindable
  public SubmitPrescriptionInfoActivity.SubmitInfoClickProxy mClick;

  @Bindable
  public SubmitPrescriptionInfoModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the
   * RecyclerView arrives already found in the inflated tree.
   */
  public ActivityInquirySubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView setupRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupRecycleview = setupRecycleview;
  }

  public abstract void setClick(@Nullable SubmitPrescriptionInfoActivity.SubmitInfoClickProxy click);

  @Nullable
  public SubmitPrescriptionInfoActivity.SubmitInfoClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SubmitPrescriptionInfoModel viewModel);

  @Nullable
  public SubmitPrescriptionInfoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInquirySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so layouts relying on a custom component must use the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInquirySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInquirySubmitBinding>inflateInternal(inflater, R.layout.activity_inquiry_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquirySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInquirySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityInquirySubmitBinding>inflateInternal(inflater, R.layout.activity_inquiry_submit, null, false, component);
  }

  public static ActivityInquirySubmitBinding bind(@NonNull View view) {
    // Wraps an existing activity_inquiry_submit view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquirySubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInquirySubmitBinding)bind(component, view, R.layout.activity_inquiry_submit);
  }
}
