/*
 * Declares the binding type for the electronic prescription layout. It holds final references to
 * nine of the layout's views, two bindable variables for a click proxy and a view model, and
 * static factories that inflate or bind the layout. The setters are abstract, so a concrete
 * subclass stores the variables and updates the views. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_electronic_prescription, using
 * the default binding component when none is given.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity;
import com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel;

public abstract class ActivityElectronicPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView CenterImg;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftToptitle;

  @NonNull
  public final RelativeLayout rightContextLayout;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RecyclerView topClasReView;

  @NonNull
  public final RelativeLayout topContextLayout;

  @NonNull
  public final RelativeLayout topLeftLayout;

  @NonNull
  public final ViewPager vpMessage;

  /**
   * Written by the subclass's setClick; getClick returns null until then.
   */
  @Bindable
  public ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy mClick;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until it is called.
   */
  @Bindable
  public ElectronicPrescriptionModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * track; the view arguments are stored as given.
   */
  public ActivityElectronicPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView CenterImg, ImageView leftImg, TextView leftToptitle,
      RelativeLayout rightContextLayout, ImageView rightImg, RecyclerView topClasReView,
      RelativeLayout topContextLayout, RelativeLayout topLeftLayout, ViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CenterImg = CenterImg;
    this.leftImg = leftImg;
    this.leftToptitle = leftToptitle;
    this.rightContextLayout = rightContextLayout;
    this.rightImg = rightImg;
    this.topClasReView = topClasReView;
    this.topContextLayout = topContextLayout;
    this.topLeftLayout = topLeftLayout;
    this.vpMessage = vpMessage;
  }

  public abstract void setClick(
      @Nullable ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy click);

  @Nullable
  public ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public ElectronicPrescriptionModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ElectronicPrescriptionModel viewModel);

  @NonNull
  public static ActivityElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root, and attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicPrescriptionBinding>inflateInternal(inflater, R.layout.activity_electronic_prescription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicPrescriptionBinding>inflateInternal(inflater, R.layout.activity_electronic_prescription, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityElectronicPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectronicPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityElectronicPrescriptionBinding)bind(component, view, R.layout.activity_electronic_prescription);
  }
}
