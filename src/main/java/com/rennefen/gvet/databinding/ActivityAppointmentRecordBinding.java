/*
 * Declares the typed view holder for the appointment record screen. It exposes the title bar
 * binding, a TabLayout and the top bar view, plus a click handler and an AppointmentRecordModel as
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_appointment_record. The object returned is a subclass that fills the
 * fields and implements the abstract setters.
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

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity;
import com.rennefen.gvet.ui.state.mine.AppointmentRecordModel;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

public abstract class ActivityAppointmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBarLl;

  @Bindable
  public AppointmentRecordActivity.AppointmentRecordClickProxy mClick;

  /**
   * Holds the model last passed to setViewVm; getViewVm returns it, or null before any set.
   */
  @Bindable
  public AppointmentRecordModel mViewVm;

  /**
   * Views are passed in already located and kept in final fields; _localFieldCount goes to the
   * base class as the number of observed slots.
   */
  public ActivityAppointmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentTitleBinding rlTitleLayout, TabLayout tabLayout,
      View topBarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleLayout = rlTitleLayout;
    this.tabLayout = tabLayout;
    this.topBarLl = topBarLl;
  }

  public abstract void setClick(
      @Nullable AppointmentRecordActivity.AppointmentRecordClickProxy click);

  @Nullable
  public AppointmentRecordActivity.AppointmentRecordClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable AppointmentRecordModel viewVm);

  @Nullable
  public AppointmentRecordModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload follows the same path as the deprecated one
    // that takes a component explicitly; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentRecordBinding>inflateInternal(inflater, R.layout.activity_appointment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentRecordBinding>inflateInternal(inflater, R.layout.activity_appointment_record, null, false, component);
  }

  public static ActivityAppointmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_appointment_record; bind looks up the binding
    // for that layout id before the cast.
    return (ActivityAppointmentRecordBinding)bind(component, view, R.layout.activity_appointment_record);
  }
}
