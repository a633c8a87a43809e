/*
 * Base binding for the activity_fragment_contain layout, holding the fragment container and top
 * bar views plus two bindable variables, a FragmentContainActivity.ClickProxy and a
 * FragmentContainActivityViewModel. Its static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the concrete subclass supplies
 * the setters.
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
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;
import com.rennefen.gvet.ui.state.FragmentContainActivityViewModel;

public abstract class ActivityFragmentContainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout topBarLl;
    @Bindable
    public FragmentContainActivity.ClickProxy mClick;
    @Bindable
    public FragmentContainActivityViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses. The two views are
     * stored once and never reassigned.
     */
    public ActivityFragmentContainBinding(Object localComponent, View view, int localFieldCount, FrameLayout fragmentContainer, LinearLayout topBarLl) {
        super(localComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.topBarLl = topBarLl;
    }

    public abstract void setClick(@Nullable FragmentContainActivity.ClickProxy clickProxy);

    @Nullable
    public FragmentContainActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable FragmentContainActivityViewModel viewModel);

    @Nullable
    public FragmentContainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFragmentContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; the four-argument overload does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentContainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityFragmentContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with root null no parent
        // layout parameters are applied.
        return ViewDataBinding.<ActivityFragmentContainBinding>inflateInternal(inflater, R.layout.activity_fragment_contain, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFragmentContainBinding>inflateInternal(inflater, R.layout.activity_fragment_contain, null, false, component);
    }

    public static ActivityFragmentContainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityFragmentContainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, cast to this type; the view must come from
        // activity_fragment_contain.
        return (ActivityFragmentContainBinding)bind(component, view, R.layout.activity_fragment_contain);
    }
}
