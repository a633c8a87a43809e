/*
 * Binds the forgot-password screen's views to a MessageActivityViewModel and a
 * ForgotPwdActivity.ClickProxy, and routes four click sources back into the activity. Observable
 * changes in the view model call onFieldChange, which sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then copies and clears those bits and pushes only the affected values
 * into the views. Text typed into the three inputs flows the other way, through the inverse
 * listeners, into the view model's ObservableFields. Clicks arrive through BindingClickCallback,
 * which calls _internalCallbackOnClick with a source id from 1 to 4. That method reads mClick at
 * click time and validates or submits through the activity.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.common.MedicineUtils;
import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.ui.page.ForgotPwdActivity;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;

import java.util.List;
import java.util.regex.Pattern;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding implements BindingClickCallback.ClickHandler {

    /**
     * Tells mapBindings that slot 0, the root, holds one included comment_title layout, whose
     * binding lands in slot 8 of the 12-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {8},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Maps view ids to binding slots for views that have an id but no binding expression. The
        // slot numbers must match the casts in the private constructor, for example topBar_ll in
        // slot 7 becoming the last argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 7);
        sViewsWithIds.put(com.rennefen.gvet.R.id.chlidlayout, 9);
        sViewsWithIds.put(com.rennefen.gvet.R.id.moblie_btm_line, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.code_btm_line, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listeners that forward to _internalCallbackOnClick with fixed source ids. mCallback5
     * is id 1, mCallback6 id 2, mCallback7 id 3 and mCallback8 id 4. They are built once in the
     * constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code input's text changes, copying the text into viewModel.code. If the
        // view model or its field is null the typed text is dropped. Setting the field triggers
        // onChangeViewModelCode and a rebind that calls TextViewBindingAdapter.setText, which
        // leaves the view alone when the text is unchanged, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.rennefen.gvet.ui.state.MessageActivityViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the code input, but for moblieInput and viewModel.mobile; its field
     * change marks dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener moblieInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moblieInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel
            com.rennefen.gvet.ui.state.MessageActivityViewModel viewModel = mViewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for pwdInput and viewModel.pwd; its field change marks dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener pwdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel
            com.rennefen.gvet.ui.state.MessageActivityViewModel viewModel = mViewModel;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated root and fill a 12-slot array from the include and id
     * tables plus the views' binding tags, then hands that array to the private constructor.
     */
    public ActivityForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, local field ids 0 to 6, that onFieldChange and
        // the updateRegistration calls use.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags cannot be
        // mistaken for binding markers later.
        this.codeInput.setTag(null);
        this.codeSend.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moblieInput.setTag(null);
        this.passShow.setTag(null);
        this.pwdInput.setTag(null);
        // Registers the included title binding as a child, so its lifecycle owner and
        // pending-binding state follow this binding.
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickCallback(this, 4);
        // Source ids tie each listener to a branch in _internalCallbackOnClick. Id 4 goes on
        // loginBtn, id 3 on passShow, id 2 on codeSend and id 1 on the title's onClick.
        mCallback6 = new BindingClickCallback(this, 2);
        mCallback7 = new BindingClickCallback(this, 3);
        mCallback5 = new BindingClickCallback(this, 1);
        // Sets flag 0x200 so the first executeBindings runs every block, including the one that
        // attaches listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x200 is part of every mask executeBindings
                // tests, so this one bit forces a full pass.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included title binding too, because its state is kept separately from
        // mDirtyFlags.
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
        // Pending work can sit in the included title binding even when this binding's own flags
        // are zero.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 2 is the id setClick notifies with, 17 the id setViewModel
        // notifies with. Any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.ForgotPwdActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.MessageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.ForgotPwdActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 is set here, but no mask in executeBindings includes it. The click
            // callbacks read mClick when a click happens, so a new ClickProxy takes effect without
            // a view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.MessageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every per-field mask, for example 0x301 for mobile, so a new view
            // model re-reads and re-registers all six of its observables on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding can observe LiveData as well.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration, and each case sets the matching bit 1 << id. Slot 4, the
        // title binding, is never registered through updateRegistration in the shown code.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCodeShowtxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the flag. Any other field id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeShowtxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeShowtxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change that lands while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        java.lang.Boolean viewModelCodeStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        LiveData<java.lang.Boolean> viewModelCodeState = null;
        java.lang.String viewModelCodeGet = null;
        LiveData<java.lang.String> viewModelCodeShowtxt = null;
        LiveData<java.lang.String> viewModelTitleStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeShowtxtGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdGet = null;
        java.lang.String viewModelTitleStrGetValue = null;
        MessageActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeStateGetValue = false;

        // 0x36f is the union of all per-field masks: bits 0-3, 5, 6, 8 and 9. When only 0x10 or
        // 0x80 is set, nothing is read from the view model.
        if ((dirtyFlags & 0x36fL) != 0) {

            // Each mask is one field bit plus 0x100 for the view model and 0x200 for a full
            // rebind. For example 0x301 = 0x1 + 0x100 + 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Registers in slot 0 even when viewModelMobile is null, which drops any earlier
                // listener when the view model or field has gone away. The other
                // updateRegistration and updateLiveDataRegistration calls do the same for their
                // slots.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeState
                    viewModelCodeState = viewModel.codeState;
                }
                // LiveData registration observes through the lifecycle owner. codeState is then
                // unboxed with safeUnbox, so a null value or a missing view model gives false.
                updateLiveDataRegistration(1, viewModelCodeState);

                if (viewModelCodeState != null) {
                    // read viewModel.codeState.getValue()
                    viewModelCodeStateGetValue = viewModelCodeState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCodeStateGetValue = ViewDataBinding.safeUnbox(viewModelCodeStateGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(2, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.pwd;
                }
                updateRegistration(3, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeShowtxt
                    viewModelCodeShowtxt = viewModel.codeShowtxt;
                }
                updateLiveDataRegistration(5, viewModelCodeShowtxt);

                if (viewModelCodeShowtxt != null) {
                    // read viewModel.codeShowtxt.getValue()
                    viewModelCodeShowtxtGetValue = viewModelCodeShowtxt.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.titleStr;
                }
                updateLiveDataRegistration(6, viewModelTitleStr);

                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.getValue()
                    viewModelTitleStrGetValue = viewModelTitleStr.getValue();
                }
            }
        }
        // A null viewModelCodeGet, from a missing view model or field, is passed to setText as is.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        // Listeners and text watchers are attached only on a full rebind (flag 0x200). Each
        // watcher passes only the inverse-binding listener, leaving the before, on and after text
        // callbacks null.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            this.loginBtn.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moblieInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moblieInputandroidTextAttrChanged);
            this.passShow.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdInputandroidTextAttrChanged);
            this.rlTitleLayout.setOnClick(mCallback5);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // codeState drives both the selected look and clickability. setOnClick with clickable
            // false still attaches mCallback6 but makes codeSend not clickable; codeState null
            // counts as false.
            this.codeSend.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeStateGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.codeSend, mCallback6, androidxDatabindingViewDataBindingSafeUnboxViewModelCodeStateGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeSend, viewModelCodeShowtxtGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moblieInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Pushes titleStr into the included binding. executeBindingsOn then runs that
            // binding's pending updates in the same pass.
            this.rlTitleLayout.setTitleStr(viewModelTitleStrGetValue);
        }
        executeBindingsOn(rlTitleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every branch reads mClick at click time and does nothing when it is null.
        switch(sourceId) {
            case 4: {
                // validate the input, then submit the new password
                ForgotPwdActivity.ClickProxy clickFunc = mClick;
                // Runs only when clickDouble() on the activity returns true. Checks run in order
                // and stop at the first toast: empty mobile, empty code, empty pwd, then mobile
                // length, which must be exactly 11 (the >= 11 and <= 11 pair), then pwd length 8
                // to 16.
                if (clickFunc != null && clickFunc.this$0.clickDouble()) {
                    if (TextUtils.isEmpty(clickFunc.this$0.messageActivityViewModel.mobile.get())) {
                        clickFunc.this$0.showShortToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                    } else if (TextUtils.isEmpty(clickFunc.this$0.messageActivityViewModel.code.get())) {
                        clickFunc.this$0.showShortToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                    } else if (TextUtils.isEmpty(clickFunc.this$0.messageActivityViewModel.pwd.get())) {
                        clickFunc.this$0.showShortToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
                    } else if (clickFunc.this$0.messageActivityViewModel.mobile.get().length() >= 11
                            && clickFunc.this$0.messageActivityViewModel.mobile.get().length() <= 11) {
                        if (clickFunc.this$0.messageActivityViewModel.pwd.get().length() >= 8
                                && clickFunc.this$0.messageActivityViewModel.pwd.get().length() <= 16) {
                            String password = clickFunc.this$0.messageActivityViewModel.pwd.get();
                            List<Long> selectedIds = MedicineUtils.selectedIds;
                            // The regex allows 8 to 16 letters, digits, and non-word or underscore
                            // characters. Its lookaheads reject any password drawn from only one
                            // or two of the classes upper, lower, digit and symbol, so three
                            // classes are needed. "Abcdefg1" (upper, lower, digit) passes;
                            // "abcdefg1" (lower, digit) gets the toast.
                            if (!Pattern.matches("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$",
                                    password)) {
                                clickFunc.this$0.showShortToast("\u5bc6\u7801\u662f8-16\u4f4d\u7684\u82f1\u6587\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u6570\u5b57\u53ca\u7279\u6b8a\u7b26\u53f7");
                            } else {
                                // The loading dialog is shown before the request. Nothing in this
                                // binding dismisses it.
                                clickFunc.this$0.showLoadingDialog();
                                // The password goes through AppUtils.hashPassword before it is sent, while
                                // mobile and code are sent as entered.
                                clickFunc.this$0.messageActivityViewModel.accountRequest.findBackPwd(AppUtils.hashPassword(clickFunc.this$0.messageActivityViewModel.pwd.get()),
                                        clickFunc.this$0.messageActivityViewModel.mobile.get(),
                                        clickFunc.this$0.messageActivityViewModel.code.get());
                            }
                        } else {
                            clickFunc.this$0.showShortToast("\u5bc6\u7801\u662f8-16\u4f4d\u7684\u82f1\u6587\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u6570\u5b57\u53ca\u7279\u6b8a\u7b26\u53f7");
                        }
                    } else {
                        // Reached when mobile is non-empty but its length is not 11, for example a
                        // 10-character entry.
                        clickFunc.this$0.showShortToast("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u5bf9");
                    }
                }
                break;
            }
            case 2: {
                // request a verification code
                ForgotPwdActivity.ClickProxy clickFunc = mClick;
                // Gated by clickDouble() like the submit branch, but with no check on mobile. A
                // null or empty number is passed to requestGetCode as is.
                if (clickFunc != null && clickFunc.this$0.clickDouble()) {
                    clickFunc.this$0.showLoadingDialog();
                    clickFunc.this$0.messageActivityViewModel.accountRequest.requestGetCode(clickFunc.this$0.messageActivityViewModel.mobile.get());
                }
                break;
            }
            case 3: {
                // toggle the password visibility
                ForgotPwdActivity.ClickProxy clickFunc = mClick;
                if (clickFunc != null) {
                    EditText text;
                    TransformationMethod method;
                    // Flips the selected state of the activity's passShowImgView. Going from
                    // selected to unselected shows the text with HideReturnsTransformationMethod;
                    // going from unselected to selected masks it with
                    // PasswordTransformationMethod.
                    if (clickFunc.this$0.passShowImgView.isSelected()) {
                        clickFunc.this$0.passShowImgView.setSelected(false);
                        text = clickFunc.this$0.passEditext;
                        method = HideReturnsTransformationMethod.getInstance();
                    } else {
                        clickFunc.this$0.passShowImgView.setSelected(true);
                        text = clickFunc.this$0.passEditext;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    text.setTransformationMethod(method);
                    // Puts the cursor at the end of the text after the transformation changes, for
                    // example at position 9 for a 9-character password.
                    clickFunc.this$0.passEditext.setSelection(clickFunc.this$0.passEditext.getText().length());
                }
                break;
            }
            case 1: {
                // Source id 1 is the title bar's click; it finishes the activity.
                ForgotPwdActivity.ClickProxy clickFunc = mClick;
                if (clickFunc != null) {
                    clickFunc.this$0.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.codeState
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.pwd
        flag 4 (0x10L): rlTitleLayout
        flag 5 (0x20L): viewModel.codeShowtxt
        flag 6 (0x40L): viewModel.titleStr
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
