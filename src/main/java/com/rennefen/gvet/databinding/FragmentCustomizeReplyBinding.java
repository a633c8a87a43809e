/*
 * Declares the typed binding for the fragment_customize_reply layout: one bottom RelativeLayout
 * and two bindable variables, a click proxy and a CommonModel. The subclass fills in the setters.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, so the cast result is whatever binding the data binding component builds for the
 * layout.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment;
import com.rennefen.gvet.ui.state.mine.CommonModel;

public abstract class FragmentCustomizeReplyBinding extends ViewDataBinding {

  /**
   * Bottom container view, set once in the constructor from the subclass's bindings array.
   */
  @NonNull public final RelativeLayout customizeReplyBottum;

  /**
   * Click proxy read by the subclass at click time. It is public and bindable so setClick can
   * notify under its variable id.
   */
  @Bindable public CustomizeReplyFragment.ClickProxy mClick;

  @Bindable public CommonModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve. The subclass passes
   * 0 because it watches no observables.
   */
  public FragmentCustomizeReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout customizeReplyBottum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizeReplyBottum = customizeReplyBottum;
  }

  public abstract void setClick(@Nullable CustomizeReplyFragment.ClickProxy Click);

  @Nullable
  public CustomizeReplyFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CommonModel ViewModel);

  @Nullable
  public CommonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomizeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomizeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_customize_reply into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCustomizeReplyBinding>inflateInternal(inflater, R.layout.fragment_customize_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeReplyBinding>inflateInternal(inflater, R.layout.fragment_customize_reply, null, false, component);
  }

  public static FragmentCustomizeReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only for a view of that
    // layout.
    return (FragmentCustomizeReplyBinding)bind(component, view, R.layout.fragment_customize_reply);
  }
}
