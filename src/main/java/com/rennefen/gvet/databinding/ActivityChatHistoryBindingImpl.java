/*
 * Binds the chat history screen's views to a ChatHistoryViewModel and a click proxy. Seven
 * MutableLiveData fields of the view model drive the screen: six Booleans set the visibility of
 * the bottom menu and five action text views, and a String sets the title of the included title
 * layout. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and updates only the views whose
 * bits were set. Clicks on seven views go through BindingClickCallback objects carrying ids 1–7
 * into _internalCallbackOnClick, which dispatches on the id to the click proxy's activity, while
 * the included title binding is invalidated, checked, given the lifecycle owner and executed along
 * with this one.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.api.UrlConfig;
import app.util.PrefsHelper;
import app.dialog.core.CommonDialog;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.section.conversation.viewmodel.ChatHistoryViewModel;
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;

/**
 * Implementing ClickHandler lets each BindingClickCallback created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityChatHistoryBindingImpl extends ActivityChatHistoryBinding implements BindingClickCallback.ClickHandler {

    /**
     * The table has 14 binding slots, indices 0–13, the same count passed to mapBindings. The view
     * in slot 2 (mboundView2) holds an include of the comment_title layout, and the binding for
     * that include is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include is looked up by its tag inside the view at index 2, and its binding is
        // placed at index 10, which the private constructor casts to CommentTitleBinding.
        sIncludes.setIncludes(2, 
            new String[] {"comment_title"},
            new int[] {10},
            new int[] {R.layout.comment_title});
        // These three views are located by resource id rather than by binding tag and land in
        // slots 11–13; they are handed to the superclass as fields, but no binding expression in
        // this class updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom_layout, 11);
        sViewsWithIds.put(R.id.no_data_des, 12);
        sViewsWithIds.put(R.id.rv_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView3 has no field in the superclass and exists only to carry the click listener with
     * source id 2, which opens the virtual-number dialog.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks the inflated tree under root and fills a 14-element array, using sIncludes
     * for the title include and sViewsWithIds for the id-only views. The private constructor then
     * casts the entries out of that array.
     */
    public ActivityChatHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the number of observable local slots (0–7) that onFieldChange handles.
        // The array indices passed after it must follow the order of the superclass constructor
        // parameters.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so they are not left on the views.
        this.llBottomMenuLayout.setTag(null);
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included title binding as a child of this one, so it is tied to this
        // binding's rebinding and lifecycle handling.
        setContainedBinding(this.rlTitleLayout);
        this.txvEvaluate.setTag(null);
        this.txvInquiryRecordEdit.setTag(null);
        this.txvInquiryRecordSee.setTag(null);
        this.txvPrescription.setTag(null);
        this.txvVideoRecord.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new BindingClickCallback(this, 3);
        // These ids (1–7) are the sourceId values switched on in _internalCallbackOnClick; each
        // listener forwards its click there together with its id.
        mCallback146 = new BindingClickCallback(this, 1);
        mCallback152 = new BindingClickCallback(this, 7);
        mCallback150 = new BindingClickCallback(this, 5);
        mCallback149 = new BindingClickCallback(this, 4);
        mCallback147 = new BindingClickCallback(this, 2);
        mCallback151 = new BindingClickCallback(this, 6);
        // Runs last, after every final field and callback is assigned, so the first
        // executeBindings pass can set all listeners and visibilities.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x400 (flag 10), which is part of every mask tested in executeBindings, so
     * every branch runs on the next pass. For example, 0x400 & 0x601 = 0x400, which is nonzero.
     * The included title binding is invalidated as well, so both bindings refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included title binding
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 2 and 17 are the same property ids that setClick and setViewModel pass to
     * notifyPropertyChanged. Any other id returns false, telling the caller that this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((ChatHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, but no mask in executeBindings includes 0x100, so replacing the proxy
     * updates no views. The click callbacks read mClick at click time instead.
     */
    @Override
    public void setClick(@Nullable com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is included in every view-model mask (for example 0x601 and 0x680). A new view
     * model therefore makes the next pass re-read all seven LiveData fields and move their
     * observers to the new instances.
     */
    @Override
    public void setViewModel(@Nullable ChatHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding, so its own LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0–3 and 5–7) or slot 4 for the
     * title binding. Returning true marks this binding dirty and leads to a rebind; an unknown
     * slot returns false and nothing happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInquiryRecordEditState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInquiryRecordSeeState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomRl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPrescriptionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsVideoRecordState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEvaluationState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. For example, a new value on
     * isInquiryRecordEditState sets bit 0x1, so only the 0x601 branches run on the next pass; any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelIsInquiryRecordEditState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInquiryRecordEditState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsInquiryRecordSeeState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInquiryRecordSeeState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBottomRl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBottomRl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPrescriptionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrescriptionState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is excluded from 0x6ef and from every other mask, so it only marks this binding as
     * pending. The title's own views are refreshed by executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoRecordState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVideoRecordState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEvaluationState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEvaluationState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInquiryRecordEditState = null;
        boolean viewModelIsInquiryRecordEditStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInquiryRecordSeeState = null;
        boolean viewModelIsInquiryRecordSeeStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBottomRl = null;
        boolean viewModelBottomRlGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPrescriptionState = null;
        com.rennefen.gvet.hx.section.conversation.viewmodel.ChatHistoryViewModel viewModel = mViewModel;
        boolean viewModelIsPrescriptionStateGetValue = false;
        boolean viewModelIsVideoRecordStateGetValue = false;
        java.lang.String viewModelTitleStrGetValue = null;
        boolean viewModelIsEvaluationStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVideoRecordState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEvaluationState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleStr = null;

        // 0x6ef is the union of bits 0–3, 5–7, 9 and 10. When only the click bit (0x100) or the
        // title bit (0x10) is dirty, no view-model field is read at all.
        if ((dirtyFlags & 0x6efL) != 0) {


            // Each group mask combines the field's own bit with 0x200 (new view model) and 0x400
            // (full invalidate). For example, 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the local stays null. Registering null in slot 0 then
                    // stops observing the previous LiveData, and the value stays false, so the
                    // edit view is hidden.
                    if (viewModel != null) {
                        // read viewModel.isInquiryRecordEditState
                        viewModelIsInquiryRecordEditState = viewModel.isInquiryRecordEditState;
                    }
                    // Re-registering slot 0 observes whichever LiveData is current, so later
                    // changes to it call onFieldChange(0, …).
                    updateLiveDataRegistration(0, viewModelIsInquiryRecordEditState);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value hides
                    // its view.
                    if (viewModelIsInquiryRecordEditState != null) {
                        // read viewModel.isInquiryRecordEditState.getValue()
                        viewModelIsInquiryRecordEditStateGetValue = ViewDataBinding.safeUnbox(viewModelIsInquiryRecordEditState.getValue());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInquiryRecordSeeState
                        viewModelIsInquiryRecordSeeState = viewModel.isInquiryRecordSeeState;
                    }
                    updateLiveDataRegistration(1, viewModelIsInquiryRecordSeeState);


                    if (viewModelIsInquiryRecordSeeState != null) {
                        // read viewModel.isInquiryRecordSeeState.getValue()
                        viewModelIsInquiryRecordSeeStateGetValue = ViewDataBinding.safeUnbox(viewModelIsInquiryRecordSeeState.getValue());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomRl
                        viewModelBottomRl = viewModel.bottomRl;
                    }
                    updateLiveDataRegistration(2, viewModelBottomRl);


                    if (viewModelBottomRl != null) {
                        // read viewModel.bottomRl.getValue()
                        viewModelBottomRlGetValue = ViewDataBinding.safeUnbox(viewModelBottomRl.getValue());
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrescriptionState
                        viewModelIsPrescriptionState = viewModel.isPrescriptionState;
                    }
                    updateLiveDataRegistration(3, viewModelIsPrescriptionState);


                    if (viewModelIsPrescriptionState != null) {
                        // read viewModel.isPrescriptionState.getValue()
                        viewModelIsPrescriptionStateGetValue = ViewDataBinding.safeUnbox(viewModelIsPrescriptionState.getValue());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoRecordState
                        viewModelIsVideoRecordState = viewModel.isVideoRecordState;
                    }
                    updateLiveDataRegistration(5, viewModelIsVideoRecordState);


                    if (viewModelIsVideoRecordState != null) {
                        // read viewModel.isVideoRecordState.getValue()
                        viewModelIsVideoRecordStateGetValue = ViewDataBinding.safeUnbox(viewModelIsVideoRecordState.getValue());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEvaluationState
                        viewModelIsEvaluationState = viewModel.isEvaluationState;
                    }
                    updateLiveDataRegistration(6, viewModelIsEvaluationState);


                    if (viewModelIsEvaluationState != null) {
                        // read viewModel.isEvaluationState.getValue()
                        viewModelIsEvaluationStateGetValue = ViewDataBinding.safeUnbox(viewModelIsEvaluationState.getValue());
                    }
            }
            // The title string is not unboxed, so a null value reaches setTitleStr as null.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    updateLiveDataRegistration(7, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.getValue()
                        viewModelTitleStrGetValue = viewModelTitleStr.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read above it, so the local variable always
        // holds a freshly read value whenever it is applied.
        if ((dirtyFlags & 0x604L) != 0) {

            AppUtils.setVisibleOrGone(this.llBottomMenuLayout, viewModelBottomRlGetValue);
        }
        // Listeners are attached only on a full invalidation, because the callbacks are final
        // fields and look up mClick only when a click happens.
        if ((dirtyFlags & 0x400L) != 0) {

                this.mboundView3.setOnClickListener(mCallback147);
                // The title layout takes its click handler through its own bindable variable;
                // source id 1 finishes the activity.
                this.rlTitleLayout.setOnClick(mCallback146);
                this.txvEvaluate.setOnClickListener(mCallback148);
                this.txvInquiryRecordEdit.setOnClickListener(mCallback152);
                this.txvInquiryRecordSee.setOnClickListener(mCallback151);
                this.txvPrescription.setOnClickListener(mCallback149);
                this.txvVideoRecord.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                this.rlTitleLayout.setTitleStr(viewModelTitleStrGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            AppUtils.setVisibleOrGone(this.txvEvaluate, viewModelIsEvaluationStateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            AppUtils.setVisibleOrGone(this.txvInquiryRecordEdit, viewModelIsInquiryRecordEditStateGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            AppUtils.setVisibleOrGone(this.txvInquiryRecordSee, viewModelIsInquiryRecordSeeStateGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            AppUtils.setVisibleOrGone(this.txvPrescription, viewModelIsPrescriptionStateGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            AppUtils.setVisibleOrGone(this.txvVideoRecord, viewModelIsVideoRecordStateGetValue);
        }
        // Runs the included binding's pending updates after this one's, so the title string set
        // above is applied in the same pass.
        executeBindingsOn(rlTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each case re-reads mClick and does nothing when it is null, so a click that arrives
        // before setClick is ignored.
        switch(sourceId) {
            // Id 3 comes from txvEvaluate and acts only when the order detail bean has a value,
            // which it passes to checkEvaluationDialog.
            case 3: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // viewModel.mMyInquiryNewOrderDetailBean.getValue() != null
                    if ((click.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue()) != (null)) {



                        click.activity.checkEvaluationDialog(click.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue());
                    }
                }
                break;
            }
            // Id 1 comes from the title layout's click and closes the activity.
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.activity.finish();
                }
                break;
            }
            // Id 7 comes from txvInquiryRecordEdit. It requires a loaded order detail bean before
            // reading the symptom fields.
            case 7: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // viewModel.mMyInquiryNewOrderDetailBean.getValue() != null
                    if ((click.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue()) != (null)) {




                        // Passes the symptom type, symptom and recent symptom from the order
                        // detail, plus the current orderSn value, to the record creation screen.
                        // Each getValue call reads the LiveData again.
                        click.activity.openActivity(com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity.class,
                                    com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity.setIntentData(click.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue().getSymptom_type(),
                                         click.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue().getSymptom(),
                                          click.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue().getSymptom_recent(),
                                           click.activity.viewModel.orderSn.getValue()));
                    }
                }
                break;
            }
            // Id 5 comes from txvVideoRecord. The loading dialog is shown before the request for
            // the video record of the current orderSn, and this case has no order-detail check.
            case 5: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.activity.showLoadingDialog();

                    click.activity.viewModel.inquiryRequest.requestGetInquiryVideoRecord(click.activity.viewModel.orderSn.getValue());
                }
                break;
            }
            // Id 4 comes from txvPrescription and, like ids 3 and 7, acts only when the order
            // detail bean has a value.
            case 4: {
                // click
                com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity.ClickProxy click2 = mClick;
                // click != null
                boolean click2JavaLangObjectNull = (click2) != (null);
                if (click2JavaLangObjectNull) {


                    // viewModel.mMyInquiryNewOrderDetailBean.getValue() != null
                    if ((click2.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue()) != (null)) {

                        // opens the prescription page with the stored bearer token and the order's prescription code
                        click2.activity.openActivity(FragmentContainActivity.class,
                                FragmentContainActivity.setIntentData("webviewStore",
                                        UrlConfig.prescriptionUrl + PrefsHelper.getInstance().preferences.getString("token_bear", "") + "&prescription_code=" + click2.activity.viewModel.mMyInquiryNewOrderDetailBean.getValue().getPrescription_code()));
                    }
                }
                break;
            }
            // Id 2 comes from mboundView3. It shows the activity's dialogVirtualNumber only if
            // that dialog has already been created; otherwise the click does nothing.
            case 2: {
                // click
                com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity.ClickProxy click3 = mClick;
                // click != null
                boolean click3JavaLangObjectNull = (click3) != (null);
                if (click3JavaLangObjectNull) {



                    // click.activity.dialogVirtualNumber
                    CommonDialog clickActivityDialogVirtualNumber = click3.activity.dialogVirtualNumber;
                    // click.activity.dialogVirtualNumber != null
                    boolean clickActivityDialogVirtualNumberJavaLangObjectNull = (clickActivityDialogVirtualNumber) != (null);
                    if (clickActivityDialogVirtualNumberJavaLangObjectNull) {


                        clickActivityDialogVirtualNumber.show();
                    }
                }
                break;
            }
            // Id 6 comes from txvInquiryRecordSee and delegates to showInquiryRecord without any
            // order-detail check.
            case 6: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.activity.showInquiryRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInquiryRecordEditState
        flag 1 (0x2L): viewModel.isInquiryRecordSeeState
        flag 2 (0x4L): viewModel.bottomRl
        flag 3 (0x8L): viewModel.isPrescriptionState
        flag 4 (0x10L): rlTitleLayout
        flag 5 (0x20L): viewModel.isVideoRecordState
        flag 6 (0x40L): viewModel.isEvaluationState
        flag 7 (0x80L): viewModel.titleStr
        flag 8 (0x100L): click
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
