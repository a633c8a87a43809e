/*
 * Binds a ShopDetailsModel and a click proxy to the views of the recommend-shop-details layout and
 * its included title bar. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits, rereads
 * just the model fields whose bits are set, re-registers observers on them, and then writes text
 * and visibility into the matching views. Two click listeners carry ids 1 and 2 into
 * _internalCallbackOnClick, which reads the current click proxy only when a click happens.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennefen.gvet.utils.AppUtils;

/**
 * Uses BindingClickCallback.ClickHandler so that both listeners can share one dispatch method
 * keyed by the id given to each callback.
 */
public class ActivityRecommendShopDetailsBindingImpl extends ActivityRecommendShopDetailsBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match the count passed to mapBindings. View slot 1 (topTitleLayout) holds
        // the comment_title include, and that include's binding is placed in slot 12
        // (llTitleLayout).
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {12},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // These views have ids but no binding expressions. Mapping them to slots 11, 13, 14 and 15
        // lets mapBindings still find them so they can be passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.banner, 13);
        sViewsWithIds.put(com.rennefen.gvet.R.id.shop_size_layout, 14);
        sViewsWithIds.put(com.rennefen.gvet.R.id.no_net_des, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityRecommendShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-entry array. The index of each cast in the
        // private constructor must match the slots declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots (0–8) that updateRegistration and onFieldChange
        // use. Each slot's dirty bit is 1 shifted left by the slot number.
        super(bindingComponent, root, 9
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag is
        // free for other uses.
        this.hasBrand.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.llTitleLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.shopName.setTag(null);
        this.shopSize.setTag(null);
        this.topTitleLayout.setTag(null);
        this.wvProductDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        mCallback26 = new app.webview.binding.generated.callback.BindingClickCallback(this, 2);
        // Causes the first executeBindings to run a full pass, which installs the listeners and
        // reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Every read mask (for example 0xa01 = 0x800 | 0x200 |
                // 0x1) contains 0x800, so this single bit forces every branch of executeBindings
                // to run.
                mDirtyFlags = 0x800L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately
        // or it would not redraw.
        llTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included title binding has
        // unapplied changes.
        if (llTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the model and id 2 is the click proxy. Any other id returns false so
        // the caller knows the value was not accepted.
        if (11 == variableId) {
            setModel((com.rennefen.gvet.ui.state.prescription.ShopDetailsModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.ShopDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.rennefen.gvet.ui.state.prescription.ShopDetailsModel Model) {
        // Bit 0x200 is part of every model-field mask in executeBindings, so replacing the model
        // refreshes all model-driven views and moves each observer onto the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.ShopDetailsActivity.ClickProxy Click) {
        // Bit 0x400 is not part of any mask that executeBindings tests. No view is rewritten,
        // because the click handler reads mClick at the moment of the click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title binding observes under the same lifecycle.
        llTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case sets bit 1
        // << slot. For example, slot 6 (shopSize) sets 0x40. Unknown slots return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShopBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNoDatasState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelHasNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 6 :
                return onChangeModelShopSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelHasShopBrand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is what ObservableField.set reports for a whole-value change. Only that id
     * marks the field dirty, and the true return tells the framework a rebind is needed. The
     * handlers that follow use the same pattern, each with its own bit.
     */
    private boolean onChangeModelShopBrand(androidx.databinding.ObservableField<java.lang.String> ModelShopBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopPrice(androidx.databinding.ObservableField<java.lang.String> ModelShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoDatasState(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoDatasState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ModelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, but the read and view masks test only bits 0–4, 6–9 and 11, so this bit
     * alone updates no views here.
     */
    private boolean onChangeLlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding LlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopSize(androidx.databinding.ObservableField<java.lang.String> ModelShopSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasShopBrand(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasShopBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopName(androidx.databinding.ObservableField<java.lang.String> ModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.prescription.ShopDetailsModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> ModelShopBrand = null;
        androidx.databinding.ObservableField<java.lang.String> ModelShopPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelNoDatasState = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTitleStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasNet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelShopSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasShopBrand = null;
        androidx.databinding.ObservableField<java.lang.String> ModelShopName = null;
        java.lang.Boolean ModelNoDatasStateGet = null;
        java.lang.Boolean ModelHasNetGet = null;
        java.lang.Boolean ModelHasShopBrandGet = null;
        java.lang.String ModelShopBrandGet = null;
        java.lang.String ModelShopPriceGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNoDatasStateModelNoDatasStateGetModelNoDatasStateGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInvViewModelNoDatasStateGetModelNoDatasStateGet = false;
        java.lang.String ModelTitleStrGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInvModelHasNetGet = false;
        java.lang.String ModelShopSizeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHasShopBrandGetModelHasShopBrand = false;
        java.lang.String ModelShopNameGet = null;

        // 0xbdf is the union of every model-field mask. When only 0x20 or 0x400 is set, no model
        // field is read.
        if ((dirtyFlags & 0xbdfL) != 0) {

                // Each mask combines one field bit with 0x200 (model replaced) and 0x800 (full
                // invalidation). For example, a shopBrand change gives 0x1, and 0x1 & 0xa01 is
                // nonzero.
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (Model != null) {
                        // read Model.shopBrand
                        ModelShopBrand = Model.shopBrand;
                    }
                    // This runs even when Model is null. It then drops the old observer for slot 0
                    // instead of leaving it attached to a previous model's field.
                    updateRegistration(0, ModelShopBrand);

                    if (ModelShopBrand != null) {
                        // read Model.shopBrand.get()
                        ModelShopBrandGet = ModelShopBrand.get();
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                    if (Model != null) {
                        // read Model.shopPrice
                        ModelShopPrice = Model.shopPrice;
                    }
                    updateRegistration(1, ModelShopPrice);

                    if (ModelShopPrice != null) {
                        // read Model.shopPrice.get()
                        ModelShopPriceGet = ModelShopPrice.get();
                    }
                }
                // Both the value and its negation are computed here. A null field or null value
                // unboxes to false, so the no-data LinearLayout is gone and the web view is
                // visible.
                if ((dirtyFlags & 0xa04L) != 0) {
                    if (Model != null) {
                        // read Model.noDatasState
                        ModelNoDatasState = Model.noDatasState;
                    }
                    updateRegistration(2, ModelNoDatasState);

                    if (ModelNoDatasState != null) {
                        // read Model.noDatasState.get()
                        ModelNoDatasStateGet = ModelNoDatasState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.noDatasState.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelNoDatasStateModelNoDatasStateGetModelNoDatasStateGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelNoDatasStateGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Model.noDatasState.get())
                    androidxDatabindingViewDataBindingSafeUnboxInvViewModelNoDatasStateGetModelNoDatasStateGet = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxModelNoDatasStateModelNoDatasStateGetModelNoDatasStateGet);
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    if (Model != null) {
                        // read Model.titleStr
                        ModelTitleStr = Model.titleStr;
                    }
                    updateRegistration(3, ModelTitleStr);

                    if (ModelTitleStr != null) {
                        // read Model.titleStr.get()
                        ModelTitleStrGet = ModelTitleStr.get();
                    }
                }
                // Null becomes false and then the negation gives true. So with no hasNet value,
                // the no-network RelativeLayout (mboundView9) is shown.
                if ((dirtyFlags & 0xa10L) != 0) {
                    if (Model != null) {
                        // read Model.hasNet
                        ModelHasNet = Model.hasNet;
                    }
                    updateRegistration(4, ModelHasNet);

                    if (ModelHasNet != null) {
                        // read Model.hasNet.get()
                        ModelHasNetGet = ModelHasNet.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Model.hasNet.get())
                    androidxDatabindingViewDataBindingSafeUnboxInvModelHasNetGet = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ModelHasNetGet));
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    if (Model != null) {
                        // read Model.shopSize
                        ModelShopSize = Model.shopSize;
                    }
                    updateRegistration(6, ModelShopSize);

                    if (ModelShopSize != null) {
                        // read Model.shopSize.get()
                        ModelShopSizeGet = ModelShopSize.get();
                    }
                }
                // One flag drives two views: the brand TextView and the View in slot 4 are shown
                // or hidden together.
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (Model != null) {
                        // read Model.hasShopBrand
                        ModelHasShopBrand = Model.hasShopBrand;
                    }
                    updateRegistration(7, ModelHasShopBrand);

                    if (ModelHasShopBrand != null) {
                        // read Model.hasShopBrand.get()
                        ModelHasShopBrandGet = ModelHasShopBrand.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.hasShopBrand.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelHasShopBrandGetModelHasShopBrand = androidx.databinding.ViewDataBinding.safeUnbox(ModelHasShopBrandGet);
                }
                // 0xb00 = 0x800 | 0x200 | 0x100, so the shop name is reread on a full pass, on a
                // new model, or when shopName itself is set.
                if ((dirtyFlags & 0xb00L) != 0) {
                    if (Model != null) {
                        // read Model.shopName
                        ModelShopName = Model.shopName;
                    }
                    updateRegistration(8, ModelShopName);

                    if (ModelShopName != null) {
                        // read Model.shopName.get()
                        ModelShopNameGet = ModelShopName.get();
                    }
                }
        }
        // Each view update uses the same mask as its read. A view is therefore written only in a
        // pass where its input was actually read, and never with a default null or false left over
        // from a skipped read.
        if ((dirtyFlags & 0xa80L) != 0) {

            AppUtils.setVisibleOrGone(this.hasBrand, androidxDatabindingViewDataBindingSafeUnboxModelHasShopBrandGetModelHasShopBrand);
            AppUtils.setVisibleOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelHasShopBrandGetModelHasShopBrand);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hasBrand, ModelShopBrandGet);
        }
        // The listeners are set only on a full invalidation, because the two callback objects are
        // created once in the constructor and never replaced.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llTitleLayout.setOnClick(mCallback25);
            this.mboundView10.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // This only stores the title on the included binding. The call at the end of
            // executeBindings applies it to the included views.
            this.llTitleLayout.setTitleStr(ModelTitleStrGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelShopPriceGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxModelNoDatasStateModelNoDatasStateGetModelNoDatasStateGet);
            AppUtils.setVisibleOrGone(this.wvProductDetail, androidxDatabindingViewDataBindingSafeUnboxInvViewModelNoDatasStateGetModelNoDatasStateGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxInvModelHasNetGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, ModelShopNameGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopSize, ModelShopSizeGet);
        }
        // Runs the included binding's own pending work after its variables have been set above, so
        // the title and click listener appear in the same pass.
        executeBindingsOn(llTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickCallback in the constructor. A click from
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.rennefen.gvet.ui.page.prescription.ShopDetailsActivity.ClickProxy Click = mClick;



                // mClick is copied into a local first, so a concurrent setClick cannot change it
                // between the null check and the call. While no click proxy is set, taps are
                // ignored.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click.activity
                com.rennefen.gvet.ui.page.prescription.ShopDetailsActivity ClickActivity = null;
                // Click.activity.skuId
                java.lang.String ClickActivitySkuId = null;
                // !TextUtils.isEmpty(Click.activity.skuId)
                boolean ClickActivitySkuIdNotEmpty = false;
                // Click
                com.rennefen.gvet.ui.page.prescription.ShopDetailsActivity.ClickProxy Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    // read Click.activity
                    ClickActivity = Click.activity;
                    // read Click.activity.skuId
                    ClickActivitySkuId = ClickActivity.skuId;
                    // read !TextUtils.isEmpty(Click.activity.skuId)
                    ClickActivitySkuIdNotEmpty = !TextUtils.isEmpty(ClickActivitySkuId);

                    // Nothing happens when skuId is null or empty. Otherwise the loading dialog is
                    // shown before the detail request for that skuId is sent.
                    if (ClickActivitySkuIdNotEmpty) {


                        ClickActivity.showLoadingDialog();


                        ClickActivity.recommendShopDetailsModel.inquiryRequest.requestRecommendShopDetailData(
                        ClickActivity.skuId);
                    }

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.shopBrand
        flag 1 (0x2L): Model.shopPrice
        flag 2 (0x4L): Model.noDatasState
        flag 3 (0x8L): Model.titleStr
        flag 4 (0x10L): Model.hasNet
        flag 5 (0x20L): llTitleLayout
        flag 6 (0x40L): Model.shopSize
        flag 7 (0x80L): Model.hasShopBrand
        flag 8 (0x100L): Model.shopName
        flag 9 (0x200L): model
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
