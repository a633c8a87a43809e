/*
 * Keeps two EditTexts in two-way sync with the String ObservableFields mobile and pwd of a
 * LoginActivityViewModel, and routes clicks on passShow to LoginActivity.ClickProxy.Click. Setters
 * and observed-field changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected fields, re-registers observers and
 * pushes text into the views. In the other direction, text watchers installed on the first full
 * bind run two inverse listeners that copy typed text back into the view model. Apart from its
 * initial value, every read and write of mDirtyFlags happens while holding this object's lock.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennefen.gvet.BR;
import com.rennefen.gvet.R;

public class FragmentPasswordLoginBindingImpl extends FragmentPasswordLoginBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // moblie_btm_line is found by id rather than by tag and gets slot 4 of the five-entry
        // bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.moblie_btm_line, 4);
    }
    /**
     * The single click listener for passShow, attached in executeBindings only on a full bind
     * (flag 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Runs on each text change of moblieInput and writes the text into loginViewModel.mobile,
     * reading mLoginViewModel once into a local. If the view model or its field is null, the edit
     * is dropped. The write notifies the field, which marks flag 0x1 and rebinds. setText then
     * finds the text unchanged and leaves the EditText alone, so typing does not loop.
     */
    private androidx.databinding.InverseBindingListener moblieInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.mobile.get()
            // is LoginViewModel.mobile.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // moblieInput.getTextString()
            java.lang.String moblieInputGetTextString = null;
            // loginViewModel.mobile != null
            boolean loginViewModelMobileJavaLangObjectNull = false;
            // loginViewModel
            com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> loginViewModelMobile = null;



            moblieInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moblieInput);

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelMobile = loginViewModel.mobile;

                loginViewModelMobileJavaLangObjectNull = (loginViewModelMobile) != (null);
                if (loginViewModelMobileJavaLangObjectNull) {




                    loginViewModelMobile.set(((java.lang.String) (moblieInputGetTextString)));
                }
            }
        }
    };
    /**
     * Mirror of the mobile listener for pwdInput and loginViewModel.pwd; a null view model or null
     * pwd field means the typed password is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener pwdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.pwd.get()
            // is LoginViewModel.pwd.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // pwdInput.getTextString()
            java.lang.String pwdInputGetTextString = null;
            // loginViewModel.pwd != null
            boolean loginViewModelPwdJavaLangObjectNull = false;
            // loginViewModel.pwd
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPwd = null;
            // loginViewModel
            com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;



            pwdInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPwd = loginViewModel.pwd;

                loginViewModelPwdJavaLangObjectNull = (loginViewModelPwd) != (null);
                if (loginViewModelPwdJavaLangObjectNull) {




                    loginViewModelPwd.set(((java.lang.String) (pwdInputGetTextString)));
                }
            }
        }
    };

    public FragmentPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of five views; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for mobile and pwd; the casts follow slot order:
        // chlidlayout 0, moblieInput 1, pwdInput 2, passShow 3, moblieBtmLine 4.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.chlidlayout.setTag(null);
        this.moblieInput.setTag(null);
        this.passShow.setTag(null);
        this.pwdInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because every mask tested in executeBindings
                // (0x19, 0x1a, 0x1b, 0x10) includes it; this also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 10 are the same ids that setClick and setLoginViewModel pass to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException.
        // Any other id returns false, so callers can tell this layout lacks that variable.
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
            // Flag 0x4 is in no mask that executeBindings tests, so a new click proxy re-reads
            // nothing; _internalCallbackOnClick reads mClick at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.rennefen.gvet.ui.state.LoginActivityViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 0x8 is in both 0x19 and 0x1a, so a new view model makes the next bind re-read
            // and re-register both mobile and pwd.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration slots in executeBindings; returning true makes
        // the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelMobile(androidx.databinding.ObservableField<java.lang.String> LoginViewModelMobile, int fieldId) {
        // Only a whole-object change (BR._all, as sent by ObservableField.set) marks flag 0x1; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPwd(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelMobile = null;
        java.lang.String loginViewModelPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPwd = null;
        com.rennefen.gvet.ui.state.LoginActivityViewModel loginViewModel = mLoginViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {



                // Example: after only setLoginViewModel, flags are 0x8; 0x8 & 0x19 and 0x8 & 0x1a
                // are both non-zero, so mobile and pwd are both re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read loginViewModel.mobile
                        loginViewModelMobile = (loginViewModel != null) ? loginViewModel.mobile : null;
                        // Moves the slot-0 observer to the current mobile field, or drops it when
                        // there is none, so a replaced view model's field stops triggering
                        // rebinds.
                        updateRegistration(0, loginViewModelMobile);
                        // read loginViewModel.mobile.get()
                        loginViewModelMobileGet = (loginViewModelMobile != null) ? loginViewModelMobile.get() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read loginViewModel.pwd
                        loginViewModelPwd = (loginViewModel != null) ? loginViewModel.pwd : null;
                        updateRegistration(1, loginViewModelPwd);
                        // read loginViewModel.pwd.get()
                        loginViewModelPwdGet = (loginViewModelPwd != null) ? loginViewModelPwd.get() : null;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or field pushes null text; the adapter skips unchanged text, which
            // keeps the cursor in place while the inverse listener writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moblieInput, loginViewModelMobileGet);
        }
        // Runs only on a full bind, so watchers and the click listener are installed once per
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moblieInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moblieInputandroidTextAttrChanged);
            this.passShow.setOnClickListener(mCallback114);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, loginViewModelPwdGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.rennefen.gvet.ui.page.LoginActivity.ClickProxy clickProxy = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (clickProxy) != (null);
        // With no proxy set, the click does nothing.
        if (ClickJavaLangObjectNull) {

            // toggles the password field between shown and hidden
            clickProxy.Click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.mobile
        flag 1 (0x2L): loginViewModel.pwd
        flag 2 (0x4L): click
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
