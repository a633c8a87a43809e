/*
 * Keeps the continuation-prescription screen in step with its view model. A bit set records which
 * inputs changed, and only the affected views are updated on the next rebind. Setting the view
 * model or click proxy sets a bit and requests a rebind, and so does a change in the model's
 * showAutoPrescription or titleStr observable field. executeBindings then reads and clears the
 * bits under a lock and re-registers observers on the current fields. It then sets the audio
 * prescription text's visibility, passes the title to the included comment_title binding and gives
 * that binding a click listener. The listener finishes the activity only when a click proxy is
 * set.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;

public class ActivityContinuationPrescriptionBindingImpl extends ActivityContinuationPrescriptionBinding implements app.webview.binding.generated.callback.BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has seven binding slots. Slot 1, the inner LinearLayout, holds one include,
        // comment_title, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {3},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // These views have ids but no binding expressions; they are mapped to slots 4 to 6 so
        // mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.swich_audi_img, 4);
        sViewsWithIds.put(com.rennefen.gvet.R.id.topClasReView, 5);
        sViewsWithIds.put(com.rennefen.gvet.R.id.vp_message, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included comment_title layout, from slot 3. This class forwards invalidation,
     * pending checks, the lifecycle owner and execution to it.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ActivityContinuationPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-element array indexed by the slot
        // numbers above. The private constructor then casts each entry into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContinuationPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: local field 0 is showAutoPrescription and 1 is
        // titleStr, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.zcw.togglebutton.ToggleButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.audioPrescriptionPre.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[3];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback75 = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the mapping. Every mask in executeBindings (0x19, 0x1a and
                // 0x10) contains it, so this one bit forces a full pass over every view. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // Resets the included binding too, so it rebuilds along with this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers of mDirtyFlags take. The included binding is
            // checked afterwards, so pending work in either one counts.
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
        // 2 and 17 are the variable ids for click and viewModel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, meaning the variable does not belong
        // to this layout.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.ContinuationActivity.ContinuationClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) stands for viewModel. It lies inside both 0x19 and 0x1a, so a new model
            // reloads both of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.ContinuationActivity.ContinuationClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 2 (0x4) stands for click. It appears in no mask in executeBindings, because the
            // handler reads mClick only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateRegistration: 0 is showAutoPrescription and
        // 1 is titleStr. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAutoPrescription((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAutoPrescription(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAutoPrescription, int fieldId) {
        // fieldId 0 means the whole observable value changed. Only then is flag 0 set and true
        // returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowAutoPrescriptionGet = false;
        java.lang.String viewModelTitleStrGet = null;
        java.lang.Boolean viewModelShowAutoPrescriptionInt0Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAutoPrescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel viewModel = mViewModel;

        // 0x1b covers flags 0, 1, 3 and 4, all the bits the two model fields depend on. For
        // example, after setViewModel alone the flags are 0x8, and 0x8 & 0x1b = 0x8, which is
        // nonzero.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is flags 0, 3 and 4: the field changed, the model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAutoPrescription
                        viewModelShowAutoPrescription = viewModel.showAutoPrescription;
                    }
                    // Moves observer slot 0 onto the current field and drops the one on any
                    // earlier model's field. With a null model it registers null, which removes
                    // the observer.
                    updateRegistration(0, viewModelShowAutoPrescription);


                    if (viewModelShowAutoPrescription != null) {
                        // read viewModel.showAutoPrescription.get()
                        viewModelShowAutoPrescriptionInt0Get = viewModelShowAutoPrescription.get();
                    }


                    // read safeUnbox(viewModel.showAutoPrescription.get())
                    viewModelShowAutoPrescriptionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAutoPrescriptionInt0Get);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    // Does the same re-registration for slot 1 on titleStr.
                    updateRegistration(1, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the value passed always comes from
            // this pass.
            AppUtils.setVisibleOrGone(this.audioPrescriptionPre, viewModelShowAutoPrescriptionGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under 0x10, meaning the first pass or after invalidateAll, because the
            // listener object never changes.
            this.mboundView11.setOnClick((android.view.View.OnClickListener)mCallback75);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or unset field gives the include a null title.
            this.mboundView11.setTitleStr(viewModelTitleStrGet);
        }
        // Runs the included binding's pending work now, after setOnClick and setTitleStr have
        // marked it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennefen.gvet.ui.page.prescription.ContinuationActivity.ContinuationClickProxy click = mClick;


        // mClick is copied to a local first, so the null check and the call see the same proxy.
        // With no proxy set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.getActivity().finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAutoPrescription
        flag 1 (0x2L): viewModel.titleStr
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
