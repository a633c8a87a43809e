/*
 * Gives typed access to the single FrameLayout in the activity_my_inquiry_chat layout and declares
 * no bindable variables, so no data flows through it. Instances come from the static inflate
 * methods or from bind on an existing view, and each of these passes the layout id and a binding
 * component to ViewDataBinding.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;

public abstract class ActivityMyInquiryChatBinding extends ViewDataBinding {
  /**
   * The one view reference this binding exposes; there are no bindable variables to drive it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityMyInquiryChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityMyInquiryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false the parent is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInquiryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInquiryChatBinding>inflateInternal(inflater, R.layout.activity_my_inquiry_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInquiryChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInquiryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInquiryChatBinding>inflateInternal(inflater, R.layout.activity_my_inquiry_chat, null, false, component);
  }

  public static ActivityMyInquiryChatBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_my_inquiry_chat instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInquiryChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInquiryChatBinding)bind(component, view, R.layout.activity_my_inquiry_chat);
  }
}
