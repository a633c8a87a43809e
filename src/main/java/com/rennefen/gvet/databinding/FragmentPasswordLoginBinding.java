/*
 * Holds typed references to the five views of the fragment_password_login layout and two bindable
 * variables, a LoginActivity.ClickProxy and a LoginActivityViewModel. Its inflate and bind
 * overloads resolve that layout through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The abstract setClick and setLoginViewModel are implemented by
 * FragmentPasswordLoginBindingImpl, which stores the values in mClick and mLoginViewModel for the
 * getters here to read back.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.LoginActivityViewModel;

public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chlidlayout;

  @NonNull
  public final View moblieBtmLine;

  @NonNull
  public final AppCompatEditText moblieInput;

  @NonNull
  public final ImageView passShow;

  @NonNull
  public final AppCompatEditText pwdInput;

  /**
   * Stays null until setClick runs; getClick returns it unchanged.
   */
  @Bindable
  public LoginActivity.ClickProxy mClick;

  /**
   * Source of the mobile and pwd fields that the layout both displays and writes back to; null
   * when unset.
   */
  @Bindable
  public LoginActivityViewModel mLoginViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks;
   * FragmentPasswordLoginBindingImpl passes 2, one slot each for loginViewModel.mobile and
   * loginViewModel.pwd.
   */
  public FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chlidlayout, View moblieBtmLine, AppCompatEditText moblieInput,
      ImageView passShow, AppCompatEditText pwdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chlidlayout = chlidlayout;
    this.moblieBtmLine = moblieBtmLine;
    this.moblieInput = moblieInput;
    this.passShow = passShow;
    this.pwdInput = pwdInput;
  }

  public abstract void setClick(@Nullable LoginActivity.ClickProxy click);

  @Nullable
  public LoginActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setLoginViewModel(@Nullable LoginActivityViewModel loginViewModel);

  @Nullable
  public LoginActivityViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Inflates through the two-argument overload with a null root and attachToRoot false, so the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_password_login layout, since that layout id selects
   * the binding class.
   */
  public static FragmentPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordLoginBinding)bind(component, view, R.layout.fragment_password_login);
  }
}
