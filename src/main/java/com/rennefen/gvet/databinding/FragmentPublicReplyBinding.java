/*
 * Declares the typed holder for the public reply layout: one included sub-binding for a recycler
 * view list, plus a click proxy and a CommonModel view model as bindable variables whose setters a
 * concrete subclass defines. Each static inflate or bind overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its component overload. That
 * overload has ViewDataBinding inflate or bind the fragment_public_reply layout and casts the
 * result.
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
import com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment;
import com.rennefen.gvet.ui.state.mine.CommonModel;

public abstract class FragmentPublicReplyBinding extends ViewDataBinding {
  /**
   * This is the binding of the included common_recyclerview layout rather than a plain view, so
   * that layout's views and variables are reached through it.
   */
  @NonNull
  public final CommonRecyclerviewBinding publicReplyList;

  @Bindable
  public CustomizeReplyFragment.ClickProxy mClick;

  @Bindable
  public CommonModel mViewModel;

  /**
   * _localFieldCount reports how many observables the subclass will track; publicReplyList is kept
   * as given.
   */
  public FragmentPublicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerviewBinding publicReplyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicReplyList = publicReplyList;
  }

  public abstract void setClick(@Nullable CustomizeReplyFragment.ClickProxy click);

  @Nullable
  public CustomizeReplyFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);

  @Nullable
  public CommonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPublicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicReplyBinding>inflateInternal(inflater, R.layout.fragment_public_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPublicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root comes back unattached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentPublicReplyBinding>inflateInternal(inflater, R.layout.fragment_public_reply, null, false, component);
  }

  public static FragmentPublicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublicReplyBinding)bind(component, view, R.layout.fragment_public_reply);
  }
}
