/*
 * Holds five views of the dialog_pc_url layout as final fields and declares no bindable variables,
 * so it only gives typed access to views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view tree already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;

public abstract class DialogPcUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCopyText;

  /**
   * _localFieldCount sets the number of observable slots. The subclass passes 0 because nothing in
   * this layout is observed.
   */
  public DialogPcUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canelBtn, TextView content, LinearLayout layout1, View line1, TextView tvCopyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canelBtn = canelBtn;
    this.content = content;
    this.layout1 = layout1;
    this.line1 = line1;
    this.tvCopyText = tvCopyText;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a parent itself.
   */
  @NonNull
  public static DialogPcUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPcUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPcUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPcUrlBinding>inflateInternal(inflater, R.layout.dialog_pc_url, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPcUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPcUrlBinding>inflateInternal(inflater, R.layout.dialog_pc_url, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_pc_url, since the result is cast to this type.
   */
  public static DialogPcUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPcUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPcUrlBinding)bind(component, view, R.layout.dialog_pc_url);
  }
}
