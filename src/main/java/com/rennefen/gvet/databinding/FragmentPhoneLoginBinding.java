/*
 * Declares the typed view holder for the phone login layout: five views found in the inflated
 * hierarchy, plus two bindable variables (a click proxy and a login view model) whose setters a
 * concrete subclass supplies. The static inflate and bind overloads are the entry points. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its component-taking twin. That twin asks ViewDataBinding to inflate or bind the
 * fragment_phone_login layout and returns the result cast to this type, and the getters return
 * whatever the matching setter last stored.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.LoginActivityViewModel;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chlidlayout;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatButton codeSend;

  @NonNull
  public final View moblieBtmLine;

  @NonNull
  public final AppCompatEditText moblieInput;

  /**
   * Read by the subclass's click callback only when the send button is pressed; it is set through
   * setClick.
   */
  @Bindable
  public LoginActivity.ClickProxy mClick;

  /**
   * Source of every value the subclass shows in the views, and each read from it is null-checked
   * first.
   */
  @Bindable
  public LoginActivityViewModel mLoginViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * view arguments are stored as given in the public final fields.
   */
  public FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chlidlayout, AppCompatEditText codeInput, AppCompatButton codeSend,
      View moblieBtmLine, AppCompatEditText moblieInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chlidlayout = chlidlayout;
    this.codeInput = codeInput;
    this.codeSend = codeSend;
    this.moblieBtmLine = moblieBtmLine;
    this.moblieInput = moblieInput;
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

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
  }

  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this view under the fragment_phone_login layout id
    // and casts it to this type.
    return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
  }
}
