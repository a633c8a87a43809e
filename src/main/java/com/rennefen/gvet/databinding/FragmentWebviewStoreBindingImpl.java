/*
 * Connects the fragment_webview_store layout to its view model. The constructor maps the layout's
 * views into a nine-slot array, registers the included comment_title binding as a child, and
 * schedules a full pass. Setters and LiveData change callbacks OR bits into mDirtyFlags under the
 * instance lock. executeBindings takes the flags and clears them, then updates only the title
 * text, title visibility or click listener that the set bits select. Clicks on the included title
 * come back through _internalCallbackOnClick and are forwarded to whatever handler is current at
 * that moment.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.view.ExtendedWebView;

public class FragmentWebviewStoreBindingImpl extends FragmentWebviewStoreBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings. Slot 0, the root, includes
        // comment_title in slot 1, and that slot becomes mboundView01.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {1},
            new int[] {R.layout.comment_title});
        // Assigns view ids to slots 2 through 8. The private constructor casts bindings[2] to
        // bindings[8] in the order the base constructor expects, so a slot changed here must also
        // change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.content_fragme, 3);
        sViewsWithIds.put(R.id.no_datas_layout, 4);
        sViewsWithIds.put(R.id.no_data_des, 5);
        sViewsWithIds.put(R.id.empty_reload, 6);
        sViewsWithIds.put(R.id.ll_loading_layout, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public FragmentWebviewStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-entry array, using sIncludes and
        // sViewsWithIds to decide which views or child bindings go in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for titleStr and 1 for titleShow, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ExtendedWebView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[1];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback125 = new BindingClickCallback(this, 1);
        // Sets the 0x10 bit, so the first executeBindings runs every branch, including the
        // one-time setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, yet nothing is lost. 0x10 falls
                // inside every mask that executeBindings tests (0x17, 0x15, 0x16 and 0x10), so a
                // full pass follows.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so it also redraws in the next pass.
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
        // A child with pending work counts as pending here, even when this binding's own flags are
        // zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects bindViewModel and id 14 selects orderWebViewClick. Any other id returns
        // false, which tells the caller the variable was not used.
        if (1 == variableId) {
            setBindViewModel((com.rennefen.gvet.ui.state.webview.WebViewStoreViewModel) variable);
        }
        else if (14 == variableId) {
            setOrderWebViewClick((com.rennefen.gvet.ui.page.webview.WebViewStoreFragment.BindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindViewModel(@Nullable com.rennefen.gvet.ui.state.webview.WebViewStoreViewModel BindViewModel) {
        this.mBindViewModel = BindViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0x15 and 0x16, so a new model re-reads both the title text and
            // the title visibility. For example, 0x4 & 0x15 = 0x4 and 0x4 & 0x16 = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderWebViewClick(@Nullable com.rennefen.gvet.ui.page.webview.WebViewStoreFragment.BindingHandler OrderWebViewClick) {
        this.mOrderWebViewClick = OrderWebViewClick;
        synchronized(this) {
            // 0x8 lies inside no mask in executeBindings, so this bit changes no view. The handler
            // is read from mOrderWebViewClick when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The method returns true
        // only when it marked something dirty, and false for unknown slots.
        switch (localFieldId) {
            case 0 :
                return onChangeBindViewModelTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindViewModelTitleShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindViewModelTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> BindViewModelTitleStr, int fieldId) {
        // Only fieldId 0 marks titleStr dirty. Any other field id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindViewModelTitleShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindViewModelTitleShow, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindViewModelTitleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bindViewModelTitleStr = null;
        com.rennefen.gvet.ui.state.webview.WebViewStoreViewModel bindViewModel = mBindViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindViewModelTitleShowGetValue = false;
        java.lang.Boolean bindViewModelTitleShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bindViewModelTitleShow = null;

        // 0x17 is 0x15 | 0x16, so this outer check skips all LiveData reads when only 0x8 is set.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers titleStr (0x1), the model (0x4) and full invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (bindViewModel != null) {
                        // read bindViewModel.titleStr
                        bindViewModelTitleStr = bindViewModel.titleStr;
                    }
                    // Observation in slot 0 is switched to the current titleStr, or to nothing
                    // when the model is null. After that, only the current LiveData drives
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, bindViewModelTitleStr);


                    if (bindViewModelTitleStr != null) {
                        // read bindViewModel.titleStr.getValue()
                        bindViewModelTitleStrGetValue = bindViewModelTitleStr.getValue();
                    }
            }
            // 0x16 covers titleShow (0x2), the model (0x4) and full invalidation (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (bindViewModel != null) {
                        // read bindViewModel.titleShow
                        bindViewModelTitleShow = bindViewModel.titleShow;
                    }
                    updateLiveDataRegistration(1, bindViewModelTitleShow);


                    if (bindViewModelTitleShow != null) {
                        // read bindViewModel.titleShow.getValue()
                        bindViewModelTitleShowGetValue = bindViewModelTitleShow.getValue();
                    }
                    // read safeUnbox(bindViewModel.titleShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBindViewModelTitleShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bindViewModelTitleShowGetValue);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // AppUtils.setVisibleOrGone receives the root view of the included title and the
            // unboxed flag.
            AppUtils.setVisibleOrGone(this.mboundView01.getRoot(), androidxDatabindingViewDataBindingSafeUnboxBindViewModelTitleShowGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback125 is final, so the listener is set only on a full invalidation (0x10) and
            // never needs to change.
            this.mboundView01.setOnClick(mCallback125);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The text is passed as null when the model or its value is absent.
            this.mboundView01.setTitleStr(bindViewModelTitleStrGetValue);
        }
        // Runs the child's pending bindings now, so the new title text and listener appear in this
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rennefen.gvet.ui.page.webview.WebViewStoreFragment.BindingHandler orderWebViewClick = mOrderWebViewClick;
        // orderWebViewClick != null
        boolean orderWebViewClickJavaLangObjectNull = false;



        // The handler is copied into a local before the null check, so a concurrent setter cannot
        // clear it between the check and the call. A null handler makes the click do nothing.
        orderWebViewClickJavaLangObjectNull = (orderWebViewClick) != (null);
        if (orderWebViewClickJavaLangObjectNull) {




            orderWebViewClick.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindViewModel.titleStr
        flag 1 (0x2L): bindViewModel.titleShow
        flag 2 (0x4L): bindViewModel
        flag 3 (0x8L): orderWebViewClick
        flag 4 (0x10L): null
    flag mapping end*/
}
