/*
 * Binds a telemedicine recommendation form layout to a TelemedicineRecommendModel and sends its
 * clicks to a PetOptionSelector. Thirteen observable model fields each own one bit in mDirtyFlags,
 * and their change callbacks set that bit. executeBindings then takes a snapshot of the flags,
 * re-reads only the fields whose bits are set, re-registers observers and pushes the values into
 * text views and the add-image button. Setting a new view model, or invalidating everything,
 * raises a bit that is part of every field's mask, so every field is re-read. Clicks arrive
 * through BindingClickCallback ids 1 to 11 at _internalCallbackOnClick, which forwards option
 * choices, opens the image chooser, shows the reset dialog, or checks the form before navigating.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.common.MedicineUtils;
import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

/**
 * Acts as the ClickHandler for every BindingClickCallback built in the constructor. Each callback
 * carries an id from 1 to 11, and _internalCallbackOnClick switches on that id, so one handler
 * serves all eleven clickable views.
 */
public class FragmentTelemedicineRecommendBaseInfoBindingImpl extends FragmentTelemedicineRecommendBaseInfoBinding implements BindingClickCallback.ClickHandler {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array (slots 24 to 41). The super constructor gets those views by casting the
     * matching slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txv_member_name_title, 24);
        sViewsWithIds.put(R.id.txv_member_mobile_title, 25);
        sViewsWithIds.put(R.id.txv_pet_kindof_title, 26);
        sViewsWithIds.put(R.id.txv_pet_name_title, 27);
        sViewsWithIds.put(R.id.txv_pet_birthday_title, 28);
        sViewsWithIds.put(R.id.txv_pet_sex_title, 29);
        // Slots 30 and 31 are passed to the super constructor as the two sex images, but no click
        // listener or expression in this class is tied to them.
        sViewsWithIds.put(R.id.img_sex_boy, 30);
        sViewsWithIds.put(R.id.img_sex_girl, 31);
        sViewsWithIds.put(R.id.txv_pet_weight_title, 32);
        sViewsWithIds.put(R.id.txv_pet_neutering_title, 33);
        sViewsWithIds.put(R.id.txv_is_hospital_title, 34);
        sViewsWithIds.put(R.id.txv_num_allergic_history, 35);
        sViewsWithIds.put(R.id.txv_num_symptom, 36);
        sViewsWithIds.put(R.id.txv_num_inspection, 37);
        sViewsWithIds.put(R.id.txv_num_solution, 38);
        sViewsWithIds.put(R.id.rv_view, 39);
        sViewsWithIds.put(R.id.ll_bottom_layout, 40);
        sViewsWithIds.put(R.id.keyboard_layout, 41);
    }

    /**
     * Root layout at slot 0. This and the other mboundView fields are bound views that have no
     * resource id, and the number in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 10, 12, 14 and 16 are text views that receive the same click callbacks as the
     * neutering and hospital images. That lets a tap on a label act like a tap on its image.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * One listener per click id, and the number in each name is not the id. mCallback15 carries id
     * 7, and mCallback9 carries id 1. The constructor shows the full pairing.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Bits 0x1 to 0x1000 mark the thirteen observed fields, in the order of their registration
     * slots 0 to 12. 0x2000 marks the click handler, 0x4000 the view model, and 0x8000 a full
     * invalidation. It starts as -1L, with every bit set, until the constructor's invalidateAll
     * overwrites it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 42 slots (0 to 41) in one pass over the view tree, using sViewsWithIds for the
     * views found by id, then hands the array to the private constructor.
     */
    public FragmentTelemedicineRecommendBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved bindings array. It casts each slot to its view type and stores it
     * either in the base class or in a local mboundView field.
     */
    private FragmentTelemedicineRecommendBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable slots. It matches the cases 0 to 12 in
        // onFieldChange and the registration indexes used in executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag each bound view carried for slot lookup. After mapBindings has run the
        // tags are not read again, and clearing them frees the view tag for other use.
        this.addImg.setTag(null);
        this.etEditAllergicHistory.setTag(null);
        this.etEditInspection.setTag(null);
        this.etEditSolution.setTag(null);
        this.etEditSymptom.setTag(null);
        this.etPetWeight.setTag(null);
        this.imgHospitalNo.setTag(null);
        this.imgHospitalYes.setTag(null);
        this.imgNeueringNo.setTag(null);
        this.imgNeueringYes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.submitSelectPet.setTag(null);
        this.txvReset.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickCallback(this, 7);
        mCallback11 = new BindingClickCallback(this, 3);
        mCallback19 = new BindingClickCallback(this, 11);
        mCallback16 = new BindingClickCallback(this, 8);
        mCallback12 = new BindingClickCallback(this, 4);
        mCallback9 = new BindingClickCallback(this, 1);
        mCallback17 = new BindingClickCallback(this, 9);
        mCallback13 = new BindingClickCallback(this, 5);
        mCallback14 = new BindingClickCallback(this, 6);
        mCallback10 = new BindingClickCallback(this, 2);
        mCallback18 = new BindingClickCallback(this, 10);
        // Called last so that the first executeBindings sees bit 0x8000. That bit attaches every
        // click listener and reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtmSetUpState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInspectionyEtStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSymptomyEtStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSolutionyEtStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBtmReset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMPetWeightStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTakePhotoState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMPetKindofStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMPetNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMMemberNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMPetBirthdayStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAllergicHistoryEtStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMMemberMobileStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed, which is the only case that marks it
     * dirty. Any other fieldId returns false and sets no bit. The same pattern repeats for all
     * thirteen handlers below.
     */
    private boolean onChangeViewModelBtmSetUpState(androidx.databinding.ObservableField<java.lang.String> ViewModelBtmSetUpState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspectionyEtStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInspectionyEtStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSymptomyEtStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSymptomyEtStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolutionyEtStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSolutionyEtStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtmReset(androidx.databinding.ObservableField<java.lang.String> ViewModelBtmReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPetWeightStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPetWeightStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakePhotoState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTakePhotoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPetKindofStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPetKindofStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPetNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPetNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMemberNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMemberNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPetBirthdayStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPetBirthdayStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllergicHistoryEtStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAllergicHistoryEtStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMemberMobileStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMemberMobileStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMemberNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtmSetUpState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMemberMobileStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSolutionyEtStr = null;
        java.lang.String viewModelSolutionyEtStrGetValue = null;
        java.lang.String viewModelSymptomyEtStrGetValue = null;
        java.lang.String viewModelMMemberMobileStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPetNameStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSymptomyEtStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtmReset = null;
        java.lang.String viewModelMPetWeightStrGetValue = null;
        java.lang.String viewModelMPetKindofStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTakePhotoState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPetWeightStr = null;
        java.lang.String viewModelBtmResetGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInspectionyEtStr = null;
        java.lang.Boolean viewModelTakePhotoStateGetValue = null;
        java.lang.String viewModelInspectionyEtStrGetValue = null;
        boolean viewModelTakePhotoStateGetValueViewVISIBLEViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPetBirthdayStr = null;
        java.lang.String viewModelMPetNameStrGetValue = null;
        java.lang.String viewModelMMemberNameStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPetKindofStr = null;
        java.lang.String viewModelBtmSetUpStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAllergicHistoryEtStr = null;
        java.lang.String viewModelMPetBirthdayStrGetValue = null;
        java.lang.String viewModelAllergicHistoryEtStrGetValue = null;


        // Skips all model reads when only bit 0x2000 (the click handler) or nothing is set. For
        // example, flags 0x2000 give 0x2000 & 0xdfff = 0, so no model work is done.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Each field block runs when its own bit, 0x4000 (new model) or 0x8000 (full
            // invalidation) is set. For example, after setViewModel the flags are 0x4000, so every
            // block matches. A null model leaves each local null, and the matching view then gets
            // null text.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btmSetUpState
                        viewModelBtmSetUpState = viewModel.btmSetUpState;
                    }
                    // Moves the slot 0 observer to the current ObservableField, or drops it when
                    // the model or field is null, so that later changes call onFieldChange(0).
                    updateRegistration(0, viewModelBtmSetUpState);


                    if (viewModelBtmSetUpState != null) {
                        // read viewModel.btmSetUpState.get()
                        viewModelBtmSetUpStateGet = viewModelBtmSetUpState.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inspectionyEtStr
                        viewModelInspectionyEtStr = viewModel.inspectionyEtStr;
                    }
                    // The same as updateRegistration, but for LiveData. Slot 1 follows whichever
                    // inspection LiveData the current model holds.
                    updateLiveDataRegistration(1, viewModelInspectionyEtStr);


                    if (viewModelInspectionyEtStr != null) {
                        // read viewModel.inspectionyEtStr.getValue()
                        viewModelInspectionyEtStrGetValue = viewModelInspectionyEtStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.symptomyEtStr
                        viewModelSymptomyEtStr = viewModel.symptomyEtStr;
                    }
                    updateLiveDataRegistration(2, viewModelSymptomyEtStr);


                    if (viewModelSymptomyEtStr != null) {
                        // read viewModel.symptomyEtStr.getValue()
                        viewModelSymptomyEtStrGetValue = viewModelSymptomyEtStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.solutionyEtStr
                        viewModelSolutionyEtStr = viewModel.solutionyEtStr;
                    }
                    updateLiveDataRegistration(3, viewModelSolutionyEtStr);


                    if (viewModelSolutionyEtStr != null) {
                        // read viewModel.solutionyEtStr.getValue()
                        viewModelSolutionyEtStrGetValue = viewModelSolutionyEtStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btmReset
                        viewModelBtmReset = viewModel.btmReset;
                    }
                    updateRegistration(4, viewModelBtmReset);


                    if (viewModelBtmReset != null) {
                        // read viewModel.btmReset.get()
                        viewModelBtmResetGet1 = viewModelBtmReset.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPetWeightStr
                        viewModelMPetWeightStr = viewModel.mPetWeightStr;
                    }
                    updateLiveDataRegistration(5, viewModelMPetWeightStr);


                    if (viewModelMPetWeightStr != null) {
                        // read viewModel.mPetWeightStr.getValue()
                        viewModelMPetWeightStrGetValue = viewModelMPetWeightStr.getValue();
                    }
            }
            // The unboxing step below turns a null LiveData value, or a missing model, into false
            // rather than throwing. In that case AppUtils.setVisibleOrGone receives false for
            // addImg.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takePhotoState
                        viewModelTakePhotoState = viewModel.takePhotoState;
                    }
                    updateLiveDataRegistration(6, viewModelTakePhotoState);


                    if (viewModelTakePhotoState != null) {
                        // read viewModel.takePhotoState.getValue()
                        viewModelTakePhotoStateGetValue = viewModelTakePhotoState.getValue();
                    }


                    // read safeUnbox(viewModel.takePhotoState.getValue())
                    viewModelTakePhotoStateGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTakePhotoStateGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPetKindofStr
                        viewModelMPetKindofStr = viewModel.mPetKindofStr;
                    }
                    updateLiveDataRegistration(7, viewModelMPetKindofStr);


                    if (viewModelMPetKindofStr != null) {
                        // read viewModel.mPetKindofStr.getValue()
                        viewModelMPetKindofStrGetValue = viewModelMPetKindofStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPetNameStr
                        viewModelMPetNameStr = viewModel.mPetNameStr;
                    }
                    updateLiveDataRegistration(8, viewModelMPetNameStr);


                    if (viewModelMPetNameStr != null) {
                        // read viewModel.mPetNameStr.getValue()
                        viewModelMPetNameStrGetValue = viewModelMPetNameStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMemberNameStr
                        viewModelMMemberNameStr = viewModel.mMemberNameStr;
                    }
                    updateLiveDataRegistration(9, viewModelMMemberNameStr);


                    if (viewModelMMemberNameStr != null) {
                        // read viewModel.mMemberNameStr.getValue()
                        viewModelMMemberNameStrGetValue = viewModelMMemberNameStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPetBirthdayStr
                        viewModelMPetBirthdayStr = viewModel.mPetBirthdayStr;
                    }
                    updateLiveDataRegistration(10, viewModelMPetBirthdayStr);


                    if (viewModelMPetBirthdayStr != null) {
                        // read viewModel.mPetBirthdayStr.getValue()
                        viewModelMPetBirthdayStrGetValue = viewModelMPetBirthdayStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allergicHistoryEtStr
                        viewModelAllergicHistoryEtStr = viewModel.allergicHistoryEtStr;
                    }
                    updateLiveDataRegistration(11, viewModelAllergicHistoryEtStr);


                    if (viewModelAllergicHistoryEtStr != null) {
                        // read viewModel.allergicHistoryEtStr.getValue()
                        viewModelAllergicHistoryEtStrGetValue = viewModelAllergicHistoryEtStr.getValue();
                    }
            }
            // 0xd000 is 0xc000 plus 0x1000, the mobile-number bit in slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMemberMobileStr
                        viewModelMMemberMobileStr = viewModel.mMemberMobileStr;
                    }
                    updateLiveDataRegistration(12, viewModelMMemberMobileStr);


                    if (viewModelMMemberMobileStr != null) {
                        // read viewModel.mMemberMobileStr.getValue()
                        viewModelMMemberMobileStrGetValue = viewModelMMemberMobileStr.getValue();
                    }
            }
        }
        // Uses the same mask as the takePhotoState read, so the button's visibility is only
        // rewritten when that value may have changed.
        if ((dirtyFlags & 0xc040L) != 0) {

            AppUtils.setVisibleOrGone(this.addImg, viewModelTakePhotoStateGetValueViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        // A new model or handler does not re-attach them, and none is needed because each listener
        // reads mClick on every tap.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.addImg.setOnClickListener(mCallback17);
            this.imgHospitalNo.setOnClickListener(mCallback15);
            this.imgHospitalYes.setOnClickListener(mCallback13);
            this.imgNeueringNo.setOnClickListener(mCallback11);
            this.imgNeueringYes.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView16.setOnClickListener(mCallback16);
            this.submitSelectPet.setOnClickListener(mCallback19);
            this.txvReset.setOnClickListener(mCallback18);
        }
        // Each text write below is guarded by the same mask as the read that produced its value. A
        // view is only touched when its source field, the model, or the whole binding is dirty.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAllergicHistory, viewModelAllergicHistoryEtStrGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditInspection, viewModelInspectionyEtStrGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditSolution, viewModelSolutionyEtStrGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditSymptom, viewModelSymptomyEtStrGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPetWeight, viewModelMPetWeightStrGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // mboundView3 to mboundView7 show member name, mobile, pet kind, pet name and
            // birthday. They are display-only text views with no click listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMMemberNameStrGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMMemberMobileStrGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMPetKindofStrGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMPetNameStrGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMPetBirthdayStrGetValue);
        }
        // The submit and reset views take their labels from the two ObservableField values
        // btmSetUpState and btmReset, not from LiveData.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitSelectPet, viewModelBtmSetUpStateGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvReset, viewModelBtmResetGet1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 7 comes from imgHospitalNo, and id 8 from the text view mboundView16. Both pass 1
            // to selectHospital.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectHospital(1);
                }
                break;
            }
            // Id 3 comes from imgNeueringNo, and id 4 from mboundView12. Both pass 2 to
            // selectNeutering.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectNeutering(2);
                }
                break;
            }
            // Id 11 comes from submitSelectPet. Checks run in a fixed order: weight present,
            // weight format, weight range, then solution length. Only when all pass does it
            // navigate. Each failure shows a toast, and returns silently if the fragment has no
            // activity.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // Reads the weight straight from the fragment's EditText, trimmed, rather than
                // from mPetWeightStr. Text typed but not yet pushed to the model still counts.
                if (clickJavaLangObjectNull) {
                    // read click.fragment.etPetWeight.getText().toString().trim()
                    java.lang.String clickFragmentEtPetWeightGetTextToStringTrim = click.fragment.etPetWeight.getText().toString().trim();
                    FragmentActivity clickFragmentGetActivity;
                    java.lang.String toastMessage;
                    // Empty or all-space input skips every format check and falls to the else
                    // branch, which shows its own toast.
                    if (!TextUtils.isEmpty(clickFragmentEtPetWeightGetTextToStringTrim)) {
                        FragmentActivity clickFragmentGetActivity1;
                        // Both helper checks must pass before Float.valueOf runs. A failure in
                        // either one shows the same toast as an out-of-range weight.
                        if (!MedicineUtils.matchesPattern(clickFragmentEtPetWeightGetTextToStringTrim)) {
                            clickFragmentGetActivity1 = click.fragment.getActivity();
                            if (clickFragmentGetActivity1 == null) {
                                return;
                            }
                            AppUtils.showToast(clickFragmentGetActivity1, "体重0-10000，最多3位小数");
                            return;
                        }
                        if (!MedicineUtils.isValidDecimal(clickFragmentEtPetWeightGetTextToStringTrim)) {
                            clickFragmentGetActivity1 = click.fragment.getActivity();
                            if (clickFragmentGetActivity1 == null) {
                                return;
                            }
                            AppUtils.showToast(clickFragmentGetActivity1, "体重0-10000，最多3位小数");
                            return;
                        }
                        // read Float.valueOf(clickFragmentEtPetWeightGetTextToStringTrim)
                        float clickJavaLangFloatValueOfClickFragmentEtPetWeightGetTextToStringTrim = java.lang.Float.valueOf(clickFragmentEtPetWeightGetTextToStringTrim);
                        // The range is exclusive at 0 and inclusive at 10000. For example, "0"
                        // parses to 0.0 and is rejected, "10000" passes, and "10000.5" exceeds
                        // 10000.0 and is rejected.
                        if (clickJavaLangFloatValueOfClickFragmentEtPetWeightGetTextToStringTrim > 10000.0F || clickJavaLangFloatValueOfClickFragmentEtPetWeightGetTextToStringTrim <= 0.0F) {
                            clickFragmentGetActivity1 = click.fragment.getActivity();
                            if (clickFragmentGetActivity1 == null) {
                                return;
                            }
                            AppUtils.showToast(clickFragmentGetActivity1, "体重0-10000，最多3位小数");
                            return;
                        }
                        // the solution text must be 10 to 500 characters long
                        if (!TextUtils.isEmpty(click.fragment.viewModel.solutionyEtStr.getValue())
                                && click.fragment.viewModel.solutionyEtStr.getValue().length() <= 500
                                && click.fragment.viewModel.solutionyEtStr.getValue().length() >= 10) {
                            // Reached only with a valid weight and a solution text of 10 to 500
                            // characters. For example, 9 characters fail, 10 pass and 501 fail.
                            // The text is read from the fragment's own viewModel, not from
                            // mViewModel.
                            click.fragment.nav().navigate(R.id.expert_info);
                            return;
                        }
                        // A null or out-of-range solution text lands here. The toast message is
                        // chosen now and shown once at the shared call below.
                        clickFragmentGetActivity = click.fragment.getActivity();
                        if (clickFragmentGetActivity == null) {
                            return;
                        }
                        toastMessage = "请填写宠主的疑虑及想解决的问题且不少于10个字";
                    }
                    else {
                        // Only an empty weight reaches this branch. It shares the final showToast
                        // call with the solution-length failure.
                        clickFragmentGetActivity = click.fragment.getActivity();
                        if (clickFragmentGetActivity == null) {
                            return;
                        }
                        toastMessage = "请填写体重";
                    }
                    AppUtils.showToast(clickFragmentGetActivity, toastMessage);
                }
                break;
            }
            // Id 9 comes from addImg, whose visibility follows takePhotoState. A tap opens the
            // fragment's image chooser.
            case 9: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // read click.fragment.openFileChooseImage()
                    click.fragment.openFileChooseImage();
                }
                break;
            }
            // Id 5 comes from imgHospitalYes, and id 6 from mboundView14. Both pass 2 to
            // selectHospital.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectHospital(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectHospital(2);
                }
                break;
            }
            // Id 2 comes from the text view mboundView10, and id 1 from imgNeueringYes. Both pass
            // 1 to selectNeutering.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectNeutering(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectHospital(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectNeutering(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectNeutering(1);
                }
                break;
            }
            // Id 10 comes from txvReset and only opens the fragment's reset dialog. This class
            // clears nothing itself.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment.PetOptionSelector click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.fragment.showResetDialog();
                }
                break;
            }
        }
    }
}
