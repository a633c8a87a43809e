/*
 * Binds the appointment record screen. It locates the root, the included title bar, the top bar
 * and the TabLayout, shows the model's titleStr LiveData as the page title, and sends the title
 * bar's click to the handler's onBackClick. Setters and LiveData changes OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits and redoes only the matching
 * work. The title bar is a nested binding that follows this one's invalidation, pending state and
 * lifecycle owner.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class ActivityAppointmentRecordBindingImpl extends ActivityAppointmentRecordBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1, the RelativeLayout, includes comment_title, and that layout's
        // binding goes to slot 3; top bar and tab layout sit in slots 2 and 4 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {3},
            new int[] {R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar_ll, 2);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ActivityAppointmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 for titleStr and 1 for the title binding, as handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[3]
            , (com.rennefen.gvet.ui.view.tablayout.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback38 = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x15 and is the only bit that attaches the title listener, so
                // this one bit runs every branch of the next executeBindings.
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
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 or 2 returns false; those are the ids the setters pass to
        // notifyPropertyChanged.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.AppointmentRecordModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity.AppointmentRecordClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.AppointmentRecordModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Bit 0x4 is in 0x15, so the next pass reads titleStr from the new model and moves the
            // LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity.AppointmentRecordClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask: the listener reads mClick when tapped, so nothing needs
            // redrawing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        // A titleStr value change sets 0x1; for example 0x1 & 0x15 = 0x1, so the title text is
        // rebound while the listener, gated on 0x10, is left alone.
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
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmTitleStrGetValue = null;
        com.rennefen.gvet.ui.state.mine.AppointmentRecordModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;

        if ((dirtyFlags & 0x15L) != 0) {

                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                // Local id 0 is the slot onFieldChange maps to onChangeViewVmTitleStr; a null
                // model or field drops the observer, and the title gets null.
                updateLiveDataRegistration(0, viewVmTitleStr);

                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlTitleLayout.setOnClick(mCallback38);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        executeBindingsOn(rlTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity.AppointmentRecordClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // click is a local copy of mClick, so it stays non-null between the check and the call;
        // with no handler set, the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onBackClick();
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
