/*
 * Drives the image preview screen. It maps five views from the inflated tree, attaches two click
 * callbacks once, and turns each click into work on the activity held by the click proxy. Submit
 * hands the activity's image list back as the result and closes. Delete removes the current image,
 * rebuilds the pager and updates the index text, or closes with a null list when only one image is
 * left. No view shows bound data, so the dirty flags only drive the one-time listener setup.
 */
package com.rennefen.gvet.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.ui.page.setting.PreViewImageActivity;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids map the index text and the pager to slots 3 and 4 of
        // five, and slots 0 to 2 are found by their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.index_showtxt, 3);
        sViewsWithIds.put(com.rennefen.gvet.R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView confirmImg;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSubmit;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDelete;

    public ActivityPreviewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.luck.picture.lib.widget.PreviewViewPager) bindings[4]
            );
        this.delectImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmImg = (android.widget.ImageView) bindings[1];
        this.confirmImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSubmit = new BindingClickCallback(this, 1);
        // Number 1 is submit on confirmImg and number 2 is delete on delectImg;
        // _internalCallbackOnClick switches on these numbers.
        mCallbackDelete = new BindingClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.CommentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.setting.PreViewImageActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.CommentViewModel ViewModel) {
        // Only stores the model. executeBindings never reads it, so no flag is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }
    public void setClick(@Nullable com.rennefen.gvet.ui.page.setting.PreViewImageActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is tested nowhere, because the callbacks read mClick at click time and a new
            // proxy needs no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // The listeners are final, so they are attached only on a full refresh such as the one the
        // constructor starts.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delectImg.setOnClickListener(mCallbackDelete);
            this.confirmImg.setOnClickListener(mCallbackSubmit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        PreViewImageActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Without a proxy, both clicks do nothing.
        clickJavaLangObjectNull = (click) != (null);



        switch(sourceId) {
            // Submit passes the list under the resultImgList key with result code 10010 before
            // finishing.
            case 1: {
                if (clickJavaLangObjectNull) {
                    // return the current image list and close
                    click.activity.setResult(10010, new Intent().putStringArrayListExtra("resultImgList", click.activity.lists));
                    // click.activity.finish()
                    click.activity.finish();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // With more than one image, the current image is removed and the screen stays
                    // open. Otherwise deleting the last image ends the screen with a null list.
                    if (click.activity.lists.size() > 1) {
                        // click.activity.lists.remove(click.activity.currentPostion)
                        click.activity.lists.remove(click.activity.currentPostion);
                        PreViewImageActivity clickActivity = click.activity;
                        // A new adapter is built over the shortened list and set on the pager, so
                        // the pages are rebuilt from what remains.
                        clickActivity.pagerAdapter = clickActivity.new ImgPagerAdapter(clickActivity.mContext, click.activity.lists);
                        // click.activity.viewPager.setAdapter(click.activity.pagerAdapter)
                        click.activity.viewPager.setAdapter(click.activity.pagerAdapter);
                        // the removed image was the last one
                        if (click.activity.currentPostion == click.activity.lists.size()) {
                            // For example, with 3 images and position 2, removal leaves 2 images.
                            // Position 2 now equals the size, so it steps back to 1, the new last
                            // page.
                            click.activity.currentPostion--;
                        }
                        // The index text is 1-based: position 1 of 2 shows "2/2". When a single
                        // image remains, the text is fixed at "1/1" and the pager position is not
                        // set again.
                        if (click.activity.lists.size() > 1) {
                            click.activity.showIndexTex.setText(click.activity.currentPostion + 1 + "/" + click.activity.lists.size());
                            // click.activity.viewPager.setCurrentItem(click.activity.currentPostion)
                            click.activity.viewPager.setCurrentItem(click.activity.currentPostion);
                        } else {
                            // click.activity.showIndexTex.setText("1/1")
                            click.activity.showIndexTex.setText("1/1");
                        }
                    } else {
                        // last image deleted: return an empty result and close
                        click.activity.setResult(10010, new Intent().putStringArrayListExtra("resultImgList", null));
                        // click.activity.finish()
                        click.activity.finish();
                    }
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
