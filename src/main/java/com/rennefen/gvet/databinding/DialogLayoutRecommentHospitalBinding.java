/*
 * Holds the views of the dialog_layout_recomment_hospital layout as final fields and declares two
 * bindable variables, a click proxy and a view model. A concrete subclass supplies the setters and
 * does all wiring of listeners and text. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view tree already inflated
 * from that layout. The overloads that take no component pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;

public abstract class DialogLayoutRecommentHospitalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView insperstionPre;

  @NonNull
  public final TextView insperstionShow;

  @NonNull
  public final LinearLayout insperstionShowlayout;

  @NonNull
  public final AppCompatTextView noDataDes;

  @NonNull
  public final AppCompatRadioButton radio1;

  @NonNull
  public final AppCompatRadioButton radio2;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayout searchInputLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectProject;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Current click handler. The subclass reads it only when a click arrives, so while it is null
   * every bound click does nothing.
   */
  @Bindable
  public RecommentHospitalActivity.ClickProxy mClick;

  /**
   * Current view model. Its date and insperstion fields supply the text of two views each time the
   * bindings run.
   */
  @Bindable
  public MessageActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots it may register. Each view
   * argument must be the view mapped from this layout, because the fields are final and are never
   * reassigned.
   */
  public DialogLayoutRecommentHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImg, TextView insperstionPre, TextView insperstionShow,
      LinearLayout insperstionShowlayout, AppCompatTextView noDataDes,
      AppCompatRadioButton radio1, AppCompatRadioButton radio2, RecyclerView rvView,
      TextView searchBtn, AppCompatEditText searchInput, LinearLayout searchInputLayout,
      LinearLayout searchLayout, TextView selectProject, TextView title,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.insperstionPre = insperstionPre;
    this.insperstionShow = insperstionShow;
    this.insperstionShowlayout = insperstionShowlayout;
    this.noDataDes = noDataDes;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.rvView = rvView;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.searchLayout = searchLayout;
    this.selectProject = selectProject;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the proxy, mark it dirty and schedule a rebind. getClick then returns
   * whatever was stored last, including null.
   */
  public abstract void setClick(@Nullable RecommentHospitalActivity.ClickProxy click);

  @Nullable
  public RecommentHospitalActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Implementations store the model and schedule a rebind that re-reads both of its observed
   * fields.
   */
  public abstract void setViewModel(@Nullable MessageActivityViewModel viewModel);

  @Nullable
  public MessageActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not applied until the caller
   * attaches the view somewhere.
   */
  @NonNull
  public static DialogLayoutRecommentHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static DialogLayoutRecommentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutRecommentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutRecommentHospitalBinding>inflateInternal(inflater, R.layout.dialog_layout_recomment_hospital, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLayoutRecommentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutRecommentHospitalBinding>inflateInternal(inflater, R.layout.dialog_layout_recomment_hospital, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_layout_recomment_hospital, since the result of the lookup
   * is cast to this type.
   */
  public static DialogLayoutRecommentHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutRecommentHospitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutRecommentHospitalBinding)bind(component, view, R.layout.dialog_layout_recomment_hospital);
  }
}
