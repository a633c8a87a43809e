/*
 * Abstract view binding for the password-change screen. It exposes the screen's identified views
 * as final fields and holds two bindable variables, an UpdatePassWordModel and a
 * ChangePassWordClickProxy. Static inflate and bind methods build an instance from
 * R.layout.activity_update_password through ViewDataBinding. The concrete subclass supplies the
 * setters that store those variables and schedule a rebind. Callers set the variables after
 * inflating, and the getters return whatever the setters last stored.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.ChangePassWordActivity.ChangePassWordClickProxy;
import com.rennefen.gvet.ui.state.mine.UpdatePassWordModel;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkNewPass;

  @NonNull
  public final AppCompatCheckBox checkOkPass;

  @NonNull
  public final AppCompatCheckBox checkOldPass;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final AppCompatEditText newPassWord;

  @NonNull
  public final AppCompatEditText okNewPassWord;

  @NonNull
  public final AppCompatEditText oldPassWord;

  /**
   * This is the binding of the included title layout rather than a plain view, so its title text
   * and click listener are set through that binding's own setters.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final View topBarLl;

  @NonNull
  public final TextView tvNewPassWord;

  @NonNull
  public final TextView tvOKNewPassWord;

  @NonNull
  public final TextView tvOldPassWord;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigned by setViewVm in the subclass, which also flags the change and requests a rebind;
   * writing the public field directly skips both steps.
   */
  @Bindable
  public UpdatePassWordModel mViewVm;

  /**
   * Assigned by setClick in the subclass; the click callbacks read this field at the moment a
   * click happens.
   */
  @Bindable
  public ChangePassWordClickProxy mClick;

  /**
   * _localFieldCount is the number of observed slots the superclass tracks; the subclass passes 6,
   * one for each of the five observed LiveData fields plus the included title binding.
   */
  public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkNewPass, AppCompatCheckBox checkOkPass, AppCompatCheckBox checkOldPass,
      RelativeLayout layout1, RelativeLayout layout2, AppCompatEditText newPassWord,
      AppCompatEditText okNewPassWord, AppCompatEditText oldPassWord,
      CommentTitleBinding rlTitleLayout, View topBarLl, TextView tvNewPassWord,
      TextView tvOKNewPassWord, TextView tvOldPassWord, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNewPass = checkNewPass;
    this.checkOkPass = checkOkPass;
    this.checkOldPass = checkOldPass;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.newPassWord = newPassWord;
    this.okNewPassWord = okNewPassWord;
    this.oldPassWord = oldPassWord;
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
    this.tvNewPassWord = tvNewPassWord;
    this.tvOKNewPassWord = tvOKNewPassWord;
    this.tvOldPassWord = tvOldPassWord;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewVm(@Nullable UpdatePassWordModel viewVm);

  @Nullable
  public UpdatePassWordModel getViewVm() {
    return mViewVm;
  }

  public abstract void setClick(@Nullable ChangePassWordClickProxy click);

  @Nullable
  public ChangePassWordClickProxy getClick() {
    return mClick;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload, which attaches the
   * inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from the same layout; the cast in the two-argument overload
   * assumes the view came from R.layout.activity_update_password.
   */
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
