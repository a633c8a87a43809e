/*
 * Implements the settings screen binding by recording which inputs changed as bits in mDirtyFlags
 * and, when the binding runs, updating only the affected views. Setting the view model or click
 * proxy, or a change in one of the observed view model fields, sets bits and requests a rebind.
 * executeBindings then snapshots and clears the mask, re-registers observers, and pushes text,
 * visibility and click listeners to the views. Clicks on the seven text rows and on the included
 * title bar reach _internalCallbackOnClick by source id and are forwarded to the current click
 * proxy. The included title binding shares lifecycle owner, invalidation, pending state and
 * execution with this one.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements BindingClickCallback.ClickHandler {

    /**
     * Describes the included title layout: the root view in slot 0 contains the comment_title
     * layout, and its binding is placed in slot 9 of the 13-slot binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {9},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Maps view ids to their slots in the binding array; slots 1 to 7 have no entry here and
        // become the unnamed mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 8);
        sViewsWithIds.put(com.rennefen.gvet.R.id.layout1, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvMeassge, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.swich_txtimg, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback40;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated tree into 13 slots, using the include and id tables above, before
        // the private constructor takes the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, which matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[10]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[9]
            , (com.zcw.togglebutton.ToggleButton) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 to 7 hold the root and the seven clickable text rows; each view's tag is reset
        // to null once the view has been taken from its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the title bar's binding as a child of this one; the overrides below also
        // forward invalidation, pending checks, the lifecycle owner and execution to it.
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback39 = new BindingClickCallback(this, 1);
        mCallback45 = new BindingClickCallback(this, 7);
        mCallback46 = new BindingClickCallback(this, 8);
        mCallback43 = new BindingClickCallback(this, 5);
        mCallback44 = new BindingClickCallback(this, 6);
        mCallback41 = new BindingClickCallback(this, 3);
        mCallback42 = new BindingClickCallback(this, 4);
        mCallback40 = new BindingClickCallback(this, 2);
        // Marks everything stale, so the first executeBindings attaches the listeners and reads
        // the whole view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it in, which also replaces the all-ones starting
                // value of mDirtyFlags; every mask tested in executeBindings includes 0x40, so all
                // branches run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included title binding as well, so it rebinds in the same pass.
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit set or if the title binding has
            // pending work of its own.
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
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout; 18 and 2 are the same ids that setViewVm and setClick pass to
        // notifyPropertyChanged.
        if (18 == variableId) {
            setViewVm((com.rennefen.gvet.ui.state.mine.SettingModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.SettingModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            // Bit 0x10 is part of all three view model masks, so a new view model, or null, causes
            // notificationSwitch, isDebug and titleStr to be read again and moves their observers
            // to the new fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x20, because the click listeners read mClick
            // at the moment of the tap; a new proxy therefore takes effect without any view being
            // updated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title binding, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // notificationSwitch, 1 isDebug, 3 titleStr, and 2 the title binding; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVmNotificationSwitch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewVmIsDebug((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVmNotificationSwitch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmNotificationSwitch, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id is ignored and returns false, so no
        // rebind follows. The other three handlers follow the same pattern, each setting its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmIsDebug(androidx.databinding.ObservableField<java.lang.Boolean> ViewVmIsDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so a change that arrives
            // while the views are being updated sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmNotificationSwitch = null;
        com.rennefen.gvet.ui.state.mine.SettingModel viewVm = mViewVm;
        java.lang.String viewVmTitleStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewVmIsDebug = null;
        boolean viewVmIsDebugGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewVmNotificationSwitchViewVm = null;
        androidx.lifecycle.LiveData<java.lang.String> viewVmTitleStrViewVm = null;

        // 0x5b is the union of the three masks below. For example, after only setViewVm,
        // dirtyFlags is 0x10 and passes all three masks, while a titleStr change alone (0x8)
        // passes only 0x58.
        if ((dirtyFlags & 0x5bL) != 0) {

                if((dirtyFlags & 0x51L) != 0) {

                        if (viewVm != null) {
                            viewVmNotificationSwitchViewVm = viewVm.notificationSwitch;
                        }
                        // Registers even when the reference is null, which also removes the
                        // observer that slot 0 held on a previous view model's LiveData.
                        updateLiveDataRegistration(0, viewVmNotificationSwitchViewVm);

                        if (viewVmNotificationSwitchViewVm != null) {
                            // read viewVm.notificationSwitch.getValue()
                            viewVmNotificationSwitch = viewVmNotificationSwitchViewVm.getValue();
                        }
                }
                if((dirtyFlags & 0x52L) != 0) {

                        if (viewVm != null) {
                            viewVmIsDebug = viewVm.isDebug;
                        }
                        // safeUnbox turns a null view model, a null field or a null value into
                        // false, so the debug row receives false in each of those cases.
                        updateRegistration(1, viewVmIsDebug);

                        // read safeUnbox(viewVm.isDebug.get())
                        viewVmIsDebugGet = androidx.databinding.ViewDataBinding.safeUnbox(viewVmIsDebug != null ? viewVmIsDebug.get() : null);
                }
                if((dirtyFlags & 0x58L) != 0) {

                        if (viewVm != null) {
                            viewVmTitleStrViewVm = viewVm.titleStr;
                        }
                        updateLiveDataRegistration(3, viewVmTitleStrViewVm);

                        if (viewVmTitleStrViewVm != null) {
                            // read viewVm.titleStr.getValue()
                            viewVmTitleStr = viewVmTitleStrViewVm.getValue();
                        }
                }
        }
        // Listeners are attached only on a full invalidation (0x40); later clicks read mClick
        // directly.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            this.mboundView7.setOnClickListener(mCallback46);
            this.rlTitleLayout.setOnClick(mCallback39);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null view model or a null LiveData value passes null as the row's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewVmNotificationSwitch);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The row that calls information() on click gets isDebug's value; AppUtils decides how
            // true or false maps to visibility.
            com.rennefen.gvet.utils.AppUtils.setVisibleOrGone(this.mboundView6, viewVmIsDebugGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.rlTitleLayout.setTitleStr(viewVmTitleStr);
        }
        // Runs the title binding's pending work after its title and click listener have been set
        // above.
        executeBindingsOn(rlTitleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // A null click proxy turns every click into a no-op; because the proxy is read once per
        // click, a setClick on another thread cannot null it between the check and the call.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.information();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.logout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getVisison();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.about();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openPermissionDesc();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clearCache();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source id 1 belongs to the title bar and is wired through
                    // rlTitleLayout.setOnClick rather than through a row.
                    click.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.ui.page.mine.SettingActivity.SettingClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source id 2 is the first row, mboundView1, which is the same view whose text
                    // is the notificationSwitch value.
                    click.jumpNoticeSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVm.notificationSwitch
        flag 1 (0x2L): viewVm.isDebug
        flag 2 (0x4L): rlTitleLayout
        flag 3 (0x8L): viewVm.titleStr
        flag 4 (0x10L): viewVm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
