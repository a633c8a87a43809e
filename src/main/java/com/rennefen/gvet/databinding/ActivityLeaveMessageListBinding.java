/*
 * Declares the binding for the leave-message list screen: fields for the included title binding, a
 * TabLayout and the top bar view, plus the click proxy and list model variables, which a concrete
 * subclass sets and rebinds. The static inflate and bind methods create an instance for the
 * activity_leave_message_list layout through ViewDataBinding.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

public abstract class ActivityLeaveMessageListBinding extends ViewDataBinding {
    @NonNull
    public final CommentTitleBinding rlTitleLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View topBarLl;
    /**
     * mClick and mViewVm are written only by the subclass's setClick and setViewVm; the getters
     * below return them, and both stay null until set.
     */
    @Bindable
    public com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity.ClickProxy mClick;
    @Bindable
    public com.rennefen.gvet.ui.state.mine.LeaveMessageListModel mViewVm;

    public ActivityLeaveMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommentTitleBinding rlTitleLayout, TabLayout tabLayout, View topBarLl) {
        // _localFieldCount is the number of observable slots the subclass uses; the three views
        // are assigned once here and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitleLayout = rlTitleLayout;
        this.tabLayout = tabLayout;
        this.topBarLl = topBarLl;
    }

    public abstract void setClick(@Nullable com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity.ClickProxy Click);

    @Nullable
    public com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.LeaveMessageListModel ViewVm);

    @Nullable
    public com.rennefen.gvet.ui.state.mine.LeaveMessageListModel getViewVm() {
        return mViewVm;
    }

    @NonNull
    public static ActivityLeaveMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, which is null
        // unless the app has registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaveMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityLeaveMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_message_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLeaveMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLeaveMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_message_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityLeaveMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeaveMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated view of this layout instead of inflating a new one.
        return (ActivityLeaveMessageListBinding)bind(bindingComponent, view, R.layout.activity_leave_message_list);
    }
}
