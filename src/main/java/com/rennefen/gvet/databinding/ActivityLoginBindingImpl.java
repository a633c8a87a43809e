/*
 * Drives the login screen from a LoginActivityViewModel: it switches between an included password
 * form and an included phone form, reflects the agreement checkbox, tips text and login button
 * state, and routes three clicks back into LoginActivity. Five view-model observables are
 * registered under local ids 0 to 4; their changes, the two setters and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots the bits, re-reads only
 * the observables whose mask matches, updates only the affected views and passes click and view
 * model down to both forms. Click callbacks act on the activity held by the click proxy and do
 * nothing while that proxy is null.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.data.bean.User;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; both included forms sit inside slot 3 (the fragment container), with the
        // password form stored in slot 8 and the phone form in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_password_login", "fragment_phone_login"},
            new int[] {8, 9},
            new int[] {com.rennefen.gvet.R.layout.fragment_password_login,
                com.rennefen.gvet.R.layout.fragment_phone_login});
        // Views located only by id occupy slots 10 to 14 and are never updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.ll_password_login, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tv_password, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ll_phone_login, 12);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tv_phone, 13);
        sViewsWithIds.put(com.rennefen.gvet.R.id.agreement_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.rennefen.gvet.databinding.FragmentPasswordLoginBinding mboundView3;
    @Nullable
    private final com.rennefen.gvet.databinding.FragmentPhoneLoginBinding mboundView31;
    /**
     * Slot 7 TextView: it is shown together with the password form and wired to callback 3, which
     * opens ForgotPwdActivity.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0 to 4, matching the cases of onFieldChange; the slot
        // indices here must agree with the static tables above.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.agreementSelect.setTag(null);
        this.agreementShowtips.setTag(null);
        this.fragmentContainer.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.rennefen.gvet.databinding.FragmentPasswordLoginBinding) bindings[8];
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.rennefen.gvet.databinding.FragmentPhoneLoginBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewPassword.setTag(null);
        this.viewPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new BindingClickCallback(this, 3);
        // Source ids map to the cases of _internalCallbackOnClick: 1 (mCallback166) toggles the
        // agreement, 2 (mCallback167) logs in, and 3 (mCallback168) opens ForgotPwdActivity.
        mCallback166 = new BindingClickCallback(this, 1);
        mCallback167 = new BindingClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment keeps only the full-refresh bit 0x80; every mask tested in
                // executeBindings includes 0x80, so each block runs. During construction this also
                // replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        // Both forms are invalidated as well, since executeBindingsOn rebinds them at the end of
        // each pass.
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included form counts as pending here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 10 are the ids that setClick and setLoginViewModel notify; any other id returns
        // false.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.LoginActivity.ClickProxy) variable);
        }
        else if (10 == variableId) {
            setLoginViewModel((com.rennefen.gvet.ui.state.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.LoginActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Mask 0xdf leaves out bit 0x20, so a new click proxy skips all view-model reads and
            // only re-feeds the two forms through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.rennefen.gvet.ui.state.LoginActivityViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model re-reads and re-registers all five observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included forms can observe their own LiveData under the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 0 isPasswordLoginType, 1
        // loginState, 2 loginTextColor, 3 agreementShowTips, 4 agreementState.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsPasswordLoginType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLoginState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelLoginTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelAgreementShowTips((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelAgreementState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsPasswordLoginType(androidx.databinding.ObservableField<java.lang.Boolean> LoginViewModelIsPasswordLoginType, int fieldId) {
        // Each handler marks its bit only for fieldId 0; other field ids return false and trigger
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginTextColor(androidx.databinding.ObservableField<java.lang.Integer> LoginViewModelLoginTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelAgreementShowTips(androidx.lifecycle.MutableLiveData<android.text.SpannableString> LoginViewModelAgreementShowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelAgreementState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelAgreementState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginViewModelIsPasswordLoginTypeGet = false;
        com.rennefen.gvet.ui.page.LoginActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> loginViewModelAgreementShowTips = null;
        boolean loginViewModelLoginStateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> loginViewModelIsPasswordLoginType = null;
        int loginViewModelLoginTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> loginViewModelLoginTextColor = null;
        android.text.SpannableString loginViewModelAgreementShowTipsGet = null;
        boolean loginViewModelAgreementStateGet = false;
        boolean loginViewModelIsPasswordLoginTypeJavaLangObjectNull = false;
        com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelLoginState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelAgreementState = null;

        // 0xdf is every bit except click (0x20). Example: the agreement LiveData changes, so
        // onFieldChange case 4 sets 0x10. This block then runs, but only its 0xd0 section reads a
        // value, and below only agreementSelect is updated.
        if ((dirtyFlags & 0xdfL) != 0) {


            // A null field or null value unboxes to false, so the phone form is the default and
            // the negated flag computed below is true.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isPasswordLoginType
                        loginViewModelIsPasswordLoginType = loginViewModel.isPasswordLoginType;
                    }
                    // Re-registering on each pass moves the observer to the current view model's
                    // field; a null view model registers null and the value stays false.
                    updateRegistration(0, loginViewModelIsPasswordLoginType);


                    if (loginViewModelIsPasswordLoginType != null) {
                        // read loginViewModel.isPasswordLoginType.get()
                        loginViewModelIsPasswordLoginTypeGet = safeUnbox(loginViewModelIsPasswordLoginType.get());
                    }


                    // read !(loginViewModel.isPasswordLoginType.get())
                    loginViewModelIsPasswordLoginTypeJavaLangObjectNull = !(loginViewModelIsPasswordLoginTypeGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.loginState
                        loginViewModelLoginState = loginViewModel.loginState;
                    }
                    // This LiveData is observed through the lifecycle owner given to
                    // setLifecycleOwner.
                    updateLiveDataRegistration(1, loginViewModelLoginState);


                    // safeUnbox turns a null Boolean into false, leaving the login button
                    // unselected and not clickable.
                    if (loginViewModelLoginState != null) {
                        // read loginViewModel.loginState.getValue()
                        loginViewModelLoginStateGet = safeUnbox(loginViewModelLoginState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.loginTextColor
                        loginViewModelLoginTextColor = loginViewModel.loginTextColor;
                    }
                    updateRegistration(2, loginViewModelLoginTextColor);


                    // A missing colour unboxes to 0, which is passed to setTextColor as is.
                    if (loginViewModelLoginTextColor != null) {
                        // read loginViewModel.loginTextColor.get()
                        loginViewModelLoginTextColorGet = safeUnbox(loginViewModelLoginTextColor.get());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.agreementShowTips
                        loginViewModelAgreementShowTips = loginViewModel.agreementShowTips;
                    }
                    updateLiveDataRegistration(3, loginViewModelAgreementShowTips);


                    if (loginViewModelAgreementShowTips != null) {
                        // read loginViewModel.agreementShowTips.getValue()
                        loginViewModelAgreementShowTipsGet = loginViewModelAgreementShowTips.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.agreementState
                        loginViewModelAgreementState = loginViewModel.agreementState;
                    }
                    updateLiveDataRegistration(4, loginViewModelAgreementState);


                    if (loginViewModelAgreementState != null) {
                        // read loginViewModel.agreementState.getValue()
                        loginViewModelAgreementStateGet = safeUnbox(loginViewModelAgreementState.getValue());
                    }
            }
        }
        // Shows agreementState as the selected state of the checkbox image; case 1 of the click
        // handler flips that same LiveData.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.agreementSelect.setSelected(loginViewModelAgreementStateGet);
        }
        // The listener objects are fixed, so they are attached only on a full refresh; loginBtn's
        // listener is set further down together with its clickable state.
        if ((dirtyFlags & 0x80L) != 0) {

            this.agreementSelect.setOnClickListener(mCallback166);
            this.mboundView7.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementShowtips, loginViewModelAgreementShowTipsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.loginBtn.setSelected(loginViewModelLoginStateGet);
            // ViewBindingAdapter.setOnClick sets the listener and makes loginBtn clickable only
            // while loginState is true, so it is re-run whenever loginState changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.loginBtn, mCallback167, loginViewModelLoginStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.loginBtn.setTextColor(loginViewModelLoginTextColorGet);
        }
        // Example: when isPasswordLoginType holds true, the password form, mboundView7 and
        // viewPassword receive true, and the phone form and viewPhone receive false; false or null
        // gives the reverse.
        if ((dirtyFlags & 0xc1L) != 0) {
            // show the password views or the phone views depending on the login type
            AppUtils.setVisibleOrGone(this.mboundView3.getRoot(), loginViewModelIsPasswordLoginTypeGet);
            AppUtils.setVisibleOrGone(this.mboundView31.getRoot(), loginViewModelIsPasswordLoginTypeJavaLangObjectNull);
            AppUtils.setVisibleOrGone(this.mboundView7, loginViewModelIsPasswordLoginTypeGet);
            AppUtils.setVisibleOrGone(this.viewPassword, loginViewModelIsPasswordLoginTypeGet);
            AppUtils.setVisibleOrGone(this.viewPhone, loginViewModelIsPasswordLoginTypeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The click proxy is handed to both forms so their own callbacks reach the same
            // activity.
            this.mboundView3.setClick(click);
            this.mboundView31.setClick(click);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both forms share this view model, whichever one is visible.
            this.mboundView3.setLoginViewModel(loginViewModel);
            this.mboundView31.setLoginViewModel(loginViewModel);
        }
        // Runs the forms' pending bindings in this same pass, after they have received the click
        // proxy and view model.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennefen.gvet.ui.page.LoginActivity.ClickProxy click = mClick;
        // click.activity
        com.rennefen.gvet.ui.page.LoginActivity clickActivity = null;

        // Each case re-checks the proxy, so a click before setClick, or after the proxy is set to
        // null, does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickActivity = click.activity;

                    // clickActivity.clickDouble()
                    boolean clickActivityClickDouble = clickActivity.clickDouble();

                    // Login continues only when clickDouble() returns true.
                    if (clickActivityClickDouble) {
                        // Without the agreement ticked, only a toast is shown and no request is
                        // sent.
                        if (!clickActivity.loginActivityViewModel.agreementState.getValue().booleanValue()) {
                            clickActivity.showShortToast("\u8bf7\u52fe\u9009\u540c\u610f\u76f8\u5173\u534f\u8bae");
                        }
                        else {
                            // The loading dialog and keyboard hiding happen before the login type
                            // is examined.
                            clickActivity.showLoadingDialog();

                            clickActivity.hideSoftKeyboard();

                            // The User depends on mLoginType. With 1000 it is built from mobile
                            // and from pwd passed through AppUtils.hashPassword. With 1001 it
                            // takes mobile as doctor_alias and code as verify_code. Any other
                            // value leaves clickActivity.user as it was, and that object is what
                            // gets sent.
                            if (clickActivity.mLoginType == 1000) {
                                // password login
                                clickActivity.user = new User(clickActivity.loginActivityViewModel.mobile.get(),
                                        AppUtils.hashPassword(clickActivity.loginActivityViewModel.pwd.get()));
                            }
                            else if (clickActivity.mLoginType == 1001) {
                                // verification code login
                                clickActivity.user = new User();
                                clickActivity.user.doctor_alias = clickActivity.loginActivityViewModel.mobile.get();
                                clickActivity.user.verify_code = clickActivity.loginActivityViewModel.code.get();
                            }

                            // The request goes through the view model's accountRequest; its result
                            // is not handled in this method.
                            clickActivity.loginActivityViewModel.accountRequest.requestLogin(clickActivity.user);
                        }
                    }
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickActivity = click.activity;

                    // Opens ForgotPwdActivity through the activity's openActivity, with 1020 as
                    // the second argument.
                    clickActivity.openActivity(com.rennefen.gvet.ui.page.ForgotPwdActivity.class, 1020);
                }
                break;
            }
            // The toggled value flows back through onFieldChange case 4 (bit 0x10) to
            // agreementSelect.setSelected on the next pass.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickActivity = click.activity;

                    // clickActivity.loginActivityViewModel.agreementState.getValue()
                    boolean clickActivityAgreementStateGet = clickActivity.loginActivityViewModel.agreementState.getValue().booleanValue();

                    // toggle the agreement state
                    clickActivity.loginActivityViewModel.agreementState.setValue(clickActivityAgreementStateGet ? Boolean.FALSE : Boolean.TRUE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isPasswordLoginType
        flag 1 (0x2L): loginViewModel.loginState
        flag 2 (0x4L): loginViewModel.loginTextColor
        flag 3 (0x8L): loginViewModel.agreementShowTips
        flag 4 (0x10L): loginViewModel.agreementState
        flag 5 (0x20L): click
        flag 6 (0x40L): loginViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
