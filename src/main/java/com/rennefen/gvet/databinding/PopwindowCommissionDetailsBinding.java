/*
 * Gives typed access to a popup layout's radio group and its two radio buttons, and creates
 * instances through the Android data binding library. An instance comes either from inflating the
 * popup_commission_details layout or from binding a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. Every inflate path ends in
 * inflateInternal with the same layout resource, so the concrete class built by the library fills
 * the three final fields.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;

/**
 * Abstract holder; the fields are assigned once in the constructor and never change.
 */
public abstract class PopwindowCommissionDetailsBinding extends ViewDataBinding {
  /**
   * Parent of the two radio buttons, so a checked-change listener set here sees either choice.
   */
  @NonNull
  public final RadioGroup popGroup;

  @NonNull
  public final RadioButton popHottest;

  @NonNull
  public final RadioButton popNewest;

  /**
   * Views arrive already found, in the order group, hottest, newest, which callers must keep
   * because the two buttons share one type.
   */
  public PopwindowCommissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup popGroup, RadioButton popHottest, RadioButton popNewest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popGroup = popGroup;
    this.popHottest = popHottest;
    this.popNewest = popNewest;
  }

  @NonNull
  public static PopwindowCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root view is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopwindowCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<PopwindowCommissionDetailsBinding>inflateInternal(inflater, R.layout.popwindow_commission_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopwindowCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<PopwindowCommissionDetailsBinding>inflateInternal(inflater, R.layout.popwindow_commission_details, null, false, component);
  }

  public static PopwindowCommissionDetailsBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowCommissionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopwindowCommissionDetailsBinding)bind(component, view, R.layout.popwindow_commission_details);
  }
}
