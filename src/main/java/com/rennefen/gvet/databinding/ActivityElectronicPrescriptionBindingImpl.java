/*
 * Keeps the electronic prescription screen's views in step with an ElectronicPrescriptionModel and
 * a click proxy. The constructor maps 14 view slots, builds four click callbacks and marks
 * everything dirty. The setters and the observable-field change handlers OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under a lock, rereads
 * only the model fields whose bits are set, and pushes text, visibility and listeners to the views
 * and to the included title binding. Bits 0x1–0x10 are the five observable fields, 0x20 is click,
 * 0x40 is the view model and 0x80 is a full invalidate.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

public class ActivityElectronicPrescriptionBindingImpl extends ActivityElectronicPrescriptionBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 equals the total number of binding slots. setIncludes(1, ...) places the
        // comment_title layout inside the view at slot 1, and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {7},
            new int[] {R.layout.comment_title});
        // These views have ids but no expressions, so they take slots 8–13. That lets mapBindings
        // hand them to the superclass as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftImg, 8);
        sViewsWithIds.put(R.id.CenterImg, 9);
        sViewsWithIds.put(R.id.rightImg, 10);
        sViewsWithIds.put(R.id.leftToptitle, 11);
        sViewsWithIds.put(R.id.topClasReView, 12);
        sViewsWithIds.put(R.id.vp_message, 13);
    }
    // every bit set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title layout from slot 7. Invalidation, pending state, lifecycle
     * owner and execution are all forwarded to it from this class.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Each listener is built once in the constructor with a source id that
     * _internalCallbackOnClick switches on: mCallback53 is 1, mCallback54 is 2, mCallback55 is 3
     * and mCallback56 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityElectronicPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-element array. Slots 0–6 carry
        // expressions, slot 7 is the include, and slots 8–13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityElectronicPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, which matches the five observable fields registered as slots
        // 0–4 in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[7];
        // Links the included binding to this one, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rightContextLayout.setTag(null);
        this.topContextLayout.setTag(null);
        this.topLeftLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new BindingClickCallback(this, 3);
        mCallback56 = new BindingClickCallback(this, 4);
        mCallback54 = new BindingClickCallback(this, 2);
        mCallback53 = new BindingClickCallback(this, 1);
        // This runs last, after the callbacks exist, so the first executeBindings pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value rather than adding to it.
                // 0x80 is part of every mask in executeBindings, so this one bit makes every block
                // run.
                mDirtyFlags = 0x80L;
        }
        // The title text and click handler are set on the include from here, so the include must
        // be invalidated too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is left here or if the include still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 17 are the same numbers passed to notifyPropertyChanged in the setters. An
        // unknown id returns false so the caller knows the variable does not belong here, and a
        // value of the wrong type fails the cast.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is left out of the 0xdf model mask, so a new click proxy rereads no model
            // fields. The listeners read mClick only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so swapping the view
            // model rereads all five fields and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot n sets bit 1 << n.
        // An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopLeftNumShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTopLeftNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopCenterNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopCenterNumShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftNumShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTopLeftNumShow, int fieldId) {
        // Only fieldId 0 (BR._all, which ObservableField sends on set) marks the field dirty; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLeftNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopCenterNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTopCenterNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopCenterNumShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTopCenterNumShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding sees the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleStrGet = null;
        java.lang.String viewModelTopLeftNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTopLeftNumShow = null;
        boolean viewModelTopCenterNumShowBoolean = false;
        java.lang.Boolean viewModelTopLeftNumShowGet = null;
        boolean viewModelTopLeftNumShowBoolean = false;
        // mViewModel is read once into a local. If it is null, every string stays null and both
        // show flags stay false.
        com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        java.lang.String viewModelTopCenterNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTopCenterNumShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopLeftNum = null;
        java.lang.Boolean viewModelTopCenterNumShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopCenterNum = null;

        // 0xdf covers every bit except 0x20 (click), so no model field is touched when only the
        // click proxy changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Mask 0xc1 runs this block for a topLeftNumShow change (0x1), a new view model (0x40)
            // or a full invalidate (0x80). A topLeftNum change (0x2) alone skips it.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLeftNumShow
                        viewModelTopLeftNumShow = viewModel.topLeftNumShow;
                    }
                    // Points slot 0 at the current field, or at nothing if it is null. Later set()
                    // calls on that field then reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelTopLeftNumShow);


                    if (viewModelTopLeftNumShow != null) {
                        // read viewModel.topLeftNumShow.get()
                        viewModelTopLeftNumShowGet = viewModelTopLeftNumShow.get();
                    }
                    // a missing value counts as false
                    viewModelTopLeftNumShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopLeftNumShowGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLeftNum
                        viewModelTopLeftNum = viewModel.topLeftNum;
                    }
                    // Same pattern for slot 1. Only the field object is re-registered here, not
                    // its value.
                    updateRegistration(1, viewModelTopLeftNum);


                    if (viewModelTopLeftNum != null) {
                        // read viewModel.topLeftNum.get()
                        viewModelTopLeftNumGet = viewModelTopLeftNum.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topCenterNum
                        viewModelTopCenterNum = viewModel.topCenterNum;
                    }
                    updateRegistration(2, viewModelTopCenterNum);


                    if (viewModelTopCenterNum != null) {
                        // read viewModel.topCenterNum.get()
                        viewModelTopCenterNumGet = viewModelTopCenterNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topCenterNumShow
                        viewModelTopCenterNumShow = viewModel.topCenterNumShow;
                    }
                    updateRegistration(3, viewModelTopCenterNumShow);


                    if (viewModelTopCenterNumShow != null) {
                        // read viewModel.topCenterNumShow.get()
                        viewModelTopCenterNumShowGet = viewModelTopCenterNumShow.get();
                    }
                    // a missing value counts as false
                    viewModelTopCenterNumShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopCenterNumShowGet);
            }
            // The title block uses bit 0x10 plus the 0xc0 bits, just like the four blocks above.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    updateRegistration(4, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
        }
        // Listeners are set only on a full invalidation, so after the constructor they stay fixed
        // even when the click proxy changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // The include gets callback 1, which finishes the screen. The three layouts get
            // callback 2 (StayOpenPrescriptionActivity), 3 (ContinuationActivity) and 4
            // (PrescriptionMedicineActivity).
            this.mboundView11.setOnClick(mCallback53);
            this.rightContextLayout.setOnClickListener(mCallback56);
            this.topContextLayout.setOnClickListener(mCallback55);
            this.topLeftLayout.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // This only sets the include's variable. executeBindingsOn at the end applies it in
            // the same pass.
            this.mboundView11.setTitleStr(viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility and text use separate bits, so a text change on mboundView3 leaves its
            // visibility alone, and the reverse.
            AppUtils.setVisibleOrGone(this.mboundView3, viewModelTopLeftNumShowBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTopLeftNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView5, viewModelTopCenterNumShowBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTopCenterNumGet);
        }
        // This runs last so the include binds with the title and click just set on it above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click made while mClick is null is dropped. Each case reads mClick once, then checks
        // it and calls it through that local.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.finish();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.openActivity(com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity.class);
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.openActivity(com.rennefen.gvet.ui.page.prescription.ContinuationActivity.class);
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity.ElectronicPrescriptionClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.openActivity(com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity.class);
        }
        break;
        }
        }
    }
}
