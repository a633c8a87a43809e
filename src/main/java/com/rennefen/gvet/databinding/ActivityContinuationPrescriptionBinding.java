/*
 * Declares the abstract binding for the activity_continuation_prescription layout. It exposes four
 * views found in that layout and two bindable slots: a prescription view model and a click proxy.
 * A subclass implements the setters for both slots. Every static inflate and bind overload
 * resolves against R.layout.activity_continuation_prescription through ViewDataBinding, and the
 * non-deprecated overloads first fill in DataBindingUtil's default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.ContinuationActivity;
import com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel;
import com.zcw.togglebutton.ToggleButton;

/**
 * 续方处方界面
 */
public abstract class ActivityContinuationPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioPrescriptionPre;

  @NonNull
  public final ToggleButton swichAudiImg;

  @NonNull
  public final RecyclerView topClasReView;

  @NonNull
  public final ViewPager vpMessage;

  /**
   * getViewModel reads this field. The subclass's setViewModel writes it and also marks bindings
   * dirty, so assigning the field directly would skip the rebind.
   */
  @Bindable
  public ElectronicPrescriptionModel mViewModel;

  /**
   * As with mViewModel, write this through setClick so the change is flagged and notified.
   */
  @Bindable
  public ContinuationActivity.ContinuationClickProxy mClick;

  /**
   * _localFieldCount is the number of observed fields the base binding tracks; the implementation
   * passes 2, one for each observable field it reads from the view model.
   */
  public ActivityContinuationPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioPrescriptionPre, ToggleButton swichAudiImg,
      RecyclerView topClasReView, ViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPrescriptionPre = audioPrescriptionPre;
    this.swichAudiImg = swichAudiImg;
    this.topClasReView = topClasReView;
    this.vpMessage = vpMessage;
  }

  public abstract void setViewModel(@Nullable ElectronicPrescriptionModel viewModel);

  @Nullable
  public ElectronicPrescriptionModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ContinuationActivity.ContinuationClickProxy click);

  @Nullable
  public ContinuationActivity.ContinuationClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityContinuationPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContinuationPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContinuationPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityContinuationPrescriptionBinding>inflateInternal(inflater, R.layout.activity_continuation_prescription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContinuationPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the new root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityContinuationPrescriptionBinding>inflateInternal(inflater, R.layout.activity_continuation_prescription, null, false, component);
  }

  public static ActivityContinuationPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContinuationPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated. The cast is valid only if view is the root of this
    // layout.
    return (ActivityContinuationPrescriptionBinding)bind(component, view, R.layout.activity_continuation_prescription);
  }
}
