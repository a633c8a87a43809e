/*
 * Concrete binding for the interview record screen: it maps the inflated layout into view
 * references, tracks pending work as bits in mDirtyFlags, and writes the view model's titleStr and
 * statusStr LiveData into the title bar and a status TextView. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later reads and clears the bits in one locked
 * step and updates only the views whose bits are set. Clicks on the status text and the title bar
 * go through BindingClickCallback into _internalCallbackOnClick, which reads mClick at click time.
 * Both included layouts are invalidated, given the lifecycle owner and rebound together with this
 * one.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityInterviewRecordBindingImpl extends ActivityInterviewRecordBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all. The view in slot 0 includes common_swiperefresh,
        // stored in slot 5, and the view in slot 1 includes comment_title, stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_swiperefresh"},
            new int[] {5},
            new int[] {com.rennefen.gvet.R.layout.common_swiperefresh});
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {4},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // Views that have ids but no expression still get slots 3, 6 and 7, so the base class can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 3);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tips, 6);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tipsImg, 7);
    }
    /**
     * Bit meanings: 0x1 is the title include, 0x2 is titleStr, 0x4 is statusStr, 0x8 is viewVm,
     * 0x10 is click and 0x20 is a full invalidation. The -1 start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.rennefen.gvet.databinding.CommonSwiperefreshBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ActivityInterviewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 8-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInterviewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.rennefen.gvet.databinding.CommonSwiperefreshBinding) bindings[5];
        // Registers the swipe-refresh include as a child of this binding; the title include is
        // registered the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        // listeners
        mCallback113 = new BindingClickCallback(this, 2);
        mCallback112 = new BindingClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Because 0x20 is in every mask that
                // executeBindings tests, a full invalidation covers any bits that were pending.
                mDirtyFlags = 0x20L;
        }
        rlTitleLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag check runs under the lock; the includes are asked after it is released.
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
            setViewVm((com.rennefen.gvet.ui.state.mine.InterviewRecordViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.InterviewRecordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.InterviewRecordViewModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property listeners of this binding are told at once, while the view update waits for the
        // requested rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.InterviewRecordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings depends on 0x10. The click callbacks read mClick when a
            // click happens, so a new proxy takes effect without rewiring any views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that LiveData bound inside the includes follows the same
        // lifecycle.
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the ones passed to updateLiveDataRegistration, and slot 0 receives the
        // title include. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVmStatusStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        // Only a whole-object change counts. A change reported for a single property id returns
        // false and sets nothing.
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVmStatusStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmStatusStr, int fieldId) {
        if (fieldId == com.rennefen.gvet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change made while the views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewVmTitleStrGetValue = null;
        com.rennefen.gvet.ui.state.mine.InterviewRecordViewModel viewVm = mViewVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmStatusStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
        java.lang.String viewVmStatusStrGetValue = null;

        // 0x2a combines 0x20, 0x8 and 0x2, so the title is reread on a full invalidation, a new
        // view model or a titleStr change. For example, a statusStr change alone gives 0x4, and
        // 0x4 & 0x2a is 0, so the title is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
            // This runs even when viewVm is null, so slot 1 follows whichever LiveData is current,
            // and its later changes return through onFieldChange case 1.
            updateLiveDataRegistration(1, viewVmTitleStr);


                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
        }
        // 0x2c combines 0x20, 0x8 and 0x4, the statusStr counterpart of the title mask.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewVm != null) {
                    // read viewVm.statusStr
                    viewVmStatusStr = viewVm.statusStr;
                }
            updateLiveDataRegistration(2, viewVmStatusStr);


                if (viewVmStatusStr != null) {
                    // read viewVm.statusStr.getValue()
                    viewVmStatusStrGetValue = viewVmStatusStr.getValue();
                }
        }
        // Listeners are attached only on a full invalidation, since the callback objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback113);
            this.rlTitleLayout.setOnClick(mCallback112);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null view model or a LiveData with no value gives null, which is passed to setText
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewVmStatusStrGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
        }
        // The includes are rebound last, after values such as the title string have been handed to
        // them above.
        executeBindingsOn(rlTitleLayout);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.rennefen.gvet.ui.page.mine.InterviewRecordActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // A null proxy makes both cases do nothing.
        switch (sourceId) {
            case 1:
                // title bar back button
                if (clickJavaLangObjectNull) {
                    click.activity.finish();
                }
                break;
            case 2:
                // toggles the summary filter between 0 and 2, then reloads from the first page
                if (clickJavaLangObjectNull) {
                    // Any value other than 0, such as 1 or 2, becomes 0, so repeated taps
                    // alternate 0, 2, 0.
                    if((click.activity.summaryStatus) == (0)) {
                        click.activity.summaryStatus = 2;
                    } else {
                        click.activity.summaryStatus = 0;
                    }
                    // The title is refreshed after summaryStatus has its new value and before
                    // paging is reset.
                    click.activity.setRecordTitle();
                    click.activity.pageNo = 1;
                    click.activity.requestLoadMore();
                }
                break;
        }
    }

}
