/*
 * Binds the prescription medicine list screen to a PrescriptionMedicineListModel and a
 * PrescriptionMedicineListActivity.ClickProxy. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and re-reads just
 * the model fields whose bits are set. It then pushes text, visibility and click listeners into
 * the views and into the included comment_title binding. The five observables are watched under
 * local ids 0 to 4, which match the cases in onFieldChange and the flag-mapping comment, while
 * clicks come back through _internalCallbackOnClick, which reads mClick at click time rather than
 * during binding.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;

/**
 * Implements ClickHandler so the three BindingClickCallback listeners can route clicks back into
 * this binding, distinguished by the source id each was created with.
 */
public class ActitvityPrescritionMedicineListBindingImpl extends ActitvityPrescritionMedicineListBinding implements BindingClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all: indices 0 to 8 hold tagged views, 9 holds the included title
        // binding and 10 to 12 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The comment_title layout is included inside the view at index 1 (llTitleLayout), and its
        // binding lands at index 9, which the constructor casts into mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"comment_title"},
            new int[] {9},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        // These views carry ids but no expressions; mapBindings stores them at indices 10 to 12 so
        // the super constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.ll_category_title_layout, 10);
        sViewsWithIds.put(com.rennefen.gvet.R.id.emptyText, 11);
        sViewsWithIds.put(com.rennefen.gvet.R.id.keyboard_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included title bar; its title and onClick are set in executeBindings, and
     * invalidation, pending-binding checks and the lifecycle owner are all forwarded to it.
     */
    @Nullable
    private final com.rennefen.gvet.databinding.CommentTitleBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * mCallback172 calls closeCategory, mCallback170 finishes the activity from the title bar, and
     * mCallback171 handles txvCategorySelect; the dispatch is in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public ActitvityPrescritionMedicineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-slot array using sIncludes and sViewsWithIds,
        // so the private constructor only has to cast the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActitvityPrescritionMedicineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local ids (0 to 4) that updateRegistration and
        // updateLiveDataRegistration may use in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tag removes the layout tag that mapBindings used to find each bound view.
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[9];
        // Registering the include as a child lets this binding drive its rebinding.
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvView.setTag(null);
        this.txvCategoryName.setTag(null);
        this.txvCategorySelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new BindingClickCallback(this, 3);
        // The second argument tags each listener; tags 3, 1 and 2 are the cases that
        // _internalCallbackOnClick switches on.
        mCallback170 = new BindingClickCallback(this, 1);
        mCallback171 = new BindingClickCallback(this, 2);
        // Sets the full-rebind bit, so the first executeBindings reads every model field and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 (0x80) is set, yet every mask tested in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0 and 0x80) contains it, so this single bit forces a complete
                // pass.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so its own state is rebuilt in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own flag is set or the include still has work; the lock is
        // the same one the writers take on mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setClick and id 17 to setViewModel; an object of the wrong type
        // throws ClassCastException at the cast, and any other id returns false to signal that it
        // was not handled.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity.ClickProxy) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity.ClickProxy Click) {
        // Bit 5 marks click, but no mask in executeBindings reads it, because the listeners read
        // mClick only when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id that setVariable uses, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is part of every field mask, so a new model causes all five fields to
            // be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration; ids outside 0 to 4 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMedicineState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCategoryState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNoResultState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryNameStr, int fieldId) {
        // Only a change reported with fieldId 0 marks the field dirty; any other field id is
        // ignored and returns false. The four handlers below follow the same pattern with bits 0x2
        // to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMedicineState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditMedicineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCategoryState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCategoryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoResultState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryNameStrGetValue = null;
        java.lang.Boolean viewModelIsCategoryStateGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMedicineState = null;
        java.lang.String viewModelTitleStrGet = null;
        boolean viewModelIsCategoryStateGetViewModelNoResultStateGet = false;
        boolean viewModelEditMedicineStateGetValue = false;
        boolean viewModelNoResultStateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCategoryState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoResultState = null;
        com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineListModel viewModel = mViewModel;

        // 0xdf is every bit except bit 5 (click), so a change to mClick alone skips all model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 covers categoryNameStr, viewModel and full rebind. For example, after only
            // setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 is nonzero, so the name is
            // re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryNameStr
                        viewModelCategoryNameStr = viewModel.categoryNameStr;
                    }
                    // This runs even when viewModel is null, and the null argument drops any
                    // earlier observer for local id 0, so an old model's LiveData stops dirtying
                    // this binding. LiveData only delivers changes once a lifecycle owner has been
                    // set.
                    updateLiveDataRegistration(0, viewModelCategoryNameStr);


                    if (viewModelCategoryNameStr != null) {
                        // read viewModel.categoryNameStr.getValue()
                        viewModelCategoryNameStrGetValue = viewModelCategoryNameStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMedicineState
                        viewModelEditMedicineState = viewModel.editMedicineState;
                    }
                    updateLiveDataRegistration(1, viewModelEditMedicineState);


                    if (viewModelEditMedicineState != null) {
                        // read viewModel.editMedicineState.getValue()
                        viewModelEditMedicineStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditMedicineState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCategoryState
                        viewModelIsCategoryState = viewModel.isCategoryState;
                    }
                    // The ObservableField is registered under id 2, so isCategoryState.set in the
                    // case 2 click handler comes back through onChangeViewModelIsCategoryState as
                    // bit 0x4.
                    updateRegistration(2, viewModelIsCategoryState);


                    if (viewModelIsCategoryState != null) {
                        // read viewModel.isCategoryState.get()
                        viewModelIsCategoryStateGet = viewModelIsCategoryState.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.titleStr;
                    }
                    updateRegistration(3, viewModelTitleStr);


                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.get()
                        viewModelTitleStrGet = viewModelTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultState
                        viewModelNoResultState = viewModel.noResultState;
                    }
                    updateRegistration(4, viewModelNoResultState);


                    if (viewModelNoResultState != null) {
                        // read viewModel.noResultState.get()
                        viewModelNoResultStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultState.get());
                    }


                    // read !viewModel.noResultState.get()
                    viewModelIsCategoryStateGetViewModelNoResultStateGet = !viewModelNoResultStateGet;
            }
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClick(mCallback170);
            this.mboundView7.setOnClickListener(mCallback172);
            this.txvCategorySelect.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // With a null model, titleStr stays null and the include receives a null title.
            this.mboundView1.setTitleStr(viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView5 gets the negated flag and rvView gets noResultState itself, so the two
            // receive opposite booleans. With a null noResultState, safeUnbox gives false, so
            // mboundView5 gets true and rvView gets false.
            AppUtils.setVisibleOrGone(this.mboundView5, viewModelIsCategoryStateGetViewModelNoResultStateGet);
            AppUtils.setVisibleOrGone(this.rvView, viewModelNoResultStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null isCategoryState value is unboxed to false here.
            AppUtils.setVisibleOrGone(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCategoryStateGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            AppUtils.setVisibleOrGone(this.mboundView8, viewModelEditMedicineStateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null name, whether from a null model or an unset LiveData, is passed through as
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvCategoryName, viewModelCategoryNameStrGetValue);
        }
        // Runs the include's own pending bindings last, after its title and onClick were set
        // above.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 3 is mCallback172, the listener on mboundView7, which calls closeCategory
            // on the activity.
            case 3: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is copied once and null-checked, so a click before setClick, or after it
                // was set to null, does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.activity.closeCategory();
                }
                break;
            }
            // Source id 1 is mCallback170, handed to the title bar's setOnClick; it finishes the
            // activity.
            case 1: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.activity.finish();
                }
                break;
            }
            // Source id 2 is mCallback171, the listener on txvCategorySelect.
            case 2: {
                // localize variables for thread safety
                // click
                com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineListActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // Setting isCategoryState to true dirties bit 2 through its registration, so
                // mboundView6's visibility is refreshed on the next pass even if the adapter steps
                // below are skipped.
                if (clickJavaLangObjectNull) {

                    // read click.activity.viewModel.isCategoryState.set(true)
                    click.activity.viewModel.isCategoryState.set(Boolean.TRUE);

                    // The first-level adapter is refreshed only when mCategoryOne is non-null;
                    // otherwise only the state flag changes.
                    if (click.activity.mCategoryOne != null) {

                        click.activity.mMedicineCagetoryOneAdapter.setMedicineCategoryOne(click.activity.mCategoryOne);
                        click.activity.mMedicineCagetoryOneAdapter.notifyDataSetChanged();

                        // The second-level list is replaced only when mCategoryOne has at least
                        // one child, so a null or empty child list leaves mCategoryListTwo and its
                        // adapter untouched.
                        if (click.activity.mCategoryOne.getChildren() != null
                                && click.activity.mCategoryOne.getChildren().size() > 0) {

                            click.activity.mCategoryListTwo.clear();
                            click.activity.mCategoryListTwo.addAll(click.activity.mCategoryOne.getChildren());
                            click.activity.mMedicineCagetoryTwoAdapter.setMedicineCategoryThree(click.activity.mCategoryThree);
                            click.activity.mMedicineCagetoryTwoAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryNameStr
        flag 1 (0x2L): viewModel.editMedicineState
        flag 2 (0x4L): viewModel.isCategoryState
        flag 3 (0x8L): viewModel.titleStr
        flag 4 (0x10L): viewModel.noResultState
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0xffffffffffffffffL): null
    flag mapping end*/
}
