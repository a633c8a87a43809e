/*
 * Declares view handles for the shop repository layout, including a search field, a list inside a
 * swipe-refresh container and a title bar, plus two bindable variables: a view model and a click
 * proxy. Callers get an instance through inflate or bind, then supply the variables through
 * setViewModel and setClick, which a concrete subclass implements. Views that have no binding
 * expression, such as the list and the refresh container, are configured by working directly on
 * these fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity;
import com.rennefen.gvet.ui.state.prescription.ShopDetailsModel;

public abstract class ActivityShopRepositoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMedicine;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Here rlTitleLayout is a plain RelativeLayout and not an included binding as on the settings
   * screen, so it has no title setter and its contents are reached through the other fields.
   */
  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final AppCompatTextView txvDiagnoseSearch;

  @NonNull
  public final TextView txvTitleContent;

  /**
   * Returned by getViewModel and assigned only through the abstract setViewModel, so the subclass
   * can signal the change.
   */
  @Bindable
  public ShopDetailsModel mViewModel;

  /**
   * Click proxy for the screen's handlers; it is null until setClick is called.
   */
  @Bindable
  public ShopRepositoryActivity.ClickProxy mClick;

  /**
   * Each view argument is stored as given in a final field; _localFieldCount tells the base class
   * how many observed slots the subclass tracks.
   */
  public ActivityShopRepositoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etMedicine, ImageView imageBack,
      KeyboardLayout keyboardLayout, LinearLayout llBackLayout, LinearLayout llTitleLayout,
      RelativeLayout rlSearch, RelativeLayout rlTitleLayout, RecyclerView rvView,
      SwipeRefreshLayout swipeLayout, TextView tvGoodsCategory, AppCompatTextView txvDiagnoseSearch,
      TextView txvTitleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMedicine = etMedicine;
    this.imageBack = imageBack;
    this.keyboardLayout = keyboardLayout;
    this.llBackLayout = llBackLayout;
    this.llTitleLayout = llTitleLayout;
    this.rlSearch = rlSearch;
    this.rlTitleLayout = rlTitleLayout;
    this.rvView = rvView;
    this.swipeLayout = swipeLayout;
    this.tvGoodsCategory = tvGoodsCategory;
    this.txvDiagnoseSearch = txvDiagnoseSearch;
    this.txvTitleContent = txvTitleContent;
  }

  public abstract void setViewModel(@Nullable ShopDetailsModel viewModel);

  @Nullable
  public ShopDetailsModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ShopRepositoryActivity.ClickProxy click);

  @Nullable
  public ShopRepositoryActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShopRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout is inflated with root as its parent and is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopRepositoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopRepositoryBinding>inflateInternal(inflater, R.layout.activity_shop_repository, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShopRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityShopRepositoryBinding>inflateInternal(inflater, R.layout.activity_shop_repository, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivityShopRepositoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from
    // R.layout.activity_shop_repository; the cast assumes the view came from that layout.
    return (ActivityShopRepositoryBinding)bind(component, view, R.layout.activity_shop_repository);
  }
}
