/*
 * Holds direct references to every view in the activity_mine_data layout plus two bindable
 * variables, a MineDataActivty.ClickProxy and a MineDataViewModel. Callers get an instance from
 * one of the static inflate methods, which inflate the layout, or from bind, which wraps a view
 * that is already inflated. Both paths hand the layout id and a binding component to
 * ViewDataBinding, which builds the concrete subclass and fills the final view fields through the
 * constructor. The two variables are written through abstract setters, so the subclass decides how
 * a new value marks the binding dirty and refreshes the views.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.MineDataActivty;
import com.rennefen.gvet.ui.state.mine.MineDataViewModel;

public abstract class ActivityMineDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView belongLocation;

  @NonNull
  public final TextView belongRegion;

  @NonNull
  public final TextView doctorDesc;

  @NonNull
  public final ImageView ivDoctorSign;

  @NonNull
  public final ImageView ivVeterinaryImg;

  @NonNull
  public final ImageView mineDataHeadImg;

  @NonNull
  public final View mineLine1;

  @NonNull
  public final View mineLine2;

  @NonNull
  public final View mineLine3;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView organizeName;

  /**
   * The title bar is an included layout, so its views are reached through this nested binding
   * rather than as fields of this class.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView skilledDesc;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final View topBarLl;

  @NonNull
  public final TextView tvBelongLocation;

  @NonNull
  public final TextView tvBelongRegion;

  @NonNull
  public final TextView tvDoctorDesc;

  @NonNull
  public final TextView tvDoctorGood;

  @NonNull
  public final TextView tvDoctorGoodConext;

  @NonNull
  public final TextView tvDoctorLevel;

  @NonNull
  public final TextView tvDoctorMobile;

  @NonNull
  public final TextView tvDoctorSign;

  @NonNull
  public final TextView tvDoctorUserName;

  @NonNull
  public final TextView tvEmployeeID;

  @NonNull
  public final TextView tvIDCardNumber;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvOrganizeName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSkilled;

  @NonNull
  public final TextView tvSkilledDesc;

  @NonNull
  public final TextView tvVeterinaryImg;

  @NonNull
  public final TextView tvVeterinaryNum;

  @NonNull
  public final TextView tvWorkDate;

  @Bindable
  public MineDataActivty.ClickProxy mClick;

  @Bindable
  public MineDataViewModel mVm;

  /**
   * Arguments are positional, so callers must pass the views in exactly this order; swapping two
   * arguments of the same type would put a view in the wrong field with no error.
   */
  public ActivityMineDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView belongLocation, TextView belongRegion, TextView doctorDesc, ImageView ivDoctorSign,
      ImageView ivVeterinaryImg, ImageView mineDataHeadImg, View mineLine1, View mineLine2,
      View mineLine3, TextView mineName, NestedScrollView nestedScrollView,
      TextView organizeName, CommentTitleBinding rlTitleLayout, TextView sex, TextView skilledDesc,
      TextView tips, ImageView tipsImg, View topBarLl, TextView tvBelongLocation,
      TextView tvBelongRegion, TextView tvDoctorDesc, TextView tvDoctorGood,
      TextView tvDoctorGoodConext, TextView tvDoctorLevel, TextView tvDoctorMobile,
      TextView tvDoctorSign, TextView tvDoctorUserName, TextView tvEmployeeID,
      TextView tvIDCardNumber, TextView tvMineName, TextView tvOrganizeName, TextView tvSex,
      TextView tvSkilled, TextView tvSkilledDesc, TextView tvVeterinaryImg,
      TextView tvVeterinaryNum, TextView tvWorkDate) {
    // _localFieldCount sizes the base class's table of observed local fields, and it is set before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.belongLocation = belongLocation;
    this.belongRegion = belongRegion;
    this.doctorDesc = doctorDesc;
    this.ivDoctorSign = ivDoctorSign;
    this.ivVeterinaryImg = ivVeterinaryImg;
    this.mineDataHeadImg = mineDataHeadImg;
    this.mineLine1 = mineLine1;
    this.mineLine2 = mineLine2;
    this.mineLine3 = mineLine3;
    this.mineName = mineName;
    this.nestedScrollView = nestedScrollView;
    this.organizeName = organizeName;
    this.rlTitleLayout = rlTitleLayout;
    this.sex = sex;
    this.skilledDesc = skilledDesc;
    this.tips = tips;
    this.tipsImg = tipsImg;
    this.topBarLl = topBarLl;
    this.tvBelongLocation = tvBelongLocation;
    this.tvBelongRegion = tvBelongRegion;
    this.tvDoctorDesc = tvDoctorDesc;
    this.tvDoctorGood = tvDoctorGood;
    this.tvDoctorGoodConext = tvDoctorGoodConext;
    this.tvDoctorLevel = tvDoctorLevel;
    this.tvDoctorMobile = tvDoctorMobile;
    this.tvDoctorSign = tvDoctorSign;
    this.tvDoctorUserName = tvDoctorUserName;
    this.tvEmployeeID = tvEmployeeID;
    this.tvIDCardNumber = tvIDCardNumber;
    this.tvMineName = tvMineName;
    this.tvOrganizeName = tvOrganizeName;
    this.tvSex = tvSex;
    this.tvSkilled = tvSkilled;
    this.tvSkilledDesc = tvSkilledDesc;
    this.tvVeterinaryImg = tvVeterinaryImg;
    this.tvVeterinaryNum = tvVeterinaryNum;
    this.tvWorkDate = tvWorkDate;
  }

  /**
   * Abstract so that the concrete binding can record the change and request a rebind, not just
   * store the value; null is allowed.
   */
  public abstract void setClick(@Nullable MineDataActivty.ClickProxy click);

  @Nullable
  public MineDataActivty.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MineDataViewModel vm);

  @Nullable
  public MineDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false the parent supplies
    // only layout parameters, and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_data and returns the binding created for
    // that layout, typed as this class.
    return ViewDataBinding.<ActivityMineDataBinding>inflateInternal(inflater, R.layout.activity_mine_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back unattached and ready for a call such as
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineDataBinding>inflateInternal(inflater, R.layout.activity_mine_data, null, false, component);
  }

  public static ActivityMineDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_mine_data instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast relies on that layout's
    // binding being a subclass of this class.
    return (ActivityMineDataBinding)bind(component, view, R.layout.activity_mine_data);
  }
}
