/*
 * Declares the abstract binding for the logout submit layout. It exposes no view fields and
 * carries two @Bindable slots, a LogOutViewModel and a LogOutSubmitFragment.ClickProxy, whose
 * setters a concrete subclass supplies. The static inflate overloads reach inflateInternal and the
 * bind overloads reach the base bind, all with R.layout.fragment_logout_submit, and each casts the
 * result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.rennefen.gvet.ui.page.setting.LogOutSubmitFragment;
import com.rennefen.gvet.ui.state.LogOutViewModel;

public abstract class FragmentLogoutSubmitBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it; the getter returns the field unchanged.
     */
    @Bindable
    public LogOutViewModel mFeekBackSubmitViewModel;

    @Bindable
    public LogOutSubmitFragment.ClickProxy mFeekBackSubmitClick;

    public FragmentLogoutSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The constructor takes no views, so any views of this layout are reached only through the
        // root or a subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeekBackSubmitViewModel(@Nullable LogOutViewModel feekBackSubmitViewModel);

    @Nullable
    public LogOutViewModel getFeekBackSubmitViewModel() {
        return mFeekBackSubmitViewModel;
    }

    public abstract void setFeekBackSubmitClick(@Nullable LogOutSubmitFragment.ClickProxy feekBackSubmitClick);

    @Nullable
    public LogOutSubmitFragment.ClickProxy getFeekBackSubmitClick() {
        return mFeekBackSubmitClick;
    }

    @NonNull
    public static FragmentLogoutSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLogoutSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, which leaves the caller to add the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLogoutSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLogoutSubmitBinding)inflateInternal(inflater, R.layout.fragment_logout_submit, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLogoutSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLogoutSubmitBinding)inflateInternal(inflater, R.layout.fragment_logout_submit, root, attachToRoot, bindingComponent);
    }
    public static FragmentLogoutSubmitBinding bind(@NonNull View view) {
        // view should be the root of the fragment_logout_submit layout, since that fixed layout id
        // is passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutSubmitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLogoutSubmitBinding)bind(bindingComponent, view, R.layout.fragment_logout_submit);
    }
}
