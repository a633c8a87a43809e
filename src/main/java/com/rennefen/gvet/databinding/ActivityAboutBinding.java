/*
 * Declares the typed view holder for the about screen. It exposes five views from that layout and
 * two bindable variables: a click handler and a SettingModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_about. The
 * object returned is therefore a subclass that fills these fields and implements the two abstract
 * setters, and callers then assign the variables through those setters.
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
import com.rennefen.gvet.ui.page.mine.AboutActivity;
import com.rennefen.gvet.ui.state.mine.SettingModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final View topBarLl;

  @NonNull
  public final TextView txvIcp;

  /**
   * Holds the handler last passed to setClick; the subclass writes it, and getClick returns it, or
   * null before any handler is set.
   */
  @Bindable
  public AboutActivity.AboutClickProxy mClick;

  @Bindable
  public SettingModel mViewVm;

  /**
   * Each view arrives already located and is stored once in a final field; _localFieldCount goes
   * to the base class as the number of observed slots the subclass tracks.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout logoLayout, CommentTitleBinding rlTitleLayout,
      View topBarLl, TextView txvIcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.logoLayout = logoLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
    this.txvIcp = txvIcp;
  }

  public abstract void setClick(@Nullable AboutActivity.AboutClickProxy click);

  @Nullable
  public AboutActivity.AboutClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable SettingModel viewVm);

  @Nullable
  public SettingModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from activity_about; bind looks up the binding for
    // that layout id before the cast.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
