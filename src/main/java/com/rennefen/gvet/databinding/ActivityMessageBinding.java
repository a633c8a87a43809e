/*
 * Declares the binding type for the activity_message layout, with inflate and bind factories and
 * bindable click handler and view model fields. It also holds final references to the message
 * list, the included title binding and the swipe refresh layout. The concrete subclass passes
 * those three views to the constructor from its mapped bindings array and implements the two
 * setters that mark views for update.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennefen.gvet.ui.page.MessageActivity;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime resolves the concrete binding class for activity_message; with attachToRoot
    // false, the root comes back unattached.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean no parent layout params are applied, and the caller must
    // add the view itself.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_message, or the lookup and cast fail.
    return (ActivityMessageBinding)bind(component, view, com.rennefen.gvet.R.layout.activity_message);
  }

  @Nullable
  public MessageActivity.BindingEventHandler getClick() {
    return mClick;
  }

  @Nullable
  public MessageActivityViewModel getViewVm() {
    return mViewVm;
  }

  /**
   * The subclass supplies the views already cast, so these fields are final and set for the
   * binding's lifetime.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgListView, CommentTitleBinding rlTitleLayout, SwipeRefreshLayout swplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgListView = msgListView;
    this.rlTitleLayout = rlTitleLayout;
    this.swplayout = swplayout;
  }

  public abstract void setClick(@Nullable MessageActivity.BindingEventHandler click);

  public abstract void setViewVm(@Nullable MessageActivityViewModel viewVm);

  /**
   * The field is public so subclass setters can assign it directly; the getters return the same
   * reference.
   */
  @Bindable
  public MessageActivityViewModel mViewVm;

  @Bindable
  public MessageActivity.BindingEventHandler mClick;

  @NonNull
  public final RecyclerView msgListView;

  /**
   * This is exposed as a binding rather than a view, so the subclass sets its variables, such as
   * the title and click listener, through it.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swplayout;
}
