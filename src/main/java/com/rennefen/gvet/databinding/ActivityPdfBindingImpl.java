/*
 * Concrete binding for activity_pdf that keeps the title bar in step with the view model and sends
 * title-bar clicks to the click handler. Setters and LiveData changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the parts they cover. The title comes from viewVm.titleStr, a MutableLiveData that
 * is observed, so each new value sets flag 0x1 and triggers another pass. The included
 * CommentTitleBinding is invalidated, checked for pending work and executed together with this
 * binding.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityPdfBindingImpl extends ActivityPdfBinding implements BindingClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is topBar_ll, 2 is the included comment_title and 3
        // is pdfView; the include is registered under view 0, so it sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {2},
            new int[] { com.rennefen.gvet.R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 1);
        sViewsWithIds.put(com.rennefen.gvet.R.id.pdfView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public ActivityPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array with those views and the included binding, and the
        // private constructor casts them into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is viewVm.titleStr and 1 is the title bar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback115 = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, which both masks in executeBindings include, so the next
                // pass reinstalls the click listener and reads the title again.
                mDirtyFlags = 0x10L;
        }
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending work for this binding too.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 maps to setViewVm and id 2 to setClick; any other id is refused by
        // returning false.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.CommonModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.PdfActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.CommonModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Flag 0x4 falls inside mask 0x15, so a new model causes titleStr to be read again and
            // the LiveData observer to be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.PdfActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: 0x8 & 0x15 = 0 and 0x8 & 0x10 = 0, so a new click handler changes nothing
            // in executeBindings; the existing listener picks up the new handler at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observation in the included layout follows the same
        // lifecycle.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Called when an observed field changes; returning true makes the base class
                // schedule a rebind.
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 falls inside mask 0x15, so the next pass reads the new title value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the title bar change as flag 0x2; returning true still schedules a
                    // rebind.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.mine.CommonModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        java.lang.String viewVmTitleStrGetValue = null;

        // Mask 0x15 = 0x10 | 0x4 | 0x1, so the title is read again after invalidateAll, after a
        // new model is set, or after a new LiveData value arrives; a null model or a null titleStr
        // leaves the value null.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                // Points local field 0 at the current titleStr and drops the observer on any
                // earlier LiveData; with null it only stops observing.
                updateLiveDataRegistration(0, viewVmTitleStr);


                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
        }
        // The listener is installed only on a full invalidate, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlTitleLayout.setOnClick(mCallback115);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Null is passed through to the title bar when there is no model or no value.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        // Runs the included title bar's own pending bindings after its inputs have been updated.
        executeBindingsOn(rlTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, and the handler is read at click time; with no handler set, the
        // click does nothing.
        com.rennefen.gvet.ui.page.mine.PdfActivity.ClickHandler viewModel = mClick;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.titleStr
        flag 1 (0x2L): rlTitleLayout
        flag 2 (0x4L): viewVm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
