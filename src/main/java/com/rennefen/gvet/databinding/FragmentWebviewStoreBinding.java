/*
 * Gives typed access to the views of the fragment_webview_store layout and to two bindable
 * variables: a WebViewStoreViewModel and a WebViewStoreFragment.BindingHandler. The view fields
 * are filled once, in the constructor, from whatever subclass builds the binding. The variable
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. The
 * static inflate and bind overloads are the entry points. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_webview_store.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.webview.WebViewStoreFragment;
import com.rennefen.gvet.ui.state.webview.WebViewStoreViewModel;
import com.rennefen.gvet.ui.view.ExtendedWebView;

public abstract class FragmentWebviewStoreBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedWebView contentFragme;

  @NonNull
  public final AppCompatTextView emptyReload;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llLoadingLayout;

  @NonNull
  public final AppCompatTextView noDataDes;

  @NonNull
  public final LinearLayout noDatasLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the last value handed to setBindViewModel. getBindViewModel returns this field directly,
   * so reading it never triggers a rebind.
   */
  @Bindable
  public WebViewStoreViewModel mBindViewModel;

  /**
   * Holds the last click handler passed to setOrderWebViewClick. The implementation reads this
   * field at click time rather than copying it into a listener.
   */
  @Bindable
  public WebViewStoreFragment.BindingHandler mOrderWebViewClick;

  /**
   * All view arguments are positional, and two of them share AppCompatTextView and two share
   * LinearLayout. A subclass that swaps two of the same type still compiles but wires the wrong
   * views. _localFieldCount is handed unchanged to the ViewDataBinding base.
   */
  public FragmentWebviewStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedWebView contentFragme, AppCompatTextView emptyReload, ImageView imgLoading,
      LinearLayout llLoadingLayout, AppCompatTextView noDataDes, LinearLayout noDatasLayout,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragme = contentFragme;
    this.emptyReload = emptyReload;
    this.imgLoading = imgLoading;
    this.llLoadingLayout = llLoadingLayout;
    this.noDataDes = noDataDes;
    this.noDatasLayout = noDatasLayout;
    this.swipeLayout = swipeLayout;
  }

  /**
   * In FragmentWebviewStoreBindingImpl this stores the model, sets its dirty bit, notifies
   * property id 1 and requests a rebind.
   */
  public abstract void setBindViewModel(@Nullable WebViewStoreViewModel bindViewModel);

  @Nullable
  public WebViewStoreViewModel getBindViewModel() {
    return mBindViewModel;
  }

  public abstract void setOrderWebViewClick(
      @Nullable WebViewStoreFragment.BindingHandler orderWebViewClick);

  @Nullable
  public WebViewStoreFragment.BindingHandler getOrderWebViewClick() {
    return mOrderWebViewClick;
  }

  @NonNull
  public static FragmentWebviewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the deprecated (inflater, component) overload, so the view is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated view. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewStoreBinding>inflateInternal(inflater, R.layout.fragment_webview_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewStoreBinding>inflateInternal(inflater, R.layout.fragment_webview_store, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The view must be the root of fragment_webview_store,
   * because the layout id is checked by the base bind.
   */
  public static FragmentWebviewStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
    return (FragmentWebviewStoreBinding)bind(component, view, R.layout.fragment_webview_store);
  }
}
