/*
 * Declares the abstract binding for the logout main layout. It holds the logoutImg view plus two
 * @Bindable slots, a LogOutViewModel and a LogOutFragment.ClickProxy, and a concrete subclass must
 * supply their setters. All the static inflate and bind overloads end in inflateInternal or bind
 * with R.layout.fragment_logout_main and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.setting.LogOutFragment;
import com.rennefen.gvet.ui.state.LogOutViewModel;

public abstract class FragmentLogoutMainBinding extends ViewDataBinding {

    /**
     * Stays null until the concrete subclass assigns it through its setter;
     * getFeekBackMainViewModel returns it as is, null included.
     */
    @Bindable
    public LogOutViewModel mFeekBackMainViewModel;

    @Bindable
    public LogOutFragment.ClickProxy mFeekBackMainClick;

    @NonNull
    public final ImageView logoutImg;

    public FragmentLogoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoutImg
    ) {
        // _localFieldCount sets how many observable fields the base class keeps listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutImg = logoutImg;
    }

    public abstract void setFeekBackMainViewModel(@Nullable LogOutViewModel feekBackMainViewModel);

    @Nullable
    public LogOutViewModel getFeekBackMainViewModel() {
        return mFeekBackMainViewModel;
    }

    public abstract void setFeekBackMainClick(@Nullable LogOutFragment.ClickProxy feekBackMainClick);

    @Nullable
    public LogOutFragment.ClickProxy getFeekBackMainClick() {
        return mFeekBackMainClick;
    }

    @NonNull
    public static FragmentLogoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLogoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLogoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLogoutMainBinding)inflateInternal(inflater, R.layout.fragment_logout_main, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLogoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLogoutMainBinding)inflateInternal(inflater, R.layout.fragment_logout_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentLogoutMainBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated fragment_logout_main layout, since
        // the layout id passed on is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLogoutMainBinding)bind(bindingComponent, view, R.layout.fragment_logout_main);
    }
}
