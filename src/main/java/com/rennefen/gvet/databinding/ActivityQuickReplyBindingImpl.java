/*
 * Implements the quick-reply binding by tracking pending work in the bit mask mDirtyFlags and
 * applying it in executeBindings. Bit 1 is the view model's titleStr LiveData, bit 2 the included
 * title layout, bit 4 the view model, bit 8 the click proxy and bit 16 a full rebind. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings then copies the current title
 * string into the included binding and, on a full rebind, gives it a click listener that finishes
 * the activity held by the click proxy.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.QuickReplyActivity;
import com.rennefen.gvet.ui.state.mine.QuickRelpyModel;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

public class ActivityQuickReplyBindingImpl extends ActivityQuickReplyBinding implements BindingClickCallback.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single listener with source id 1, created once in the constructor and handed to the title
     * layout in executeBindings.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout boundView0;

    /**
     * sourceId is not checked because only one callback exists. mClick is read at click time, so a
     * click with no proxy set does nothing.
     */
    @Override // app.webview.binding.generated.callback.BindingClickCallback.ClickHandler
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        QuickReplyActivity.ClickProxy mClick = this.mClick;
        boolean hasClick = mClick != null;
        if (hasClick) {
            mClick.activity.finish();
        }
    }

    static {
        // Sized for the four binding slots: slot 0 is the root, and its include of comment_title
        // is stored in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"comment_title"}, new int[]{2}, new int[]{R.layout.comment_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids occupy slots 1 (top bar) and 3 (tab layout); the constructor casts each
        // slot by these indices.
        sparseIntArray.put(R.id.topBar_ll, 1);
        sparseIntArray.put(R.id.tabLayout, 3);
    }

    public ActivityQuickReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[4] whose slots the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are declared: id 0 for the titleStr LiveData and id 1 for the included
        // title layout, matching onFieldChange.
        super(bindingComponent, root, 2, (CommentTitleBinding) bindings[2], (TabLayout) bindings[3], (View) bindings[1]);
        // Immediately replaced by 16 through the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.boundView0 = linearLayout;
        linearLayout.setTag(null);
        setContainedBinding(this.rlTitleLayout);
        setRootTag(root);
        this.clickCallback = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone forces both branches of executeBindings: 16 & 21 is nonzero, so the title
            // is set, and 16 & 16 sets the click listener.
            this.mDirtyFlags = 16L;
        }
        this.rlTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit of this binding is set, or otherwise if the included title
            // binding has its own pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.rlTitleLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 18 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this binding.
        if (18 == variableId) {
            setViewVm((QuickRelpyModel) variable);
        } else if (2 == variableId) {
            setClick((QuickReplyActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewVmTitleStr((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeRlTitleLayout((CommentTitleBinding) object, fieldId);
    }

    private boolean onChangeViewVmTitleStr(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks bit 1; other field ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRlTitleLayout(CommentTitleBinding commentTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // com.rennefen.gvet.databinding.ActivityQuickReplyBinding
    public void setViewVm(@Nullable QuickRelpyModel ViewVm) {
        this.mViewVm = ViewVm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // com.rennefen.gvet.databinding.ActivityQuickReplyBinding
    public void setClick(@Nullable QuickReplyActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding too, so LiveData observation in both bindings
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the mask under the lock, so changes made during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuickRelpyModel quickRelpyModel = this.mViewVm;
        String str = null;
        // 21 is 16|4|1. For example, after setViewVm the flags are 4 and 4 & 21 = 4, so the title
        // is recomputed; after setClick alone they are 8, and 8 & 21 = 0.
        if ((21 & dirtyFlags) != 0) {
            MutableLiveData<String> data = quickRelpyModel != null ? quickRelpyModel.titleStr : null;
            // Moves the observation for local field 0 onto the current model's LiveData, or drops
            // it when that LiveData is null.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                str = data.getValue();
            }
        }
        // The callback never changes, so it is attached only on a full rebind.
        if ((16 & dirtyFlags) != 0) {
            this.rlTitleLayout.setOnClick(this.clickCallback);
        }
        if ((dirtyFlags & 21) != 0) {
            // str stays null when the model or its LiveData is null, so the title is then set to
            // null.
            this.rlTitleLayout.setTitleStr(str);
        }
        // Runs the included binding's pending work after its variables were set above.
        executeBindingsOn(this.rlTitleLayout);
    }
}
