/*
 * Connects the telemedicine recommend screen's layout to its view model and click proxy. The
 * constructor maps five view slots, including a nested comment_title binding, then calls
 * invalidateAll so the first pass pushes viewModel.titleStr into the nested title and attaches its
 * click listener. Setters and field-change callbacks set bits in mDirtyFlags under the instance
 * lock. executeBindings takes and clears those bits, then updates only what they mark. A click on
 * the title runs _internalCallbackOnClick, which reads mClick at that moment.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennefen.gvet.R;

public class ActivityTelemedicineRecommendBindingImpl extends ActivityTelemedicineRecommendBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The include below puts the comment_title layout found under
        // slot 2 into slot 3, which the constructor reads as the nested CommentTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2,
            new String[] {"comment_title"},
            new int[] {3},
            new int[] {R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_view has no binding expression, so it is only found by id and stored in slot 4 for
        // the base class's RecyclerView field.
        sViewsWithIds.put(R.id.rv_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView21;

    // View Listeners
    private final android.view.View.OnClickListener mCallback102;
    public ActivityTelemedicineRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTelemedicineRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by viewModel.titleStr as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[3];
        // Makes the title binding a child of this one; its pending work is flushed by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback102 = new app.webview.binding.generated.callback.BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, but both masks in executeBindings (0x8 and 0xd)
                // contain it, so a full invalidate still refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.TelemedicineRecommendActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.TelemedicineRecommendActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 (0x2) is in no mask tested by executeBindings: the click handler reads mClick
            // only when a click happens, so a new proxy needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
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
            // Reading and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel viewModel = mViewModel;
        java.lang.String viewModelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;

        // 0xd joins flags 0, 2 and 3. After setViewModel the flags are 0x4, and 0x4 & 0xd is
        // nonzero, so the title is re-read; after only setClick they are 0x2 and this block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.titleStr;
                }
                // Called even with null, so a replaced or cleared view model's field stops being
                // observed.
                updateRegistration(0, viewModelTitleStr);


                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = viewModelTitleStr.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView21.setOnClick(mCallback102);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView21.setTitleStr(viewModelTitleStrGet);
        }
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.rennefen.gvet.ui.page.mine.TelemedicineRecommendActivity.ClickProxy clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // mClick was copied to a local first, so a concurrent setClick cannot swap it between the
        // check and the calls. With no proxy the click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.activity.hideSoftKeyboard();

            int currentSetPostion = clickProxy.activity.mCreatePrescriptionSvModel.getCurrentSetPostion().getValue();
            // Position 1 navigates up through nav; any other value, e.g. 0 or 2, calls
            // showFinshDialog instead. The keyboard is hidden in both cases.
            if (currentSetPostion == 1){
                clickProxy.activity.nav.navigateUp();
            } else {
                clickProxy.activity.showFinshDialog();
            }

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStr
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
