/*
 * Declares the abstract binding for the activity_doctor_business_card layout. It exposes the
 * layout's views as final fields and holds two bindable variables: a
 * DoctorBusinessCardActivity.ClickProxy and a DoctorBusinessCardModel. A subclass implements
 * setClick and setViewVm and turns their changes into view updates; the getters only return the
 * stored fields. The static inflate overloads create the view tree from the layout resource, and
 * bind wraps a tree that already exists; the non-deprecated forms use DataBindingUtil's default
 * component.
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

import com.google.android.material.button.MaterialButton;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity;
import com.rennefen.gvet.ui.state.mine.DoctorBusinessCardModel;

public abstract class ActivityDoctorBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bitMapLayout;

  @NonNull
  public final RelativeLayout customizeReplyBottum;

  @NonNull
  public final MaterialButton downloadSaveButton;

  @NonNull
  public final ImageView editIconButton;

  @NonNull
  public final ImageView ivCommaicon;

  @NonNull
  public final ImageView ivShareImageQR;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, so the
   * title's own variables are set through it.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final TextView skilledDesc;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topBarLl;

  @NonNull
  public final ImageView tvDoctorHeadImg;

  @NonNull
  public final TextView tvDoctorJob;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHelloName;

  /**
   * Only setClick, implemented by a subclass, can react to a new handler. Writing this public
   * field directly just stores the value without that reaction.
   */
  @Bindable
  public DoctorBusinessCardActivity.ClickProxy mClick;

  /**
   * Same rule as mClick: setViewVm is the path that lets the subclass react to a new model.
   */
  @Bindable
  public DoctorBusinessCardModel mViewVm;

  /**
   * Callers must pass the views in this parameter order, and each is stored unchanged in the
   * matching final field.
   */
  public ActivityDoctorBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bitMapLayout, RelativeLayout customizeReplyBottum,
      MaterialButton downloadSaveButton, ImageView editIconButton, ImageView ivCommaicon,
      ImageView ivShareImageQR, CommentTitleBinding rlTitleLayout, TextView skilledDesc,
      View topBarLl, ImageView tvDoctorHeadImg, TextView tvDoctorJob, TextView tvDoctorName,
      TextView tvHelloName) {
    // _localFieldCount tells the superclass how many observed-field slots to reserve for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bitMapLayout = bitMapLayout;
    this.customizeReplyBottum = customizeReplyBottum;
    this.downloadSaveButton = downloadSaveButton;
    this.editIconButton = editIconButton;
    this.ivCommaicon = ivCommaicon;
    this.ivShareImageQR = ivShareImageQR;
    this.rlTitleLayout = rlTitleLayout;
    this.skilledDesc = skilledDesc;
    this.topBarLl = topBarLl;
    this.tvDoctorHeadImg = tvDoctorHeadImg;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvHelloName = tvHelloName;
  }

  public abstract void setClick(@Nullable DoctorBusinessCardActivity.ClickProxy click);

  @Nullable
  public DoctorBusinessCardActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * As with setClick, the subclass decides how a new model reaches the views; getViewVm below only
   * returns mViewVm.
   */
  public abstract void setViewVm(@Nullable DoctorBusinessCardModel viewVm);

  @Nullable
  public DoctorBusinessCardModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityDoctorBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, if one is given.
    return ViewDataBinding.<ActivityDoctorBusinessCardBinding>inflateInternal(inflater, R.layout.activity_doctor_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityDoctorBusinessCardBinding>inflateInternal(inflater, R.layout.activity_doctor_business_card, null, false, component);
  }

  public static ActivityDoctorBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds or creates the binding for view using this layout id, and the result is cast to
    // this type.
    return (ActivityDoctorBusinessCardBinding)bind(component, view, R.layout.activity_doctor_business_card);
  }
}
