/*
 * Holds three views of the dialog_customer_service layout, two ImageViews and a LinearLayout, and
 * offers static factories that inflate the layout or attach to an existing view of it. The
 * factories without a component use DataBindingUtil.getDefaultComponent() and hand over to
 * deprecated overloads that call ViewDataBinding with R.layout.dialog_customer_service. The fields
 * are final and set only by the constructor, so a binding keeps the same views for its whole life.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;

public abstract class DialogCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerServiceClose;

  @NonNull
  public final ImageView customerServiceImage;

  @NonNull
  public final LinearLayout imageLayout;

  public DialogCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customerServiceClose, ImageView customerServiceImage,
      LinearLayout imageLayout) {
    // The local field count comes from the concrete class, which passes 0 because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServiceClose = customerServiceClose;
    this.customerServiceImage = customerServiceImage;
    this.imageLayout = imageLayout;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to the parent depends on attachToRoot, but either way the
    // binding wraps the dialog layout's own root, not the parent.
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater,
        R.layout.dialog_customer_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, null, false, component);
  }

  public static DialogCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must be the root of
    // dialog_customer_service.
    return (DialogCustomerServiceBinding)bind(component, view, R.layout.dialog_customer_service);
  }
}
