/*
 * Gives typed access to the views of the fragment_work_bench layout, together with two bindable
 * variables: a WorkBenchFragmentViewModel and a WorkBenchFragment.TabClickHandler. Every view
 * reference is public and final and is set once in the constructor. Fragment code therefore
 * reaches views such as the ViewPager vpList, the RecyclerView ryView and the two ToggleButton
 * switches straight from fields. Values for the variables go through the abstract setters, which a
 * concrete subclass implements. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_work_bench.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;
import com.rennefen.gvet.ui.state.home.WorkBenchFragmentViewModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class FragmentWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btmExmLayout;

  @NonNull
  public final ImageView certificationLogo;

  @NonNull
  public final TextView chatListTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast. The same holds for orderTitleNoreader, poolTitleNoreader and the two vwBtmline views.
   */
  @NonNull
  public final View chatListTitleNoreader;

  @NonNull
  public final TextView chatListTitleNum;

  @NonNull
  public final TextView coulstSetting;

  @NonNull
  public final ImageView doctorImg;

  @NonNull
  public final RelativeLayout doctorInfoLayout;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout doctorNameLyout;

  @NonNull
  public final FrameLayout flTitleLayout;

  @NonNull
  public final TextView homeMenuBtm;

  @NonNull
  public final RelativeLayout homeMenuStatelayout;

  @NonNull
  public final ImageView menuBtmTop;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final View orderTitleNoreader;

  @NonNull
  public final TextView poolTitle;

  @NonNull
  public final View poolTitleNoreader;

  @NonNull
  public final ImageView prescriptionLogo;

  @NonNull
  public final RecyclerView ryView;

  /**
   * The ToggleButton comes from the com.zcw.togglebutton library, not android.widget, so its API
   * is that library's. swichVideo uses the same type.
   */
  @NonNull
  public final ToggleButton swichTxtimg;

  @NonNull
  public final ToggleButton swichVideo;

  @NonNull
  public final ImageView topBgLayout;

  @NonNull
  public final ImageView topBgRight;

  @NonNull
  public final ViewPager vpList;

  @NonNull
  public final View vwBtmlineChat;

  @NonNull
  public final View vwBtmlineGrab;

  /**
   * Holds the last value given to setViewModel. getViewModel returns this field without touching
   * any view.
   */
  @Bindable
  public WorkBenchFragmentViewModel mViewModel;

  /**
   * Holds the last handler given to setClick. getClick returns it, and it is null until a handler
   * is set.
   */
  @Bindable
  public WorkBenchFragment.TabClickHandler mClick;

  /**
   * Every argument is positional, and many share a type: several TextViews, ImageViews, plain
   * Views, two ToggleButtons and two RelativeLayouts. A subclass that passes two same-typed views
   * in swapped order still compiles, yet the fields then point at the wrong widgets. The
   * constructor arguments, this list and the field assignments below must stay in the same order.
   * _localFieldCount goes unchanged to the ViewDataBinding base.
   */
  public FragmentWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btmExmLayout, ImageView certificationLogo, TextView chatListTitle,
      View chatListTitleNoreader, TextView chatListTitleNum, TextView coulstSetting,
      ImageView doctorImg, RelativeLayout doctorInfoLayout, TextView doctorName,
      LinearLayout doctorNameLyout, FrameLayout flTitleLayout, TextView homeMenuBtm,
      RelativeLayout homeMenuStatelayout, ImageView menuBtmTop, TextView orderTitle,
      View orderTitleNoreader, TextView poolTitle, View poolTitleNoreader,
      ImageView prescriptionLogo, RecyclerView ryView, ToggleButton swichTxtimg,
      ToggleButton swichVideo, ImageView topBgLayout, ImageView topBgRight, ViewPager vpList,
      View vwBtmlineChat, View vwBtmlineGrab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmExmLayout = btmExmLayout;
    this.certificationLogo = certificationLogo;
    this.chatListTitle = chatListTitle;
    this.chatListTitleNoreader = chatListTitleNoreader;
    this.chatListTitleNum = chatListTitleNum;
    this.coulstSetting = coulstSetting;
    this.doctorImg = doctorImg;
    this.doctorInfoLayout = doctorInfoLayout;
    this.doctorName = doctorName;
    this.doctorNameLyout = doctorNameLyout;
    this.flTitleLayout = flTitleLayout;
    this.homeMenuBtm = homeMenuBtm;
    this.homeMenuStatelayout = homeMenuStatelayout;
    this.menuBtmTop = menuBtmTop;
    this.orderTitle = orderTitle;
    this.orderTitleNoreader = orderTitleNoreader;
    this.poolTitle = poolTitle;
    this.poolTitleNoreader = poolTitleNoreader;
    this.prescriptionLogo = prescriptionLogo;
    this.ryView = ryView;
    this.swichTxtimg = swichTxtimg;
    this.swichVideo = swichVideo;
    this.topBgLayout = topBgLayout;
    this.topBgRight = topBgRight;
    this.vpList = vpList;
    this.vwBtmlineChat = vwBtmlineChat;
    this.vwBtmlineGrab = vwBtmlineGrab;
  }

  /**
   * Abstract, so the effect of a new model, such as which views refresh, is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable WorkBenchFragmentViewModel viewModel);

  @Nullable
  public WorkBenchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. The subclass decides when the handler is read and which views use
   * it.
   */
  public abstract void setClick(@Nullable WorkBenchFragment.TabClickHandler click);

  @Nullable
  public WorkBenchFragment.TabClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated (inflater, component) overload, so the result has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The inflated view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_work_bench and returns the binding created for
    // it, typed as FragmentWorkBenchBinding.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of fragment_work_bench, because the
   * layout id is passed to the base bind.
   */
  public static FragmentWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
    return (FragmentWorkBenchBinding)bind(component, view, R.layout.fragment_work_bench);
  }
}
