/*
 * Declares the abstract binding for the activity_create_inquiry_record layout. It holds thirteen
 * public view references, one of which is the nested CommentTitleBinding for the included title
 * bar. It also has bindable slots for a CreateInquiryRecordModel and a click proxy, whose setters
 * a subclass implements. The static inflate and bind overloads all resolve against
 * R.layout.activity_create_inquiry_record, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.page.mine.CreateInquiryRecordActivity;
import com.rennefen.gvet.ui.state.mine.CreateInquiryRecordModel;

/**
 * 创建问诊纪录界面
 */
public abstract class ActivityCreateInquiryRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  /**
   * This is the binding of the included title layout, not a plain view. The implementation also
   * registers it as observed local field 0.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final RecyclerView rvBodyCondition;

  @NonNull
  public final RecyclerView rvTreatResult;

  /**
   * Typed only as View, so a caller that needs layout-specific methods must cast it.
   */
  @NonNull
  public final View topBarLl;

  @NonNull
  public final TextView txvCreate;

  @NonNull
  public final TextView txvNum;

  @NonNull
  public final TextView txvPetInfo;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final View vwSpace1;

  /**
   * setViewVm writes this field and marks it dirty; assigning the field directly would skip the
   * rebind.
   */
  @Bindable
  public CreateInquiryRecordModel mViewVm;

  /**
   * As with mViewVm, write this through setClick so the change is flagged and notified.
   */
  @Bindable
  public CreateInquiryRecordActivity.CreateInquiryRecordClickProxy mClick;

  /**
   * _localFieldCount is the number of observed fields the base binding tracks; the implementation
   * passes 3.
   */
  public ActivityCreateInquiryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEdit, KeyboardLayout keyboardLayout,
      NestedScrollView nestedScrollView, RelativeLayout rlBottomLayout,
      CommentTitleBinding rlTitleLayout, RecyclerView rvBodyCondition,
      RecyclerView rvTreatResult, View topBarLl, TextView txvCreate, TextView txvNum,
      TextView txvPetInfo, View vwSpace, View vwSpace1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.keyboardLayout = keyboardLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlBottomLayout = rlBottomLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.rvBodyCondition = rvBodyCondition;
    this.rvTreatResult = rvTreatResult;
    this.topBarLl = topBarLl;
    this.txvCreate = txvCreate;
    this.txvNum = txvNum;
    this.txvPetInfo = txvPetInfo;
    this.vwSpace = vwSpace;
    this.vwSpace1 = vwSpace1;
  }

  public abstract void setViewVm(@Nullable CreateInquiryRecordModel viewVm);

  @Nullable
  public CreateInquiryRecordModel getViewVm() {
    return mViewVm;
  }

  public abstract void setClick(
      @Nullable CreateInquiryRecordActivity.CreateInquiryRecordClickProxy click);

  @Nullable
  public CreateInquiryRecordActivity.CreateInquiryRecordClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCreateInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityCreateInquiryRecordBinding>inflateInternal(inflater, R.layout.activity_create_inquiry_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root comes back detached.
    return ViewDataBinding.<ActivityCreateInquiryRecordBinding>inflateInternal(inflater, R.layout.activity_create_inquiry_record, null, false, component);
  }

  public static ActivityCreateInquiryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateInquiryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityCreateInquiryRecordBinding)bind(component, view, R.layout.activity_create_inquiry_record);
  }
}
