/*
 * Data binding mapper that maps no layout. Both getDataBinder variants return null, getLayoutId
 * answers 0 for any tag, and convertBrIdToString names no variable.
 */
package com.kunminx.binding_recyclerview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of a library module the app's mapper lists; this app uses no binding layout of that
 * module, so it maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A null result means this mapper holds no binding for the id, so other mappers are tried for
    // it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
