/*
 * Binds the consultation settings screen. Its only model-driven value is the titleStr LiveData,
 * which is pushed into the title-bar include, and its only click handler finishes the activity
 * through the click proxy. Dirty bits are 0x1 for titleStr, 0x2 for the title include, 0x4 for the
 * model, 0x8 for the click proxy and 0x10 for a full pass. executeBindings takes a snapshot of
 * these bits, clears them and then updates the title. The root includes both the title bar and a
 * swipe-refresh layout, and both are invalidated, given the lifecycle owner and executed with this
 * binding.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class ActivityConsultationSettingsBindingImpl extends ActivityConsultationSettingsBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: slot 0 is the root, which includes comment_title into slot 2 and
        // common_swiperefresh into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title", "common_swiperefresh"},
            new int[] {2, 3},
            new int[] {R.layout.comment_title, R.layout.common_swiperefresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has an id but no expressions. It is placed in slot 1 and passed to the super
        // constructor.
        sViewsWithIds.put(R.id.topBar_ll, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.rennefen.gvet.databinding.CommonSwiperefreshBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityConsultationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConsultationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is titleStr and slot 1 is the title include, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.rennefen.gvet.databinding.CommonSwiperefreshBinding) bindings[3];
        // Registering the swipe-refresh include makes its bindings run as part of this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback36 = new BindingClickCallback(this, 1);
        // mCallback36 uses source id 1, but the click handler ignores the id because it is the
        // only callback. invalidateAll then starts the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 alone is enough because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        rlTitleLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.ConsultationSettingsModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity.ConsultationSettingsClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.ConsultationSettingsModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // 0x4 is part of mask 0x15, so replacing the model re-reads titleStr and moves the
            // observer to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity.ConsultationSettingsClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x8, so a new proxy changes no view; the click handler reads mClick
            // when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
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
        // The snapshot and reset happen under the setters' lock, so changes arriving during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.mine.ConsultationSettingsModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        java.lang.String viewVmTitleStrGet = null;

        // 0x15 is 0x10 (full pass), 0x4 (model) and 0x1 (titleStr). A change only in the title
        // include or the click proxy skips this block.
        if ((dirtyFlags & 0x15L) != 0) {

            if (viewVm != null) {
                // read viewVm.titleStr
                viewVmTitleStr = viewVm.titleStr;
            }
            // This runs even with a null LiveData, so the observer on a previous model's titleStr
            // is dropped.
            updateLiveDataRegistration(0, viewVmTitleStr);

            if (viewVmTitleStr != null) {
                // read viewVm.titleStr.get()
                viewVmTitleStrGet = viewVmTitleStr.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass, because the callback object never changes.
            this.rlTitleLayout.setOnClick(mCallback36);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGet);
        }
        // The include runs after receiving the title, so the new title shows in this same pass.
        executeBindingsOn(rlTitleLayout);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity.ConsultationSettingsClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Copying mClick into a local makes the null check and the call below use the same proxy.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.activity.finish();
        }
    }
}
