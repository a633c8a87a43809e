/*
 * Keeps the phone login views and a LoginActivityViewModel in sync in both directions and wires up
 * the send-code button. Setters and observable-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, re-reads just the
 * view-model fields whose bits are set, re-registers observers on them and pushes the values into
 * the views. Text typed into the two edit texts flows back through inverse listeners into the view
 * model's ObservableFields, and a tap on codeSend arrives in _internalCallbackOnClick, which
 * checks the number before asking for a code.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bottom line view needs an id lookup, which puts it in slot 4 of the bindings
        // array; the other four views are located without an id entry.
        sViewsWithIds.put(R.id.moblie_btm_line, 4);
    }
    /**
     * Single click listener for codeSend, created in the constructor with source id 1 and attached
     * during executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.get()
            //         is loginViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // loginViewModel
            com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.code
            androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
            // loginViewModel.code != null
            boolean loginViewModelCodeJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            // Typed text is written back only when both the view model and its code field exist;
            // otherwise the edit is dropped without error. A successful set raises flag 0x8, and
            // the following setText on codeInput finds the same content and leaves the view alone,
            // so the round trip does not loop.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelCode = loginViewModel.code;

                loginViewModelCodeJavaLangObjectNull = (loginViewModelCode) != (null);
                if (loginViewModelCodeJavaLangObjectNull) {




                    loginViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener moblieInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mobile.get()
            //         is loginViewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moblieInput);
            // loginViewModel.mobile != null
            boolean loginViewModelMobileJavaLangObjectNull = false;
            // loginViewModel
            com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> loginViewModelMobile = null;



            // Same write-back path as for codeInput, but targeting loginViewModel.mobile; a
            // successful set raises flag 0x1, so only moblieInput is refreshed.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelMobile = loginViewModel.mobile;

                loginViewModelMobileJavaLangObjectNull = (loginViewModelMobile) != (null);
                if (loginViewModelMobileJavaLangObjectNull) {




                    loginViewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 5 views into an array whose slot order the
        // private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed view-model fields, matching local field ids 0 to 3 in
        // onFieldChange; the array slots hold the root layout at 0, moblieInput at 1, codeInput at
        // 2, codeSend at 3 and the bottom line at 4.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Tags used while locating the views are cleared now that the views are held in fields.
        this.chlidlayout.setTag(null);
        this.codeInput.setTag(null);
        this.codeSend.setTag(null);
        this.moblieInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new BindingClickCallback(this, 1);
        // Forces the first full pass so the views get their initial values and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, but every mask tested in executeBindings includes 0x40, so
                // this one bit makes every block run, including the one-time text-watcher setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, even the click bit 0x10, which no block in
            // executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 10 are the variable ids for click and loginViewModel; any other id returns false
        // so the caller can tell the value was not applied.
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
            // Flag 4 is in none of the masks in executeBindings, so a new click proxy changes no
            // view, and the callback reads mClick only at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.rennefen.gvet.ui.state.LoginActivityViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 5 is in all four field masks, so replacing the view model re-reads mobile,
            // codeState, codeShowtxt and code and moves every observer registration to the new
            // instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is mobile, 1 codeState, 2 codeShowtxt and 3 code. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelCodeState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelCodeShowtxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelMobile(androidx.databinding.ObservableField<java.lang.String> LoginViewModelMobile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole observable changed; any other property id is
                        // ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelCodeState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelCodeState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelCodeShowtxt(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelCodeShowtxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelCode(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are being updated set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginViewModelCodeStateGetValue = null;
        java.lang.String loginViewModelCodeShowtxtGetValue = null;
        java.lang.String loginViewModelMobileGet = null;
        com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCodeShowtxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelCodeState = null;
        boolean loginViewModelCodeStateGetValueJavaLangBooleanFalse = false;
        java.lang.String loginViewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;

        // 0x6f covers every flag except the click bit, so the view model and its fields are read
        // only when something other than a click change is pending.
        if ((dirtyFlags & 0x6fL) != 0) {



                // Example: typing a new mobile value sets only 0x1. 0x1 & 0x61 is nonzero while
                // 0x1 & 0x62, 0x64 and 0x68 are all zero, so only mobile is re-read and only
                // moblieInput is updated.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.mobile
                            loginViewModelMobile = loginViewModel.mobile;
                        }
                        // This call is made even with null, so a mobile field from an earlier view
                        // model stops being observed.
                        updateRegistration(0, loginViewModelMobile);


                        if (loginViewModelMobile != null) {
                            // read loginViewModel.mobile.get()
                            loginViewModelMobileGet = loginViewModelMobile.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.codeState
                            loginViewModelCodeState = loginViewModel.codeState;
                        }
                        // LiveData is observed through the binding's lifecycle owner; without an
                        // owner set, codeState changes do not reach the button.
                        updateLiveDataRegistration(1, loginViewModelCodeState);


                        // A null view model, null LiveData or null value all end up as false
                        // through safeUnbox below, leaving the button unselected and not
                        // clickable.
                        if (loginViewModelCodeState != null) {
                            // read loginViewModel.codeState.getValue()
                            loginViewModelCodeStateGetValue = loginViewModelCodeState.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.codeState.getValue())
                        loginViewModelCodeStateGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelCodeStateGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.codeShowtxt
                            loginViewModelCodeShowtxt = loginViewModel.codeShowtxt;
                        }
                        updateLiveDataRegistration(2, loginViewModelCodeShowtxt);


                        if (loginViewModelCodeShowtxt != null) {
                            // read loginViewModel.codeShowtxt.getValue()
                            loginViewModelCodeShowtxtGetValue = loginViewModelCodeShowtxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.code
                            loginViewModelCode = loginViewModel.code;
                        }
                        updateRegistration(3, loginViewModelCode);


                        if (loginViewModelCode != null) {
                            // read loginViewModel.code.get()
                            loginViewModelCodeGet = loginViewModelCode.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, loginViewModelCodeGet);
        }
        // Runs only after invalidateAll, since no setter or field callback sets 0x40, so the
        // inverse listeners are attached once rather than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moblieInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moblieInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same boolean drives both the selected look and clickability: false makes
            // codeSend unselected and unclickable, and true lets taps reach mCallback137.
            this.codeSend.setSelected(loginViewModelCodeStateGetValueJavaLangBooleanFalse);
            ViewBindingAdapter.setOnClick(this.codeSend, mCallback137, loginViewModelCodeStateGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // codeShowtxt supplies the button label, re-read only when flag 0x4 or a view-model
            // change is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeSend, loginViewModelCodeShowtxtGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moblieInput, loginViewModelMobileGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Click.activity.clickDouble()
            boolean clickActivityClickDouble = false;
            // Click
            com.rennefen.gvet.ui.page.LoginActivity.ClickProxy Click = mClick;
            // Click != null
            boolean clickJavaLangObjectNull = false;



            // A null click proxy makes the tap do nothing.
            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {


                // Further handling happens only when clickDouble() returns true.
                clickActivityClickDouble = Click.activity.clickDouble();
                if (clickActivityClickDouble) {

                    // The number is read from the activity's own loginActivityViewModel rather
                    // than from mLoginViewModel and passed straight to isMobileNumber; a rejected
                    // number shows a short toast and stops there.
                    if (!Click.activity.isMobileNumber(Click.activity.loginActivityViewModel.mobile.get())){
                        Click.activity.showShortToast("您输入的手机号有误，请核对后再次输入");
                    }else {
                        // For an accepted number, the loading dialog appears before
                        // requestLoginGetCode is called with the same mobile value.
                        Click.activity.showLoadingDialog();
                        Click.activity.loginActivityViewModel.accountRequest.requestLoginGetCode(Click.activity.loginActivityViewModel.mobile.get());
                    }

                } 
            } 
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.mobile
        flag 1 (0x2L): loginViewModel.codeState
        flag 2 (0x4L): loginViewModel.codeShowtxt
        flag 3 (0x8L): loginViewModel.code
        flag 4 (0x10L): click
        flag 5 (0x20L): loginViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
