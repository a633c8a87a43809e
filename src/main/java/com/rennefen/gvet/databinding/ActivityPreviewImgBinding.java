/*
 * Gives typed access to three views of the activity_preview_img layout (a delete image, an index
 * text and a PreviewViewPager) and to two bindable variables, a click proxy and a
 * CommentViewModel. The static inflate and bind methods pass the layout resource id to
 * ViewDataBinding and return an instance of the subclass that implements the setters.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.setting.PreViewImageActivity;
import com.rennefen.gvet.ui.state.CommentViewModel;
import com.luck.picture.lib.widget.PreviewViewPager;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delectImg;

  @NonNull
  public final TextView indexShowtxt;

  @NonNull
  public final PreviewViewPager viewPager;

  /**
   * getClick reads this field, and it stays null until setClick is called.
   */
  @Bindable
  public PreViewImageActivity.ClickProxy mClick;

  @Bindable
  public CommentViewModel mViewModel;

  /**
   * Only stores views the subclass has already found. _localFieldCount is how many observable
   * fields the base class may track.
   */
  public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView delectImg, TextView indexShowtxt, PreviewViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delectImg = delectImg;
    this.indexShowtxt = indexShowtxt;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable PreViewImageActivity.ClickProxy click);

  @Nullable
  public PreViewImageActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewImgBinding>inflateInternal(inflater, R.layout.activity_preview_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImgBinding>inflateInternal(inflater, R.layout.activity_preview_img, null, false, component);
  }

  public static ActivityPreviewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_preview_img.
    return (ActivityPreviewImgBinding)bind(component, view, R.layout.activity_preview_img);
  }
}
