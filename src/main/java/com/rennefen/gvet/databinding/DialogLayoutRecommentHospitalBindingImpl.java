/*
 * Binds the dialog_layout_recomment_hospital views: it maps them by index, attaches four click
 * listeners once, and keeps two TextViews in step with the view model's date LiveData and
 * insperstion ObservableField. Setters and field-change callbacks only OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * re-registers observers and writes only the views whose bits were set. All four listeners route
 * back to _internalCallbackOnClick with ids 1 to 4, which reads mClick at click time and calls
 * into the activity it holds.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class DialogLayoutRecommentHospitalBindingImpl extends DialogLayoutRecommentHospitalBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 hold the root and
        // the views with bound expressions, so these slots run from 5 to 16, which gives the array
        // size of 17 that mapBindings uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.search_layout, 8);
        sViewsWithIds.put(R.id.radio1, 9);
        sViewsWithIds.put(R.id.radio2, 10);
        sViewsWithIds.put(R.id.insperstion_showlayout, 11);
        sViewsWithIds.put(R.id.insperstion_pre, 12);
        sViewsWithIds.put(R.id.search_input_layout, 13);
        sViewsWithIds.put(R.id.search_input, 14);
        sViewsWithIds.put(R.id.no_data_des, 15);
        sViewsWithIds.put(R.id.rv_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no id and sits at slot 1. It shows viewModel.date, and a click on it triggers callback
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is a BindingClickCallback carrying its own id. They are created once in the
     * constructor and attached on the first executeBindings through bit 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 viewModel.date, 0x2 viewModel.insperstion, 0x4 click, 0x8 viewModel, 0x10 listeners
    private long mDirtyFlags = -1L;
    // dispatches clicks by callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no click proxy set, the click is ignored. Case 1 (the date text) opens the time
        // picker. Cases 2 and 3 (insperstionShow and selectProject) open the same dialog. Each
        // case hides the keyboard first.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity.ClickProxy vm = mClick;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.activity.hideSoftKeyboard();

                    vm.activity.showTimePickDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity.ClickProxy vm = mClick;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.activity.hideSoftKeyboard();

                    vm.activity.showInperscrtionDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity.ClickProxy vm = mClick;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.activity.hideSoftKeyboard();

                    vm.activity.showInperscrtionDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity.ClickProxy vm = mClick;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.activity.hideSoftKeyboard();

                    // The search text comes from the activity's appCompatEditText field, not from
                    // this binding's searchInput. When that text is empty, no request is made and
                    // a short toast is shown instead.
                    if (android.text.TextUtils.isEmpty(vm.activity.appCompatEditText.getText().toString() )) {
                        vm.activity.showShortToast("请输入地址");
                    } else {
                        // The loading dialog is shown before the geocoder request on the view
                        // model's inquiryRequest, and this handler never closes it.
                        vm.activity.showLoadingDialog();
                        vm.activity.messageViewModel.inquiryRequest.getGeocoder(vm.activity.appCompatEditText.getText().toString() );
                    }
                }
                break;
            }
        }
    }

    public DialogLayoutRecommentHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 17-slot array: tagged views go by their tag
        // index, and id-only views go by the index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogLayoutRecommentHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: slot 0 for viewModel.date and slot 1 for
        // viewModel.insperstion, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.insperstionShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchBtn.setTag(null);
        this.selectProject.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickCallback(this, 4);
        mCallback2 = new BindingClickCallback(this, 2);
        mCallback3 = new BindingClickCallback(this, 3);
        mCallback1 = new BindingClickCallback(this, 1);
        // Marks the binding dirty so the first rebind attaches the listeners and reads the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here, yet both texts still refresh, because 0x10 & 0x19 and
                // 0x10 & 0x1a are both non-zero.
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
        // 2 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity.ClickProxy) variable);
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
    public void setClick(@Nullable com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x4. Clicks read mClick directly, so a new proxy
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.MessageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both date and insperstion.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot used in executeBindings: 0 for the LiveData
        // and 1 for the ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInsperstion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Returning true makes the base class schedule a rebind. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsperstion(androidx.databinding.ObservableField<java.lang.String> ViewModelInsperstion, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelInsperstionGet = null;
        com.rennefen.gvet.ui.state.MessageActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInsperstion = null;

        // 0x1b is 0x1|0x2|0x8|0x10, which is every bit except click. For example, dirtyFlags of
        // 0x4 alone skips all reads and writes.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // Runs even when viewModel is null, so the old LiveData observer is dropped and
                // the text receives null.
                updateLiveDataRegistration(0, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.insperstion
                    viewModelInsperstion = viewModel.insperstion;
                }
                // Slot 1 is re-registered in the same way, so an insperstion field from an old
                // view model stops triggering rebinds.
                updateRegistration(1, viewModelInsperstion);


                if (viewModelInsperstion != null) {
                    // read viewModel.insperstion.get()
                    viewModelInsperstionGet = viewModelInsperstion.get();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.insperstionShow.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.searchBtn.setOnClickListener(mCallback4);
            this.selectProject.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no view model or the field holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insperstionShow, viewModelInsperstionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGetValue);
        }
    }
}
