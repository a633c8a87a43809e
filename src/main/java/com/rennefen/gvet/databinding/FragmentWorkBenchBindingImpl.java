/*
 * Binds the work bench fragment layout to a WorkBenchFragmentViewModel and a
 * WorkBenchFragment.TabClickHandler. Fourteen observable fields of the view model drive text,
 * visibility and the doctor avatar, and nine view clicks are forwarded to the handler. Each
 * watched field, each of the two variables and a full-refresh flag own one bit of mDirtyFlags.
 * Setters and field-change callbacks set bits and request a rebind; executeBindings later takes
 * and clears the bits under the instance lock, reads only the fields whose bits are set and pushes
 * the results to the views. Clicks go through BindingClickCallback objects built once in the
 * constructor, which call back into _internalCallbackOnClick with a source id from 1 to 9, so the
 * handler is read at click time rather than at bind time.
 */
package com.rennefen.gvet.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.ImageLoader;
import app.webview.binding.generated.callback.BindingClickCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.BR;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;
import com.rennefen.gvet.ui.state.home.WorkBenchFragmentViewModel;

/**
 * Implements BindingClickCallback.ClickHandler so that every click listener it creates reports
 * back to this object with its own numeric source id.
 */
public class FragmentWorkBenchBindingImpl extends FragmentWorkBenchBinding implements BindingClickCallback.ClickHandler {

    /**
     * No layouts are included here, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 37 of the bindings array; these views are only handed to the
     * superclass as fields, and executeBindings never reads or writes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.top_bg_layout, 22);
        sViewsWithIds.put(com.rennefen.gvet.R.id.top_bg_right, 23);
        sViewsWithIds.put(com.rennefen.gvet.R.id.fl_title_layout, 24);
        sViewsWithIds.put(com.rennefen.gvet.R.id.doctor_info_layout, 25);
        sViewsWithIds.put(com.rennefen.gvet.R.id.doctorNameLyout, 26);
        sViewsWithIds.put(com.rennefen.gvet.R.id.certificationLogo, 27);
        sViewsWithIds.put(com.rennefen.gvet.R.id.prescriptionLogo, 28);
        sViewsWithIds.put(com.rennefen.gvet.R.id.swich_txtimg, 29);
        sViewsWithIds.put(com.rennefen.gvet.R.id.swich_video, 30);
        sViewsWithIds.put(com.rennefen.gvet.R.id.chat_list_title, 31);
        sViewsWithIds.put(com.rennefen.gvet.R.id.order_title, 32);
        sViewsWithIds.put(com.rennefen.gvet.R.id.pool_title, 33);
        sViewsWithIds.put(com.rennefen.gvet.R.id.vp_list, 34);
        sViewsWithIds.put(com.rennefen.gvet.R.id.btmExmLayout, 35);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ryView, 36);
        sViewsWithIds.put(com.rennefen.gvet.R.id.home_menu_statelayout, 37);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final FrameLayout mboundView16;
    @NonNull
    private final AppCompatImageView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentWorkBenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array: slots 0 to 21 hold the views touched by
        // executeBindings or click listeners, and 22 to 37 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding watches, matching the local field ids
        // 0 to 13 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.zcw.togglebutton.ToggleButton) bindings[29]
            , (com.zcw.togglebutton.ToggleButton) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Resets the tags of bound views once they have been located in the bindings array, so the
        // view tags are free again after mapping.
        this.chatListTitleNoreader.setTag(null);
        this.chatListTitleNum.setTag(null);
        this.coulstSetting.setTag(null);
        this.doctorImg.setTag(null);
        this.doctorName.setTag(null);
        this.homeMenuBtm.setTag(null);
        // Views that are bound or clicked but not exposed by the superclass are kept in these
        // private fields; executeBindings and the listener setup reach them only through these
        // references.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.menuBtmTop.setTag(null);
        this.orderTitleNoreader.setTag(null);
        this.poolTitleNoreader.setTag(null);
        this.vwBtmlineChat.setTag(null);
        this.vwBtmlineGrab.setTag(null);
        // Tags the root so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new BindingClickCallback(this, 1);
        // The field numbers and the source ids differ: mCallback27 carries 1 and mCallback35
        // carries 9, and _internalCallbackOnClick switches on these ids, not on the field names.
        mCallback35 = new BindingClickCallback(this, 9);
        mCallback30 = new BindingClickCallback(this, 4);
        mCallback28 = new BindingClickCallback(this, 2);
        mCallback32 = new BindingClickCallback(this, 6);
        mCallback31 = new BindingClickCallback(this, 5);
        mCallback33 = new BindingClickCallback(this, 7);
        mCallback29 = new BindingClickCallback(this, 3);
        mCallback34 = new BindingClickCallback(this, 8);
        // Schedules the first bind with the full-refresh bit, which is also the only bit that
        // attaches the nine click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10000 is part of every mask tested in
                // executeBindings, so it alone forces every field to be read again and every
                // listener to be set, and any other pending bit is covered by it.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by invalidateAll
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids it does not know so the caller can tell the variable does not belong
     * to this layout; ids 2 and 17 are the same ids setClick and setViewModel pass to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if an object of another type is passed under this id.
        if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.fragment.WorkBenchFragment.TabClickHandler) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.rennefen.gvet.ui.state.home.WorkBenchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x4000, which the outer mask 0x1bfff in executeBindings leaves out, so a new
     * handler causes no view reads; the handler is fetched from mClick on each click instead.
     */
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.fragment.WorkBenchFragment.TabClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is part of every field mask (0x18000 plus the field's own bit), so a new view
     * model makes the next pass re-read all fourteen fields and move the listeners onto the new
     * instance's fields.
     */
    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.ui.state.home.WorkBenchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the field registered under localFieldId, the first argument given
     * to updateRegistration, to its handler; a true result tells the superclass a rebind is
     * needed. The casts rely on each id always being registered with the same field type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBtmMemuRedNumStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDoctorImgUrlCorn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDoctorImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoRedMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNoGrapRedMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMsgNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowBtmMeuLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowBtmMemuRed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAppMsg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelNoLeaveMessagePoolRedMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowLeaveMessagePoolList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowGrabList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDoctorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id sets no dirty bit and asks for no rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern: it sets the bit 1 << id, from 0x1 for id 0 up to
     * 0x2000 for id 13, and returns true only for BR._all, the id under which an ObservableField
     * reports a set() call; any other fieldId leaves the flags untouched.
     */
    private boolean onChangeViewModelShowBtmMemuRedNumStr(androidx.databinding.ObservableField<java.lang.String> ViewModelShowBtmMemuRedNumStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 1 and 2, the corner value and the image url, share the mask 0x18006 in executeBindings,
     * so a change to either reloads the avatar using both current values.
     */
    private boolean onChangeViewModelDoctorImgUrlCorn(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDoctorImgUrlCorn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoctorImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelDoctorImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoRedMsg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoRedMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoGrapRedMsg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoGrapRedMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMsgNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBtmMeuLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBtmMeuLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBtmMemuRed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBtmMemuRed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppMsg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAppMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives all three underline views at once, because they are all derived from one
     * titleIndex read.
     */
    private boolean onChangeViewModelTitleIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoLeaveMessagePoolRedMsg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoLeaveMessagePoolRedMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLeaveMessagePoolList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLeaveMessagePoolList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGrabList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowGrabList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for id 13 is the highest field bit; 0x4000 and above belong to the click handler,
     * the view model and the full refresh.
     */
    private boolean onChangeViewModelDoctorName(androidx.databinding.ObservableField<java.lang.String> ViewModelDoctorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means that changes arriving while views are being
        // updated set fresh bits and lead to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        WorkBenchFragmentViewModel viewModel = mViewModel;
        // These defaults stand when a field or the view model is null: null strings, 0 and false.
        // A skipped block's default is never written to a view, because the apply step below tests
        // the same mask.
        String viewModelShowBtmMemuRedNumStrGet = null;
        int viewModelDoctorImgUrlCornGet = 0;
        String viewModelDoctorImgUrlGet = null;
        boolean viewModelNoRedMsgGet = false;
        boolean viewModelNoGrapRedMsgGet = false;
        boolean viewModelMsgNumGetInt0 = false;
        String viewModelMsgNumGetAndroidStringResSizeObj = null;
        boolean viewModelShowBtmMeuLayoutGet = false;
        boolean viewModelShowBtmMemuRedGet = false;
        String viewModelAppMsgGetToString = null;
        boolean viewModelAppMsgGetInt0 = false;
        boolean viewModelTitleIndexGetInt0 = false;
        boolean viewModelTitleIndexGetInt1 = false;
        boolean viewModelTitleIndexGetInt2 = false;
        boolean viewModelNoLeaveMessagePoolRedMsgGet = false;
        boolean viewModelShowLeaveMessagePoolListGet = false;
        boolean viewModelShowGrabListGet = false;
        String viewModelDoctorNameGet = null;

        // 0x1bfff covers bits 0 to 13, the view model bit 0x8000 and the full bit 0x10000, but not
        // the click bit 0x4000, so a pass caused only by setClick skips every read.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // Each block's mask is 0x18000 plus the field's own bit; showBtmMemuRedNumStr at id 0
            // gives 0x18001, so a change to it, a new view model or a full refresh re-reads it.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> viewModelShowBtmMemuRedNumStr = null;
                if (viewModel != null) {
                    // read viewModel.showBtmMemuRedNumStr
                    viewModelShowBtmMemuRedNumStr = viewModel.showBtmMemuRedNumStr;
                }
                // Moves the listener for local id 0 onto the current field; with a null view model
                // the field is null and the old registration is dropped, so a replaced view model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelShowBtmMemuRedNumStr);

                if (viewModelShowBtmMemuRedNumStr != null) {
                    // read viewModel.showBtmMemuRedNumStr.get()
                    viewModelShowBtmMemuRedNumStrGet = viewModelShowBtmMemuRedNumStr.get();
                }
            }
            if ((dirtyFlags & 0x18006L) != 0) {
                ObservableField<Integer> viewModelDoctorImgUrlCorn = null;
                ObservableField<String> viewModelDoctorImgUrl = null;
                if (viewModel != null) {
                    // read viewModel.doctorImgUrlCorn
                    viewModelDoctorImgUrlCorn = viewModel.doctorImgUrlCorn;
                    // read viewModel.doctorImgUrl
                    viewModelDoctorImgUrl = viewModel.doctorImgUrl;
                }
                updateRegistration(1, viewModelDoctorImgUrlCorn);
                updateRegistration(2, viewModelDoctorImgUrl);

                // A null corner value unboxes to 0, which sends the avatar down the plain Glide
                // path below.
                Integer viewModelDoctorImgUrlCornValue = viewModelDoctorImgUrlCorn != null ? viewModelDoctorImgUrlCorn.get() : null;
                viewModelDoctorImgUrlGet = viewModelDoctorImgUrl != null ? viewModelDoctorImgUrl.get() : null;
                viewModelDoctorImgUrlCornGet = ViewDataBinding.safeUnbox(viewModelDoctorImgUrlCornValue);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<Boolean> viewModelNoRedMsg = null;
                if (viewModel != null) {
                    // read viewModel.noRedMsg
                    viewModelNoRedMsg = viewModel.noRedMsg;
                }
                updateRegistration(3, viewModelNoRedMsg);

                // safeUnbox turns a null Boolean into false, so a missing field leaves the chat
                // dot hidden.
                viewModelNoRedMsgGet = ViewDataBinding.safeUnbox(viewModelNoRedMsg != null ? viewModelNoRedMsg.get() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<Boolean> viewModelNoGrapRedMsg = null;
                if (viewModel != null) {
                    // read viewModel.noGrapRedMsg
                    viewModelNoGrapRedMsg = viewModel.noGrapRedMsg;
                }
                updateRegistration(4, viewModelNoGrapRedMsg);

                viewModelNoGrapRedMsgGet = ViewDataBinding.safeUnbox(viewModelNoGrapRedMsg != null ? viewModelNoGrapRedMsg.get() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Integer> viewModelMsgNum = null;
                if (viewModel != null) {
                    // read viewModel.msgNum
                    viewModelMsgNum = viewModel.msgNum;
                }
                // Registration must happen before get() so that later changes to this field are
                // observed even when its current value is null.
                updateRegistration(5, viewModelMsgNum);

                Integer viewModelMsgNumGet = null;
                if (viewModelMsgNum != null) {
                    // read viewModel.msgNum.get()
                    viewModelMsgNumGet = viewModelMsgNum.get();
                }
                int viewModelMsgNumValue = ViewDataBinding.safeUnbox(viewModelMsgNumGet);
                // The raw Integer, not the unboxed value, is the format argument of the no_red_num
                // string; for msgNum 3 the text is formatted from 3 and shown because 3 > 0, while
                // 0 or null leaves the label hidden.
                viewModelMsgNumGetAndroidStringResSizeObj = chatListTitleNum.getResources().getString(R.string.no_red_num, viewModelMsgNumGet);
                // Only a positive count shows the label, so negative values are hidden too.
                viewModelMsgNumGetInt0 = viewModelMsgNumValue > 0;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<Boolean> viewModelShowBtmMeuLayout = null;
                if (viewModel != null) {
                    // read viewModel.showBtmMeuLayout
                    viewModelShowBtmMeuLayout = viewModel.showBtmMeuLayout;
                }
                updateRegistration(6, viewModelShowBtmMeuLayout);

                viewModelShowBtmMeuLayoutGet = ViewDataBinding.safeUnbox(viewModelShowBtmMeuLayout != null ? viewModelShowBtmMeuLayout.get() : null);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<Boolean> viewModelShowBtmMemuRed = null;
                if (viewModel != null) {
                    // read viewModel.showBtmMemuRed
                    viewModelShowBtmMemuRed = viewModel.showBtmMemuRed;
                }
                updateRegistration(7, viewModelShowBtmMemuRed);

                viewModelShowBtmMemuRedGet = ViewDataBinding.safeUnbox(viewModelShowBtmMemuRed != null ? viewModelShowBtmMemuRed.get() : null);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<Integer> viewModelAppMsg = null;
                if (viewModel != null) {
                    // read viewModel.appMsg
                    viewModelAppMsg = viewModel.appMsg;
                }
                updateRegistration(8, viewModelAppMsg);

                Integer viewModelAppMsgGet = null;
                if (viewModelAppMsg != null) {
                    // read viewModel.appMsg.get()
                    viewModelAppMsgGet = viewModelAppMsg.get();
                }
                // For appMsg 12 the badge text is "12" and the badge is shown; for null the text
                // is null and the badge hidden, because safeUnbox yields 0.
                viewModelAppMsgGetToString = viewModelAppMsgGet != null ? viewModelAppMsgGet.toString() : null;
                viewModelAppMsgGetInt0 = ViewDataBinding.safeUnbox(viewModelAppMsgGet) > 0;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Integer> viewModelTitleIndex = null;
                if (viewModel != null) {
                    // read viewModel.titleIndex
                    viewModelTitleIndex = viewModel.titleIndex;
                }
                updateRegistration(9, viewModelTitleIndex);

                // A null titleIndex unboxes to 0, which selects the chat underline.
                int viewModelTitleIndexGet = ViewDataBinding.safeUnbox(viewModelTitleIndex != null ? viewModelTitleIndex.get() : null);
                // Exactly one underline is shown for 0, 1 or 2 (0 → vwBtmlineChat, 1 →
                // vwBtmlineGrab, 2 → mboundView15); any other value, such as 3, hides all three.
                viewModelTitleIndexGetInt2 = viewModelTitleIndexGet == 2;
                viewModelTitleIndexGetInt1 = viewModelTitleIndexGet == 1;
                viewModelTitleIndexGetInt0 = viewModelTitleIndexGet == 0;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> viewModelNoLeaveMessagePoolRedMsg = null;
                if (viewModel != null) {
                    // read viewModel.noLeaveMessagePoolRedMsg
                    viewModelNoLeaveMessagePoolRedMsg = viewModel.noLeaveMessagePoolRedMsg;
                }
                updateRegistration(10, viewModelNoLeaveMessagePoolRedMsg);

                viewModelNoLeaveMessagePoolRedMsgGet = ViewDataBinding.safeUnbox(viewModelNoLeaveMessagePoolRedMsg != null ? viewModelNoLeaveMessagePoolRedMsg.get() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<Boolean> viewModelShowLeaveMessagePoolList = null;
                if (viewModel != null) {
                    // read viewModel.showLeaveMessagePoolList
                    viewModelShowLeaveMessagePoolList = viewModel.showLeaveMessagePoolList;
                }
                updateRegistration(11, viewModelShowLeaveMessagePoolList);

                viewModelShowLeaveMessagePoolListGet = ViewDataBinding.safeUnbox(viewModelShowLeaveMessagePoolList != null ? viewModelShowLeaveMessagePoolList.get() : null);
            }
            // 0x19000 is the showGrabList bit 0x1000 plus the shared view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> viewModelShowGrabList = null;
                if (viewModel != null) {
                    // read viewModel.showGrabList
                    viewModelShowGrabList = viewModel.showGrabList;
                }
                updateRegistration(12, viewModelShowGrabList);

                viewModelShowGrabListGet = ViewDataBinding.safeUnbox(viewModelShowGrabList != null ? viewModelShowGrabList.get() : null);
            }
            // 0x1a000 is the doctorName bit 0x2000 plus the shared view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> viewModelDoctorName = null;
                if (viewModel != null) {
                    // read viewModel.doctorName
                    viewModelDoctorName = viewModel.doctorName;
                }
                updateRegistration(13, viewModelDoctorName);

                if (viewModelDoctorName != null) {
                    // read viewModel.doctorName.get()
                    viewModelDoctorNameGet = viewModelDoctorName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18008L) != 0) {
            // Views are written under the same masks used for reading, so each view is touched
            // only when one of its inputs may have changed.
            AppUtils.setVisibleOrGone(this.chatListTitleNoreader, viewModelNoRedMsgGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Visibility and text of chatListTitleNum are set together because both come from the
            // single msgNum read.
            AppUtils.setVisibleOrGone(this.chatListTitleNum, viewModelMsgNumGetInt0);
            TextViewBindingAdapter.setText(this.chatListTitleNum, viewModelMsgNumGetAndroidStringResSizeObj);
        }
        // Listeners are attached only on a full refresh; they never need replacing, because each
        // one calls through to whatever mClick holds at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.coulstSetting.setOnClickListener(mCallback28);
            this.homeMenuBtm.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView10.setOnClickListener(mCallback30);
            this.mboundView13.setOnClickListener(mCallback31);
            this.mboundView17.setOnClickListener(mCallback32);
            this.mboundView21.setOnClickListener(mCallback35);
            this.mboundView6.setOnClickListener(mCallback29);
            this.menuBtmTop.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x18006L) != 0) {
            ImageView doctorImg = this.doctorImg;
            // The load context is taken from the avatar view itself, so both image paths use the
            // context the view lives in.
            Context context = doctorImg.getContext();
            // a positive corner value loads a rounded image, otherwise a plain one
            if (viewModelDoctorImgUrlCornGet > 0) {
                // Only the rounded path is given the hos_petuser_deful_3x mipmap; the Glide path
                // below is given placeholder 0 instead.
                ImageLoader.with(context).loadRoundCorner(viewModelDoctorImgUrlGet, doctorImg, viewModelDoctorImgUrlCornGet, R.mipmap.hos_petuser_deful_3x);
            } else {
                ((RequestBuilder) Glide.with(context).asDrawable().load(viewModelDoctorImgUrlGet).placeholder(0)).into(doctorImg);
            }
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.doctorName, viewModelDoctorNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // showGrabList toggles the second tab (mboundView10), whose click selects tab 1.
            AppUtils.setVisibleOrGone(this.mboundView10, viewModelShowGrabListGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Unlike the other toggles, the third tab (mboundView13) goes through
            // setVisibleOrInvisible rather than setVisibleOrGone.
            AppUtils.setVisibleOrInvisible(this.mboundView13, viewModelShowLeaveMessagePoolListGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            AppUtils.setVisibleOrGone(this.mboundView15, viewModelTitleIndexGetInt2);
            AppUtils.setVisibleOrGone(this.vwBtmlineChat, viewModelTitleIndexGetInt0);
            AppUtils.setVisibleOrGone(this.vwBtmlineGrab, viewModelTitleIndexGetInt1);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            AppUtils.setVisibleOrGone(this.mboundView16, viewModelShowBtmMeuLayoutGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The badge on mboundView2 is shown only when appMsg is positive, using the comparison
            // computed during the read step.
            AppUtils.setVisibleOrGone(this.mboundView2, viewModelAppMsgGetInt0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAppMsgGetToString);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // mboundView20 takes its visibility from showBtmMemuRed and its text from
            // showBtmMemuRedNumStr; each has its own bit, so either can update without the other.
            AppUtils.setVisibleOrGone(this.mboundView20, viewModelShowBtmMemuRedGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelShowBtmMemuRedNumStrGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // noGrapRedMsg drives the dot on the order title, while noRedMsg and
            // noLeaveMessagePoolRedMsg drive the chat and pool dots.
            AppUtils.setVisibleOrGone(this.orderTitleNoreader, viewModelNoGrapRedMsgGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            AppUtils.setVisibleOrGone(this.poolTitleNoreader, viewModelNoLeaveMessagePoolRedMsgGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the BindingClickCallback instances with the source id given in the
        // constructor; an id outside 1 to 9 does nothing, and a null mClick turns every click into
        // a no-op.
        switch(sourceId) {
            // Source 1 is the mboundView1 click and opens the message screen through the handler.
            case 1: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.openMsgActivity();
                }
                break;
            }
            // Source 2 is the coulstSetting click.
            case 2: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.openConsultationSettings();
                }
                break;
            }
            // Sources 3, 4 and 5 are the clicks on mboundView6, mboundView10 and mboundView13 and
            // pass tabs 0, 1 and 2, the same index range that titleIndex uses for the underlines.
            case 3: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.onTabSelected(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.onTabSelected(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.onTabSelected(2);
                }
                break;
            }
            // Source 6 is the mboundView17 click and is the only one that selects type 1.
            case 6: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.onTypeSelected(1);
                }
                break;
            }
            // Sources 7 and 8, the menuBtmTop and homeMenuBtm clicks, both select type 0, so
            // either view gives the same result.
            case 7: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.onTypeSelected(0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.onTypeSelected(0);
                }
                break;
            }
            // Source 9 is the mboundView21 click, which sits in the bottom menu layout whose
            // visibility showBtmMeuLayout controls.
            case 9: {
                // localize variables for thread safety
                WorkBenchFragment.TabClickHandler clickhandle = mClick;
                if (clickhandle != null) {
                    clickhandle.clickHide();
                }
                break;
            }
        }
    }
}
