/*
 * Binds the telemedicine record detail screen's views to its view model and click proxy. The
 * constructor maps 27 view slots, clears the mapping tags and creates three click listeners, each
 * carrying an id that _internalCallbackOnClick switches on. The view model's titleStr and
 * isCopyState LiveData fields are observed as local fields 0 and 1. Their changes, the two setters
 * and invalidateAll set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, then sets the title text, the copy view's visibility and, on a full
 * invalidate, the listeners.
 */
package com.rennefen.gvet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;

public class ActivityTelemedicineRecordDetailBindingImpl extends ActivityTelemedicineRecordDetailBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Every id registered below is a view found only by id, while slots 0
        // to 4 hold the root and the views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar_ll, 5);
        sViewsWithIds.put(R.id.rl_title_layout, 6);
        sViewsWithIds.put(R.id.image_back, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.rl_status_layout, 9);
        sViewsWithIds.put(R.id.txv_status, 10);
        sViewsWithIds.put(R.id.txv_appoint_type, 11);
        sViewsWithIds.put(R.id.txv_appoint_time, 12);
        sViewsWithIds.put(R.id.txv_doctor_name, 13);
        sViewsWithIds.put(R.id.txv_shop_doctor_name, 14);
        sViewsWithIds.put(R.id.txv_shop_name, 15);
        sViewsWithIds.put(R.id.txv_conference_num, 16);
        sViewsWithIds.put(R.id.txv_member_name, 17);
        sViewsWithIds.put(R.id.txv_pet_info, 18);
        sViewsWithIds.put(R.id.txv_is_hospital, 19);
        sViewsWithIds.put(R.id.txv_allergic_history, 20);
        sViewsWithIds.put(R.id.txv_symptom, 21);
        sViewsWithIds.put(R.id.txv_inspection, 22);
        sViewsWithIds.put(R.id.rv_image, 23);
        sViewsWithIds.put(R.id.rv_video, 24);
        sViewsWithIds.put(R.id.rv_file, 25);
        sViewsWithIds.put(R.id.txv_solution, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    // View Listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    public ActivityTelemedicineRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest slot number, 26, so every index the constructor reads fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTelemedicineRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1 for titleStr and isCopyState. The arguments
        // follow the base constructor's parameter order, not slot order: commonRightText is slot 3
        // and imageBack is slot 7.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views with binding expressions carry mapping tags, so only these five views,
        // slots 0 to 4, are cleared.
        this.commonRightText.setTag(null);
        this.llBackLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txvTitleContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new app.webview.binding.generated.callback.BindingClickCallback(this, 3);
        // Ids 1, 2 and 3 choose the branch in _internalCallbackOnClick: executeBindings attaches 1
        // to llBackLayout, 2 to commonRightText and 3 to mboundView4.
        mCallback72 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        mCallback73 = new app.webview.binding.generated.callback.BindingClickCallback(this, 2);
        // Starts with a full invalidate, so the listeners, title and copy visibility are all set
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) alone is enough: every mask in executeBindings (0x17, 0x15, 0x16,
                // 0x10) contains it.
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
        // Ids this layout does not declare return false; 18 and 2 are the ids the setters report
        // through notifyPropertyChanged.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.TelemedicineRecordDetailModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 3 (0x8) is tested by no mask in executeBindings. Handlers read mClick when a
            // click happens, so a new proxy changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.TelemedicineRecordDetailModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0x15 and 0x16, so a new view model re-reads and re-observes
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the indexes given to updateLiveDataRegistration; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewVmIsCopyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        // Only fieldId 0 marks the title dirty; returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmIsCopyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewVmIsCopyState, int fieldId) {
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
            // Taking and clearing the flags in one locked step keeps a change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.mine.TelemedicineRecordDetailModel viewVm = mViewVm;
        java.lang.String viewVmTitleStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        java.lang.Boolean viewVmIsCopyStateGet = null;
        boolean viewVmIsCopyStateSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewVmIsCopyState = null;

        // 0x17 is the union of the two inner masks. A title change leaves only 0x1 set, so it
        // enters here, runs only the 0x15 branch and leaves isCopyState untouched.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    // Passing null stops observing a replaced view model's field. LiveData values
                    // only arrive while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewVmTitleStr);


                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.getValue()
                        viewVmTitleStrGet = viewVmTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewVm != null) {
                        // read viewVm.isCopyState
                        viewVmIsCopyState = viewVm.isCopyState;
                    }
                    updateLiveDataRegistration(1, viewVmIsCopyState);


                    // A missing view model, a missing field and a null value all become false
                    // after safeUnbox, and that false is what setVisibleOrGone receives.
                    if (viewVmIsCopyState != null) {
                        // read viewVm.isCopyState.getValue()
                        viewVmIsCopyStateGet = viewVmIsCopyState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewVm.isCopyState.getValue())
                    viewVmIsCopyStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewVmIsCopyStateGet);
            }
        }
        // The listener objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback74);
            this.commonRightText.setOnClickListener(mCallback73);
            this.llBackLayout.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs for an isCopyState change, a new view model or a full invalidate, e.g. flags
            // 0x2 & 0x16 is nonzero.
            AppUtils.setVisibleOrGone(this.mboundView4, viewVmIsCopyStateSafeUnbox);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null view model or title passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTitleContent, viewVmTitleStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickCallback in the constructor; any other id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // As in every branch, mClick was copied to a local before this check, so a
                // concurrent setClick cannot swap it midway; with no proxy the click is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // The dialog is shown only if the activity has already created
                // dialogVirtualNumber; otherwise the tap does nothing.
                if (clickProxyJavaLangObjectNull && clickProxy.activity.dialogVirtualNumber != null) {



                    clickProxy.activity.dialogVirtualNumber.show();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // Needs both the detail bean and a non-empty conference number. With a null bean,
                // a null number or "", nothing is copied and no toast appears.
                if (clickProxyJavaLangObjectNull
                        && clickProxy.activity.mTelemedicineRecordDetailBean != null
                        && !TextUtils.isEmpty(clickProxy.activity.mTelemedicineRecordDetailBean.getConference_num())) {


                    // copy the conference number to the clipboard
                    app.common.MedicineUtils.copyText(clickProxy.activity.mTelemedicineRecordDetailBean.getConference_num());

                    // The long toast is shown only after the copy in this branch has run.
                    clickProxy.activity.showLongToast("复制成功，请在腾讯会议客户端使用");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.titleStr
        flag 1 (0x2L): viewVm.isCopyState
        flag 2 (0x4L): viewVm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
