/*
 * Implements the inquiry submission binding, which forwards data to an included comment_title
 * binding. A title string from the view model's ObservableField and a click callback both flow
 * into that included binding. Changes are recorded as bits in mDirtyFlags: 0x1 title field, 0x2
 * click proxy, 0x4 view model, 0x8 full refresh. executeBindings consumes the mask, pushes the
 * title and listener, then runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the included binding so the two stay in step. A click hides
 * the soft keyboard and then finishes the activity.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.BR;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.SubmitPrescriptionInfoActivity;
import com.rennefen.gvet.ui.state.prescription.SubmitPrescriptionInfoModel;

public class ActivityInquirySubmitBindingImpl extends ActivityInquirySubmitBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots hold the root, the wrapping layout, the included binding and the
        // RecyclerView; setIncludes puts comment_title at slot 2, inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {2},
            new int[] {R.layout.comment_title});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it is only exposed, at slot 3.
        sViewsWithIds.put(R.id.setup_recycleview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the title text and the click listener from this binding; it has no view model of
     * its own here.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInquirySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInquirySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the title field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2];
        // Registering the included binding lets it rebind together with this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback124 = new BindingClickCallback(this, 1);
        // Forces an initial pass so the click listener is attached before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh here also rebuilds its views.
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
        // Pending work in the included binding counts as pending for this one, because
        // executeBindings always runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 matches setViewModel's notification and id 2 matches setClick; any other id
        // returns false.
        if (17 == variableId) {
            setViewModel((SubmitPrescriptionInfoModel) variable);
        }
        else if (2 == variableId) {
            setClick((SubmitPrescriptionInfoActivity.SubmitInfoClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubmitPrescriptionInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new view model re-reads titleStr and re-registers
            // slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SubmitPrescriptionInfoActivity.SubmitInfoClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is tested by no mask below; the proxy is read from mClick only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, the included binding would not follow this screen's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Only a BR._all change marks the title bit; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes made during this pass go to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleStrGet = null;
        com.rennefen.gvet.ui.state.prescription.SubmitPrescriptionInfoModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;

        // 0xd is the full refresh (0x8), the view model (0x4) or the title field (0x1); for
        // example, titleStr.set sets 0x1, so the title is re-read while the listener is left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null
                    // read viewModel != null ? viewModel.titleStr : null
                    viewModelTitleStr = (viewModel != null) ? viewModel.titleStr : null;

                    // Passing null when the view model is null detaches the old field's observer.
                    updateRegistration(0, viewModelTitleStr);


                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = (viewModelTitleStr != null) ? viewModelTitleStr.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full refresh, because the listener object never changes.
            this.mboundView11.setOnClick(mCallback124);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or field sends null as the title.
            this.mboundView11.setTitleStr(viewModelTitleStrGet);
        }
        // Runs after the variables are pushed so the included views show the values set above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.prescription.SubmitPrescriptionInfoActivity.SubmitInfoClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A click before a proxy is set does nothing; otherwise the keyboard is hidden before the
        // activity finishes.
        if (clickJavaLangObjectNull) {


            click.getActivity().hideSoftKeyboard();
            click.getActivity().finish();
        }
    }
}
