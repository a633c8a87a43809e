/*
 * Holds the seven views of the dialog_interview_record layout: a StarBar, an ImageView and five
 * TextViews. It provides static factories that inflate that layout or bind an existing view of it.
 * Factories without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_interview_record. Each field is final and assigned once in the constructor.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.view.StarBar;

public abstract class DialogInterviewRecordBinding extends ViewDataBinding {
  /**
   * A custom view from the app's ui.view package rather than a framework widget.
   */
  @NonNull
  public final StarBar atingBar;

  @NonNull
  public final TextView evaluationContent;

  @NonNull
  public final ImageView toastCloseImg;

  @NonNull
  public final TextView toastTitle;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvEvaluationScore;

  /**
   * The concrete subclass passes views by position, so reordering these parameters would swap
   * views of the same TextView type without any compile error.
   */
  public DialogInterviewRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarBar atingBar, TextView evaluationContent,
      ImageView toastCloseImg, TextView toastTitle, TextView tvEvaluation,
      TextView tvEvaluationContent, TextView tvEvaluationScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atingBar = atingBar;
    this.evaluationContent = evaluationContent;
    this.toastCloseImg = toastCloseImg;
    this.toastTitle = toastTitle;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationScore = tvEvaluationScore;
  }

  @NonNull
  public static DialogInterviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the inflated
    // dialog layout.
    return ViewDataBinding.<DialogInterviewRecordBinding>inflateInternal(inflater, R.layout.dialog_interview_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout params from a container apply to the root view.
    return ViewDataBinding.<DialogInterviewRecordBinding>inflateInternal(inflater, R.layout.dialog_interview_record, null, false, component);
  }

  public static DialogInterviewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterviewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_interview_record inflation, because the layout id
    // selects the binding class.
    return (DialogInterviewRecordBinding)bind(component, view, R.layout.dialog_interview_record);
  }
}
