/*
 * Holds four views of the fragment_appointment_record layout, among them a project TabLayout, and
 * declares no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view tree already inflated from that layout. The overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

public abstract class FragmentAppointmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTipsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView tipsImg;

  /**
   * Stores the views that the subclass maps from the layout. _localFieldCount is the number of
   * observable slots, and the subclass passes 0 for it.
   */
  public FragmentAppointmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTipsLayout, TabLayout tabLayout, TextView tips,
      ImageView tipsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTipsLayout = rlTipsLayout;
    this.tabLayout = tabLayout;
    this.tips = tips;
    this.tipsImg = tipsImg;
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentRecordBinding>inflateInternal(inflater, R.layout.fragment_appointment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentRecordBinding>inflateInternal(inflater, R.layout.fragment_appointment_record, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_appointment_record, since the result is cast to this
   * type.
   */
  public static FragmentAppointmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppointmentRecordBinding)bind(component, view, R.layout.fragment_appointment_record);
  }
}
