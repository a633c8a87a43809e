/*
 * Abstract view binding for the web view screen. It holds the screen's top layout and content
 * container plus two bindable variables, a WebViewViewModel and a ClickProxy. Static inflate and
 * bind methods build an instance from R.layout.activity_webview, and the concrete subclass
 * implements the setters that store the variables and request a rebind.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.WebViewActivity.ClickProxy;
import com.rennefen.gvet.ui.state.WebViewViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout aboutToplayout;

  @NonNull
  public final FrameLayout contentlyout;

  /**
   * Assigned by setWebviewVm in the subclass; getWebviewVm returns the last value stored, or null
   * before any call.
   */
  @Bindable
  public WebViewViewModel mWebviewVm;

  /**
   * Assigned by setWebClick in the subclass; getWebClick returns it unchanged.
   */
  @Bindable
  public ClickProxy mWebClick;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it as the number of
   * observed-field slots to track.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutToplayout, FrameLayout contentlyout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToplayout = aboutToplayout;
    this.contentlyout = contentlyout;
  }

  public abstract void setWebviewVm(@Nullable WebViewViewModel webviewVm);

  @Nullable
  public WebViewViewModel getWebviewVm() {
    return mWebviewVm;
  }

  public abstract void setWebClick(@Nullable ClickProxy webClick);

  @Nullable
  public ClickProxy getWebClick() {
    return mWebClick;
  }

  /**
   * Fills in the default component and forwards to the overload that inflates
   * R.layout.activity_webview, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_webview; the cast in the two-argument
   * overload assumes that layout.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
