/*
 * Defines the typed view holder for the fragment_mine layout: a final field for each view the
 * layout exposes, plus two bindable variables, a click proxy and a view model. Callers get an
 * instance through the static inflate or bind factories, and all of them route through
 * ViewDataBinding with R.layout.fragment_mine. The setters are abstract, so the concrete subclass
 * decides how assigning a variable schedules the views to refresh, while the getters only return
 * the stored fields.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.MineFragment;
import com.rennefen.gvet.ui.state.home.MineFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMineBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView mineBusinessCard;
  
  @NonNull
  public final ImageView mineCertificationLogo;
  
  @NonNull
  public final ImageView mineHeadImg;
  
  @NonNull
  public final TextView mineJob;
  
  @NonNull
  public final RelativeLayout mineMessageRL;
  
  @NonNull
  public final TextView mineName;
  
  @NonNull
  public final RelativeLayout mineNameLayout;
  
  @NonNull
  public final ImageView minePrescriptionLogo;
  
  @NonNull
  public final RecyclerView mineRvOther;
  
  @NonNull
  public final RecyclerView mineRvTool;
  
  @NonNull
  public final RelativeLayout rlTitleLayout;
  
  @NonNull
  public final TextView tvMineBusinessCard;
  
  /**
   * Handler whose methods the concrete binding calls when the bound views are clicked; it may be
   * null, and it is assigned only through setClick.
   */
  @Bindable
  public MineFragment.ClickProxy mClick;
  
  /**
   * Source of the LiveData values shown in the views; it is assigned through setViewModel and read
   * again on every rebind.
   */
  @Bindable
  public MineFragmentViewModel mViewModel;
  
  /**
   * Receives the views already located by the subclass; each argument is stored as is, so the
   * argument order must match the field order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineBusinessCard, ImageView mineCertificationLogo, ImageView mineHeadImg,
      TextView mineJob, RelativeLayout mineMessageRL, TextView mineName,
      RelativeLayout mineNameLayout, ImageView minePrescriptionLogo, RecyclerView mineRvOther,
      RecyclerView mineRvTool, RelativeLayout rlTitleLayout, TextView tvMineBusinessCard) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBusinessCard = mineBusinessCard;
    this.mineCertificationLogo = mineCertificationLogo;
    this.mineHeadImg = mineHeadImg;
    this.mineJob = mineJob;
    this.mineMessageRL = mineMessageRL;
    this.mineName = mineName;
    this.mineNameLayout = mineNameLayout;
    this.minePrescriptionLogo = minePrescriptionLogo;
    this.mineRvOther = mineRvOther;
    this.mineRvTool = mineRvTool;
    this.rlTitleLayout = rlTitleLayout;
    this.tvMineBusinessCard = tvMineBusinessCard;
  }

  /**
   * Implementations store the proxy and mark the binding dirty; null is allowed.
   */
  public abstract void setClick(@Nullable MineFragment.ClickProxy click);

  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

  @Nullable
  public MineFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public MineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the new views are
   * added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, which both hand the layout id
   * to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds an already inflated fragment_mine view tree instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
