/*
 * Concrete binding for the expert-info layout that records which inputs changed as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits, pushes the model's date and
 * department strings into two text views, and attaches four click listeners on a full pass. The
 * setters and the two LiveData change handlers only set bits (the setters also request a rebind),
 * so no view is touched until executeBindings runs. Each listener carries an id that
 * _internalCallbackOnClick switches on to call the fragment held by mClick or to post an event.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.webview.binding.generated.callback.BindingClickCallback;
import app.event.bus.AppEventBus;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineExpertFragment;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;

public class FragmentTelemedicineRecommendExpertInfoBindingImpl extends FragmentTelemedicineRecommendExpertInfoBinding implements BindingClickCallback.ClickHandler {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to binding-array slots 5 to 14. Slots 0 to 4 (root, the two text
        // views, searchBtn and submitSelectPet) are not located by id, and the constructor clears
        // the tags of exactly those five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 5);
        sViewsWithIds.put(R.id.radio1, 6);
        sViewsWithIds.put(R.id.radio2, 7);
        sViewsWithIds.put(R.id.insperstion_showlayout, 8);
        sViewsWithIds.put(R.id.insperstion_pre, 9);
        sViewsWithIds.put(R.id.search_input_layout, 10);
        sViewsWithIds.put(R.id.search_input, 11);
        sViewsWithIds.put(R.id.no_data_des, 12);
        sViewsWithIds.put(R.id.rv_view_expert, 13);
        sViewsWithIds.put(R.id.ll_bottom_layout, 14);
    }

    /**
     * mboundView1 shows the date and opens the time picker; mboundView2 shows the department name
     * and opens the department chooser.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The four listeners are built once in the constructor with ids 3, 4, 1 and 2; the number in
     * each field name is not the id the handler receives.
     */
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;
    /**
     * Bits: 1 department LiveData changed, 2 date LiveData changed, 4 handler set, 8 model set, 16
     * full rebind. The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTelemedicineRecommendExpertInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14, which covers the highest index 14 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentTelemedicineRecommendExpertInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData, matching local ids 0 and 1 in onFieldChange. Each
        // slot is cast to the type the super constructor expects, for example slot 3 becomes
        // searchBtn and slot 4 submitSelectPet.
        super(bindingComponent, root, 2, (TextView) bindings[9], (LinearLayout) bindings[8],
                (LinearLayout) bindings[14], (AppCompatTextView) bindings[12],
                (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[7],
                (RecyclerView) bindings[13], (TextView) bindings[3],
                (AppCompatEditText) bindings[11], (LinearLayout) bindings[10],
                (LinearLayout) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.searchBtn.setTag((Object) null);
        this.submitSelectPet.setTag((Object) null);
        setRootTag(root);
        // The listeners are created before invalidateAll so they exist for the first pass, where
        // bit 16 attaches them.
        this.mCallback98 = new BindingClickCallback(this, 3);
        this.mCallback99 = new BindingClickCallback(this, 4);
        this.mCallback96 = new BindingClickCallback(this, 1);
        this.mCallback97 = new BindingClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set; since masks 25, 26 and 27 all contain 16, one pass refreshes
            // both texts, re-reads both LiveData fields and attaches the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bit 4, which executeBindings never
            // tests.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 and 17 are the variable ids for click and viewModel; any other id returns false and
        // the value is ignored.
        if (2 == variableId) {
            setClick((TelemedicineExpertFragment.ClickProxy) variable);
        } else if (17 == variableId) {
            setViewModel((TelemedicineRecommendModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable TelemedicineExpertFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings tests bit 4; the listeners read mClick at click time, so
            // a new handler takes effect without any view update.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TelemedicineRecommendModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25 and 26, so the next pass reads both LiveData fields from the
            // new model and moves both observer registrations to it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the department LiveData and 1 the date LiveData, matching the ids given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurDepartmentNameStr((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelDate((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurDepartmentNameStr(MutableLiveData<String> ViewModelCurDepartmentNameStr, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDate(MutableLiveData<String> ViewModelDate, int fieldId) {
        // Same rule as the department handler, setting bit 2 for the date.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        LiveData<String> date;
        LiveData<String> curDepartmentNameStr;
        long dirtyFlags;
        String viewModelDate = null;
        String departmentNameStr = null;
        // Flags are read and zeroed together under the lock, so a change recorded while this pass
        // runs sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TelemedicineRecommendModel viewModel = this.mViewModel;
        // 27 is 16|8|2|1, so the model is not read at all when only bit 4 is set.
        if ((27 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    curDepartmentNameStr = viewModel.curDepartmentNameStr;
                } else {
                    curDepartmentNameStr = null;
                }
                // With a null model this registers null for slot 0, so a previously observed
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, curDepartmentNameStr);
                if (curDepartmentNameStr != null) {
                    departmentNameStr = curDepartmentNameStr.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    date = viewModel.date;
                } else {
                    date = null;
                }
                updateLiveDataRegistration(1, date);
                if (date != null) {
                    viewModelDate = date.getValue();
                }
            }
            // Swaps the strings: afterwards departmentNameStr holds the date and viewModelDate the
            // department name. For example, on a full pass with date "D" and department "X",
            // mboundView1 gets "D" and mboundView2 gets "X".
            String str = viewModelDate;
            viewModelDate = departmentNameStr;
            departmentNameStr = str;
        }
        // Bit 16 is set only by invalidateAll, so the listeners, which never change, are attached
        // only on full passes.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback96);
            this.mboundView2.setOnClickListener(this.mCallback97);
            this.searchBtn.setOnClickListener(this.mCallback98);
            this.submitSelectPet.setOnClickListener(this.mCallback99);
        }
        // 26 is 16|8|2: a department-only change (bit 1) skips this, which matters because the
        // date string stays null on such a pass.
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, departmentNameStr);
        }
        // 25 is 16|8|1, the mirror of the mask above for the department name.
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Click starts true and becomes false only for a non-null mClick, so every case returns
        // without action when no handler is set.
        boolean Click = true;
        TelemedicineExpertFragment.ClickProxy mClick;
        switch (sourceId) {
            case 1:
                mClick = this.mClick;
                if (mClick != null) {
                    Click = false;
                }
                if (!Click) {
                    mClick.fragment.hideSoftKeyboard();
                    mClick.fragment.showTimePickDialog();
                    return;
                }
                return;
            case 2:
                mClick = this.mClick;
                if (mClick != null) {
                    Click = false;
                }
                if (!Click) {
                    mClick.fragment.hideSoftKeyboard();
                    mClick.fragment.showDepartment();
                    return;
                }
                return;
            case 3:
                mClick = this.mClick;
                if (mClick != null) {
                    Click = false;
                }
                if (!Click) {
                    // page is set to 1 before the loading dialog and searchExpert, so searchExpert
                    // sees page 1 whatever value page held before.
                    mClick.fragment.page = 1;
                    mClick.fragment.showLoadingDialog();
                    mClick.fragment.searchExpert();
                    return;
                }
                return;
            case 4:
                mClick = this.mClick;
                if (mClick != null) {
                    Click = false;
                }
                if (!Click) {
                    // mClick is checked for null but not otherwise used; the click only posts this
                    // string to the app event bus.
                    AppEventBus.getInstance().post("mTelemedicineRecommend");
                    return;
                }
                return;
            default:
                return;
        }
    }
}
