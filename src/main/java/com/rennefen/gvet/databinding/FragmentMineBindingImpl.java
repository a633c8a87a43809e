/*
 * Keeps the "mine" screen's text and visibility in step with eight LiveData fields of
 * MineFragmentViewModel and sends four view clicks to MineFragment.ClickProxy. Changes arrive
 * through setClick, setViewModel, invalidateAll and onFieldChange, and each one only ORs a bit
 * into mDirtyFlags. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-observes each LiveData whose bit is set, and then writes only the matching views. Clicks
 * reach _internalCallbackOnClick through the four BindingClickCallback listeners and are passed on
 * to the proxy read at click time. mDirtyFlags is shared between the setters and the rebind pass,
 * which is why every access to it is synchronized.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickCallback.ClickHandler {

    /**
     * Null because the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots in the bindings array,
     * so that mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 17 follow the slots 0 to 10 used by views that do carry expressions, giving
        // the 18 slots requested in the constructor.
        sViewsWithIds.put(R.id.rl_title_layout, 11);
        sViewsWithIds.put(R.id.mineBusinessCard, 12);
        sViewsWithIds.put(R.id.mineNameLayout, 13);
        sViewsWithIds.put(R.id.mineCertificationLogo, 14);
        sViewsWithIds.put(R.id.minePrescriptionLogo, 15);
        sViewsWithIds.put(R.id.mineRvTool, 16);
        sViewsWithIds.put(R.id.mineRvOther, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Bits 0x1 to 0x80 stand for LiveData slots 0 to 7, 0x100 for click, 0x200 for viewModel and
     * 0x400 for a full rebind; it starts at -1L, all bits set, until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills an 18-element array indexed by slot, using
     * the tags on bound views and sViewsWithIds for the rest.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 reserves the observable slots 0 to 7 that updateLiveDataRegistration and
        // onFieldChange use; each bindings index is cast to the type the parent field expects.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags that mapBindings used to find this view are cleared so that they stay free for
        // other uses once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineHeadImg.setTag(null);
        this.mineJob.setTag(null);
        this.mineMessageRL.setTag(null);
        this.mineName.setTag(null);
        this.tvMineBusinessCard.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback69 = new BindingClickCallback(this, 2);
        mCallback70 = new BindingClickCallback(this, 3);
        mCallback68 = new BindingClickCallback(this, 1);
        mCallback71 = new BindingClickCallback(this, 4);
        // Sets only 0x400, and every mask in executeBindings includes that bit, so the first pass
        // fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.fragment.MineFragment.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.home.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.fragment.MineFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.home.MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMineJob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMineDays((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMineScore((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelMineInquiry((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMineName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMineCommission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUnreadMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUnreadMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value itself changed, so the slot's bit (1 shifted left by the
     * slot, here 0x1) is set; any other fieldId is ignored and returns false. The seven handlers
     * below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelMineJob(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMineJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineDays(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMineDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineScore(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMineScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineInquiry(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMineInquiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMineName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineCommission(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMineCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnreadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMineCommissionGetValue = null;
        java.lang.String viewModelMineJobGetValue = null;
        java.lang.String viewModelMineDaysGetResourcesGetStringMboundView10R_string_dayStringValOf = null;
        java.lang.String viewModelMineScoreGetValueStringValOf = null;
        java.lang.String viewModelMineInquiryGetValueStringValOf = null;
        int viewModelUnreadMessageVisibilityGetValueSafeUnbox = 0;
        java.lang.String viewModelUnreadMessageGetValue = null;
        java.lang.Integer viewModelUnreadMessageVisibilityGetValue = null;
        // Read once so that every branch in this pass sees the same view model, even if
        // setViewModel runs in between.
        com.rennefen.gvet.ui.state.home.MineFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelMineNameGetValue = null;
        java.lang.Double viewModelMineScoreGetValue = null;
        java.lang.Integer viewModelMineInquiryGetValue = null;
        java.lang.Integer viewModelMineDaysGetValue = null;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400, leaving out the click-only bit
        // 0x100.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each field runs when its own bit, a new view model or a full rebind is set; for
            // example, a mineJob change gives flags 0x1, 0x1 & 0x601 is not zero, so only this
            // block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMineJob = null;
                    if (viewModel != null) {
                        // read viewModel.mineJob
                        viewModelMineJob = viewModel.mineJob;
                    }

                    // Re-observes slot 0 on the current LiveData, dropping any earlier
                    // observation; a null LiveData leaves the slot unobserved, and the text below
                    // becomes null.
                    updateLiveDataRegistration(0, viewModelMineJob);


                    if (viewModelMineJob != null) {
                        // read viewModel.mineJob.getValue()
                        viewModelMineJobGetValue = viewModelMineJob.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMineDays = null;
                    if (viewModel != null) {
                        // read viewModel.mineDays
                        viewModelMineDays = viewModel.mineDays;
                    }

                    updateLiveDataRegistration(1, viewModelMineDays);


                    if (viewModelMineDays != null) {
                        // read viewModel.mineDays.getValue()
                        viewModelMineDaysGetValue = viewModelMineDays.getValue();
                    }


                    // Day text is the count followed by the R.string.day resource, for example 12
                    // followed by that resource's text.
                    viewModelMineDaysGetResourcesGetStringMboundView10R_string_dayStringValOf = (java.lang.String.valueOf(viewModelMineDaysGetValue)) + (mboundView10.getResources().getString(R.string.day));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelMineScore = null;
                    if (viewModel != null) {
                        // read viewModel.mineScore
                        viewModelMineScore = viewModel.mineScore;
                    }

                    updateLiveDataRegistration(2, viewModelMineScore);


                    if (viewModelMineScore != null) {
                        // read viewModel.mineScore.getValue()
                        viewModelMineScoreGetValue = viewModelMineScore.getValue();
                    }


                    // safeUnbox turns a null Double into 0.0, so an empty score shows as 0.0.
                    viewModelMineScoreGetValueStringValOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMineScoreGetValue));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMineInquiry = null;
                    if (viewModel != null) {
                        // read viewModel.mineInquiry
                        viewModelMineInquiry = viewModel.mineInquiry;
                    }

                    updateLiveDataRegistration(3, viewModelMineInquiry);


                    if (viewModelMineInquiry != null) {
                        // read viewModel.mineInquiry.getValue()
                        viewModelMineInquiryGetValue = viewModelMineInquiry.getValue();
                    }


                    // A missing inquiry count unboxes to 0 before it is turned into text.
                    viewModelMineInquiryGetValueStringValOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMineInquiryGetValue));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMineName = null;
                    if (viewModel != null) {
                        // read viewModel.mineName
                        viewModelMineName = viewModel.mineName;
                    }

                    updateLiveDataRegistration(4, viewModelMineName);


                    if (viewModelMineName != null) {
                        // read viewModel.mineName.getValue()
                        viewModelMineNameGetValue = viewModelMineName.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMineCommission = null;
                    if (viewModel != null) {
                        // read viewModel.mineCommission
                        viewModelMineCommission = viewModel.mineCommission;
                    }

                    updateLiveDataRegistration(5, viewModelMineCommission);


                    if (viewModelMineCommission != null) {
                        // read viewModel.mineCommission.getValue()
                        viewModelMineCommissionGetValue = viewModelMineCommission.getValue();
                    }


                    // The raw commission is passed as the format argument of R.string.rmb, and the
                    // formatted string replaces it in the same variable.
                    viewModelMineCommissionGetValue = (mboundView7.getResources().getString(R.string.rmb, viewModelMineCommissionGetValue));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnreadMessage = null;
                    if (viewModel != null) {
                        // read viewModel.unreadMessage
                        viewModelUnreadMessage = viewModel.unreadMessage;
                    }

                    updateLiveDataRegistration(6, viewModelUnreadMessage);


                    if (viewModelUnreadMessage != null) {
                        // read viewModel.unreadMessage.getValue()
                        viewModelUnreadMessageGetValue = viewModelUnreadMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadMessageVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.unreadMessageVisibility
                        viewModelUnreadMessageVisibility = viewModel.unreadMessageVisibility;
                    }

                    updateLiveDataRegistration(7, viewModelUnreadMessageVisibility);


                    if (viewModelUnreadMessageVisibility != null) {
                        // read viewModel.unreadMessageVisibility.getValue()
                        viewModelUnreadMessageVisibilityGetValue = viewModelUnreadMessageVisibility.getValue();
                    }


                    // A null visibility unboxes to 0, which View treats as VISIBLE.
                    viewModelUnreadMessageVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadMessageVisibilityGetValue);
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only set in a pass
        // that also computed its value.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMineDaysGetResourcesGetStringMboundView10R_string_dayStringValOf);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUnreadMessageGetValue);
        }
        // Visibility has its own bit, 0x80, apart from the message text at 0x40, so the text and
        // the visibility of mboundView2 can change independently.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView2.setVisibility(viewModelUnreadMessageVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMineCommissionGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMineInquiryGetValueStringValOf);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMineScoreGetValueStringValOf);
        }
        // 0x400 comes only from invalidateAll, so a pass started by a setter or a LiveData change
        // does not re-attach listeners.
        if ((dirtyFlags & 0x400L) != 0) {
            // click listeners are attached once, on the first full rebind

            this.mineHeadImg.setOnClickListener(mCallback69);
            this.mineMessageRL.setOnClickListener(mCallback68);
            // mineName carries both a click listener and the name text bound further down.
            this.mineName.setOnClickListener(mCallback70);
            this.tvMineBusinessCard.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineJob, viewModelMineJobGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, viewModelMineNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.MineFragment.ClickProxy click = mClick;



                // A click while no proxy is set does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.MineFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The head image (id 2) and the name (id 3) both lead to toMine.
                    click.toMine();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.fragment.MineFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toMine();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.fragment.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Only the business card text view, and not the mineBusinessCard image, has
                    // this listener attached.
                    click.toBusinessCard();
                }
                break;
            }
        }
    }
}
