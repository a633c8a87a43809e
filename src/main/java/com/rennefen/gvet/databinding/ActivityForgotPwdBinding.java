/*
 * Holds the forgot-password layout's views as final fields passed in by a subclass constructor. It
 * exposes a MessageActivityViewModel and a ForgotPwdActivity.ClickProxy as bindable variables,
 * whose setters are left to subclasses. Its static inflate and bind factories all route to
 * ViewDataBinding with R.layout.activity_forgot_pwd.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.ForgotPwdActivity;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chlidlayout;

  @NonNull
  public final View codeBtmLine;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatButton codeSend;

  @NonNull
  public final View moblieBtmLine;

  @NonNull
  public final AppCompatEditText moblieInput;

  @NonNull
  public final ImageView passShow;

  @NonNull
  public final AppCompatEditText pwdInput;

  /**
   * This field holds the included title layout's binding, not a plain view.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final View topBarLl;

  /**
   * The getters return these fields directly, so they stay null until a subclass setter stores a
   * value.
   */
  @Bindable
  public MessageActivityViewModel mViewModel;

  @Bindable
  public ForgotPwdActivity.ClickProxy mClick;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will track. The view arguments are stored unchanged.
   */
  public ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chlidlayout, View codeBtmLine, AppCompatEditText codeInput,
      AppCompatButton codeSend, TextView loginBtn, View moblieBtmLine,
      AppCompatEditText moblieInput, ImageView passShow, AppCompatEditText pwdInput,
      CommentTitleBinding rlTitleLayout, View topBarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chlidlayout = chlidlayout;
    this.codeBtmLine = codeBtmLine;
    this.codeInput = codeInput;
    this.codeSend = codeSend;
    this.loginBtn = loginBtn;
    this.moblieBtmLine = moblieBtmLine;
    this.moblieInput = moblieInput;
    this.passShow = passShow;
    this.pwdInput = pwdInput;
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
  }

  public abstract void setViewModel(@Nullable MessageActivityViewModel viewModel);

  @Nullable
  public MessageActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ForgotPwdActivity.ClickProxy click);

  @Nullable
  public ForgotPwdActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a window or parent.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_forgot_pwd.
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
