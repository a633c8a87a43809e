/*
 * Binds a leave-message detail screen's views to eleven LiveData fields of a
 * LeaveMessageDetailModel and routes three clicks to a ClickProxy. Setters and LiveData observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, re-reads only the model fields whose bits are set, moves their observers, and pushes
 * text or visibility into the matching views. The included title layout is a nested binding: its
 * title, back click, invalidation, pending state and lifecycle owner are all passed on from here.
 * The click listeners hold no state; each carries an id and calls back into
 * _internalCallbackOnClick, which looks up mClick only when the click happens.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

public class ActivityLeaveMessageDetailBindingImpl extends ActivityLeaveMessageDetailBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 28 slots; slot 1 (the title RelativeLayout) contains the
        // comment_title include, whose binding is stored in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {18},
            new int[] {R.layout.comment_title});
        // Views found by id rather than by binding tag, with their slot numbers: slots 17 and 19
        // to 27 come from here, while slots 0 to 16 are tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar_ll, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.img_doctor_picture, 20);
        sViewsWithIds.put(R.id.img_pet_picture, 21);
        sViewsWithIds.put(R.id.rv_picture, 22);
        sViewsWithIds.put(R.id.et_edit, 23);
        sViewsWithIds.put(R.id.txv_num, 24);
        sViewsWithIds.put(R.id.vw_space, 25);
        sViewsWithIds.put(R.id.keyboard_layout, 26);
        sViewsWithIds.put(R.id.vw_space_1, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Not a view but the nested binding of the included title layout (slot 18); it receives the
     * back click and the title text.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCreateAnswerCallback;
    /**
     * The three listeners are built once in the constructor with source ids 1 (back), 2
     * (mboundView2) and 3 (create answer), and are attached only during the initial binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mVirtualNumberCallback;

    public ActivityLeaveMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 28-slot array; the private
        // constructor casts each slot to a typed field, so the casts must agree with the slot
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, one for each localFieldId 0 to 10 handled
        // in onFieldChange; the views after it are passed in the order the base class constructor
        // expects.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) on each tagged view removes the layout tag that was needed only to locate
        // the view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[18];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlBottomLayout.setTag(null);
        this.rlTitleLayout.setTag(null);
        this.txvAnswerContent.setTag(null);
        this.txvCreate.setTag(null);
        this.txvLocation.setTag(null);
        this.txvPetInfo.setTag(null);
        this.txvPetQuestion.setTag(null);
        this.txvQuestionTime.setTag(null);
        this.txvStatusName.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mBackCallback = new BindingClickCallback(this, 1);
        mVirtualNumberCallback = new BindingClickCallback(this, 2);
        mCreateAnswerCallback = new BindingClickCallback(this, 3);
        // Starts the first pass: the mDirtyFlags field initializer is overwritten here with only
        // the initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because bit 13 (0x2000) is included in every mask
        // that executeBindings tests, so the pass already covers any other pending bits.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included title binding keeps its own dirty flags, so it is invalidated separately.
        mboundView1.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are bound in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or, failing that, if the included title
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 2 are this layout's variable ids for viewVm and click; they match the ids the two
        // setters pass to notifyPropertyChanged.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.LeaveMessageDetailModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity.ClickProxy) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false tells the caller that
            // nothing was set, and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.LeaveMessageDetailModel ViewVm) {
        // Bit 11 (0x800) is part of every field mask in executeBindings, so a new model causes all
        // eleven LiveData fields to be re-read and their observers moved over. A null model leaves
        // every text null and unboxes both booleans as false.
        this.mViewVm = ViewVm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells registered property callbacks that viewVm changed; the rebind itself is scheduled,
        // not run immediately.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity.ClickProxy Click) {
        // Only bit 12 (0x1000) is set, and no mask in executeBindings tests it (0x2fff leaves it
        // out), so a new ClickProxy changes no views. The callbacks read mClick at click time, so
        // the new proxy applies from the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData in a binding is observed only while a lifecycle owner is set, so the included
        // title binding receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, one per
        // model LiveData. An unknown slot returns false; true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmLocationStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewVmDoctorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVmPetInfoStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewVmStatusName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewVmIsStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewVmQuestionTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewVmLocationStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewVmDoctorInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewVmQuestionStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewVmAnswerStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmLocationStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmLocationStatus, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id returns false and
        // causes no rebind. Each handler below works the same way with its own bit, for example
        // doctorName sets 0x2 and answerStr sets 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmDoctorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmDoctorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmPetInfoStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmPetInfoStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmStatusName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmStatusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmIsStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmIsStatus, int fieldId) {
        // This single bit drives three visibility updates in executeBindings: mboundView13,
        // rlBottomLayout and txvAnswerContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmQuestionTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmQuestionTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmLocationStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmLocationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmDoctorInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmDoctorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmQuestionStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmQuestionStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmAnswerStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmAnswerStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null model or a null LiveData yields null text
        // and false booleans. Each view update below runs only under the same mask as its read, so
        // values from skipped reads are never written.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmLocationStatus = null;
        java.lang.String viewVmDoctorNameString = null;
        java.lang.String viewVmPetInfoStrString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmDoctorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmPetInfoStr = null;
        java.lang.String viewVmTitleStrString = null;
        boolean viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmStatusName = null;
        java.lang.String viewVmStatusNameString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewVmLocationStatusValue = false;
        java.lang.String viewVmQuestionTimeStrString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmIsStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmQuestionTimeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmLocationStr = null;
        java.lang.String viewVmLocationStrString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmDoctorInfo = null;
        java.lang.String viewVmDoctorInfoString = null;
        java.lang.String viewVmQuestionStrString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmQuestionStr = null;
        boolean viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValueInvViewVmIsStatusValue = false;
        com.rennefen.gvet.ui.state.mine.LeaveMessageDetailModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmAnswerStr = null;
        java.lang.String viewVmAnswerStrString = null;

        // 0x2fff covers bits 0 to 11 plus the initial bit 13 but not bit 12, so a pass triggered
        // only by setClick skips every model read.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Each field mask is initial binding (0x2000), model replaced (0x800) and the field's
            // own bit. For example, after locationStatus changes only 0x1 is set; 0x1 & 0x2801 is
            // nonzero, so only this block runs, and below only txvLocation's visibility is
            // updated.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.locationStatus
                        viewVmLocationStatus = viewVm.locationStatus;
                    }
                    // Points observer slot 0 at the current LiveData and drops any observer on a
                    // previous one; passing null just removes the observer.
                    updateLiveDataRegistration(0, viewVmLocationStatus);


                    if (viewVmLocationStatus != null) {
                        // read viewVm.locationStatus.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewVmLocationStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmLocationStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.doctorName
                        viewVmDoctorName = viewVm.doctorName;
                    }
                    updateLiveDataRegistration(1, viewVmDoctorName);


                    if (viewVmDoctorName != null) {
                        // read viewVm.doctorName.getValue()
                        viewVmDoctorNameString = viewVmDoctorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.petInfoStr
                        viewVmPetInfoStr = viewVm.petInfoStr;
                    }
                    updateLiveDataRegistration(2, viewVmPetInfoStr);


                    if (viewVmPetInfoStr != null) {
                        // read viewVm.petInfoStr.getValue()
                        viewVmPetInfoStrString = viewVmPetInfoStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    updateLiveDataRegistration(3, viewVmTitleStr);


                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.getValue()
                        viewVmTitleStrString = viewVmTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.statusName
                        viewVmStatusName = viewVm.statusName;
                    }
                    updateLiveDataRegistration(4, viewVmStatusName);


                    if (viewVmStatusName != null) {
                        // read viewVm.statusName.getValue()
                        viewVmStatusNameString = viewVmStatusName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.isStatus
                        viewVmIsStatus = viewVm.isStatus;
                    }
                    updateLiveDataRegistration(5, viewVmIsStatus);


                    if (viewVmIsStatus != null) {
                        // read viewVm.isStatus.getValue()
                        viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewVmIsStatus.getValue());
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewVm.isStatus.getValue())
                    viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValueInvViewVmIsStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValue);
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.questionTimeStr
                        viewVmQuestionTimeStr = viewVm.questionTimeStr;
                    }
                    updateLiveDataRegistration(6, viewVmQuestionTimeStr);


                    if (viewVmQuestionTimeStr != null) {
                        // read viewVm.questionTimeStr.getValue()
                        viewVmQuestionTimeStrString = viewVmQuestionTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.locationStr
                        viewVmLocationStr = viewVm.locationStr;
                    }
                    updateLiveDataRegistration(7, viewVmLocationStr);


                    if (viewVmLocationStr != null) {
                        // read viewVm.locationStr.getValue()
                        viewVmLocationStrString = viewVmLocationStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.doctorInfo
                        viewVmDoctorInfo = viewVm.doctorInfo;
                    }
                    updateLiveDataRegistration(8, viewVmDoctorInfo);


                    if (viewVmDoctorInfo != null) {
                        // read viewVm.doctorInfo.getValue()
                        viewVmDoctorInfoString = viewVmDoctorInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.questionStr
                        viewVmQuestionStr = viewVm.questionStr;
                    }
                    updateLiveDataRegistration(9, viewVmQuestionStr);


                    if (viewVmQuestionStr != null) {
                        // read viewVm.questionStr.getValue()
                        viewVmQuestionStrString = viewVmQuestionStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.answerStr
                        viewVmAnswerStr = viewVm.answerStr;
                    }
                    updateLiveDataRegistration(10, viewVmAnswerStr);


                    if (viewVmAnswerStr != null) {
                        // read viewVm.answerStr.getValue()
                        viewVmAnswerStrString = viewVmAnswerStr.getValue();
                    }
            }
        }

        // Listeners are attached only on the initial pass, since the callback objects never
        // change; the back callback goes to the included title's click variable.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClick(mBackCallback);
            this.mboundView2.setOnClickListener(mVirtualNumberCallback);
            this.txvCreate.setOnClickListener(mCreateAnswerCallback);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // The title text is handed to the included binding, which applies it when its own
            // bindings run at the end of this method.
            this.mboundView1.setTitleStr(viewVmTitleStrString);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // Both layouts get isStatus and txvAnswerContent gets its inverse, so the two groups
            // always receive opposite flags.
            AppUtils.setVisibleOrGone(this.mboundView13, viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValue);
            AppUtils.setVisibleOrGone(this.rlBottomLayout, viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValue);
            AppUtils.setVisibleOrGone(this.txvAnswerContent, viewVmIsStatusSafeUnboxJavaLangBooleanViewVmIsStatusValueInvViewVmIsStatusValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // re-running a block with the same value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewVmDoctorNameString);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewVmDoctorInfoString);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAnswerContent, viewVmAnswerStrString);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // txvLocation is driven by two separate bits: locationStatus sets its visibility here
            // and locationStr sets its text below, so either can change without re-reading the
            // other.
            AppUtils.setVisibleOrGone(this.txvLocation, androidxDatabindingViewDataBindingSafeUnboxViewVmLocationStatusValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLocation, viewVmLocationStrString);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPetInfo, viewVmPetInfoStrString);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPetQuestion, viewVmQuestionStrString);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvQuestionTime, viewVmQuestionTimeStrString);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvStatusName, viewVmStatusNameString);
        }
        // Runs the included title binding's pending work after its title and click were set above,
        // so both take effect in the same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity clickProxyActivity = null;
        // clickProxy.activity.dialogVirtualNumber != null
        boolean clickProxyActivityDialogVirtualNumberJavaLangObjectNull = false;
        // mClick is read only at click time, so a ClickProxy set after binding is used without a
        // rebind; while no proxy is set, every click is ignored.
        com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity.ClickProxy clickProxy = mClick;
        com.rennefen.gvet.common.widget.dialog.DialogFragmentVirtualNumber ClickProxyActivityDialogVirtualNumber = null;



        switch(sourceId) {
            // Source id 1 is the back click of the included title; it finishes the activity.
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // clickProxy.activity.finish()
                    clickProxyActivity = clickProxy.getActivity();


                    clickProxyActivity.finish();
                }
                break;
            }
            // Id 2 comes from mboundView2. The dialog is shown only if the activity has already
            // created dialogVirtualNumber; otherwise the click does nothing.
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // clickProxy.activity.dialogVirtualNumber != null
                    clickProxyActivityDialogVirtualNumberJavaLangObjectNull = (clickProxy.getActivity().dialogVirtualNumber) != (null);
                    if (clickProxyActivityDialogVirtualNumberJavaLangObjectNull) {

                        // clickProxy.activity.dialogVirtualNumber.show()
                        ClickProxyActivityDialogVirtualNumber = clickProxy.getActivity().dialogVirtualNumber;

                        ClickProxyActivityDialogVirtualNumber.show();
                    }
                }
                break;
            }
            // Id 3 comes from txvCreate; the click is handed to the activity's createAnswer.
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // clickProxy.activity.createAnswer()
                    clickProxyActivity = clickProxy.getActivity();


                    clickProxyActivity.createAnswer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.locationStatus
        flag 1 (0x2L): viewVm.doctorName
        flag 2 (0x4L): viewVm.petInfoStr
        flag 3 (0x8L): viewVm.titleStr
        flag 4 (0x10L): viewVm.statusName
        flag 5 (0x20L): viewVm.isStatus
        flag 6 (0x40L): viewVm.questionTimeStr
        flag 7 (0x80L): viewVm.locationStr
        flag 8 (0x100L): viewVm.doctorInfo
        flag 9 (0x200L): viewVm.questionStr
        flag 10 (0x400L): viewVm.answerStr
        flag 11 (0x800L): viewVm
        flag 12 (0x1000L): click
        flag 13 (0x2000L): initial binding
    flag mapping end*/
}
