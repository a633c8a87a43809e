/*
 * Binds the stay-open prescription list screen to a StayOpenPrescriptionModel and a
 * StayOpenClickProxy. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits, re-reads titleStr and noResultState as needed, and
 * updates the included comment_title binding and the visibility of two views. The two observables
 * use local ids 0 and 1, and the single click listener, attached to the title bar, finishes the
 * activity.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;

/**
 * ClickHandler lets mCallback158 call back into _internalCallbackOnClick.
 */
public class ActitvityStayOpenPrescritionBindingImpl extends ActitvityStayOpenPrescritionBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 3 hold tagged views, 4 holds the title binding included inside the
        // view at index 1, and 5 to 7 hold views found by id, which the super constructor
        // receives.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {4},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.txv_tips, 5);
        sViewsWithIds.put(com.rennefen.gvet.R.id.swipeLayout, 6);
        sViewsWithIds.put(com.rennefen.gvet.R.id.emptyText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The included title bar's binding, taken from slot 4; invalidation, pending checks and the
     * lifecycle owner are forwarded to it.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public ActitvityStayOpenPrescritionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActitvityStayOpenPrescritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local ids: titleStr uses 0 and noResultState uses 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.xiaweizi.marquee.MarqueeTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new BindingClickCallback(this, 1);
        // Starts with the full-rebind bit, so the first pass reads both fields and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, and every mask in executeBindings (0x1b, 0x19, 0x1a
                // and 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Variable id 2 goes to setClick and id 17 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity.StayOpenClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.StayOpenPrescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity.StayOpenClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 2 is click, and no mask in executeBindings tests it, because the listener reads
            // mClick only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.StayOpenPrescriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in masks 0x19 and 0x1a, so a new model re-reads and re-registers both
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData used by the title bar's binding be observed.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoResultState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoResultState, int fieldId) {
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
            // Copying and clearing under the lock means changes made during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoResultStateGet = false;
        java.lang.String viewModelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoResultState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        boolean viewModelNoResultStateGetViewModelNoResultStateGet = false;
        java.lang.Boolean viewModelNoResultStateGet1 = null;
        com.rennefen.gvet.ui.state.prescription.StayOpenPrescriptionModel viewModel = mViewModel;

        // 0x1b covers bits 0, 1, 3 and 4 but not click. For example, setClick alone leaves
        // dirtyFlags at 0x4, and 0x4 & 0x1b is zero, so nothing is read or written except the
        // include's pending work.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    // This runs even with a null model, and the null argument removes the earlier
                    // observer for local id 0.
                    updateRegistration(0, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultState
                        viewModelNoResultState = viewModel.noResultState;
                    }
                    updateRegistration(1, viewModelNoResultState);


                    if (viewModelNoResultState != null) {
                        // read viewModel.noResultState.get()
                        viewModelNoResultStateGet1 = viewModelNoResultState.get();
                    }


                    // safeUnbox maps a null value, including the case where the model or field is
                    // missing, to false; the next line stores its negation.
                    viewModelNoResultStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultStateGet1);
                    // read !viewModel.noResultState.get()
                    viewModelNoResultStateGetViewModelNoResultStateGet = !viewModelNoResultStateGet;
            }
        }
        // The listener is set only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setOnClick(mCallback158);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView11.setTitleStr(viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 gets the negation and rvView the value itself, so within a pass they
            // always receive opposite booleans. With noResultState true, mboundView3 gets false
            // and rvView gets true.
            AppUtils.setVisibleOrGone(this.mboundView3, viewModelNoResultStateGetViewModelNoResultStateGet);
            AppUtils.setVisibleOrGone(this.rvView, viewModelNoResultStateGet);
        }
        // Pushes the include's own pending bindings after its title and onClick were set above.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity.StayOpenClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because mCallback158 is the only listener; mClick is read once
        // at click time, and a null proxy makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStr
        flag 1 (0x2L): viewModel.noResultState
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0xffffffffffffffffL): null
    flag mapping end*/
}
