/*
 * Declares the view handles and bindable variables for the settings screen layout, along with
 * static entry points that either inflate that layout or attach to a view that is already
 * inflated. The setters are abstract, so a caller first gets an instance through inflate or bind,
 * then hands over a click proxy with setClick and a view model with setViewVm, and the subclass
 * turns those calls into view updates.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.SettingActivity;
import com.rennefen.gvet.ui.state.mine.SettingModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final ToggleButton swichTxtimg;

  @NonNull
  public final View topBarLl;

  @NonNull
  public final TextView tvMeassge;

  /**
   * Click proxy that the screen's click handlers call into; it stays null until setClick is
   * called.
   */
  @Bindable
  public SettingActivity.SettingClickProxy mClick;

  /**
   * View model whose observable fields feed the layout; it is assigned through the abstract
   * setViewVm rather than directly, so the change is also signalled.
   */
  @Bindable
  public SettingModel mViewVm;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, CommentTitleBinding rlTitleLayout, ToggleButton swichTxtimg,
      View topBarLl, TextView tvMeassge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.rlTitleLayout = rlTitleLayout;
    this.swichTxtimg = swichTxtimg;
    this.topBarLl = topBarLl;
    this.tvMeassge = tvMeassge;
  }

  public abstract void setClick(@Nullable SettingActivity.SettingClickProxy click);

  @Nullable
  public SettingActivity.SettingClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable SettingModel viewVm);

  @Nullable
  public SettingModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; the layout is
    // inflated with root as its parent and is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.activity_setting; the cast assumes the
    // binding registered for that layout is of this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
