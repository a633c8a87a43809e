/*
 * Declares the view references and two bindable variables for the layout
 * fragment_telemedicine_recommend_expert_info. It also has factories that inflate that layout or
 * bind an existing view, and each factory casts the result to this type. The handler variable is
 * TelemedicineExpertFragment.ClickProxy, while the model is the same TelemedicineRecommendModel
 * the base-info binding uses. FragmentTelemedicineRecommendExpertInfoBindingImpl implements the
 * abstract setters and hands the views to the constructor from its binding array.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineExpertFragment;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;

public abstract class FragmentTelemedicineRecommendExpertInfoBinding extends ViewDataBinding {

    /**
     * Views are public final fields set once by the constructor; the subclass later clears the
     * tags of searchBtn and submitSelectPet and attaches click listeners to them.
     */
    @NonNull
    public final TextView insperstionPre;
    @NonNull
    public final LinearLayout insperstionShowlayout;
    @NonNull
    public final LinearLayout llBottomLayout;
    @NonNull
    public final AppCompatTextView noDataDes;
    @NonNull
    public final AppCompatRadioButton radio1;
    @NonNull
    public final AppCompatRadioButton radio2;
    @NonNull
    public final RecyclerView rvViewExpert;
    @NonNull
    public final TextView searchBtn;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final LinearLayout searchInputLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView submitSelectPet;
    /**
     * Handler whose fragment field receives the click actions the subclass dispatches; every click
     * does nothing while this is null.
     */
    @Bindable
    public TelemedicineExpertFragment.ClickProxy mClick;
    /**
     * Model whose curDepartmentNameStr and date LiveData values the subclass observes and shows in
     * two text views.
     */
    @Bindable
    public TelemedicineRecommendModel mViewModel;

    /**
     * The subclass passes 2 for _localFieldCount, one slot per LiveData it observes. It picks each
     * view out of its binding array by a fixed index, so this argument order must match those
     * indices.
     */
    public FragmentTelemedicineRecommendExpertInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             TextView insperstionPre, LinearLayout insperstionShowlayout, LinearLayout llBottomLayout,
                                                             AppCompatTextView noDataDes, AppCompatRadioButton radio1, AppCompatRadioButton radio2,
                                                             RecyclerView rvViewExpert, TextView searchBtn, AppCompatEditText searchInput,
                                                             LinearLayout searchInputLayout, LinearLayout searchLayout, TextView submitSelectPet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insperstionPre = insperstionPre;
        this.insperstionShowlayout = insperstionShowlayout;
        this.llBottomLayout = llBottomLayout;
        this.noDataDes = noDataDes;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.rvViewExpert = rvViewExpert;
        this.searchBtn = searchBtn;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.searchLayout = searchLayout;
        this.submitSelectPet = submitSelectPet;
    }

    /**
     * Uses DataBindingUtil's default component via the two-argument overload.
     */
    public static FragmentTelemedicineRecommendExpertInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTelemedicineRecommendExpertInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not of this type.
        return (FragmentTelemedicineRecommendExpertInfoBinding) bind(component, view, R.layout.fragment_telemedicine_recommend_expert_info);
    }

    @NonNull
    public static FragmentTelemedicineRecommendExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTelemedicineRecommendExpertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTelemedicineRecommendExpertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentTelemedicineRecommendExpertInfoBinding) inflateInternal(inflater, R.layout.fragment_telemedicine_recommend_expert_info, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTelemedicineRecommendExpertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTelemedicineRecommendExpertInfoBinding) inflateInternal(inflater, R.layout.fragment_telemedicine_recommend_expert_info, null, false, component);
    }

    /**
     * The subclass stores the handler, sets dirty bit 4 and requests a rebind.
     */
    public abstract void setClick(@Nullable TelemedicineExpertFragment.ClickProxy clickProxy);

    @Nullable
    public TelemedicineExpertFragment.ClickProxy getClick() {
        return mClick;
    }

    /**
     * The subclass stores the model, sets dirty bit 8 and requests a rebind, so both LiveData
     * registrations are redone on the next pass.
     */
    public abstract void setViewModel(@Nullable TelemedicineRecommendModel viewModel);

    @Nullable
    public TelemedicineRecommendModel getViewModel() {
        return mViewModel;
    }
}
