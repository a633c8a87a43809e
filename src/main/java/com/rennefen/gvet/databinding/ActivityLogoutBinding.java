/*
 * Declares the binding type for the activity_logout layout. Its static inflate and bind factories
 * turn a layout or an existing view into an instance. Two bindable fields hold the click proxy and
 * the view model, and the concrete subclass reads them when it refreshes views. Callers create an
 * instance through the factories and then call setClick and setViewModel; the getters only return
 * the fields.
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

import com.rennefen.gvet.ui.page.setting.LogoutActivity;
import com.rennefen.gvet.ui.state.LogOutViewModel;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and moves on to the four-argument overload, so both paths end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding runtime picks the concrete binding class for activity_logout. Root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_logout, because the runtime looks up
    // the binding by that layout id.
    return (ActivityLogoutBinding)bind(component, view, com.rennefen.gvet.R.layout.activity_logout);
  }

  @Nullable
  public LogoutActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public LogOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The local field count lets the runtime size its observer slots; the subclass passes 1.
   */
  public ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable LogoutActivity.ClickProxy click);

  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  @Bindable
  public LogoutActivity.ClickProxy mClick;

  @Bindable
  public LogOutViewModel mViewModel;
}
