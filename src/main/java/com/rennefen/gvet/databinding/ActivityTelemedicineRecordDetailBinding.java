/*
 * Declares the binding for the telemedicine record detail layout: final references to the layout's
 * views, two bindable variables, and static methods that inflate or bind that layout. The
 * constructor fills the view references once, and they are never reassigned. Setting the click
 * proxy and view model is left to a subclass, which also decides how changes reach the views. The
 * inflate and bind methods obtain their instance through ViewDataBinding for this layout id.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecordDetailModel;

public abstract class ActivityTelemedicineRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView commonRightText;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final LinearLayout llBackLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RelativeLayout rlStatusLayout;
    @NonNull
    public final RelativeLayout rlTitleLayout;
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final View topBarLl;
    @NonNull
    public final TextView txvAllergicHistory;
    @NonNull
    public final TextView txvAppointTime;
    @NonNull
    public final TextView txvAppointType;
    @NonNull
    public final TextView txvConferenceNum;
    @NonNull
    public final TextView txvDoctorName;
    @NonNull
    public final TextView txvInspection;
    @NonNull
    public final TextView txvIsHospital;
    @NonNull
    public final TextView txvMemberName;
    @NonNull
    public final TextView txvPetInfo;
    @NonNull
    public final TextView txvShopDoctorName;
    @NonNull
    public final TextView txvShopName;
    @NonNull
    public final TextView txvSolution;
    @NonNull
    public final TextView txvStatus;
    @NonNull
    public final TextView txvSymptom;
    @NonNull
    public final TextView txvTitleContent;
    /**
     * Click proxy that handlers in a subclass read; getClick returns it and setClick in a subclass
     * assigns it.
     */
    @Bindable
    public TelemedicineRecordDetailActivity.ClickProxy mClick;
    /**
     * The screen's view model, returned by getViewVm and assigned through setViewVm in a subclass.
     */
    @Bindable
    public TelemedicineRecordDetailModel mViewVm;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views arrive
     * already cast and in parameter order, so two arguments of the same type in swapped positions
     * would bind the wrong view without any error.
     */
    public ActivityTelemedicineRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commonRightText, ImageView imageBack, LinearLayout llBackLayout, NestedScrollView nestedScrollView, RelativeLayout rlStatusLayout, RelativeLayout rlTitleLayout, RecyclerView rvFile, RecyclerView rvImage, RecyclerView rvVideo, View topBarLl, TextView txvAllergicHistory, TextView txvAppointTime, TextView txvAppointType, TextView txvConferenceNum, TextView txvDoctorName, TextView txvInspection, TextView txvIsHospital, TextView txvMemberName, TextView txvPetInfo, TextView txvShopDoctorName, TextView txvShopName, TextView txvSolution, TextView txvStatus, TextView txvSymptom, TextView txvTitleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRightText = commonRightText;
        this.imageBack = imageBack;
        this.llBackLayout = llBackLayout;
        this.nestedScrollView = nestedScrollView;
        this.rlStatusLayout = rlStatusLayout;
        this.rlTitleLayout = rlTitleLayout;
        this.rvFile = rvFile;
        this.rvImage = rvImage;
        this.rvVideo = rvVideo;
        this.topBarLl = topBarLl;
        this.txvAllergicHistory = txvAllergicHistory;
        this.txvAppointTime = txvAppointTime;
        this.txvAppointType = txvAppointType;
        this.txvConferenceNum = txvConferenceNum;
        this.txvDoctorName = txvDoctorName;
        this.txvInspection = txvInspection;
        this.txvIsHospital = txvIsHospital;
        this.txvMemberName = txvMemberName;
        this.txvPetInfo = txvPetInfo;
        this.txvShopDoctorName = txvShopDoctorName;
        this.txvShopName = txvShopName;
        this.txvSolution = txvSolution;
        this.txvStatus = txvStatus;
        this.txvSymptom = txvSymptom;
        this.txvTitleContent = txvTitleContent;
    }

    /**
     * Uses the default DataBindingComponent; root may be null, and attachToRoot has the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityTelemedicineRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityTelemedicineRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTelemedicineRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates
        // activity_telemedicine_record_detail and returns the binding created for it.
        return ViewDataBinding.<ActivityTelemedicineRecordDetailBinding>inflateInternal(inflater, R.layout.activity_telemedicine_record_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTelemedicineRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityTelemedicineRecordDetailBinding>inflateInternal(inflater, R.layout.activity_telemedicine_record_detail, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActivityTelemedicineRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTelemedicineRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the given view.
        return (ActivityTelemedicineRecordDetailBinding)bind(component, view, R.layout.activity_telemedicine_record_detail);
    }

    @Nullable
    public TelemedicineRecordDetailActivity.ClickProxy getClick() {
        // Returns the last proxy assigned, or null if none has been set.
        return mClick;
    }

    @Nullable
    public TelemedicineRecordDetailModel getViewVm() {
        return mViewVm;
    }

    /**
     * Left to the concrete binding, which decides which views, if any, depend on the proxy.
     */
    public abstract void setClick(@Nullable TelemedicineRecordDetailActivity.ClickProxy click);

    /**
     * Left to the concrete binding, which decides which fields of the model are observed.
     */
    public abstract void setViewVm(@Nullable TelemedicineRecordDetailModel viewVm);
}
