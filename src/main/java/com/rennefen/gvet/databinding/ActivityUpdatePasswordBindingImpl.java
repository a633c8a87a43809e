/*
 * Concrete binding for the password-change screen. It maps the inflated views into numbered slots
 * and observes five LiveData fields of the model, pushing their values into the username text, the
 * three password fields and the included title. Each change sets a bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits so that only views whose sources changed are
 * refreshed. Two click callbacks route back through _internalCallbackOnClick: id 1 leaves the
 * screen, and id 2 validates the password inputs and, if they pass, posts the change request
 * through the activity's view model.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.MedicineUtils;

import com.rennefen.gvet.ui.page.LoginActivity;

import java.util.List;
import java.util.regex.Pattern;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    /**
     * Declares that slot 0, the root, includes the comment_title layout, whose binding is placed
     * in slot 7 of the 17-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {7},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Maps view ids to their slot indices. Slots 1 to 5 are absent from this map; they are the
        // views whose text or listener the bindings write.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 6);
        sViewsWithIds.put(com.rennefen.gvet.R.id.layout1, 8);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvUserName, 9);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvOldPassWord, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.checkOldPass, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.layout2, 12);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvNewPassWord, 13);
        sViewsWithIds.put(com.rennefen.gvet.R.id.checkNewPass, 14);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvOKNewPassWord, 15);
        sViewsWithIds.put(com.rennefen.gvet.R.id.checkOkPass, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Username text view, filled from the model's doctorName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Button whose click runs the password validation through callback id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 17 covers indices 0 to 16, and 16 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, which matches ids 0 to 5 in onFieldChange. Each cast
        // relies on the slot numbers set in the static block.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each view that the bindings write to.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.newPassWord.setTag(null);
        this.okNewPassWord.setTag(null);
        this.oldPassWord.setTag(null);
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback64 = new app.webview.binding.generated.callback.BindingClickCallback(this, 2);
        // mCallback64 (id 2) goes to the button and mCallback63 (id 1) to the title layout. Both
        // are created once and hand clicks back to _internalCallbackOnClick with their id.
        mCallback63 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        // Forces a first full bind by setting the 0x100 bit that every block in executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough for a full rebind because every mask in executeBindings
                // includes it. The click listeners are attached only when this bit is set.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the title binding, so hasPendingBindings stays true until both have
        // run.
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as well, because executeBindings ends by
        // running it.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 18 and 2 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id leaves both variables unchanged and returns false.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.UpdatePassWordModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.ChangePassWordActivity.ChangePassWordClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.UpdatePassWordModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask, so a new model makes all five fields
            // re-register and re-read. For example, 0x40 & 0x142 is non-zero, so oldPassword is
            // refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.ChangePassWordActivity.ChangePassWordClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests bit 0x80. The callbacks read mClick only when a
            // click occurs, so a new proxy takes effect without touching any view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 doctorName, 1 oldPassword, 2 titleStr,
        // 3 okPassword, 4 rlTitleLayout, 5 newPassword. A true return tells ViewDataBinding that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmDoctorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewVmOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVmOkPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmDoctorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmDoctorName, int fieldId) {
        // Only a fieldId of 0 sets the bit; any other id is ignored and returns false. The
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmOkPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmOkPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        // Bit 0x10 for the title is not tested in executeBindings. The title's own pending work
        // runs through executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmDoctorNameGetValue = null;
        java.lang.String viewVmOldPasswordGetValue = null;
        java.lang.String viewVmTitleStrGetValue = null;
        java.lang.String viewVmOkPasswordGetValue = null;
        com.rennefen.gvet.ui.state.mine.UpdatePassWordModel viewVm = mViewVm;
        java.lang.String viewVmNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmOldPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmOkPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmDoctorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmNewPassword = null;

        // 0x16f is the union of the five LiveData masks below. It leaves out 0x10 and 0x80, so a
        // title or click change on its own skips this whole read phase.
        if ((dirtyFlags & 0x16fL) != 0) {


            // A block re-reads its field when its own bit, the model bit 0x40 or the full-rebind
            // bit 0x100 is set: 0x141 = 0x100 | 0x40 | 0x1. A doctorName update sets only 0x1, so
            // only this block and the matching setText run.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.doctorName
                        viewVmDoctorName = viewVm.doctorName;
                    }
                    // The registration runs even when the LiveData is null, so the observer on
                    // slot 0 follows whichever model is now set.
                    updateLiveDataRegistration(0, viewVmDoctorName);


                    // With no model or no LiveData, the value stays null and the view is set from
                    // null.
                    if (viewVmDoctorName != null) {
                        // read viewVm.doctorName.getValue()
                        viewVmDoctorNameGetValue = viewVmDoctorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.oldPassword
                        viewVmOldPassword = viewVm.oldPassword;
                    }
                    updateLiveDataRegistration(1, viewVmOldPassword);


                    if (viewVmOldPassword != null) {
                        // read viewVm.oldPassword.getValue()
                        viewVmOldPasswordGetValue = viewVmOldPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    updateLiveDataRegistration(2, viewVmTitleStr);


                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.getValue()
                        viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.okPassword
                        viewVmOkPassword = viewVm.okPassword;
                    }
                    updateLiveDataRegistration(3, viewVmOkPassword);


                    if (viewVmOkPassword != null) {
                        // read viewVm.okPassword.getValue()
                        viewVmOkPasswordGetValue = viewVmOkPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.newPassword
                        viewVmNewPassword = viewVm.newPassword;
                    }
                    updateLiveDataRegistration(5, viewVmNewPassword);


                    if (viewVmNewPassword != null) {
                        // read viewVm.newPassword.getValue()
                        viewVmNewPasswordGetValue = viewVmNewPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewVmDoctorNameGetValue);
        }
        // Listeners are attached only on a full invalidate. They are fixed objects, so a later
        // change of click needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView5.setOnClickListener(mCallback64);
            this.rlTitleLayout.setOnClick(mCallback63);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Pushes the model's value into the edit text; nothing in this class copies typed text
            // back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassWord, viewVmNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okNewPassWord, viewVmOkPasswordGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassWord, viewVmOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The title text goes to the included binding's variable rather than straight to a
            // view.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        // Runs the title binding's pending work after its variables were set above, so one pass
        // updates both bindings.
        executeBindingsOn(rlTitleLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each BindingClickCallback was built with: 2 for the button and 1 for
        // the title layout.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.ChangePassWordActivity.ChangePassWordClickProxy click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);



                if (clickJavaLangObjectNull) {

                    // Checks run in order and stop at the first failure, showing a toast. The
                    // order is: empty old password, old password shorter than 6 characters, empty
                    // new password, pattern failure, empty confirmation, then mismatch.
                    if (TextUtils.isEmpty(click.activity.oldPassWord.getText().toString())) {
                        click.activity.showShortToast("\u8bf7\u8f93\u5165\u539f\u5bc6\u7801");
                    } else if (click.activity.oldPassWord.getText().toString().length() < 6) {
                        // An old password of 1 to 5 characters gets the same message as a new
                        // password that fails the pattern.
                        click.activity.showShortToast("\u5bc6\u7801\u662f8-16\u4f4d\u7684\u82f1\u6587\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u6570\u5b57\u53ca\u7279\u6b8a\u7b26\u53f7");
                    } else if (TextUtils.isEmpty(click.activity.newPassWord.getText().toString())) {
                        click.activity.showShortToast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
                    } else {
                        String newPass = click.activity.newPassWord.getText().toString();
                        List<Long> longList = MedicineUtils.longList;
                        // 8-16 characters mixing at least three of: upper case, lower case, digits, symbols
                        if (!Pattern.matches("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$",
                                newPass)) {
                            // For example, "Abc12345" passes, with upper case, lower case and
                            // digits in 8 characters. "abcd1234" fails the [a-z0-9]+ look-ahead,
                            // and "Ab1!" is shorter than 8.
                            click.activity.showShortToast("\u5bc6\u7801\u662f8-16\u4f4d\u7684\u82f1\u6587\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u6570\u5b57\u53ca\u7279\u6b8a\u7b26\u53f7");
                        } else if (TextUtils.isEmpty(click.activity.okNewPassWord.getText().toString())) {
                            click.activity.showShortToast("\u8bf7\u8f93\u5165\u786e\u8ba4\u5bc6\u7801");
                        } else if (!click.activity.newPassWord.getText().toString().trim()
                                .equals(click.activity.okNewPassWord.getText().toString().trim())) {
                            // Both values are trimmed only for this comparison; the request below
                            // sends the untrimmed text.
                            click.activity.showShortToast("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                        } else {
                            click.activity.showLoadingDialog();
                            // Sends the old, new and confirmation text through the activity's view
                            // model; the reply is handled outside this binding.
                            click.activity.viewModel.inquiryRequest.postChangePassWord(click.activity.oldPassWord.getText()
                                    .toString(), click.activity.newPassWord.getText().toString(),
                                    click.activity.okNewPassWord.getText().toString());
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.ChangePassWordActivity.ChangePassWordClickProxy click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);



                if (clickJavaLangObjectNull) {

                    // When homeFromFlag is set, the login screen opens before this activity
                    // finishes; otherwise the activity only finishes.
                    if (click.activity.homeFromFlag) {
                        click.activity.openActivity(LoginActivity.class);
                    }
                    click.activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.doctorName
        flag 1 (0x2L): viewVm.oldPassword
        flag 2 (0x4L): viewVm.titleStr
        flag 3 (0x8L): viewVm.okPassword
        flag 4 (0x10L): rlTitleLayout
        flag 5 (0x20L): viewVm.newPassword
        flag 6 (0x40L): viewVm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
