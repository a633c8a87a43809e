/*
 * Declares the typed binding for the cancel-account layout. It holds the views that carry ids, the
 * included title binding and two bindable variables: a click proxy and a CancelAccountModel. All
 * static inflate and bind methods route into ViewDataBinding with
 * R.layout.activity_cancel_account. A concrete subclass implements the two abstract setters, which
 * must store the variable and schedule a rebind.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.CancelAccountActivity;
import com.rennefen.gvet.ui.state.mine.CancelAccountModel;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancelAccountButton;

  @NonNull
  public final LinearLayout logoLayout;

  /**
   * Holds the binding of the included title layout, not a plain view, so the title's own bound
   * values are set through it.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final View topBarLl;

  /**
   * The subclass's click handlers read this at tap time, so replacing it takes effect on the next
   * tap without reattaching listeners.
   */
  @Bindable
  public CancelAccountActivity.CancelAccountClickProxy mClick;

  @Bindable
  public CancelAccountModel mViewVm;

  public ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelAccountButton, LinearLayout logoLayout, CommentTitleBinding rlTitleLayout,
      View topBarLl) {
    // The local field count sizes the table of observed fields that the subclass later registers
    // by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccountButton = cancelAccountButton;
    this.logoLayout = logoLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
  }

  /**
   * Abstract because setting a variable must also mark it dirty and request a rebind, which only
   * the subclass knows how to do.
   */
  public abstract void setClick(@Nullable CancelAccountActivity.CancelAccountClickProxy click);

  @Nullable
  public CancelAccountActivity.CancelAccountClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable CancelAccountModel viewVm);

  @Nullable
  public CancelAccountModel getViewVm() {
    return mViewVm;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new root is added to
   * root or only sized by it.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on that layout id resolving
    // to this binding type.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
