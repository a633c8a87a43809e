/*
 * Connects the cancel-account layout to a CancelAccountModel and a click proxy. Setters and
 * LiveData change callbacks each set a bit in mDirtyFlags. executeBindings consumes those bits and
 * updates only the views whose inputs changed, re-registering LiveData observers as it reads them.
 * Three click listeners share one dispatcher that routes by source id to methods on the proxy. The
 * included title binding is invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package com.rennefen.gvet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.webview.binding.generated.callback.BindingClickCallback;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding implements BindingClickCallback.ClickHandler {

  /**
   * The root, at bindings index 0, includes the comment_title layout, whose binding is stored at
   * index 6 of the 9-slot bindings array.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"comment_title"},
        new int[] {6},
        new int[] {com.rennefen.gvet.R.layout.comment_title});
    // Views found by id go to indices 5, 7 and 8; indices 1 to 4 are the id-less views that are
    // bound by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 5);
    sViewsWithIds.put(com.rennefen.gvet.R.id.logoLayout, 7);
    sViewsWithIds.put(com.rennefen.gvet.R.id.cancelAccountButton, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView3;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback77;
  @Nullable
  private final android.view.View.OnClickListener mCallback78;
  @Nullable
  private final android.view.View.OnClickListener mCallback76;

  /**
   * mapBindings walks the inflated tree once and fills a 9-element array laid out as the two
   * static tables describe.
   */
  public ActivityCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observed local fields, matching localFieldId 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[6]
      , (android.view.View) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing each tag removes the binding marker that mapBindings used to find the view, leaving
    // the tag free afterwards.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    // Links the included title binding to this one as its container.
    setContainedBinding(this.rlTitleLayout);
    setRootTag(root);
    // listeners
    mCallback77 = new BindingClickCallback(this, 2);
    mCallback78 = new BindingClickCallback(this, 3);
    mCallback76 = new BindingClickCallback(this, 1);
    // Runs after all fields and listeners exist; it replaces the all-ones starting value of
    // mDirtyFlags with the full-refresh bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough here, because bit 0x100 is part of every mask in
        // executeBindings and so forces every block to run.
        mDirtyFlags = 0x100L;
    }
    // The included title is refreshed along with this binding, so it does not keep stale values.
    rlTitleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title means this binding is not settled either.
    if (rlTitleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 18 and 2 are the numeric ids for viewVm and click that notifyPropertyChanged also uses;
    // any other id returns false to show no variable here took the value.
    boolean variableSet = true;
    if (18 == variableId) {
      setViewVm((com.rennefen.gvet.ui.state.mine.CancelAccountModel) variable);
    }
    else if (2 == variableId) {
      setClick((com.rennefen.gvet.ui.page.mine.CancelAccountActivity.CancelAccountClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewVm(@Nullable com.rennefen.gvet.ui.state.mine.CancelAccountModel ViewVm) {
    this.mViewVm = ViewVm;
    synchronized(this) {
      // Bit 0x40 is in every LiveData mask, so a new model re-reads and re-registers all five
      // LiveData fields; a null model drops every registration and the views fall back to
      // defaults.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.CancelAccountActivity.CancelAccountClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x80 appears in no mask in executeBindings, because the listeners read mClick when
      // tapped and nothing needs rebinding.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Gets the index that was given to updateLiveDataRegistration (0 to 4) or 5 for the title
    // binding. A true result marks the binding dirty and schedules executeBindings; any other
    // index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewVmKnowVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewVmCancelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewVmCancelLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewVmTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewVmKnowLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewVmKnowVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewVmKnowVisibility, int fieldId) {
    // Only fieldId 0 counts as a change; it sets bit 0x1 so only the knowVisibility block and
    // mboundView4 rerun.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewVmCancelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewVmCancelVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewVmCancelLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewVmCancelLayoutVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewVmTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewVmTitleStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewVmKnowLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewVmKnowLayoutVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x20 is in no mask below; the title's own pass, started by executeBindingsOn,
        // applies its changes.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewVmKnowVisibility = null;
    java.lang.Integer viewVmCancelLayoutVisibilityGetValue = null;
    // Reads the model once, so every block below works from the same object even if setViewVm runs
    // meanwhile.
    com.rennefen.gvet.ui.state.mine.CancelAccountModel viewVm = mViewVm;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewVmCancelLayoutVisibility = null;
    java.lang.String viewVmTitleStrGetValue = null;
    java.lang.Integer viewVmKnowVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewVmTitleStr = null;
    java.lang.Integer viewVmCancelVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewVmCancelVisibility = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewVmKnowLayoutVisibility = null;
    java.lang.Integer viewVmKnowLayoutVisibilityGetValue = null;

    // 0x15f covers bits 0 to 4 plus 0x40 and 0x100, so all model reads are skipped when only the
    // title (0x20) or click (0x80) changed.
    if ((dirtyFlags & 0x15fL) != 0) {


        // Example: cancelVisibility posts a value, onFieldChange(1, …) sets 0x2, dirtyFlags is
        // 0x2, and only the 0x142 block runs, so just mboundView3 is updated.
        if ((dirtyFlags & 0x141L) != 0) {
                if (viewVm != null) {
                    // read viewVm.knowVisibility
                    viewVmKnowVisibility = viewVm.knowVisibility;
                }
                // Points observed slot 0 at this LiveData, replacing any earlier one; with a null
                // model it passes null and observation stops.
                updateLiveDataRegistration(0, viewVmKnowVisibility);


                if (viewVmKnowVisibility != null) {
                    // read viewVm.knowVisibility.getValue()
                    viewVmKnowVisibilityGetValue = viewVmKnowVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewVm != null) {
                    // read viewVm.cancelVisibility
                    viewVmCancelVisibility = viewVm.cancelVisibility;
                }
                updateLiveDataRegistration(1, viewVmCancelVisibility);


                if (viewVmCancelVisibility != null) {
                    // read viewVm.cancelVisibility.getValue()
                    viewVmCancelVisibilityGetValue = viewVmCancelVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewVm != null) {
                    // read viewVm.cancelLayoutVisibility
                    viewVmCancelLayoutVisibility = viewVm.cancelLayoutVisibility;
                }
                updateLiveDataRegistration(2, viewVmCancelLayoutVisibility);


                if (viewVmCancelLayoutVisibility != null) {
                    // read viewVm.cancelLayoutVisibility.getValue()
                    viewVmCancelLayoutVisibilityGetValue = viewVmCancelLayoutVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewVm != null) {
                    // read viewVm.titleStr
                    viewVmTitleStr = viewVm.titleStr;
                }
                updateLiveDataRegistration(3, viewVmTitleStr);


                if (viewVmTitleStr != null) {
                    // read viewVm.titleStr.getValue()
                    viewVmTitleStrGetValue = viewVmTitleStr.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (viewVm != null) {
                    // read viewVm.knowLayoutVisibility
                    viewVmKnowLayoutVisibility = viewVm.knowLayoutVisibility;
                }
                updateLiveDataRegistration(4, viewVmKnowLayoutVisibility);


                if (viewVmKnowLayoutVisibility != null) {
                    // read viewVm.knowLayoutVisibility.getValue()
                    viewVmKnowLayoutVisibilityGetValue = viewVmKnowLayoutVisibility.getValue();
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x144L) != 0) {

        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing model or
        // unset value leaves the view shown.
        this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewVmCancelLayoutVisibilityGetValue));
    }
    if ((dirtyFlags & 0x150L) != 0) {

        this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewVmKnowLayoutVisibilityGetValue));
    }
    // Listeners are attached only on a full refresh; they never need replacing because they look
    // up mClick lazily.
    if ((dirtyFlags & 0x100L) != 0) {

        this.mboundView3.setOnClickListener(mCallback77);
        this.mboundView4.setOnClickListener(mCallback78);
        this.rlTitleLayout.setOnClick(mCallback76);
    }
    if ((dirtyFlags & 0x142L) != 0) {

        this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewVmCancelVisibilityGetValue));
    }
    if ((dirtyFlags & 0x141L) != 0) {

        this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewVmKnowVisibilityGetValue));
    }
    if ((dirtyFlags & 0x148L) != 0) {

        // A null title value is passed to the included binding unchanged.
        this.rlTitleLayout.setTitleStr(viewVmTitleStrGetValue);
    }
    // Runs the included title's pending bindings after its title and click listener were set
    // above.
    executeBindingsOn(rlTitleLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.mine.CancelAccountActivity.CancelAccountClickProxy Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A tap does nothing when no click proxy is set.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



          // Source 1, the title bar's click.
          Click.finish();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.mine.CancelAccountActivity.CancelAccountClickProxy Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



          // Source 2, mboundView3: calls commonDialog with code 1 and a fixed warning message.
          Click.commonDialog(1, "请谨慎操作，医生账户一旦注销将不可恢复");
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click
        com.rennefen.gvet.ui.page.mine.CancelAccountActivity.CancelAccountClickProxy Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



          // Source 3, mboundView4.
          Click.commitClick();
        }
        break;
      }
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title observes its LiveData under the same lifecycle as this
    // binding.
    rlTitleLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewVm.knowVisibility
      flag 1 (0x2L): viewVm.cancelVisibility
      flag 2 (0x4L): viewVm.cancelLayoutVisibility
      flag 3 (0x8L): viewVm.titleStr
      flag 4 (0x10L): viewVm.knowLayoutVisibility
      flag 5 (0x20L): rlTitleLayout
      flag 6 (0x40L): viewVm
      flag 7 (0x80L): click
      flag 8 (0x100L): null
    flag mapping end*/
}
