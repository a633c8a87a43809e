/*
 * Gives typed access to the activity_pdf layout: a PDFView, an included title bar binding, a top
 * bar view, and two bindable variables, a PdfActivity.ClickHandler and a CommonModel. The static
 * inflate and bind methods build it through ViewDataBinding. Variables are assigned through
 * abstract setters; ActivityPdfBindingImpl implements them by marking the binding dirty and
 * scheduling a rebind. That rebind pushes the model's title into the title bar and routes
 * title-bar clicks to the handler.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.PdfActivity;
import com.rennefen.gvet.ui.state.mine.CommonModel;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * Nested binding for the included title bar; the title text and click listener are set on it
   * rather than on views of this class.
   */
  @NonNull
  public final CommentTitleBinding rlTitleLayout;

  @NonNull
  public final View topBarLl;

  /**
   * The getters return these fields directly; assign them through setClick and setViewVm so that a
   * rebind is requested.
   */
  @Bindable
  public PdfActivity.ClickHandler mClick;

  @Bindable
  public CommonModel mViewVm;

  /**
   * View arguments are positional and must arrive in exactly this order.
   */
  public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, CommentTitleBinding rlTitleLayout, View topBarLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.rlTitleLayout = rlTitleLayout;
    this.topBarLl = topBarLl;
  }

  public abstract void setClick(@Nullable PdfActivity.ClickHandler click);

  @Nullable
  public PdfActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewVm(@Nullable CommonModel viewVm);

  @Nullable
  public CommonModel getViewVm() {
    return mViewVm;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_pdf instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
