/*
 * Declares the typed binding for the fragment_logout_apply layout, which exposes a FrameLayout
 * content container and one bindable LogOutViewModel. The subclass supplies the setter. Every
 * inflate and bind overload ends in the ViewDataBinding call for R.layout.fragment_logout_apply,
 * using the default component unless one is given.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.LogOutViewModel;

public abstract class FragmentLogoutApplyBinding extends ViewDataBinding {

  /**
   * Container view taken from the subclass's bindings array in the constructor.
   */
  @NonNull public final FrameLayout contentLayout;

  /**
   * Bindable model field; only the subclass's setter writes it.
   */
  @Bindable public LogOutViewModel mFeekBackMainViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observer slots to
   * reserve.
   */
  public FragmentLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setFeekBackMainViewModel(@Nullable LogOutViewModel FeekBackMainViewModel);

  @Nullable
  public LogOutViewModel getFeekBackMainViewModel() {
    return mFeekBackMainViewModel;
  }

  @NonNull
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutApplyBinding>inflateInternal(inflater, R.layout.fragment_logout_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentLogoutApplyBinding>inflateInternal(inflater, R.layout.fragment_logout_apply, null, false, component);
  }

  public static FragmentLogoutApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentLogoutApplyBinding)bind(component, view, R.layout.fragment_logout_apply);
  }
}
