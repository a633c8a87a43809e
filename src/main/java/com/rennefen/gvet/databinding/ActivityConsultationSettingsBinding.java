/*
 * Declares the binding for the activity_consultation_settings layout. It holds the title-bar
 * include and the top-bar view, plus the bindable click proxy and view model. Its static inflate
 * and bind factories all resolve to that layout through ViewDataBinding, while the subclass
 * supplies the setters that trigger rebinding.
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
import com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity;
import com.rennefen.gvet.ui.state.mine.ConsultationSettingsModel;

public abstract class ActivityConsultationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final View topBarLl;

  @Bindable
  public ConsultationSettingsActivity.ConsultationSettingsClickProxy mClick;

  @Bindable
  public ConsultationSettingsModel mViewVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The fields are set
   * once here and never change afterward.
   */
  public ActivityConsultationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentTitleBinding rlTitleLayout, View topBarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
  }

  public abstract void setClick(
      @Nullable ConsultationSettingsActivity.ConsultationSettingsClickProxy click);

  @Nullable
  public ConsultationSettingsActivity.ConsultationSettingsClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable ConsultationSettingsModel viewVm);

  @Nullable
  public ConsultationSettingsModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityConsultationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityConsultationSettingsBinding>inflateInternal(inflater, R.layout.activity_consultation_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationSettingsBinding>inflateInternal(inflater, R.layout.activity_consultation_settings, null, false, component);
  }

  public static ActivityConsultationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding created for the given view; the cast holds because the layout id is
    // fixed.
    return (ActivityConsultationSettingsBinding)bind(component, view, R.layout.activity_consultation_settings);
  }
}
