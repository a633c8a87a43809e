/*
 * Declares the typed handle for the activity_leave_message_detail layout. Final fields expose its
 * edit box, two images, keyboard layout, scroll view, picture list, text views and spacer views.
 * Two bindable variables hold a view model and a click proxy; the abstract setters are left to a
 * subclass, and the getters return the stored fields. The inflate and bind factories resolve to
 * this layout id and fall back to DataBindingUtil's default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;
import com.rennefen.gvet.ui.state.mine.LeaveMessageDetailModel;

public abstract class ActivityLeaveMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final EditText etEdit;

    @NonNull
    public final AppCompatImageView imgDoctorPicture;

    @NonNull
    public final AppCompatImageView imgPetPicture;

    @NonNull
    public final KeyboardLayout keyboardLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    /**
     * Here the title layout is a plain RelativeLayout, not an included binding, so its children
     * are not reachable through this object.
     */
    @NonNull
    public final RelativeLayout rlTitleLayout;

    /**
     * Nothing in this class sets an adapter or layout manager on the list, so it shows no items
     * until they are set elsewhere.
     */
    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final View topBarLl;

    @NonNull
    public final TextView txvAnswerContent;

    @NonNull
    public final TextView txvCreate;

    @NonNull
    public final TextView txvLocation;

    @NonNull
    public final TextView txvNum;

    @NonNull
    public final TextView txvPetInfo;

    @NonNull
    public final TextView txvPetQuestion;

    @NonNull
    public final TextView txvQuestionTime;

    @NonNull
    public final TextView txvStatusName;

    @NonNull
    public final View vwSpace;

    @NonNull
    public final View vwSpace1;

    /**
     * This class never assigns the field itself, so it stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    public LeaveMessageDetailModel mViewVm;

    @Bindable
    public LeaveMessageDetailActivity.ClickProxy mClick;

    /**
     * Takes one argument per exposed view, stored in parameter order. Many arguments share a type,
     * such as the eight TextViews, so a swapped pair would compile and silently bind the wrong
     * views.
     */
    public ActivityLeaveMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etEdit, AppCompatImageView imgDoctorPicture, AppCompatImageView imgPetPicture,
            KeyboardLayout keyboardLayout, NestedScrollView nestedScrollView,
            RelativeLayout rlBottomLayout, RelativeLayout rlTitleLayout, RecyclerView rvPicture,
            View topBarLl, TextView txvAnswerContent, TextView txvCreate, TextView txvLocation,
            TextView txvNum, TextView txvPetInfo, TextView txvPetQuestion, TextView txvQuestionTime,
            TextView txvStatusName, View vwSpace, View vwSpace1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEdit = etEdit;
        this.imgDoctorPicture = imgDoctorPicture;
        this.imgPetPicture = imgPetPicture;
        this.keyboardLayout = keyboardLayout;
        this.nestedScrollView = nestedScrollView;
        this.rlBottomLayout = rlBottomLayout;
        this.rlTitleLayout = rlTitleLayout;
        this.rvPicture = rvPicture;
        this.topBarLl = topBarLl;
        this.txvAnswerContent = txvAnswerContent;
        this.txvCreate = txvCreate;
        this.txvLocation = txvLocation;
        this.txvNum = txvNum;
        this.txvPetInfo = txvPetInfo;
        this.txvPetQuestion = txvPetQuestion;
        this.txvQuestionTime = txvQuestionTime;
        this.txvStatusName = txvStatusName;
        this.vwSpace = vwSpace;
        this.vwSpace1 = vwSpace1;
    }

    /**
     * This is abstract; whether setting the value triggers a rebind depends on the subclass.
     */
    public abstract void setViewVm(@Nullable LeaveMessageDetailModel viewVm);

    @Nullable
    public LeaveMessageDetailModel getViewVm() {
        return mViewVm;
    }

    public abstract void setClick(@Nullable LeaveMessageDetailActivity.ClickProxy click);

    @Nullable
    public LeaveMessageDetailActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which layout is inflated and which binding type comes
        // back.
        return ViewDataBinding.<ActivityLeaveMessageDetailBinding>inflateInternal(
            inflater, R.layout.activity_leave_message_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLeaveMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view is created without a parent.
        return ViewDataBinding.<ActivityLeaveMessageDetailBinding>inflateInternal(
            inflater, R.layout.activity_leave_message_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLeaveMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveMessageDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view, and the
        // result is cast to this type.
        return (ActivityLeaveMessageDetailBinding)bind(component, view, R.layout.activity_leave_message_detail);
    }
}
