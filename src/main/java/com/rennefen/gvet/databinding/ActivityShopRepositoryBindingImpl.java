/*
 * Binds the shop repository screen's layout to a ShopDetailsModel and a
 * ShopRepositoryActivity.ClickProxy. The constructor maps the 19 layout views, clears their
 * binding tags, creates six click callbacks and calls invalidateAll. Setters and observed-field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the view-model fields whose bits are set, re-registers
 * their observers and pushes text and visibility into the views. Clicks come back through
 * _internalCallbackOnClick by source id, and typing in etMedicine flows back into searchEtStr
 * through an inverse-binding listener.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.prescription.ShopPopupTask;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;

/**
 * Implements ClickHandler so that each BindingClickCallback built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityShopRepositoryBindingImpl extends ActivityShopRepositoryBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expressions to their slots in the
        // bindings array, so mapBindings still places them at indices 13 to 18 for the base-class
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_layout, 13);
        sViewsWithIds.put(R.id.image_back, 14);
        sViewsWithIds.put(R.id.rl_search, 15);
        sViewsWithIds.put(R.id.swipeLayout, 16);
        sViewsWithIds.put(R.id.rv_view, 17);
        sViewsWithIds.put(R.id.keyboard_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown when shopRepositiory is false, while mboundView9 is shown when it is true, so the two
     * swap visibility together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the aleatAddNum text and is the view for click source 5.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Click source 6, which checks mAleatAddshopSearchBeans before opening a dialog.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visible only while clearState holds true; it is the view for click source 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityShopRepositoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, and every index used below and in sViewsWithIds
        // lies in 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShopRepositoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields; it has to cover registration slots 0 to 4,
        // which executeBindings uses and onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker data binding used to locate the view during
        // mapping, which leaves the view's tag free afterwards.
        this.etMedicine.setTag(null);
        this.llBackLayout.setTag(null);
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoodsCategory.setTag(null);
        this.txvDiagnoseSearch.setTag(null);
        this.txvTitleContent.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback136 = new BindingClickCallback(this, 6);
        mCallback134 = new BindingClickCallback(this, 4);
        mCallback132 = new BindingClickCallback(this, 2);
        mCallback135 = new BindingClickCallback(this, 5);
        mCallback133 = new BindingClickCallback(this, 3);
        mCallback131 = new BindingClickCallback(this, 1);
        // Starts the first pass with only the 0x80 bit, which every field mask includes, so all
        // fields are read and all listeners attached.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 rather than OR-ing, which drops any narrower pending bits
     * because a full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 alone, even though executeBindings reads
        // no field for a click change.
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
        // Variable ids 2 and 17 route to setClick and setViewModel; any other id returns false so
        // the caller learns this binding lacks that variable.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.ShopDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy Click) {
        // The 0x20 bit lies outside the 0xdf mask in executeBindings, so a new click proxy
        // triggers no view updates; the callbacks read mClick at click time instead.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.ShopDetailsModel ViewModel) {
        // 0x40 is in every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
        // makes executeBindings re-read all five fields and move each observer registration to the
        // new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // slots 0 to 4 map to the handlers below, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchEtStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAleatAddNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShopRepositiory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelSearchEtStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchEtStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * clearState is LiveData, so this slot is registered with updateLiveDataRegistration; bit 0x2
     * drives only mboundView7's visibility.
     */
    private boolean onChangeViewModelClearState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only mboundView11's text.
     */
    private boolean onChangeViewModelAleatAddNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAleatAddNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the paired visibility of mboundView10 and mboundView9.
     */
    private boolean onChangeViewModelShopRepositiory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShopRepositiory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only txvTitleContent's text.
     */
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchEtStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearState = null;
        boolean viewModelClearStateGetValue = false;
        boolean viewModelShopRepositioryNotViewModelShopRepositioryGet = false;
        java.lang.String viewModelAleatAddNumGet = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.rennefen.gvet.ui.state.prescription.ShopDetailsModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShopRepositiory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAleatAddNum = null;
        java.lang.String viewModelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchEtStr = null;
        boolean viewModelShopRepositioryGet = false;

        // 0xdf is every bit except 0x20, so a click-only change skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: after searchEtStr changes only 0x1 is set; 0x1 & 0xc1 is nonzero while 0x1
            // masked with 0xc2, 0xc4, 0xc8 and 0xd0 is zero, so only this block and the etMedicine
            // setText run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.rennefen.gvet.ui.state.prescription.ShopDetailsModel readViewModel = viewModel;



                    viewModelJavaLangObjectNull = (readViewModel) != (null);
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelJavaLangObjectNull) {
                            // read viewModel.searchEtStr
                            viewModelSearchEtStr = readViewModel.searchEtStr;
                        }
                    }
                    // Registering in slot 0 moves the observer to the current searchEtStr, or
                    // drops it when the model is null, so an old model's changes no longer reach
                    // this binding.
                    updateRegistration(0, viewModelSearchEtStr);


                    // read viewModel.searchEtStr.get()
                    viewModelSearchEtStrGet = null;
                if (viewModelJavaLangObjectNull) {
                    if (viewModelSearchEtStr != null) {
                        // read viewModel.searchEtStr.get()
                        viewModelSearchEtStrGet = viewModelSearchEtStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.clearState
                    viewModelClearState = null;
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clearState
                            viewModelClearState = viewModel.clearState;
                        }
                    }
                    // LiveData needs its own registration call so that it is observed with the
                    // binding's lifecycle owner rather than as an Observable.
                    updateLiveDataRegistration(1, viewModelClearState);


                    // read viewModel.clearState.getValue()
                    viewModelClearStateGetValue = false;
                if (viewModelClearState != null) {
                    // read viewModel.clearState.getValue()
                    viewModelClearStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearState.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aleatAddNum
                        viewModelAleatAddNum = viewModel.aleatAddNum;
                    }
                    updateRegistration(2, viewModelAleatAddNum);


                    // read viewModel.aleatAddNum.get()
                    viewModelAleatAddNumGet = null;
                if (viewModelAleatAddNum != null) {
                    // read viewModel.aleatAddNum.get()
                    viewModelAleatAddNumGet = viewModelAleatAddNum.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopRepositiory
                        viewModelShopRepositiory = viewModel.shopRepositiory;
                    }
                    updateRegistration(3, viewModelShopRepositiory);


                    // read viewModel.shopRepositiory.get()
                    viewModelShopRepositioryGet = false;
                    if (viewModelShopRepositiory != null) {
                        // read viewModel.shopRepositiory.get()
                        viewModelShopRepositioryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShopRepositiory.get());
                    }


                    // read !viewModel.shopRepositiory.get()
                    viewModelShopRepositioryNotViewModelShopRepositioryGet = !viewModelShopRepositioryGet;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    updateRegistration(4, viewModelTitleStr);


                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = null;
                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = viewModelTitleStr.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMedicine, viewModelSearchEtStrGet);
        }
        // 0x80 is set only by invalidateAll, so the text watcher and all six click listeners are
        // attached on a full rebind and never on plain field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-changed slot receives a listener, the inverse one that pushes edited
            // text back into searchEtStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMedicine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMedicineandroidTextAttrChanged);
            this.llBackLayout.setOnClickListener(mCallback131);
            this.mboundView11.setOnClickListener(mCallback135);
            this.mboundView12.setOnClickListener(mCallback136);
            this.mboundView7.setOnClickListener(mCallback134);
            this.tvGoodsCategory.setOnClickListener(mCallback132);
            this.txvDiagnoseSearch.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView10, viewModelShopRepositioryNotViewModelShopRepositioryGet);
            AppUtils.setVisibleOrGone(this.mboundView9, viewModelShopRepositioryGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAleatAddNumGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView7, viewModelClearStateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTitleContent, viewModelTitleStrGet);
        }
    }
    /**
     * Inverse binding for etMedicine: each text change is written into the current model's
     * searchEtStr, and the text is dropped when the model or the field is null. The write fires
     * searchEtStr's observer, which sets 0x1, so a later pass pushes that text back to etMedicine.
     */
    private androidx.databinding.InverseBindingListener etMedicineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchEtStr.get()
            //         is viewModel.searchEtStr.set((java.lang.String) enteredText)
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMedicine);
            com.rennefen.gvet.ui.state.prescription.ShopDetailsModel viewModel = mViewModel;
            // viewModel.searchEtStr != null
            boolean viewModelSearchEtStrJavaLangObjectNull = false;
            // viewModel.searchEtStr
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchEtStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchEtStr = viewModel.searchEtStr;

                viewModelSearchEtStrJavaLangObjectNull = (viewModelSearchEtStr) != (null);
                if (viewModelSearchEtStrJavaLangObjectNull) {




                    viewModelSearchEtStr.set(((java.lang.String) enteredText));
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy clickProxy = mClick;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source 1, llBackLayout: closes the activity.
                    clickProxy.activity.finish();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy clickProxy = mClick;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source 4, mboundView7: works on the activity's shopListModel rather than
                    // mViewModel, setting clearState to false and searchEtStr to empty before
                    // showLoadingDialog and laodFirstDatas; when that model is the bound one, its
                    // observers then hide mboundView7 and empty etMedicine.
                    clickProxy.activity.shopListModel.clearState.setValue(false);
                    clickProxy.activity.shopListModel.searchEtStr.set("");
                    clickProxy.activity.showLoadingDialog();
                    clickProxy.activity.laodFirstDatas();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy clickProxy = mClick;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source 2, tvGoodsCategory: hides the keyboard and clears etMedicine's focus,
                    // then posts a ShopPopupTask for the proxy to the app's main handler 100 ms
                    // later instead of running it inline.
                    clickProxy.activity.hideSoftKeyboard();
                    clickProxy.activity.et_medicine.clearFocus();
                    App.getInstance().getMainHandler().postDelayed(new ShopPopupTask(clickProxy), 100);
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy clickProxy = mClick;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source 3, txvDiagnoseSearch: unlike source 4 it leaves searchEtStr as typed
                    // before calling showLoadingDialog and laodFirstDatas.
                    clickProxy.activity.hideSoftKeyboard();
                    clickProxy.activity.showLoadingDialog();
                    clickProxy.activity.laodFirstDatas();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy clickProxy = mClick;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source 5, mboundView11, whose text comes from aleatAddNum: opens
                    // alearAddShopDialog.
                    clickProxy.activity.alearAddShopDialog();
                }
                break;
            }
            case 6: {
                // clickProxy
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy.activity.mAleatAddshopSearchBeans.size() > 0
                boolean clickProxyActivityMAleatAddshopSearchBeansSizeGt0 = false;
                // clickProxy.activity.mAleatAddshopSearchBeans.size()
                int clickProxyActivityMAleatAddshopSearchBeansSize = 0;
                // clickProxy.activity.mAleatAddshopSearchBeans
                java.util.List<?> clickProxyActivityMAleatAddshopSearchBeans = null;
                // clickProxy.activity
                com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity clickProxyActivity = null;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {






                    clickProxyActivity = clickProxy.activity;

                    clickProxyActivityMAleatAddshopSearchBeans = clickProxyActivity.mAleatAddshopSearchBeans;

                    clickProxyActivityMAleatAddshopSearchBeansSize = clickProxyActivityMAleatAddshopSearchBeans.size();

                    clickProxyActivityMAleatAddshopSearchBeansSizeGt0 = (clickProxyActivityMAleatAddshopSearchBeansSize) > (0);
                    // Source 6, mboundView12: with at least one entry in mAleatAddshopSearchBeans
                    // it opens reasonDialog; with an empty list it shows a fixed toast instead.
                    if(clickProxyActivityMAleatAddshopSearchBeansSizeGt0) {

                        clickProxyActivity.reasonDialog();
                    }
                    else {
                        if (clickProxyActivity != null) {
                            AppUtils.showToast(clickProxyActivity, "暂未添加商品，请添加商品");
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Bit layout: 0x1 searchEtStr, 0x2 clearState, 0x4 aleatAddNum, 0x8 shopRepositiory, 0x10
     * titleStr, 0x20 click, 0x40 viewModel, 0x80 full rebind. The all-ones initial value is
     * replaced in the constructor when invalidateAll writes 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
