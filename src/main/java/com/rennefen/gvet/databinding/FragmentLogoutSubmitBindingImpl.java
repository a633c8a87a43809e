/*
 * Connects a screen of ten views to a LogOutViewModel and a click proxy, whose fragment holds the
 * same view model. Setting a variable, or a change from one of the nine observed view-model
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers only the dirty sources, and pushes the values into the
 * views. Six selectable views and a submit view send their clicks through BindingClickCallback
 * into _internalCallbackOnClick, which toggles selection flags and records a position on the
 * fragment. Text typed into the edit field is written back into inputInfo by an inverse listener.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.common.MedicineUtils;
import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.setting.LogOutSubmitFragment;
import com.rennefen.gvet.ui.state.LogOutViewModel;

/**
 * Implements ClickHandler so that every BindingClickCallback created in the constructor reports
 * its click back here, tagged with its source id.
 */
public class FragmentLogoutSubmitBindingImpl extends FragmentLogoutSubmitBinding implements BindingClickCallback.ClickHandler {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to place,
     * and the ten slots are filled from the bound views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout, slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The edit field, two-way bound: executeBindings writes inputInfo into it, and
     * mboundView7androidTextAttrChanged writes typed text back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    /**
     * Shows inputInfoSize and shares its visibility flag with mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The submit view, wired to source id 7.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Seven listeners, one per source id. The id is the suffix minus 158: mCallback159 is id 1 on
     * mboundView1, and mCallback165 is id 7 on mboundView9. Each one forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback165;
    @Nullable
    private final View.OnClickListener mCallback163;
    @Nullable
    private final View.OnClickListener mCallback161;
    // listeners
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of mboundView7, once setTextWatcher has installed it, and
        // copies the current text into viewModel.inputInfo.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputInfo.get()
            //         is viewModel.inputInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.rennefen.gvet.ui.state.LogOutViewModel feekBackSubmitViewModel = mFeekBackSubmitViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputInfo != null
            boolean viewModelInputInfoJavaLangObjectNull = false;
            // viewModel.inputInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelInputInfo = null;



            viewModelJavaLangObjectNull = (feekBackSubmitViewModel) != (null);
            // If the view model or its inputInfo is null, the typed text is dropped silently.
            if (viewModelJavaLangObjectNull) {


                viewModelInputInfo = feekBackSubmitViewModel.inputInfo;

                viewModelInputInfoJavaLangObjectNull = (viewModelInputInfo) != (null);
                if (viewModelInputInfoJavaLangObjectNull) {




                    // This set notifies inputInfo's observers, which sets bit 0x100 through
                    // onFieldChange case 8. The rebind that follows calls
                    // TextViewBindingAdapter.setText, which compares against the current text, so
                    // the echo does not reset the field or loop.
                    viewModelInputInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * any binding pass. Bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentLogoutSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of bound views, slots 0 to 9 of the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, local field ids 0 to 8, shared by onFieldChange and
        // the update*Registration calls in executeBindings.
        super(bindingComponent, root, 9
            );
        // Each bound view's tag is cleared after it is captured, so the layout's binding tags do
        // not stay on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new BindingClickCallback(this, 6);
        mCallback162 = new BindingClickCallback(this, 4);
        mCallback160 = new BindingClickCallback(this, 2);
        mCallback159 = new BindingClickCallback(this, 1);
        mCallback165 = new BindingClickCallback(this, 7);
        mCallback163 = new BindingClickCallback(this, 5);
        mCallback161 = new BindingClickCallback(this, 3);
        // Ensures the first binding pass runs every block, including the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough. 0x800 is part of every mask tested in executeBindings (0xbff,
                // 0xa01 to 0xa80, 0xb00 and 0x800 itself), so it makes every read and every view
                // update run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400 alone, counts as pending, even though that bit changes
            // nothing visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFeekBackSubmitViewModel((com.rennefen.gvet.ui.state.LogOutViewModel) variable);
        }
        else if (7 == variableId) {
            setFeekBackSubmitClick((LogOutSubmitFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeekBackSubmitClick(@Nullable LogOutSubmitFragment.ClickProxy FeekBackSubmitClick) {
        this.mFeekBackSubmitClick = FeekBackSubmitClick;
        synchronized(this) {
            // 0x400 is outside 0xbff and every other mask in executeBindings, so a new proxy
            // triggers no view update. Clicks still pick it up, because each click reads
            // mFeekBackSubmitClick at that moment.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFeekBackSubmitViewModel(@Nullable LogOutViewModel FeekBackSubmitViewModel) {
        this.mFeekBackSubmitViewModel = FeekBackSubmitViewModel;
        synchronized(this) {
            // 0x200 is part of every data mask (0xa01 to 0xa80 and 0xb00), so a new view model
            // re-reads and re-registers all nine observables. Passing null registers nulls, which
            // drops the observers on the old fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration.
        // Slots 0 to 7 hold LiveData and slot 8 holds the ObservableField. Returning true tells
        // the base class to schedule a rebind, and false for an unknown slot ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeekBackSubmitViewModelOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeekBackSubmitViewModelUnBing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFeekBackSubmitViewModelInputInfoSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeekBackSubmitViewModelInputInfoShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFeekBackSubmitViewModelClearMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFeekBackSubmitViewModelExposePrivacy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFeekBackSubmitViewModelUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFeekBackSubmitViewModelNoService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFeekBackSubmitViewModelInputInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelOther, int fieldId) {
        // Only whole-object changes (BR._all) are accepted, which is how both LiveData and
        // ObservableField.set report here. Each handler of this kind sets just its own bit.
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    // For example, bit 0x1 falls inside mask 0xa01 alone, so a change to other
                    // refreshes only mboundView6's selected state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelUnBing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelUnBing, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelInputInfoSize(androidx.lifecycle.MutableLiveData<java.lang.String> FeekBackSubmitViewModelInputInfoSize, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelInputInfoShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelInputInfoShow, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelClearMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelClearMore, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelExposePrivacy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelExposePrivacy, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelUser, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackSubmitViewModelNoService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackSubmitViewModelNoService, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike slots 0 to 7, this slot is an ObservableField, registered with updateRegistration
     * rather than updateLiveDataRegistration.
     */
    private boolean onChangeFeekBackSubmitViewModelInputInfo(androidx.databinding.ObservableField<java.lang.String> FeekBackSubmitViewModelInputInfo, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feekBackSubmitViewModelInputInfoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelOther = null;
        boolean feekBackSubmitViewModelOtherGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelUnBing = null;
        boolean feekBackSubmitViewModelUnBingGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> feekBackSubmitViewModelInputInfoSize = null;
        java.lang.String feekBackSubmitViewModelInputInfoSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelInputInfoShow = null;
        boolean feekBackSubmitViewModelInputInfoShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelClearMore = null;
        boolean feekBackSubmitViewModelClearMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelExposePrivacy = null;
        boolean feekBackSubmitViewModelExposePrivacyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelUser = null;
        boolean feekBackSubmitViewModelUserGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> feekBackSubmitViewModelNoService = null;
        boolean feekBackSubmitViewModelNoServiceGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> feekBackSubmitViewModelInputInfo = null;
        // Read once, so the whole pass works against a single view-model instance.
        com.rennefen.gvet.ui.state.LogOutViewModel feekBackSubmitViewModel = mFeekBackSubmitViewModel;

        // 0xbff covers bits 0 to 9 and 11 but not 0x400, so a pass caused only by a new click
        // proxy skips all reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each block checks its own bit, together with 0x200 (new view model) and 0x800 (full
            // invalidation).
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.other
                        feekBackSubmitViewModelOther = feekBackSubmitViewModel.other;
                    }
                    // Registration runs even when the view model is null, passing null, so an
                    // observer on a previous instance is removed. LiveData values only arrive once
                    // a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, feekBackSubmitViewModelOther);


                    if (feekBackSubmitViewModelOther != null) {
                        // read feekBackSubmitViewModel.other.getValue()
                        feekBackSubmitViewModelOtherGetBoolean = ViewDataBinding.safeUnbox(feekBackSubmitViewModelOther.getValue());
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.unBing
                        feekBackSubmitViewModelUnBing = feekBackSubmitViewModel.unBing;
                    }
                    updateLiveDataRegistration(1, feekBackSubmitViewModelUnBing);


                    if (feekBackSubmitViewModelUnBing != null) {
                        // read feekBackSubmitViewModel.unBing.getValue()
                        feekBackSubmitViewModelUnBingGetBoolean = ViewDataBinding.safeUnbox(feekBackSubmitViewModelUnBing.getValue());
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.inputInfoSize
                        feekBackSubmitViewModelInputInfoSize = feekBackSubmitViewModel.inputInfoSize;
                    }
                    updateLiveDataRegistration(2, feekBackSubmitViewModelInputInfoSize);


                    if (feekBackSubmitViewModelInputInfoSize != null) {
                        // read feekBackSubmitViewModel.inputInfoSize.getValue()
                        feekBackSubmitViewModelInputInfoSizeGetValue = feekBackSubmitViewModelInputInfoSize.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.inputInfoShow
                        feekBackSubmitViewModelInputInfoShow = feekBackSubmitViewModel.inputInfoShow;
                    }
                    updateLiveDataRegistration(3, feekBackSubmitViewModelInputInfoShow);


                    if (feekBackSubmitViewModelInputInfoShow != null) {
                        // read feekBackSubmitViewModel.inputInfoShow.getValue()
                        feekBackSubmitViewModelInputInfoShowGetValue = ViewDataBinding.safeUnbox(feekBackSubmitViewModelInputInfoShow.getValue());
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.clearMore
                        feekBackSubmitViewModelClearMore = feekBackSubmitViewModel.clearMore;
                    }
                    updateLiveDataRegistration(4, feekBackSubmitViewModelClearMore);


                    if (feekBackSubmitViewModelClearMore != null) {
                        // read feekBackSubmitViewModel.clearMore.getValue()
                        feekBackSubmitViewModelClearMoreGetValue = ViewDataBinding.safeUnbox(feekBackSubmitViewModelClearMore.getValue());
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.exposePrivacy
                        feekBackSubmitViewModelExposePrivacy = feekBackSubmitViewModel.exposePrivacy;
                    }
                    updateLiveDataRegistration(5, feekBackSubmitViewModelExposePrivacy);


                    if (feekBackSubmitViewModelExposePrivacy != null) {
                        // read feekBackSubmitViewModel.exposePrivacy.getValue()
                        feekBackSubmitViewModelExposePrivacyGetValue = ViewDataBinding.safeUnbox(feekBackSubmitViewModelExposePrivacy.getValue());
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.user
                        feekBackSubmitViewModelUser = feekBackSubmitViewModel.user;
                    }
                    updateLiveDataRegistration(6, feekBackSubmitViewModelUser);


                    if (feekBackSubmitViewModelUser != null) {
                        // read feekBackSubmitViewModel.user.getValue()
                        feekBackSubmitViewModelUserGetValue = ViewDataBinding.safeUnbox(feekBackSubmitViewModelUser.getValue());
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.noService
                        feekBackSubmitViewModelNoService = feekBackSubmitViewModel.noService;
                    }
                    updateLiveDataRegistration(7, feekBackSubmitViewModelNoService);


                    if (feekBackSubmitViewModelNoService != null) {
                        // read feekBackSubmitViewModel.noService.getValue()
                        feekBackSubmitViewModelNoServiceGetValue = ViewDataBinding.safeUnbox(feekBackSubmitViewModelNoService.getValue());
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (feekBackSubmitViewModel != null) {
                        // read feekBackSubmitViewModel.inputInfo
                        feekBackSubmitViewModelInputInfo = feekBackSubmitViewModel.inputInfo;
                    }
                    // An ObservableField needs no lifecycle owner. Its set() calls reach
                    // onFieldChange directly.
                    updateRegistration(8, feekBackSubmitViewModelInputInfo);


                    if (feekBackSubmitViewModelInputInfo != null) {
                        // read feekBackSubmitViewModel.inputInfo.get()
                        feekBackSubmitViewModelInputInfoGet = feekBackSubmitViewModelInputInfo.get();
                    }
            }
        }
        // View-to-field pairs: 1 is clearMore, 2 user, 3 exposePrivacy, 4 unBing, 5 noService, 6
        // other. The click handlers use the same order for source ids 1 to 6.
        if ((dirtyFlags & 0xa10L) != 0) {

            this.mboundView1.setSelected(feekBackSubmitViewModelClearMoreGetValue);
        }
        // Listeners are attached only on a full invalidation. They never need rebinding, because
        // the callbacks are final and look up the click proxy lazily.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback159);
            this.mboundView2.setOnClickListener(mCallback160);
            this.mboundView3.setOnClickListener(mCallback161);
            this.mboundView4.setOnClickListener(mCallback162);
            this.mboundView5.setOnClickListener(mCallback163);
            this.mboundView6.setOnClickListener(mCallback164);
            // All three text callbacks are null. Only the inverse listener is installed, so every
            // edit goes straight into inputInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.mboundView2.setSelected(feekBackSubmitViewModelUserGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.mboundView3.setSelected(feekBackSubmitViewModelExposePrivacyGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mboundView4.setSelected(feekBackSubmitViewModelUnBingGetBoolean);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            this.mboundView5.setSelected(feekBackSubmitViewModelNoServiceGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView6.setSelected(feekBackSubmitViewModelOtherGetBoolean);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // The edit field and the count view receive the same inputInfoShow value on each pass.
            AppUtils.setVisibleOrInvisible(this.mboundView7, feekBackSubmitViewModelInputInfoShowGetValue);
            AppUtils.setVisibleOrInvisible(this.mboundView8, feekBackSubmitViewModelInputInfoShowGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // Runs under 0xb00, so it fires for an inputInfo change, a new view model, or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, feekBackSubmitViewModelInputInfoGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, feekBackSubmitViewModelInputInfoSizeGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {
                    // For ids 1 to 5 the free-text input is hidden first. If the view's flag is
                    // already true, the click clears it and returns before upDataUi, so a second
                    // tap deselects. Otherwise upDataUi gets the source id and currentPostion is
                    // set to id minus 1. Tracing id 3 with exposePrivacy false: upDataUi(3), then
                    // currentPostion 2.
                    feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(false);
                    if(feekBackSubmitClick.fragment.logOutViewModel.clearMore.getValue()){
                        feekBackSubmitClick.fragment.logOutViewModel.clearMore.setValue(false);
                        return;
                    }
                    feekBackSubmitClick.fragment.upDataUi(1);
                    feekBackSubmitClick.fragment.currentPostion =0;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {
                    feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(false);
                    if(feekBackSubmitClick.fragment.logOutViewModel.user.getValue()){
                        feekBackSubmitClick.fragment.logOutViewModel.user.setValue(false);
                        return;
                    }
                    feekBackSubmitClick.fragment.upDataUi(2);
                    feekBackSubmitClick.fragment.currentPostion =1;
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {
                    feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(false);
                    if(feekBackSubmitClick.fragment.logOutViewModel.exposePrivacy.getValue()){
                        feekBackSubmitClick.fragment.logOutViewModel.exposePrivacy.setValue(false);
                        return;
                    }

                    feekBackSubmitClick.fragment.upDataUi(3);
                    feekBackSubmitClick.fragment.currentPostion =2;
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {
                    feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(false);
                    if(feekBackSubmitClick.fragment.logOutViewModel.unBing.getValue()){
                        feekBackSubmitClick.fragment.logOutViewModel.unBing.setValue(false);
                        return;
                    }
                    feekBackSubmitClick.fragment.upDataUi(4);
                    feekBackSubmitClick.fragment.currentPostion =3;
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {
                    feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(false);
                    if(feekBackSubmitClick.fragment.logOutViewModel.noService.getValue()){
                        feekBackSubmitClick.fragment.logOutViewModel.noService.setValue(false);
                        return;
                    }
                    feekBackSubmitClick.fragment.upDataUi(5);
                    feekBackSubmitClick.fragment.currentPostion =4;
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {
                    // Id 6 reverses the order. A second tap clears other, hides the soft keyboard
                    // and hides the input. A first tap sets inputInfoShow to true before
                    // upDataUi(6), which through bit 0x8 makes mboundView7 and mboundView8
                    // visible, and it records currentPostion 5.
                    if(feekBackSubmitClick.fragment.logOutViewModel.other.getValue()){
                        feekBackSubmitClick.fragment.logOutViewModel.other.setValue(false);
                        feekBackSubmitClick.fragment.hideSoftKeyboard();
                        feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(false);
                        return;
                    }
                    feekBackSubmitClick.fragment.logOutViewModel.inputInfoShow.setValue(true);
                    feekBackSubmitClick.fragment.upDataUi(6);
                    feekBackSubmitClick.fragment.currentPostion =5;
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // feekBackSubmitClick != null
                boolean feekBackSubmitClickJavaLangObjectNull = false;
                // feekBackSubmitClick
                LogOutSubmitFragment.ClickProxy feekBackSubmitClick = mFeekBackSubmitClick;



                feekBackSubmitClickJavaLangObjectNull = (feekBackSubmitClick) != (null);
                if (feekBackSubmitClickJavaLangObjectNull) {

                    // currentPostion -1 is treated as nothing selected. Submission stops with a
                    // long toast, and no request is sent.
                    if(feekBackSubmitClick.fragment.currentPostion==-1){
                        feekBackSubmitClick.fragment.showLongToast("请选择注销原因");
                        return;
                    }

                    // Only position 5, set by source id 6, requires typed text. TextUtils.isEmpty
                    // rejects both null and "".
                    if(feekBackSubmitClick.fragment.currentPostion==5&&TextUtils.isEmpty(feekBackSubmitClick.fragment.logOutViewModel.inputInfo.get())){
                        feekBackSubmitClick.fragment.showShortToast(MedicineUtils.getFormattedString(R.string.logout_reason_empty_tips));
                        return;
                    }
                    // The length limit is strict: 100 characters pass, while 101 show the tip and
                    // return.
                    if(feekBackSubmitClick.fragment.currentPostion==5&&feekBackSubmitClick.fragment.logOutViewModel.inputInfo.get().length()>100){
                        feekBackSubmitClick.fragment.showShortToast(MedicineUtils.getFormattedString(R.string.logout_reason));
                        return;
                    }
                    // The loading dialog is shown before requestLoginOut on the view model's
                    // accountRequest. This handler does not dismiss it.
                    feekBackSubmitClick.fragment.showLoadingDialog();
                    feekBackSubmitClick.fragment.logOutViewModel.accountRequest.requestLoginOut();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): feekBackSubmitViewModel.other
        flag 1 (0x2L): feekBackSubmitViewModel.unBing
        flag 2 (0x4L): feekBackSubmitViewModel.inputInfoSize
        flag 3 (0x8L): feekBackSubmitViewModel.inputInfoShow
        flag 4 (0x10L): feekBackSubmitViewModel.clearMore
        flag 5 (0x20L): feekBackSubmitViewModel.exposePrivacy
        flag 6 (0x40L): feekBackSubmitViewModel.user
        flag 7 (0x80L): feekBackSubmitViewModel.noService
        flag 8 (0x100L): feekBackSubmitViewModel.inputInfo
        flag 9 (0x200L): feekBackSubmitViewModel
        flag 10 (0x400L): feekBackSubmitClick
        flag 11 (0x800L): null
    flag mapping end*/
}
