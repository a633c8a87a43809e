/*
 * Exposes the SwipeRefreshLayout root of common_swiperefresh, together with the binding of the
 * common_recyclerview layout included inside it. It provides static factories that inflate or bind
 * that layout. Factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennefen.gvet.R;

public abstract class CommonSwiperefreshBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerviewBinding commonRecycler;

  @NonNull
  public final SwipeRefreshLayout commonSwipeRefresh;

  public CommonSwiperefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerviewBinding commonRecycler, SwipeRefreshLayout commonSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycler = commonRecycler;
    this.commonSwipeRefresh = commonSwipeRefresh;
  }

  @NonNull
  public static CommonSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating also maps the included layout, so the nested binding is filled in when this call
    // returns.
    return ViewDataBinding.<CommonSwiperefreshBinding>inflateInternal(inflater, R.layout.common_swiperefresh, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSwiperefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no container's layout params apply to the root, and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<CommonSwiperefreshBinding>inflateInternal(inflater, R.layout.common_swiperefresh, null, false, component);
  }

  public static CommonSwiperefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSwiperefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the SwipeRefreshLayout root inflated from common_swiperefresh, because the
    // layout id picks the binding class.
    return (CommonSwiperefreshBinding)bind(component, view, R.layout.common_swiperefresh);
  }
}
