/*
 * Declares the binding type for the activity_refund_review layout: it exposes the included title
 * binding and the top bar view, and holds the click proxy and view model set through abstract
 * setters. The static inflate and bind factories all fall back to ViewDataBinding, and the
 * versions without a component use DataBindingUtil's default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.RefundReviewActivity;
import com.rennefen.gvet.ui.state.mine.RefundReviewModel;

public abstract class ActivityRefundReviewBinding extends ViewDataBinding {
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final View topBarLl;

  @Bindable
  public RefundReviewActivity.RefundReviewClickProxy mClick;

  @Bindable
  public RefundReviewModel mViewVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
   * register.
   */
  public ActivityRefundReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentTitleBinding rlTitleLayout, View topBarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
  }

  public abstract void setClick(@Nullable RefundReviewActivity.RefundReviewClickProxy click);

  @Nullable
  public RefundReviewActivity.RefundReviewClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable RefundReviewModel viewVm);

  @Nullable
  public RefundReviewModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityRefundReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and delegate to the overloads
    // that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<ActivityRefundReviewBinding>inflateInternal(inflater, R.layout.activity_refund_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundReviewBinding>inflateInternal(inflater, R.layout.activity_refund_review, root, attachToRoot, component);
  }

  public static ActivityRefundReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_refund_review layout, because the result
    // is cast to this type.
    return (ActivityRefundReviewBinding)bind(component, view, R.layout.activity_refund_review);
  }
}
