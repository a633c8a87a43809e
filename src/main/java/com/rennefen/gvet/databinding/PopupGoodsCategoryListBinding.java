/*
 * Gives typed access to the four views of the popup_goods_category_list layout: a LinearLayout
 * container, a title text view and two RecyclerViews. The binding declares no bindable variables,
 * so callers fill the lists and text themselves through these fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.popup_goods_category_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;

public abstract class PopupGoodsCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoodsCategory;

  @NonNull
  public final RecyclerView rvGoodsCategory;

  @NonNull
  public final RecyclerView rvGoodsChildrenCategory;

  @NonNull
  public final AppCompatTextView tvGoodsCategory;

  /**
   * The two RecyclerView arguments share a type. Swapping them still compiles but exchanges
   * rvGoodsCategory and rvGoodsChildrenCategory, so a subclass must keep this exact order.
   */
  public PopupGoodsCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoodsCategory, RecyclerView rvGoodsCategory,
      RecyclerView rvGoodsChildrenCategory, AppCompatTextView tvGoodsCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoodsCategory = llGoodsCategory;
    this.rvGoodsCategory = rvGoodsCategory;
    this.rvGoodsChildrenCategory = rvGoodsChildrenCategory;
    this.tvGoodsCategory = tvGoodsCategory;
  }

  @NonNull
  public static PopupGoodsCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the deprecated (inflater, component)
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupGoodsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the popup view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGoodsCategoryListBinding>inflateInternal(inflater, R.layout.popup_goods_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupGoodsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGoodsCategoryListBinding>inflateInternal(inflater, R.layout.popup_goods_category_list, null, false, component);
  }

  /**
   * Accepts only the root view of popup_goods_category_list, because the layout id is passed to
   * the base bind.
   */
  public static PopupGoodsCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGoodsCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupGoodsCategoryListBinding)bind(component, view, R.layout.popup_goods_category_list);
  }
}
