/*
 * Declares the typed binding for the fragment_common_tools layout, holding a click proxy and a
 * view model as bindable variables, with getters here and setters left abstract for a subclass.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so each path yields an instance tied to that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.rennefen.gvet.ui.page.fragment.CommonToolsFragment;
import com.rennefen.gvet.ui.state.home.CommonToolsFragmentViewModel;

public abstract class FragmentCommonToolsBinding extends ViewDataBinding {
  /**
   * Public so the subclass setter can write it directly; getClick returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  public CommonToolsFragment.ClickProxy mClick;

  @Bindable
  public CommonToolsFragmentViewModel mViewModel;

  public FragmentCommonToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass; getClick only reads the field that this setter writes.
   */
  public abstract void setClick(@Nullable CommonToolsFragment.ClickProxy click);

  @Nullable
  public CommonToolsFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CommonToolsFragmentViewModel viewModel);

  @Nullable
  public CommonToolsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonToolsBinding>inflateInternal(inflater, R.layout.fragment_common_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // attach it.
    return ViewDataBinding.<FragmentCommonToolsBinding>inflateInternal(inflater, R.layout.fragment_common_tools, null, false, component);
  }

  public static FragmentCommonToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (FragmentCommonToolsBinding)bind(component, view, R.layout.fragment_common_tools);
  }
}
