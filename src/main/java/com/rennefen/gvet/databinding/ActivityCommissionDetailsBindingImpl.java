/*
 * Binds a commission details screen: it maps the inflated layout into a 15-slot array, copies six
 * LiveData values from the view model into text views and the included title bar, and routes five
 * click callbacks to the activity behind the click proxy. Setters and LiveData change handlers
 * only OR bits into mDirtyFlags. executeBindings takes a snapshot of those bits, clears them and
 * updates only the views whose bits are set. Bit 0x200 is the "everything" bit set by
 * invalidateAll, so the first pass reads every field, registers every observer and installs the
 * listeners. The title-bar and swipe-refresh includes are invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.rennefen.gvet.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.ui.dosing.PopupController;

import com.rennefen.gvet.R;

/**
 * Implementing ClickHandler lets each BindingClickCallback created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityCommissionDetailsBindingImpl extends ActivityCommissionDetailsBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 15 binding slots. Slot 0 (the root LinearLayout) includes
        // comment_title into slot 8, and slot 5 (the RelativeLayout) includes common_swiperefresh
        // into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {8},
            new int[] {R.layout.comment_title});
        sIncludes.setIncludes(5, 
            new String[] {"common_swiperefresh"},
            new int[] {9},
            new int[] {R.layout.common_swiperefresh});
        // These views have ids but no expressions. The table tells mapBindings to put them in
        // slots 7 and 10 to 14 so the super constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar_ll, 7);
        sViewsWithIds.put(R.id.popFilterLayout, 10);
        sViewsWithIds.put(R.id.tipsLayout, 11);
        sViewsWithIds.put(R.id.tips, 12);
        sViewsWithIds.put(R.id.tipsImg, 13);
        sViewsWithIds.put(R.id.tvTotalBrokerage, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final com.rennefen.gvet.databinding.CommonSwiperefreshBinding mboundView51;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCommissionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array using both static tables. The
        // private constructor then casts each slot by index, so the slot numbers here, in the
        // tables and in the casts must all agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count: ids 0 to 5 are the six LiveData slots and id 6 is the title
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[10]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.rennefen.gvet.databinding.CommonSwiperefreshBinding) bindings[9];
        // Registers the include as a child, so its own bindings run as part of this binding.
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.rlTitleLayout);
        // Stores this binding on the root view so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback156 = new BindingClickCallback(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on. For
        // example, id 2 is put on mboundView1 and toggles the filter popup.
        mCallback154 = new BindingClickCallback(this, 2);
        mCallback157 = new BindingClickCallback(this, 5);
        mCallback155 = new BindingClickCallback(this, 3);
        mCallback153 = new BindingClickCallback(this, 1);
        // Triggers the first full pass: all dirty bits are replaced by 0x200 and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any narrower bits. That is harmless,
                // because every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        rlTitleLayout.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two this layout declares, so the caller can tell
        // the variable was not accepted.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.CommissionDetailsModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.CommissionDetailsModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Every LiveData mask in executeBindings contains 0x80, so replacing the model makes
            // the next pass re-read all six fields and move the observers to the new model's
            // LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, so a new proxy changes no view. The click
            // handlers read mClick at the moment of the click instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData too, so they need the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << id. For example, slot 2 (totalBrokerage) sets 0x4. Unknown slots return false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewVmFilterTypeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewVmTotalBrokerage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewVmEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewVmFilterType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmStartTime, int fieldId) {
        // fieldId 0 is what a LiveData change reports. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmFilterTypeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewVmFilterTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTotalBrokerage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTotalBrokerage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmFilterType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmFilterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the same lock the setters use. A change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmStartTimeGet = null;
        java.lang.String viewVmFilterTypeGet = null;
        java.lang.Integer viewVmFilterTypeColorValue = null;
        int viewVmFilterTypeColorGet = 0;
        com.rennefen.gvet.ui.state.mine.CommissionDetailsModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewVmFilterTypeColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmFilterType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTotalBrokerage = null;
        java.lang.String viewVmTotalBrokerageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        java.lang.String viewVmTitleStrGet = null;
        java.lang.String viewVmEndTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmEndTime = null;

        // 0x2bf covers the six LiveData bits 0x1 to 0x20, the model bit 0x80 and the full bit
        // 0x200. When only the click or title-include bits are dirty, no model field is read.
        if ((dirtyFlags & 0x2bfL) != 0) {

            // 0x281 means startTime changed, the model changed, or this is a full pass. The other
            // field blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.startTime
                        viewVmStartTime = viewVm.startTime;
                    }
                    // This runs even when the LiveData is null, so the observer on the previous
                    // model's LiveData is removed. Slot 0 routes later changes to
                    // onChangeViewVmStartTime.
                    updateLiveDataRegistration(0, viewVmStartTime);

                    if (viewVmStartTime != null) {
                        // read viewVm.startTime.get()
                        viewVmStartTimeGet = viewVmStartTime.getValue();
                    }
            }
            // safeUnbox turns a missing model, LiveData or value into 0. setTextColor then
            // receives 0, which is a fully transparent color.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.filterTypeColor
                        viewVmFilterTypeColor = viewVm.filterTypeColor;
                    }
                    updateLiveDataRegistration(1, viewVmFilterTypeColor);

                    if (viewVmFilterTypeColor != null) {
                        // read viewVm.filterTypeColor.get()
                        viewVmFilterTypeColorValue = viewVmFilterTypeColor.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewVm.filterTypeColor.get())
                    viewVmFilterTypeColorGet = ViewDataBinding.safeUnbox(viewVmFilterTypeColorValue);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.totalBrokerage
                        viewVmTotalBrokerage = viewVm.totalBrokerage;
                    }
                    updateLiveDataRegistration(2, viewVmTotalBrokerage);

                    if (viewVmTotalBrokerage != null) {
                        // read viewVm.totalBrokerage.get()
                        viewVmTotalBrokerageGet = viewVmTotalBrokerage.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.titleStr
                        viewVmTitleStr = viewVm.titleStr;
                    }
                    updateLiveDataRegistration(3, viewVmTitleStr);

                    if (viewVmTitleStr != null) {
                        // read viewVm.titleStr.get()
                        viewVmTitleStrGet = viewVmTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.endTime
                        viewVmEndTime = viewVm.endTime;
                    }
                    updateLiveDataRegistration(4, viewVmEndTime);

                    if (viewVmEndTime != null) {
                        // read viewVm.endTime.get()
                        viewVmEndTimeGet = viewVmEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewVm != null) {
                        // read viewVm.filterType
                        viewVmFilterType = viewVm.filterType;
                    }
                    updateLiveDataRegistration(5, viewVmFilterType);

                    if (viewVmFilterType != null) {
                        // read viewVm.filterType.get()
                        viewVmFilterTypeGet = viewVmFilterType.getValue();
                    }
            }
        }
        // mboundView1 shows the filter type text and, in the next step, takes its color from
        // filterTypeColor. Both are driven by separate bits, so either can update alone.
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewVmFilterTypeGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.mboundView1.setTextColor(viewVmFilterTypeColorGet);
        }
        // The listeners are fixed objects created in the constructor, so they are attached only on
        // a full pass.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback154);
            this.mboundView2.setOnClickListener(mCallback155);
            this.mboundView3.setOnClickListener(mCallback156);
            this.mboundView4.setOnClickListener(mCallback157);
            this.rlTitleLayout.setOnClick(mCallback153);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewVmStartTimeGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewVmEndTimeGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // The total brokerage text goes onto the MaterialButton in slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewVmTotalBrokerageGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The title is handed to the included binding as a variable. The executeBindingsOn
            // call below applies it in this same pass.
            this.rlTitleLayout.setTitleStr(viewVmTitleStrGet);
        }
        // The includes run after this binding has pushed values into them, so they render the new
        // title without waiting for another frame.
        executeBindingsOn(rlTitleLayout);
        executeBindingsOn(mboundView51);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the title bar's back click, 2 toggles the
        // filter popup, 3 and 4 open the start and end time pickers, and 5 hides the tips layout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy click = mClick;

                if (click != null) {
                    click.activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy click = mClick;

                // If the popup exists and is showing, the tap dismisses it; otherwise the tap
                // shows it. For example, a first tap shows it and a second tap dismisses it.
                if (click != null) {
                    // click.activity.popWindow.popupWindow
                    PopupWindow clickActivityPopWindowPopupWindow = click.activity.popWindow.popupWindow;

                    // show the filter popup when it is missing or hidden, otherwise dismiss it
                    if (clickActivityPopWindowPopupWindow == null || !clickActivityPopWindowPopupWindow.isShowing()) {
                        // click.activity.popWindow
                        PopupController clickActivityPopWindow = click.activity.popWindow;
                        // click.activity.popFilterLayout
                        View clickActivityPopFilterLayout = click.activity.popFilterLayout;
                        // If the activity has no PopupWindow yet, this is null and the tap does
                        // nothing.
                        PopupWindow shownPopupWindow = clickActivityPopWindow.popupWindow;
                        if (shownPopupWindow != null) {
                            // Anchors the popup just below the activity's popFilterLayout.
                            shownPopupWindow.showAsDropDown(clickActivityPopFilterLayout);
                        }
                    }
                    else {
                        click.activity.popWindow.dismissPopup();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy click = mClick;

                if (click != null) {
                    click.activity.showstartTimePickDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy click = mClick;

                if (click != null) {
                    click.activity.showendTimePickDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity.BindingClickProxy click = mClick;

                if (click != null) {
                    // GONE also removes the tips from layout, so the space they used is reclaimed.
                    click.activity.tipsLayout.setVisibility(android.view.View.GONE);
                }
                break;
            }
        }
    }
}
