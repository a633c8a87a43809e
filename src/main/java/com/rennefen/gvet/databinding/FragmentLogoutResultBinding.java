/*
 * Declares the abstract binding for the logout result layout. It exposes the noWantLogout and
 * successTips TextViews and the sucessImg ImageView, plus two @Bindable slots: a LogOutViewModel
 * and a LogOutResultFragment.ClickProxy. A concrete subclass supplies both setters and keeps the
 * views in step with them. All the static inflate and bind overloads resolve to
 * R.layout.fragment_logout_result and cast the result to this type; the ones without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.setting.LogOutResultFragment;
import com.rennefen.gvet.ui.state.LogOutViewModel;

public abstract class FragmentLogoutResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView noWantLogout;

    /**
     * Stays null until the subclass's setter runs; the getter returns whatever was last assigned,
     * null included.
     */
    @Bindable
    public LogOutViewModel mFeekBackResultViewModel;

    @Bindable
    public LogOutResultFragment.ClickProxy mFeekBackResultClick;

    @NonNull
    public final TextView successTips;

    @NonNull
    public final ImageView sucessImg;

    public FragmentLogoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noWantLogout
        , TextView successTips
        , ImageView sucessImg
    ) {
        // The three views are assigned in the order the parameters arrive, so a caller must pass
        // noWantLogout, then successTips, then sucessImg.
        super(_bindingComponent, _root, _localFieldCount);
        this.noWantLogout = noWantLogout;
        this.successTips = successTips;
        this.sucessImg = sucessImg;
    }

    public abstract void setFeekBackResultViewModel(@Nullable LogOutViewModel feekBackResultViewModel);

    @Nullable
    public LogOutViewModel getFeekBackResultViewModel() {
        return mFeekBackResultViewModel;
    }

    public abstract void setFeekBackResultClick(@Nullable LogOutResultFragment.ClickProxy feekBackResultClick);

    @Nullable
    public LogOutResultFragment.ClickProxy getFeekBackResultClick() {
        return mFeekBackResultClick;
    }

    @NonNull
    public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; when root is non-null it
        // supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLogoutResultBinding)inflateInternal(inflater, R.layout.fragment_logout_result, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLogoutResultBinding)inflateInternal(inflater, R.layout.fragment_logout_result, root, attachToRoot, bindingComponent);
    }
    public static FragmentLogoutResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base class bind with this layout's id, so view must be the root of that
        // layout.
        return (FragmentLogoutResultBinding)bind(bindingComponent, view, R.layout.fragment_logout_result);
    }
}
