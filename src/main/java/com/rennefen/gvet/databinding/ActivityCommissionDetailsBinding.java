/*
 * Declares the views and bindable variables of the commission details layout, plus static inflate
 * and bind factories that create or attach a binding for R.layout.activity_commission_details. The
 * concrete subclass implements setClick and setViewVm, and the getters return the fields those
 * setters fill. The non-deprecated overloads pass DataBindingUtil's default component down to the
 * deprecated ones, which do the actual work.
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
import com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity;
import com.rennefen.gvet.ui.state.mine.CommissionDetailsModel;

public abstract class ActivityCommissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popFilterLayout;

  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final RelativeLayout tipsLayout;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View topBarLl;

  @NonNull
  public final RelativeLayout tvTotalBrokerage;

  /**
   * Set by the subclass's setClick; getClick returns it directly.
   */
  @Bindable
  public CommissionDetailsActivity.BindingClickProxy mClick;

  @Bindable
  public CommissionDetailsModel mViewVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout's
   * observed fields.
   */
  public ActivityCommissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popFilterLayout, CommentTitleBinding rlTitleLayout,
      TextView tips, ImageView tipsImg, RelativeLayout tipsLayout, View topBarLl,
      RelativeLayout tvTotalBrokerage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popFilterLayout = popFilterLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.tips = tips;
    this.tipsImg = tipsImg;
    this.tipsLayout = tipsLayout;
    this.topBarLl = topBarLl;
    this.tvTotalBrokerage = tvTotalBrokerage;
  }

  public abstract void setClick(@Nullable CommissionDetailsActivity.BindingClickProxy click);

  @Nullable
  public CommissionDetailsActivity.BindingClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable CommissionDetailsModel viewVm);

  @Nullable
  public CommissionDetailsModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return (ActivityCommissionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommissionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_details, null, false, component);
  }

  public static ActivityCommissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view inflated from this layout, and casts it to this
    // type.
    return (ActivityCommissionDetailsBinding)bind(component, view, R.layout.activity_commission_details);
  }
}
