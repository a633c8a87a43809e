/*
 * Binds the shared title-bar layout: the constructor casts five mapped views and calls
 * invalidateAll, and three setters store a title and two click listeners, each setting one dirty
 * bit and requesting a rebind. executeBindings clears the bits under the lock and re-applies only
 * the values whose bits are set. No LiveData is observed, so onFieldChange always returns false.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennefen.gvet.R;

public class CommentTitleBindingImpl extends CommentTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_back has no binding expression, so it is found by id and placed in slot 4; slots
        // 0–3 are located through layout tags.
        sViewsWithIds.put(R.id.image_back, 4);
    }

    public CommentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.commonRightImage.setTag(null);
        this.llBackLayout.setTag(null);
        this.rlTitleLayout.setTag(null);
        this.txvTitleContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in all three masks (0xc, 0xa, 0x9), so a full invalidate applies
                // the title and both listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 16, 12 and 13 are the same ids each setter passes to notifyPropertyChanged.
        if (16 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setOnRightImgClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnRightImgClick(@Nullable android.view.View.OnClickListener OnRightImgClick) {
        this.mOnRightImgClick = OnRightImgClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnClickListener onRightImgClick = mOnRightImgClick;

        // Example: setOnRightImgClick alone leaves 0x4; 0x4 & 0xc is nonzero, while 0x4 & 0xa and
        // 0x4 & 0x9 are zero, so only the right image's listener is reassigned.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonRightImage.setOnClickListener(onRightImgClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.llBackLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when the title changed (0x1) or on a full invalidate (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTitleContent, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): onClick
        flag 2 (0x4L): onRightImgClick
        flag 3 (0x8L): null
    flag mapping end*/
}
