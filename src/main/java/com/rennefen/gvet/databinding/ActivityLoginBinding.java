/*
 * Declares the binding surface of the activity_login layout: public references to its login tabs,
 * agreement row, fragment container and login button, plus the bindable click proxy and
 * LoginActivityViewModel. The constructor fills the view fields once. The two setters are left
 * abstract so that a subclass such as ActivityLoginBindingImpl can mark bindings dirty when they
 * change. The static inflate and bind overloads without a component fall back to DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or bind for
 * R.layout.activity_login.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.LoginActivityViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final ImageView agreementSelect;

    @NonNull
    public final TextView agreementShowtips;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llPasswordLogin;

    @NonNull
    public final LinearLayout llPhoneLogin;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View viewPassword;

    @NonNull
    public final View viewPhone;

    /**
     * Holds the last value given to setClick, or null before the first call; getClick returns it
     * as is.
     */
    @Bindable
    public LoginActivity.ClickProxy mClick;

    @Bindable
    public LoginActivityViewModel mLoginViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks by local id;
     * ActivityLoginBindingImpl passes 5.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout agreementLayout, ImageView agreementSelect, TextView agreementShowtips,
        FrameLayout fragmentContainer, LinearLayout llPasswordLogin, LinearLayout llPhoneLogin,
        TextView loginBtn, TextView tvPassword, TextView tvPhone, View viewPassword,
        View viewPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLayout = agreementLayout;
        this.agreementSelect = agreementSelect;
        this.agreementShowtips = agreementShowtips;
        this.fragmentContainer = fragmentContainer;
        this.llPasswordLogin = llPasswordLogin;
        this.llPhoneLogin = llPhoneLogin;
        this.loginBtn = loginBtn;
        this.tvPassword = tvPassword;
        this.tvPhone = tvPhone;
        this.viewPassword = viewPassword;
        this.viewPhone = viewPhone;
    }

    /**
     * Implementations store the proxy in mClick and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setClick(@Nullable LoginActivity.ClickProxy click);

    @Nullable
    public LoginActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setLoginViewModel(@Nullable LoginActivityViewModel loginViewModel);

    @Nullable
    public LoginActivityViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
     * view; both values are passed through unchanged.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of an already inflated activity_login layout.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // These deprecated overloads are where the layout id R.layout.activity_login is supplied;
        // the overloads above only add the default component.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.activity_login, null, false, component);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, com.rennefen.gvet.R.layout.activity_login);
    }
}
