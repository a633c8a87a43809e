/*
 * Implements the home screen binding by recording what changed in a bit mask and applying only the
 * affected view updates on the next rebind. Setting the view model or the click handler sets a bit
 * in mDirtyFlags, and so does a change in any of the view model's four Boolean LiveData fields.
 * executeBindings takes and clears that mask, re-registers observers on the current LiveData
 * objects, reads their values and passes them to AppUtils.setVisibleOrGone for the radio group,
 * two views and the cart count. Clicks reach _internalCallbackOnClick through three
 * BindingClickCallback instances carrying ids 1 to 3; each reads mClick at click time and either
 * switches tabs or clears the guide page state.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.text.TextHelper;
import app.webview.binding.generated.callback.BindingClickCallback;

import app.util.PrefsHelper;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.BR;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.state.home.HomeActivityViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements BindingClickCallback.ClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has an id but no binding expression; it goes to slot 7 of the eight-slot
        // array that mapBindings fills, and slots 0 to 6 hold the views the layout marks for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown or hidden from popShowState; it has no other role here.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Visibility follows guidePageShowState, and clicking it runs callback 3, which sets that
     * state to false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each callback carries a source id (144 uses 3, 142 uses 1, 143 uses 2) that selects the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the seven bound views plus the fragment container at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot for each LiveData field, matching ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.rennefen.gvet.ui.view.CustomRadioGroup) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that were used to locate views during mapping stops them from staying
        // on the live views.
        this.mainRbHome.setTag(null);
        this.mainRbMine.setTag(null);
        this.mainRg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txvCartCount.setTag(null);
        // Attaches this binding to the root so that bind on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback144 = new BindingClickCallback(this, 3);
        // The listeners are built once and reused; setting a new click handler does not replace
        // them, because they read mClick only when a click happens.
        mCallback142 = new BindingClickCallback(this, 1);
        mCallback143 = new BindingClickCallback(this, 2);
        // Forces a first full pass so the listeners and all four visibilities are applied before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means "everything"; it replaces the -1 start value and appears in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 matches the id setHomeViewModel announces and id 2 matches setClick; the cast
        // throws ClassCastException if the value has the wrong type.
        if (9 == variableId) {
            setHomeViewModel((HomeActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((HomeActivity.BindingHandler) variable);
        }
        else {
            // Unknown ids are ignored and reported with false so the caller can tell the layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeActivityViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x10 is included in all four masks 0x51, 0x52, 0x54 and 0x58, so a new view
            // model, even a null one, re-reads every LiveData field and re-registers each
            // observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable HomeActivity.BindingHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is tested by no mask in executeBindings, so a new handler triggers a pass
            // with no view work; clicks pick it up from mClick directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration order in executeBindings: 0 changeTabState, 1
        // popShowState, 2 inquiryNoReadState, 3 guidePageShowState.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelChangeTabState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelPopShowState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelInquiryNoReadState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelGuidePageShowState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelChangeTabState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelChangeTabState, int fieldId) {
        // A LiveData change always arrives as BR._all; returning true tells the base class to
        // schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelPopShowState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelPopShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelInquiryNoReadState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelInquiryNoReadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelGuidePageShowState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelGuidePageShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChangeTabStateGetValueBooleanTrueViewMain = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelChangeTabState = null;
        boolean viewModelPopShowStateGetValueBooleanTrueViewVisible = false;
        com.rennefen.gvet.ui.state.home.HomeActivityViewModel homeViewModel = mHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelPopShowState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelInquiryNoReadState = null;
        java.lang.Boolean homeViewModelChangeTabStateGetValue = null;
        boolean viewModelInquiryNoReadStateGetValueBooleanTrueViewVisible = false;
        java.lang.Boolean homeViewModelPopShowStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelGuidePageShowState = null;
        java.lang.Boolean homeViewModelInquiryNoReadStateGetValue = null;
        java.lang.Boolean homeViewModelGuidePageShowStateGetValue = null;
        boolean viewModelGuidePageShowStateGetValueBooleanTrueViewVisible = false;

        // 0x5f combines the four field bits, the view model bit 0x10 and the full-refresh bit
        // 0x40; a click-handler-only change (0x20) skips all reading.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is changeTabState (0x1), the view model (0x10) or a full refresh (0x40); for
            // example, a changeTabState update sets 0x1, so only this block and the mainRg update
            // below run.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.changeTabState
                        homeViewModelChangeTabState = homeViewModel.changeTabState;
                    }
                    // Points slot 0 at the current LiveData, or clears it when the view model is
                    // null, so the old view model's LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, homeViewModelChangeTabState);


                if (homeViewModelChangeTabState != null) {
                    // read homeViewModel.changeTabState.getValue()
                    homeViewModelChangeTabStateGetValue = homeViewModelChangeTabState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.changeTabState.getValue())
                viewModelChangeTabStateGetValueBooleanTrueViewMain = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelChangeTabStateGetValue);
            }
            // 0x52 selects popShowState changes; safeUnbox turns a null value or missing view
            // model into false.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.popShowState
                        homeViewModelPopShowState = homeViewModel.popShowState;
                    }
                    updateLiveDataRegistration(1, homeViewModelPopShowState);


                if (homeViewModelPopShowState != null) {
                    // read homeViewModel.popShowState.getValue()
                    homeViewModelPopShowStateGetValue = homeViewModelPopShowState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.popShowState.getValue())
                viewModelPopShowStateGetValueBooleanTrueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelPopShowStateGetValue);
            }
            // 0x54 selects inquiryNoReadState changes and feeds the cart count visibility.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.inquiryNoReadState
                        homeViewModelInquiryNoReadState = homeViewModel.inquiryNoReadState;
                    }
                    updateLiveDataRegistration(2, homeViewModelInquiryNoReadState);


                if (homeViewModelInquiryNoReadState != null) {
                    // read homeViewModel.inquiryNoReadState.getValue()
                    homeViewModelInquiryNoReadStateGetValue = homeViewModelInquiryNoReadState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.inquiryNoReadState.getValue())
                viewModelInquiryNoReadStateGetValueBooleanTrueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelInquiryNoReadStateGetValue);
            }
            // 0x58 selects guidePageShowState changes and feeds mboundView6's visibility.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.guidePageShowState
                        homeViewModelGuidePageShowState = homeViewModel.guidePageShowState;
                    }
                    updateLiveDataRegistration(3, homeViewModelGuidePageShowState);


                if (homeViewModelGuidePageShowState != null) {
                    // read homeViewModel.guidePageShowState.getValue()
                    homeViewModelGuidePageShowStateGetValue = homeViewModelGuidePageShowState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.guidePageShowState.getValue())
                viewModelGuidePageShowStateGetValueBooleanTrueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelGuidePageShowStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh, which the constructor always
            // triggers, so they are set exactly once unless invalidateAll is called again.
            this.mainRbHome.setOnClickListener(mCallback142);
            this.mainRbMine.setOnClickListener(mCallback143);
            this.mboundView6.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null view model this passes false, because each Boolean above stays at its
            // false default.
            AppUtils.setVisibleOrGone(this.mainRg, viewModelChangeTabStateGetValueBooleanTrueViewMain);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView5, viewModelPopShowStateGetValueBooleanTrueViewVisible);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView6, viewModelGuidePageShowStateGetValueBooleanTrueViewVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            AppUtils.setVisibleOrGone(this.txvCartCount, viewModelInquiryNoReadStateGetValueBooleanTrueViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.HomeActivity.BindingHandler click = mClick;



        // Ids 1 and 2 come from the two radio buttons and pick tab 0 or 1; id 3 comes from
        // mboundView6.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);



                // A click before setClick has been called is silently dropped.
                if (clickJavaLangObjectNull) {


                    // read click.activity.goToTab(0)
                    click.getActivity().goToTab(0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);



                if (clickJavaLangObjectNull) {


                    // read click.activity.goToTab(1)
                    click.getActivity().goToTab(1);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);



                // The preference write comes first, so the stored "pageState" is false even before
                // the LiveData update; setting the LiveData to false then marks bit 0x8 through
                // its observer and hides mboundView6 on the next pass.
                if (clickJavaLangObjectNull) {


                    // store "pageState" = false
                    TextHelper.putBoolean(PrefsHelper.getInstance().prefs, "pageState", false);


                    // read click.activity.homeActivityViewModel.guidePageShowState.setValue(false)
                    click.getActivity().homeActivityViewModel.guidePageShowState.setValue(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
