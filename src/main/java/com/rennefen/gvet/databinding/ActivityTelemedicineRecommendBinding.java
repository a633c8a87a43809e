/*
 * Declares the abstract binding for the telemedicine recommend layout, exposing its title layout
 * and RecyclerView as final view fields and holding a bindable click proxy and view model. Static
 * inflate and bind factories all resolve to R.layout.activity_telemedicine_recommend through
 * ViewDataBinding, and the non-deprecated ones fill in DataBindingUtil's default component. A
 * concrete subclass implements setClick and setViewModel and calls the constructor with the views
 * it mapped.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.TelemedicineRecommendActivity;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;

public abstract class ActivityTelemedicineRecommendBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the subclass's mapped views, so both stay non-null for
     * the binding's lifetime.
     */
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final RecyclerView rvView;
    /**
     * Written by the subclass setters and read by the getters; both stay null until a value is
     * set.
     */
    @Bindable
    public TelemedicineRecommendActivity.ClickProxy mClick;
    @Bindable
    public TelemedicineRecommendModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public ActivityTelemedicineRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTitleLayout, RecyclerView rvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitleLayout = llTitleLayout;
        this.rvView = rvView;
    }

    /**
     * Abstract so the subclass can store the value and set its own dirty bits before requesting a
     * rebind.
     */
    public abstract void setClick(@Nullable TelemedicineRecommendActivity.ClickProxy click);

    @Nullable
    public TelemedicineRecommendActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable TelemedicineRecommendModel viewModel);

    @Nullable
    public TelemedicineRecommendModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTelemedicineRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTelemedicineRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTelemedicineRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (ActivityTelemedicineRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_telemedicine_recommend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTelemedicineRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the caller places the returned root itself.
        return (ActivityTelemedicineRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_telemedicine_recommend, null, false, component);
    }

    public static ActivityTelemedicineRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTelemedicineRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from activity_telemedicine_recommend.
        return (ActivityTelemedicineRecommendBinding) ViewDataBinding.bind(component, view, R.layout.activity_telemedicine_recommend);
    }
}
