/*
 * Declares the typed handle for the activity_interview_record layout. Final fields expose the
 * included title bar and the tip, tip image and top bar views, and two bindable variables carry a
 * click proxy and a view model. The abstract setters are implemented by a subclass that stores
 * into mClick and mViewVm, and the getters return those fields as they stand. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.InterviewRecordActivity;
import com.rennefen.gvet.ui.state.mine.InterviewRecordViewModel;

public abstract class ActivityInterviewRecordBinding extends ViewDataBinding {

    /**
     * The included title bar arrives as its own binding object, so its views and variables are
     * reached through it rather than as fields here.
     */
    @NonNull
    public final CommentTitleBinding rlTitleLayout;

    @NonNull
    public final TextView tips;

    @NonNull
    public final ImageView tipsImg;

    @NonNull
    public final View topBarLl;

    /**
     * The concrete subclass reads this only when a click arrives, so it may stay null until
     * setClick runs.
     */
    @Bindable
    public InterviewRecordActivity.ClickProxy mClick;

    @Bindable
    public InterviewRecordViewModel mViewVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the view arguments are
     * stored exactly as given, in parameter order.
     */
    public ActivityInterviewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommentTitleBinding rlTitleLayout, TextView tips, ImageView tipsImg, View topBarLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitleLayout = rlTitleLayout;
        this.tips = tips;
        this.tipsImg = tipsImg;
        this.topBarLl = topBarLl;
    }

    public abstract void setClick(@Nullable InterviewRecordActivity.ClickProxy click);

    @Nullable
    public InterviewRecordActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewVm(@Nullable InterviewRecordViewModel viewVm);

    @Nullable
    public InterviewRecordViewModel getViewVm() {
        return mViewVm;
    }

    /**
     * With attachToRoot false the root still supplies layout parameters for the inflated view, but
     * the view is not added to it.
     */
    @NonNull
    public static ActivityInterviewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout's root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityInterviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInterviewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterviewRecordBinding>inflateInternal(
            inflater, R.layout.activity_interview_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInterviewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterviewRecordBinding>inflateInternal(
            inflater, R.layout.activity_interview_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityInterviewRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInterviewRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInterviewRecordBinding)bind(component, view, R.layout.activity_interview_record);
    }
}
