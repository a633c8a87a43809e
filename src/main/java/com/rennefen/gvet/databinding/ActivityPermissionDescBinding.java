/*
 * Gives typed access to the views of the activity_permission_desc layout and to its two bindable
 * variables, a click proxy and a settings view model. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's resource id, and the object returned is of a subclass that
 * implements the abstract setters. The constructor only stores views it is handed, because finding
 * them in the view tree happens before it runs.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.PermissionDescActivity;
import com.rennefen.gvet.ui.state.mine.SettingModel;

public abstract class ActivityPermissionDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Holds the binding of an included title layout, not a view. Its own variables, such as the
   * title text and the click listener, are set through this object.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final View topBarLl;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvMike;

  @NonNull
  public final TextView tvStorage;

  /**
   * The subclass's setClick fills this in, and getClick only reads it back, so it stays null until
   * a proxy is set.
   */
  @Bindable
  public PermissionDescActivity.ClickProxy mClick;

  @Bindable
  public SettingModel mViewVm;

  /**
   * Receives views the subclass has already looked up and only stores them. _localFieldCount tells
   * the base class how many observable fields this binding may watch.
   */
  public ActivityPermissionDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3,
      LinearLayout layout1, CommentTitleBinding rlTitleLayout, ImageView tipsImg,
      RelativeLayout tipsLayout, View topBarLl, TextView tvCamera, TextView tvMike,
      TextView tvStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.layout1 = layout1;
    this.rlTitleLayout = rlTitleLayout;
    this.tipsImg = tipsImg;
    this.tipsLayout = tipsLayout;
    this.topBarLl = topBarLl;
    this.tvCamera = tvCamera;
    this.tvMike = tvMike;
    this.tvStorage = tvStorage;
  }

  /**
   * This setter is abstract so the implementing class can record the change and schedule a rebind,
   * rather than only assigning the field.
   */
  public abstract void setClick(@Nullable PermissionDescActivity.ClickProxy click);

  @Nullable
  public PermissionDescActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable SettingModel viewVm);

  @Nullable
  public SettingModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. It attaches the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPermissionDescBinding>inflateInternal(inflater, R.layout.activity_permission_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionDescBinding>inflateInternal(inflater, R.layout.activity_permission_desc, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPermissionDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_permission_desc.
    return (ActivityPermissionDescBinding)bind(component, view, R.layout.activity_permission_desc);
  }
}
