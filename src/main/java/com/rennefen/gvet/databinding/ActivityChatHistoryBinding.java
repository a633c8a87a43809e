/*
 * Declares the typed binding for the chat history layout. It holds the views that carry ids: the
 * title bar, the list, the empty-state text, the bottom menu and its text actions. It also holds
 * the included title binding and two bindable variables, a ChatHistoryViewModel and a click proxy.
 * Every inflate and bind factory goes through ViewDataBinding with R.layout.activity_chat_history.
 * A concrete subclass implements the setters.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity;
import com.rennefen.gvet.hx.section.conversation.viewmodel.ChatHistoryViewModel;

public abstract class ActivityChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llBottomMenuLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final AppCompatTextView noDataDes;

  @NonNull
  public final LinearLayout rlBottomLayout;

  /**
   * Binding of the included title layout, the same CommentTitleBinding type the cancel-account
   * screen uses, not a plain view.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView txvEvaluate;

  @NonNull
  public final TextView txvInquiryRecordEdit;

  @NonNull
  public final TextView txvInquiryRecordSee;

  @NonNull
  public final TextView txvPrescription;

  @NonNull
  public final TextView txvVideoRecord;

  /**
   * Stored by the subclass's setViewModel; the getter returns the last value set, which may be
   * null.
   */
  @Bindable
  public ChatHistoryViewModel mViewModel;

  @Bindable
  public ChatHistoryActivity.ClickProxy mClick;

  public ActivityChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llBottomMenuLayout, LinearLayout llTitleLayout, AppCompatTextView noDataDes,
      LinearLayout rlBottomLayout, CommentTitleBinding rlTitleLayout, RecyclerView rvView,
      TextView txvEvaluate, TextView txvInquiryRecordEdit, TextView txvInquiryRecordSee,
      TextView txvPrescription, TextView txvVideoRecord) {
    // The views arrive already looked up and cast by the caller; this class only keeps references
    // to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomMenuLayout = llBottomMenuLayout;
    this.llTitleLayout = llTitleLayout;
    this.noDataDes = noDataDes;
    this.rlBottomLayout = rlBottomLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.rvView = rvView;
    this.txvEvaluate = txvEvaluate;
    this.txvInquiryRecordEdit = txvInquiryRecordEdit;
    this.txvInquiryRecordSee = txvInquiryRecordSee;
    this.txvPrescription = txvPrescription;
    this.txvVideoRecord = txvVideoRecord;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind as well as store
   * it.
   */
  public abstract void setViewModel(@Nullable ChatHistoryViewModel viewModel);

  @Nullable
  public ChatHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the click proxy.
   */
  public abstract void setClick(@Nullable ChatHistoryActivity.ClickProxy click);

  @Nullable
  public ChatHistoryActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root comes back unattached but is still sized by root's layout
    // params when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatHistoryBinding>inflateInternal(inflater, R.layout.activity_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityChatHistoryBinding>inflateInternal(inflater, R.layout.activity_chat_history, null, false, component);
  }

  public static ActivityChatHistoryBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on this layout id resolving to this binding
    // type.
    return (ActivityChatHistoryBinding)bind(component, view, R.layout.activity_chat_history);
  }
}
