/*
 * Keeps the logout result layout in step with a LogOutViewModel and sends its taps to a
 * LogOutResultFragment.ClickProxy. Two LiveData fields of the view model, canceleTextshow and
 * clickable, are observed in local slots 0 and 1. When either emits, onFieldChange marks its own
 * dirty bit and the base class schedules executeBindings. That pass copies and clears the flags
 * under the object lock, re-reads only what the set bits select, and writes the text, the listener
 * and the clickable state of noWantLogout. Two callbacks carry clicks: id 1 on noWantLogout calls
 * onReTry, and id 2 on the tagged TextView calls onGoToHome.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class FragmentLogoutResultBindingImpl extends FragmentLogoutResultBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sucess_img, 3);
        // These ids map to indexes 3 and 4, after the tagged views at 0 to 2, filling the five
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.success_tips, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public FragmentLogoutResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of LiveData slots, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noWantLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new BindingClickCallback(this, 2);
        mCallback116 = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each mask tested in executeBindings (0x10, 0x19,
                // 0x1a) includes it, so a full pass rewires everything.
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
        if (5 == variableId) {
            setFeekBackResultClick((com.rennefen.gvet.ui.page.setting.LogOutResultFragment.ClickProxy) variable);
        }
        else if (6 == variableId) {
            setFeekBackResultViewModel((com.rennefen.gvet.ui.state.LogOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeekBackResultViewModel(@Nullable com.rennefen.gvet.ui.state.LogOutViewModel FeekBackResultViewModel) {
        this.mFeekBackResultViewModel = FeekBackResultViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // both LiveData fields and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFeekBackResultClick(@Nullable com.rennefen.gvet.ui.page.setting.LogOutResultFragment.ClickProxy FeekBackResultClick) {
        this.mFeekBackResultClick = FeekBackResultClick;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests; the proxy needs no view update
            // because the callbacks read it when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for canceleTextshow and
        // 1 for clickable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeekBackResultViewModelCanceleTextshow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeekBackResultViewModelClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeekBackResultViewModelCanceleTextshow(androidx.lifecycle.MutableLiveData<java.lang.String> FeekBackResultViewModelCanceleTextshow, int fieldId) {
        // The base class passes fieldId 0 for a LiveData emission; returning true tells it to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeekBackResultViewModelClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeekBackResultViewModelClickable, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both branches below see the same view model even if the setter
        // runs meanwhile.
        com.rennefen.gvet.ui.state.LogOutViewModel feekBackResultViewModel = mFeekBackResultViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> feekBackResultViewModelClickable = null;
        java.lang.Boolean feekBackResultViewModelClickableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> feekBackResultViewModelCanceleTextshow = null;
        java.lang.String feekBackResultViewModelCanceleTextshowGetValue = null;
        boolean feekBackResultViewModelClickableGetValueBoxPrimitive = false;

        // 0x1b is the union of the two branch masks, so all reads are skipped when only 0x4 is
        // set.
        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: canceleTextshow emits and sets 0x1. Then 0x1 & 0x19 is nonzero but 0x1
                // & 0x1a is zero, so only the text is re-read and set.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (feekBackResultViewModel != null) {
                            // read feekBackResultViewModel.canceleTextshow
                            feekBackResultViewModelCanceleTextshow = feekBackResultViewModel.canceleTextshow;
                        }
                        // Registering a null LiveData drops any earlier observer in slot 0, so a
                        // null view model leaves the text null.
                        updateLiveDataRegistration(0, feekBackResultViewModelCanceleTextshow);


                        if (feekBackResultViewModelCanceleTextshow != null) {
                            // read feekBackResultViewModel.canceleTextshow.getValue()
                            feekBackResultViewModelCanceleTextshowGetValue = feekBackResultViewModelCanceleTextshow.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (feekBackResultViewModel != null) {
                            // read feekBackResultViewModel.clickable
                            feekBackResultViewModelClickable = feekBackResultViewModel.clickable;
                        }
                        updateLiveDataRegistration(1, feekBackResultViewModelClickable);


                        if (feekBackResultViewModelClickable != null) {
                            // read feekBackResultViewModel.clickable.getValue()
                            feekBackResultViewModelClickableGetValue = feekBackResultViewModelClickable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(feekBackResultViewModel.clickable.getValue())
                        feekBackResultViewModelClickableGetValueBoxPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(feekBackResultViewModelClickableGetValue);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation attaches this listener, and it never changes afterwards.
            this.mboundView2.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noWantLogout, feekBackResultViewModelCanceleTextshowGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Sets mCallback116 as the listener and then sets the clickable state, so the
            // clickable state decides whether taps reach onReTry.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.noWantLogout, mCallback116, feekBackResultViewModelClickableGetValueBoxPrimitive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // feekBackResultClick != null
                boolean feekBackResultClickJavaLangObjectNull = false;
                // feekBackResultClick
                com.rennefen.gvet.ui.page.setting.LogOutResultFragment.ClickProxy feekBackResultClick = mFeekBackResultClick;



                feekBackResultClickJavaLangObjectNull = (feekBackResultClick) != (null);
                if (feekBackResultClickJavaLangObjectNull) {
                    feekBackResultClick.onReTry();
                }
                break;
            }
            // Same null check as case 1: with no click proxy set, the tap is ignored.
            case 2: {
                // localize variables for thread safety
                // feekBackResultClick != null
                boolean feekBackResultClickJavaLangObjectNull = false;
                // feekBackResultClick
                com.rennefen.gvet.ui.page.setting.LogOutResultFragment.ClickProxy feekBackResultClick = mFeekBackResultClick;



                feekBackResultClickJavaLangObjectNull = (feekBackResultClick) != (null);
                if (feekBackResultClickJavaLangObjectNull) {
                    feekBackResultClick.onGoToHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feekBackResultViewModel.canceleTextshow
        flag 1 (0x2L): feekBackResultViewModel.clickable
        flag 2 (0x4L): feekBackResultClick
        flag 3 (0x8L): feekBackResultViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
