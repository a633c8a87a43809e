/*
 * Holds typed references to the home layout's fragment container, two radio buttons, radio group
 * and cart count text, along with two bindable variables: a click handler and the home view model.
 * Every static inflate and bind method resolves to R.layout.activity_home, and the overloads
 * without a component use DataBindingUtil's default one. The object returned is a subclass that
 * implements setClick and setHomeViewModel, which store the variable and schedule a rebind.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.state.home.HomeActivityViewModel;
import com.rennefen.gvet.ui.view.CustomRadioGroup;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton mainRbHome;

  @NonNull
  public final RadioButton mainRbMine;

  @NonNull
  public final CustomRadioGroup mainRg;

  @NonNull
  public final TextView txvCartCount;

  /**
   * Only the subclass's setClick writes this field, so getClick returns null until a handler is
   * supplied.
   */
  @Bindable
  public HomeActivity.BindingHandler mClick;

  @Bindable
  public HomeActivityViewModel mHomeViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, RadioButton mainRbHome, RadioButton mainRbMine,
      CustomRadioGroup mainRg, TextView txvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mainRbHome = mainRbHome;
    this.mainRbMine = mainRbMine;
    this.mainRg = mainRg;
    this.txvCartCount = txvCartCount;
  }

  public abstract void setClick(@Nullable HomeActivity.BindingHandler click);

  @Nullable
  public HomeActivity.BindingHandler getClick() {
    return mClick;
  }

  public abstract void setHomeViewModel(@Nullable HomeActivityViewModel homeViewModel);

  @Nullable
  public HomeActivityViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layouts that depend on a custom binding component must call the four-argument overload,
    // because this one always passes the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps an already-inflated activity_home view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
