/*
 * Implements the create-prescription screen's binding: it maps the inflated views, including an
 * embedded comment_title binding, and keeps them in step with three observable model fields and
 * two click callbacks. Setters and observer notifications only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes the bits, reads just the model fields whose bits are set,
 * refreshes their registrations and writes the affected views. The two click listeners route
 * through _internalCallbackOnClick, which reads mClick at click time and calls into the activity.
 * Flag updates are synchronized on the instance so a change from another thread is not lost
 * between snapshot and reset.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.rennefen.gvet.utils.AppUtils;

public class ActivityCreatePrescriptionBindingImpl extends ActivityCreatePrescriptionBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The view in slot 2 hosts the comment_title include, whose
        // binding lands in slot 5. rv_view is found by its id as slot 6, and slots 0 to 4 hold the
        // remaining views cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"comment_title"},
            new int[] {5},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.rv_view, 6);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Binding of the included comment_title layout, which takes the title text and the back-click
     * handler. It is invalidated, checked for pending work and given the lifecycle owner alongside
     * this binding.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 above and this listener are built once in the constructor with source ids 1 and
     * 2, and _internalCallbackOnClick uses those ids to tell them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ActivityCreatePrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three observable model fields that executeBindings registers in
        // slots 0 to 2 and that onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The tags were needed only to locate views during mapping, so each mapped view's tag is
        // cleared.
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        mCallback66 = new app.webview.binding.generated.callback.BindingClickCallback(this, 2);
        // Replaces the initial all-bits flag value with 0x20 and schedules the first pass, so
        // every view gets its starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is inside every mask executeBindings
                // tests (0x37, 0x31, 0x32, 0x34 and 0x20 itself). The next pass therefore rereads
                // every model field and reattaches both listeners.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included comment_title binding
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 routes to setViewModel and id 2 to setClick. Any other id leaves state untouched
        // and returns false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity.BindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel ViewModel) {
        // Bit 0x10 falls inside the 0x31, 0x32 and 0x34 masks. Swapping the model therefore
        // rereads all three fields and moves each observer registration to the new model's
        // objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity.BindingHandler Click) {
        // Bit 0x8 is in no mask that executeBindings tests. The handler is never pushed to views;
        // it is read from mClick when a click arrives, so a replacement takes effect on the next
        // click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for isStayingState, 1 for
        // editMedicineState, 2 for titleStr. Returning true marks the change as relevant, so the
        // superclass requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStayingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMedicineState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsStayingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStayingState, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and schedules nothing. For
        // example, when isStayingState changes the flags become 0x1, and the next pass runs only
        // the 0x31 branches, refreshing mboundView3's visibility and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMedicineState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditMedicineState, int fieldId) {
        // Same pattern with bit 0x2: a change here reaches only mboundView4's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Same pattern with bit 0x4: the next pass only rereads the title and hands it to the
        // included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and causes another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleStrGet = null;
        java.lang.Boolean viewModelIsStayingStateGetValue = null;
        java.lang.Boolean viewModelEditMedicineStateGetValue = null;
        boolean viewModelIsStayingStateGetValueGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStayingState = null;
        boolean viewModelIsStayingStateGetValueGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditMedicineState = null;

        // 0x37 covers every bit except the click bit 0x8, so a pass triggered only by setClick
        // skips all model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model, each field stays null and a null is registered in its
                    // slot.
                    if (viewModel != null) {
                        // read viewModel.isStayingState
                        viewModelIsStayingState = viewModel.isStayingState;
                    }
                    // Registration runs even when the object is unchanged, which keeps slot 0 tied
                    // to whatever LiveData the current model holds.
                    updateLiveDataRegistration(0, viewModelIsStayingState);


                    // A missing LiveData and an unset value both end as false through safeUnbox.
                    if (viewModelIsStayingState != null) {
                        // read viewModel.isStayingState.getValue()
                        viewModelIsStayingStateGetValue = viewModelIsStayingState.getValue();
                    }


                    // read safeUnbox(viewModel.isStayingState.getValue())
                    viewModelIsStayingStateGetValueGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStayingStateGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMedicineState
                        viewModelEditMedicineState = viewModel.editMedicineState;
                    }
                    // Slot 1 holds editMedicineState. Its unboxed value goes into
                    // viewModelIsStayingStateGetValueGetValue and is used only for mboundView4.
                    updateLiveDataRegistration(1, viewModelEditMedicineState);


                    if (viewModelEditMedicineState != null) {
                        // read viewModel.editMedicineState.getValue()
                        viewModelEditMedicineStateGetValue = viewModelEditMedicineState.getValue();
                    }


                    // read safeUnbox(viewModel.editMedicineState.getValue())
                    viewModelIsStayingStateGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditMedicineStateGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    // titleStr is an ObservableField rather than LiveData, so it uses
                    // updateRegistration; a null model leaves the title text null.
                    updateRegistration(2, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because neither callback object
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView21.setOnClick(mCallback65);
            this.mboundView3.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title goes into the included binding's variable, and the executeBindingsOn call
            // at the end writes it to that binding's views.
            this.mboundView21.setTitleStr(viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3 carries mCallback66, the createPrescription(2) click, and its visibility
            // follows isStayingState.
            AppUtils.setVisibleOrGone(this.mboundView3, viewModelIsStayingStateGetValueGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView4, viewModelIsStayingStateGetValueGetValue);
        }
        // Runs the included binding's pending work after its title and click handler were set
        // above, so they show in this same pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback65, the title's click. With no handler set, the click does
        // nothing.
        if (sourceId == 1) {
            // click
            com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity.BindingHandler click = mClick;
            // The keyboard is hidden first in every case. If mCreatePrescriptionSvModel's current
            // set position equals 1, isStayingState is set to false and navigation goes up; any
            // other position shows the finish dialog instead.
            if (click != null) {
                // view
                com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity clickView = click.getView();
                // view.hideSoftKeyboard()
                clickView.hideSoftKeyboard();
                // view.mCreatePrescriptionSvModel.currentSetPostion.getValue()==1
                if (((java.lang.Integer) clickView.mCreatePrescriptionSvModel.getCurrentSetPostion().getValue()).intValue() == 1) {
                    // view.viewModel.isStayingState.setValue(false)
                    clickView.viewModel.isStayingState.setValue(java.lang.Boolean.FALSE);
                    // view.nav.navigateUp()
                    clickView.nav.navigateUp();
                }
                else {
                    // view.showFinshDialog()
                    clickView.showFinshDialog();
                }
            }
        }
        else if (sourceId == 2) {
            // click
            com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity.BindingHandler click = mClick;
            // Source id 2 is mCallback66 on mboundView3; a null handler makes the click a no-op.
            if (click != null) {
                // view.createPrescription(2)
                click.getView().createPrescription(2);
            }
        }
    }
}
