/*
 * Connects the chat screen's layout views to a ChatDoingFragmentViewModel and a
 * ChatDoingFragment.ClickActions handler. The constructor pulls 54 view slots out of the inflated
 * tree. Each of the view model's 15 LiveData fields gets an observer slot from 0 to 14, and
 * onFieldChange turns a change in a slot into a dirty bit. The setters and invalidateAll set bits
 * too, and executeBindings takes and clears all bits under the instance lock, re-reads only the
 * affected LiveData and pushes text, colour and visibility into the views. Clicks come back
 * through _internalCallbackOnClick to the current handler, and title edits flow into
 * viewModel.titleStr.
 */
package com.rennefen.gvet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.BR;
import com.rennefen.gvet.R;

/**
 * Extends the layout's binding base class, which owns the public view fields such as titleChat,
 * txvSend and msgTips and the mViewModel and mClick variables. It implements
 * BindingClickCallback.ClickHandler so that the single method _internalCallbackOnClick can serve
 * all seventeen click listeners built in the constructor.
 */
public class FragmentMyInquiryChatDoingBindingImpl extends FragmentMyInquiryChatDoingBinding implements BindingClickCallback.ClickHandler {

    /**
     * Stays null because this layout has no included sub-bindings, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to a fixed index
     * in the bindings array. The constructor later reads those same indices when it hands views to
     * the base class, so an index here and its cast there must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Filled once at class load with 26 entries that take indices 28 through 53. The highest
        // index is 53, which is why mapBindings is asked for 54 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 reaches the base class as a plain View, so any view type in the layout fits this
        // id.
        sViewsWithIds.put(R.id.layout_show_full_audio, 28);
        sViewsWithIds.put(R.id.ll_title_layout, 29);
        sViewsWithIds.put(R.id.rl_title_layout, 30);
        sViewsWithIds.put(R.id.image_back, 31);
        sViewsWithIds.put(R.id.title_chat_status, 32);
        sViewsWithIds.put(R.id.title_chat_time, 33);
        sViewsWithIds.put(R.id.rl_bottom_layout, 34);
        sViewsWithIds.put(R.id.ll_bottom_menu_layout, 35);
        sViewsWithIds.put(R.id.ll_bottom_chat_layout, 36);
        // Slot 37 is cast to LinearLayout in the super call, so the layout element with this id
        // must be a LinearLayout.
        sViewsWithIds.put(R.id.edittext_layout, 37);
        // Slot 38 is cast to EaseInputEditText, the message input field; a different view type in
        // the layout would throw ClassCastException during construction.
        sViewsWithIds.put(R.id.et_sendmessage, 38);
        sViewsWithIds.put(R.id.iv_face_normal, 39);
        sViewsWithIds.put(R.id.iv_face_checked, 40);
        sViewsWithIds.put(R.id.btn_more, 41);
        // Slot 42 is cast to the app's KeyboardLayout widget in the super call.
        sViewsWithIds.put(R.id.keyboard_layout, 42);
        sViewsWithIds.put(R.id.vw_emojicon_layout, 43);
        sViewsWithIds.put(R.id.rv_emojicon, 44);
        sViewsWithIds.put(R.id.quick_reply_layout, 45);
        sViewsWithIds.put(R.id.rv_reply, 46);
        sViewsWithIds.put(R.id.ll_menu_layout, 47);
        sViewsWithIds.put(R.id.ll_menu_recycle, 48);
        sViewsWithIds.put(R.id.vw_key_layout, 49);
        // Slot 50 is cast to SwipeRefreshLayout for the message list.
        sViewsWithIds.put(R.id.swipeLayout, 50);
        sViewsWithIds.put(R.id.rv_view, 51);
        // Slot 52 is cast to RecyclerView, although its id names a popup window.
        sViewsWithIds.put(R.id.chat_list_popwindow, 52);
        // The last entry, slot 53. Adding a view with an id means a new index here and a larger
        // slot count in the public constructor.
        sViewsWithIds.put(R.id.ll_video_hint_layout, 53);
    }

    /**
     * Root of the layout, taken from slot 0. It is kept only so that its binding tag can be
     * cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 17. Its text comes from showQuickEmtyeTxt and its visibility flag from
     * showQuickEmtyeFlag, in two separate update blocks.
     */
    @NonNull
    private final TextView quickEmptyText;
    /**
     * Slot 20. No value is bound to it, but it receives listener number 14, which calls
     * onQuickReplyTool.
     */
    @NonNull
    private final AppCompatImageView quickReplyArrow;
    /**
     * Slot 21. Its visibility flag comes from unRedmsgLayout (observer slot 13, bit 0x2000).
     */
    @NonNull
    private final RelativeLayout unRedmsgContainer;
    /**
     * Slot 23. Its visibility flag comes from unRedmsg (observer slot 0, bit 0x1).
     */
    @NonNull
    private final View redMsgDot;
    /**
     * Slot 24. Its visibility flag comes from showChatListFlag (observer slot 14, bit 0x4000).
     */
    @NonNull
    private final FrameLayout chatListPanel;
    /**
     * Slot 25. It receives listener number 16, which calls onChatListClose.
     */
    @NonNull
    private final ImageView chatListCloseIcon;
    /**
     * Slot 26. Its visibility flag comes from showAudioVideoHint (observer slot 3, bit 0x8).
     */
    @NonNull
    private final RelativeLayout videoHintLayout;
    /**
     * Slot 27. It receives listener number 17, which calls onHideVideoHint.
     */
    @NonNull
    private final ImageView videoHintCloseIcon;
    /**
     * Slot 3. Three LiveData drive it: hxOnlineStatus sets its text, hxOnlineColor its colour and
     * showOnlineFlag its visibility. It also receives listener number 2.
     */
    @NonNull
    private final TextView onlineStatusText;
    /**
     * Slot 9. Its visibility flag comes from showAudioVideo (observer slot 4, bit 0x10).
     */
    @NonNull
    private final FrameLayout audioVideoButtonFrame;
    /**
     * Inverse binding for titleChat: whenever the view's text changes, it copies the text into
     * viewModel.titleStr. It is attached only in the full-rebind block of executeBindings. The
     * write triggers the titleStr observer, which sets bit 0x100 and schedules a rebind that
     * writes the same string back to the view. TextViewBindingAdapter.setText ignores unchanged
     * text, so the round trip ends there.
     */
    private InverseBindingListener titleChatTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of titleChat, whether the user typed it or executeBindings set
        // it.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleStr.getValue()
            String titleChatTextString = TextViewBindingAdapter.getTextString(titleChat);
            // viewModel.titleStr.getValue() != null
            boolean viewModelTitleStrJavaLangObjectNull = false;
            // viewModel
            com.rennefen.gvet.hx.section.chat.viewmodel.ChatDoingFragmentViewModel viewModel = mViewModel;
            // viewModel.titleStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads mViewModel at the moment of the edit, so a model set after binding still
            // receives text. With no model the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleStr = viewModel.titleStr;

                // If the model's titleStr field is null, the edit is also dropped instead of
                // throwing.
                viewModelTitleStrJavaLangObjectNull = (viewModelTitleStr) != (null);
                if (viewModelTitleStrJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. That holds because
                    // text-change callbacks come from the view itself.
                    viewModelTitleStr.setValue(((java.lang.String) titleChatTextString));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener backClick;
    /**
     * Like the other sixteen listener fields, this is a BindingClickCallback created once in the
     * constructor with a number from 1 to 17. That number selects its case in
     * _internalCallbackOnClick. Because the listeners are final, every rebind attaches the same
     * objects again.
     */
    @Nullable
    private final android.view.View.OnClickListener sendClick;
    /**
     * Number 9, attached to btnQuickReply; it ends in onQuickReplyToggle.
     */
    @Nullable
    private final android.view.View.OnClickListener quickReplyToggleClick;
    /**
     * Number 8, attached to autoImg; it ends in onMicPermission.
     */
    @Nullable
    private final android.view.View.OnClickListener micPermissionClick;
    @Nullable
    private final android.view.View.OnClickListener chatListCloseClick;
    @Nullable
    private final android.view.View.OnClickListener deleteEmojiClick;
    @Nullable
    private final android.view.View.OnClickListener replyDiyClick;
    @Nullable
    private final android.view.View.OnClickListener quickReplyClick;
    /**
     * Number 3, attached to onlineImg. Like number 2 on onlineStatusText, it ends in
     * onDefaultClick, so both views act the same when tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener onlineImgClick;
    /**
     * Number 15, attached to msgTips; it ends in onChatList, which pairs with the chat list panel
     * closed by number 16.
     */
    @Nullable
    private final android.view.View.OnClickListener msgTipsClick;
    @Nullable
    private final android.view.View.OnClickListener recommendHospitalClick;
    @Nullable
    private final android.view.View.OnClickListener recommendShopClick;
    /**
     * Number 7, attached to txvBtAudioVideo; it ends in onWantVideoAudio.
     */
    @Nullable
    private final android.view.View.OnClickListener audioVideoClick;
    @Nullable
    private final android.view.View.OnClickListener toPrescriptionClick;
    /**
     * Number 13, attached to replyCommentReply; it ends in onTabComment.
     */
    @Nullable
    private final android.view.View.OnClickListener replyCommentClick;
    @Nullable
    private final android.view.View.OnClickListener onlineStatusClick;
    @Nullable
    private final android.view.View.OnClickListener videoHintCloseClick;
    /**
     * Pending-update bits. Bits 0x1 through 0x4000 stand for observer slots 0 to 14, one per
     * LiveData. 0x8000 is set by setClick, 0x10000 by setViewModel and 0x20000 by invalidateAll.
     * The field starts as all ones, but the constructor's invalidateAll replaces that with 0x20000
     * before any pass runs. Every read and write holds the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root and fills a 54-slot array. Slots 28 to 53 come
     * from sViewsWithIds; slots 0 to 27 hold the views this class clears tags on and binds values
     * or listeners to.
     */
    public FragmentMyInquiryChatDoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and splits it between the base-class fields and this class's
     * private fields.
     */
    private FragmentMyInquiryChatDoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 tells the base class how many observer slots to reserve for
        // updateLiveDataRegistration, matching ids 0 to 14 in onFieldChange. The view arguments
        // follow the base class's field order, and each cast must match the real view type at that
        // slot.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[37]
            , (com.hyphenate.easeui.modules.chat.EaseInputEditText) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (com.rennefen.gvet.hx.common.widget.KeyboardLayout) bindings[42]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[49]
            );
        // Clears the tag that mapBindings used to find this view. Every view taken from slots 0 to
        // 27 gets the same call, whether it is a base-class field or a private field here.
        this.audioText.setTag(null);
        this.autoImg.setTag(null);
        this.btnQuickReply.setTag(null);
        this.chatTopInfo.setTag(null);
        this.imgDeleteEmojicon.setTag(null);
        this.llBackLayout.setTag(null);
        // Private views are assigned only after the super call returns, since Java allows no field
        // writes on this before it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quickEmptyText = (android.widget.TextView) bindings[17];
        this.quickEmptyText.setTag(null);
        this.quickReplyArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.quickReplyArrow.setTag(null);
        this.unRedmsgContainer = (android.widget.RelativeLayout) bindings[21];
        this.unRedmsgContainer.setTag(null);
        this.redMsgDot = (android.view.View) bindings[23];
        this.redMsgDot.setTag(null);
        this.chatListPanel = (android.widget.FrameLayout) bindings[24];
        this.chatListPanel.setTag(null);
        this.chatListCloseIcon = (android.widget.ImageView) bindings[25];
        this.chatListCloseIcon.setTag(null);
        this.videoHintLayout = (android.widget.RelativeLayout) bindings[26];
        this.videoHintLayout.setTag(null);
        this.videoHintCloseIcon = (android.widget.ImageView) bindings[27];
        this.videoHintCloseIcon.setTag(null);
        this.onlineStatusText = (android.widget.TextView) bindings[3];
        this.onlineStatusText.setTag(null);
        this.audioVideoButtonFrame = (android.widget.FrameLayout) bindings[9];
        this.audioVideoButtonFrame.setTag(null);
        this.msgTips.setTag(null);
        this.onlineImg.setTag(null);
        this.replyCommentReply.setTag(null);
        this.replyDiyReply.setTag(null);
        this.rlFace.setTag(null);
        this.titleChat.setTag(null);
        this.txvBtAudioVideo.setTag(null);
        this.txvBtRecommendedHospital.setTag(null);
        this.txvBtRecommendedShop.setTag(null);
        this.txvBtToPrescription.setTag(null);
        this.txvSend.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        backClick = new BindingClickCallback(this, 1);
        // Each number must be unique and match a case in _internalCallbackOnClick. For example, 16
        // here reaches onChatListClose. The numbers are not in order, and only the match matters.
        chatListCloseClick = new BindingClickCallback(this, 16);
        toPrescriptionClick = new BindingClickCallback(this, 4);
        recommendHospitalClick = new BindingClickCallback(this, 5);
        videoHintCloseClick = new BindingClickCallback(this, 17);
        deleteEmojiClick = new BindingClickCallback(this, 11);
        quickReplyClick = new BindingClickCallback(this, 14);
        onlineStatusClick = new BindingClickCallback(this, 2);
        onlineImgClick = new BindingClickCallback(this, 3);
        msgTipsClick = new BindingClickCallback(this, 15);
        quickReplyToggleClick = new BindingClickCallback(this, 9);
        micPermissionClick = new BindingClickCallback(this, 8);
        replyDiyClick = new BindingClickCallback(this, 12);
        sendClick = new BindingClickCallback(this, 10);
        replyCommentClick = new BindingClickCallback(this, 13);
        recommendShopClick = new BindingClickCallback(this, 6);
        audioVideoClick = new BindingClickCallback(this, 7);
        // Sets the full-rebind bit and asks for a pass. The first executeBindings therefore
        // attaches every listener and reads every LiveData, even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 instead of OR-ing it in. That one bit is enough, because
     * every update mask contains it; for example, 0x30001 for unRedmsg gives 0x20000 & 0x30001 =
     * 0x20000, which is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set. That includes 0x8000 from setClick, which no block
     * in executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 17 goes to the view model and 2 to the click handler, the same ids
     * the setters pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.rennefen.gvet.hx.section.chat.viewmodel.ChatDoingFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennefen.gvet.hx.section.chat.viewmodel.ChatDoingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every update mask. After a new view model, or null, the next pass
            // re-reads all 15 LiveData and moves each observer to the new instances. With null,
            // every flag unboxes to false and every text becomes null.
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners on this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions Click) {
        // mClick is read only when a click arrives, so a new handler takes effect on the next tap.
        // 0x8000 lies outside the 0x37fff mask tested in executeBindings, so no view is rewritten
        // for it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes. Each case number matches
     * the updateLiveDataRegistration call for that LiveData in executeBindings. Returning true
     * means a bit was set and a rebind is due. Slots outside 0 to 14 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnRedmsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHxOnlineStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHxOnlineColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAudioVideoHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAudioVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowOnlineFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowQuickEmtyeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasRecommendShop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowQuickEmtyeFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowAudioText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowTopInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelHasPrescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelUnRedmsgLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelShowChatListFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id that a LiveData change reports, and ORs in the slot's
     * bit, 1 shifted left by the slot number. Slot 0 gives 0x1. Any other field id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeViewModelUnRedmsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnRedmsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHxOnlineStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHxOnlineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives bit 0x4. The colour value itself is read later, in executeBindings, not here.
     */
    private boolean onChangeViewModelHxOnlineColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHxOnlineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudioVideoHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAudioVideoHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudioVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAudioVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOnlineFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOnlineFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives bit 0x40, which rewrites only the text of quickEmptyText. Its visibility
     * depends on slot 9 and bit 0x200.
     */
    private boolean onChangeViewModelShowQuickEmtyeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowQuickEmtyeTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRecommendShop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasRecommendShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives bit 0x100. This handler also runs after the inverse title listener writes into
     * titleStr.
     */
    private boolean onChangeViewModelTitleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowQuickEmtyeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowQuickEmtyeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudioText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAudioText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPrescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnRedmsgLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnRedmsgLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, the highest, gives bit 0x4000, the last of the 15 observer bits.
     */
    private boolean onChangeViewModelShowChatListFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChatListFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock. A change that arrives while views are being
     * updated sets a new bit and is handled in the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local. With a null model, every LiveData local below
        // stays null.
        com.rennefen.gvet.hx.section.chat.viewmodel.ChatDoingFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnRedmsgLayout = null;
        boolean viewModelShowChatListFlagJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTopInfoVisible = null;
        java.lang.String viewModelTitleStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowChatListFlag = null;
        java.lang.String viewModelHxOnlineStatusGetValue = null;
        java.lang.Boolean viewModelShowAudioVideoHintAndroidBooleanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasRecommendShop = null;
        java.lang.Boolean viewModelShowAudioVideoAndroidBooleanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPrescription = null;
        java.lang.Integer viewModelHxOnlineColorGetValue = null;
        java.lang.String viewModelShowQuickEmtyeTxtGetValue = null;
        boolean viewModelUnRedmsgLayoutAndroidBooleanValue1 = false;
        int viewModelHxOnlineColorGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHxOnlineStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOnlineFlag = null;
        java.lang.Boolean viewModelHasRecommendShopAndroidBooleanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowQuickEmtyeFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHxOnlineColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAudioVideoHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAudioVideo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAudioText = null;
        boolean viewModelHasPrescriptionAndroidBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnRedmsg = null;
        java.lang.Boolean viewModelShowQuickEmtyeFlagAndroidBooleanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowQuickEmtyeTxt = null;
        boolean viewModelHasRecommendShopJavaLangObjectBooleanTrue = false;
        boolean viewModelShowTopInfoVisibleAndroidBooleanValue = false;
        boolean viewModelShowOnlineFlagJavaLangObjectBooleanTrue = false;
        java.lang.Boolean viewModelShowOnlineFlagAndroidBooleanValue = null;
        java.lang.Boolean viewModelUnRedmsgAndroidBooleanValue = null;
        boolean viewModelUnRedmsgAndroidBooleanValue1 = false;
        boolean viewModelShowAudioVideoAndroidBooleanValueJavaLangObjectNull = false;
        boolean viewModelShowAudioVideoHintAndroidBooleanValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelShowAudioTextAndroidBooleanValueJavaLangObjectNull = null;
        java.lang.Boolean viewModelShowChatListFlagAndroidBooleanValue = null;
        boolean viewModelShowAudioTextAndroidBooleanValue1 = false;
        boolean viewModelShowAudioTextAndroidBooleanValueNot = false;
        boolean viewModelShowQuickEmtyeFlagAndroidBooleanValue1 = false;
        java.lang.Boolean viewModelUnRedmsgLayoutAndroidBooleanValue = null;
        java.lang.Boolean viewModelShowTopInfoVisibleJavaLangObjectNull = null;
        java.lang.Boolean viewModelHasPrescriptionJavaLangObjectNull = null;

        // 0x37fff covers bits 0x1 to 0x4000 plus 0x10000 and 0x20000. If none of these is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x37fffL) != 0) {


                // Each block tests its own bit together with 0x30000, meaning new view model or
                // full rebind. If only hxOnlineStatus changed, the flags are 0x2: that matches
                // 0x30002 but not 0x30001, so unRedmsg is not read again.
                if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unRedmsg
                            viewModelUnRedmsg = viewModel.unRedmsg;
                        }
                        // Moves the slot-0 observer to the current LiveData, or removes it when
                        // that is null. It runs even with no model, so a model that was replaced
                        // stops driving this binding.
                        updateLiveDataRegistration(0, viewModelUnRedmsg);


                        // A null LiveData and a null value both unbox to false, so redMsgDot is
                        // given false until unRedmsg holds true.
                        if (viewModelUnRedmsg != null) {
                            // read viewModel.unRedmsg.getValue()
                            viewModelUnRedmsgAndroidBooleanValue = viewModelUnRedmsg.getValue();
                        }


                        // read safeUnbox(viewModel.unRedmsg.getValue())
                        viewModelUnRedmsgAndroidBooleanValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnRedmsgAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hxOnlineStatus
                            viewModelHxOnlineStatus = viewModel.hxOnlineStatus;
                        }
                        // The string is passed through unchanged. With no value, the status text
                        // is set to null.
                        updateLiveDataRegistration(1, viewModelHxOnlineStatus);


                        if (viewModelHxOnlineStatus != null) {
                            // read viewModel.hxOnlineStatus.getValue()
                            viewModelHxOnlineStatusGetValue = viewModelHxOnlineStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x30004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hxOnlineColor
                            viewModelHxOnlineColor = viewModel.hxOnlineColor;
                        }
                        updateLiveDataRegistration(2, viewModelHxOnlineColor);


                        // safeUnbox turns a missing Integer into 0. setTextColor then receives 0,
                        // which as an ARGB int is fully transparent.
                        if (viewModelHxOnlineColor != null) {
                            // read viewModel.hxOnlineColor.getValue()
                            viewModelHxOnlineColorGetValue = viewModelHxOnlineColor.getValue();
                        }


                        // read safeUnbox(viewModel.hxOnlineColor.getValue())
                        viewModelHxOnlineColorGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHxOnlineColorGetValue);
                }
                if ((dirtyFlags & 0x30008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAudioVideoHint
                            viewModelShowAudioVideoHint = viewModel.showAudioVideoHint;
                        }
                        // showAudioVideoHint sits in slot 3. A null value unboxes to false for
                        // videoHintLayout.
                        updateLiveDataRegistration(3, viewModelShowAudioVideoHint);


                        if (viewModelShowAudioVideoHint != null) {
                            // read viewModel.showAudioVideoHint.getValue()
                            viewModelShowAudioVideoHintAndroidBooleanValue = viewModelShowAudioVideoHint.getValue();
                        }


                        // read safeUnbox(viewModel.showAudioVideoHint.getValue())
                        viewModelShowAudioVideoHintAndroidBooleanValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudioVideoHintAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x30010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAudioVideo
                            viewModelShowAudioVideo = viewModel.showAudioVideo;
                        }
                        updateLiveDataRegistration(4, viewModelShowAudioVideo);


                        if (viewModelShowAudioVideo != null) {
                            // read viewModel.showAudioVideo.getValue()
                            viewModelShowAudioVideoAndroidBooleanValue = viewModelShowAudioVideo.getValue();
                        }


                        // read safeUnbox(viewModel.showAudioVideo.getValue())
                        viewModelShowAudioVideoAndroidBooleanValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudioVideoAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x30020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showOnlineFlag
                            viewModelShowOnlineFlag = viewModel.showOnlineFlag;
                        }
                        // showOnlineFlag is read once here but drives two views further down.
                        updateLiveDataRegistration(5, viewModelShowOnlineFlag);


                        if (viewModelShowOnlineFlag != null) {
                            // read viewModel.showOnlineFlag.getValue()
                            viewModelShowOnlineFlagAndroidBooleanValue = viewModelShowOnlineFlag.getValue();
                        }


                        // read safeUnbox(viewModel.showOnlineFlag.getValue())
                        viewModelShowOnlineFlagJavaLangObjectBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOnlineFlagAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x30040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showQuickEmtyeTxt
                            viewModelShowQuickEmtyeTxt = viewModel.showQuickEmtyeTxt;
                        }
                        updateLiveDataRegistration(6, viewModelShowQuickEmtyeTxt);


                        if (viewModelShowQuickEmtyeTxt != null) {
                            // read viewModel.showQuickEmtyeTxt.getValue()
                            viewModelShowQuickEmtyeTxtGetValue = viewModelShowQuickEmtyeTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasRecommendShop
                            viewModelHasRecommendShop = viewModel.hasRecommendShop;
                        }
                        updateLiveDataRegistration(7, viewModelHasRecommendShop);


                        if (viewModelHasRecommendShop != null) {
                            // read viewModel.hasRecommendShop.getValue()
                            viewModelHasRecommendShopAndroidBooleanValue = viewModelHasRecommendShop.getValue();
                        }


                        // read safeUnbox(viewModel.hasRecommendShop.getValue())
                        viewModelHasRecommendShopJavaLangObjectBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRecommendShopAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x30100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleStr
                            viewModelTitleStr = viewModel.titleStr;
                        }
                        // Slot 8 observes the same titleStr that the inverse listener writes into.
                        updateLiveDataRegistration(8, viewModelTitleStr);


                        if (viewModelTitleStr != null) {
                            // read viewModel.titleStr.getValue()
                            viewModelTitleStrGetValue = viewModelTitleStr.getValue();
                        }
                }
                if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showQuickEmtyeFlag
                            viewModelShowQuickEmtyeFlag = viewModel.showQuickEmtyeFlag;
                        }
                        updateLiveDataRegistration(9, viewModelShowQuickEmtyeFlag);


                        if (viewModelShowQuickEmtyeFlag != null) {
                            // read viewModel.showQuickEmtyeFlag.getValue()
                            viewModelShowQuickEmtyeFlagAndroidBooleanValue = viewModelShowQuickEmtyeFlag.getValue();
                        }


                        // read safeUnbox(viewModel.showQuickEmtyeFlag.getValue())
                        viewModelShowQuickEmtyeFlagAndroidBooleanValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowQuickEmtyeFlagAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x30400L) != 0) {

                        // Unboxed and then negated below, so audioText and rlFace always get
                        // opposite flags. A null value gives false to audioText and true to
                        // rlFace.
                        if (viewModel != null) {
                            // read viewModel.showAudioText
                            viewModelShowAudioText = viewModel.showAudioText;
                        }
                        updateLiveDataRegistration(10, viewModelShowAudioText);


                        if (viewModelShowAudioText != null) {
                            // read viewModel.showAudioText.getValue()
                            viewModelShowAudioTextAndroidBooleanValueJavaLangObjectNull = viewModelShowAudioText.getValue();
                        }


                        // read safeUnbox(viewModel.showAudioText.getValue())
                        viewModelShowAudioTextAndroidBooleanValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudioTextAndroidBooleanValueJavaLangObjectNull);
                        // read !safeUnbox(viewModel.showAudioText.getValue())
                        viewModelShowAudioTextAndroidBooleanValueNot = !viewModelShowAudioTextAndroidBooleanValue1;
                }
                if ((dirtyFlags & 0x30800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTopInfoVisible
                            viewModelShowTopInfoVisible = viewModel.showTopInfoVisible;
                        }
                        // showTopInfoVisible in slot 11 drives only chatTopInfo.
                        updateLiveDataRegistration(11, viewModelShowTopInfoVisible);


                        if (viewModelShowTopInfoVisible != null) {
                            // read viewModel.showTopInfoVisible.getValue()
                            viewModelShowTopInfoVisibleJavaLangObjectNull = viewModelShowTopInfoVisible.getValue();
                        }


                        // read safeUnbox(viewModel.showTopInfoVisible.getValue())
                        viewModelShowTopInfoVisibleAndroidBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopInfoVisibleJavaLangObjectNull);
                }
                if ((dirtyFlags & 0x31000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasPrescription
                            viewModelHasPrescription = viewModel.hasPrescription;
                        }
                        // hasPrescription in slot 12 drives only txvBtToPrescription. A null value
                        // gives false.
                        updateLiveDataRegistration(12, viewModelHasPrescription);


                        if (viewModelHasPrescription != null) {
                            // read viewModel.hasPrescription.getValue()
                            viewModelHasPrescriptionJavaLangObjectNull = viewModelHasPrescription.getValue();
                        }


                        // read safeUnbox(viewModel.hasPrescription.getValue())
                        viewModelHasPrescriptionAndroidBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPrescriptionJavaLangObjectNull);
                }
                if ((dirtyFlags & 0x32000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unRedmsgLayout
                            viewModelUnRedmsgLayout = viewModel.unRedmsgLayout;
                        }
                        // unRedmsgLayout in slot 13 drives the container, while unRedmsg in slot 0
                        // separately drives the dot inside the same screen.
                        updateLiveDataRegistration(13, viewModelUnRedmsgLayout);


                        if (viewModelUnRedmsgLayout != null) {
                            // read viewModel.unRedmsgLayout.getValue()
                            viewModelUnRedmsgLayoutAndroidBooleanValue = viewModelUnRedmsgLayout.getValue();
                        }


                        // read safeUnbox(viewModel.unRedmsgLayout.getValue())
                        viewModelUnRedmsgLayoutAndroidBooleanValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnRedmsgLayoutAndroidBooleanValue);
                }
                if ((dirtyFlags & 0x34000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showChatListFlag
                            viewModelShowChatListFlag = viewModel.showChatListFlag;
                        }
                        // showChatListFlag in slot 14 drives chatListPanel.
                        updateLiveDataRegistration(14, viewModelShowChatListFlag);


                        if (viewModelShowChatListFlag != null) {
                            // read viewModel.showChatListFlag.getValue()
                            viewModelShowChatListFlagAndroidBooleanValue = viewModelShowChatListFlag.getValue();
                        }


                        // read safeUnbox(viewModel.showChatListFlag.getValue())
                        viewModelShowChatListFlagJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowChatListFlagAndroidBooleanValue);
                }
        }
        // Runs only on a full rebind, such as the first pass or invalidateAll. setViewModel alone
        // does not attach listeners again, because 0x10000 & 0x20000 is 0. This block comes before
        // the title setText block, so the text watcher is already in place on the first write.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.autoImg.setOnClickListener(micPermissionClick);
            this.btnQuickReply.setOnClickListener(quickReplyToggleClick);
            this.imgDeleteEmojicon.setOnClickListener(deleteEmojiClick);
            this.llBackLayout.setOnClickListener(backClick);
            this.quickReplyArrow.setOnClickListener(quickReplyClick);
            this.chatListCloseIcon.setOnClickListener(chatListCloseClick);
            this.videoHintCloseIcon.setOnClickListener(videoHintCloseClick);
            this.onlineStatusText.setOnClickListener(onlineStatusClick);
            this.msgTips.setOnClickListener(msgTipsClick);
            this.onlineImg.setOnClickListener(onlineImgClick);
            this.replyCommentReply.setOnClickListener(replyCommentClick);
            this.replyDiyReply.setOnClickListener(replyDiyClick);
            // Passes no before, on or after callbacks, only the inverse listener. The adapter
            // calls its onChange after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleChat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChatTextAttrChanged);
            this.txvBtAudioVideo.setOnClickListener(audioVideoClick);
            this.txvBtRecommendedHospital.setOnClickListener(recommendHospitalClick);
            this.txvBtRecommendedShop.setOnClickListener(recommendShopClick);
            this.txvBtToPrescription.setOnClickListener(toPrescriptionClick);
            this.txvSend.setOnClickListener(sendClick);
        }
        // Each view update has the same mask as the block that read its value, so views are
        // written only when their value was just re-read.
        if ((dirtyFlags & 0x30400L) != 0) {

            // Each visibility-style flag is passed to AppUtils.setVisibleOrGone together with its view.
            AppUtils.setVisibleOrGone(this.audioText, viewModelShowAudioTextAndroidBooleanValue1);
            // rlFace gets the negated flag, so it and audioText are never given the same value.
            AppUtils.setVisibleOrGone(this.rlFace, viewModelShowAudioTextAndroidBooleanValueNot);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            AppUtils.setVisibleOrGone(this.chatTopInfo, viewModelShowTopInfoVisibleAndroidBooleanValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            AppUtils.setVisibleOrGone(this.quickEmptyText, viewModelShowQuickEmtyeFlagAndroidBooleanValue1);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // A missing string reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickEmptyText, viewModelShowQuickEmtyeTxtGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            AppUtils.setVisibleOrGone(this.unRedmsgContainer, viewModelUnRedmsgLayoutAndroidBooleanValue1);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            AppUtils.setVisibleOrGone(this.redMsgDot, viewModelUnRedmsgAndroidBooleanValue1);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Called with the unboxed showChatListFlag value. A null value gives false.
            AppUtils.setVisibleOrGone(this.chatListPanel, viewModelShowChatListFlagJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            AppUtils.setVisibleOrGone(this.videoHintLayout, viewModelShowAudioVideoHintAndroidBooleanValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // One flag drives both onlineStatusText and onlineImg, so the two always get the same
            // value.
            AppUtils.setVisibleOrGone(this.onlineStatusText, viewModelShowOnlineFlagJavaLangObjectBooleanTrue);
            AppUtils.setVisibleOrGone(this.onlineImg, viewModelShowOnlineFlagJavaLangObjectBooleanTrue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStatusText, viewModelHxOnlineStatusGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Receives 0 when hxOnlineColor is unset or null.
            this.onlineStatusText.setTextColor(viewModelHxOnlineColorGetValueInt0);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            AppUtils.setVisibleOrGone(this.audioVideoButtonFrame, viewModelShowAudioVideoAndroidBooleanValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // When the text changes, the text watcher fires and writes the same string back into
            // titleStr, which leads to one more pass. On that pass setText sees unchanged text and
            // skips the write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleChat, viewModelTitleStrGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            AppUtils.setVisibleOrGone(this.txvBtRecommendedShop, viewModelHasRecommendShopJavaLangObjectBooleanTrue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Last view update; any view whose bit was not set keeps the state from the previous
            // pass.
            AppUtils.setVisibleOrGone(this.txvBtToPrescription, viewModelHasPrescriptionAndroidBooleanValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time and does nothing when no handler is set. There is
        // no default case, so an unknown number is ignored.
        switch(sourceId) {
            // Number 1, backClick on llBackLayout, leads to onFinish.
            case 1: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onFinish();
                }
                break;
            }
            // Number 10, sendClick on txvSend, leads to onSend.
            case 10: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onSend();
                }
                break;
            }
            // Number 4, on txvBtToPrescription, leads to onToPrescription. That view is shown only
            // when hasPrescription is true.
            case 4: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onToPrescription();
                }
                break;
            }
            // Number 5, on txvBtRecommendedHospital, leads to onRecommendHospital.
            case 5: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onRecommendHospital();
                }
                break;
            }
            // Number 3, from onlineImg, leads to onDefaultClick, the same as number 2.
            case 3: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onDefaultClick();
                }
                break;
            }
            // Number 8, from autoImg, leads to onMicPermission.
            case 8: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onMicPermission();
                }
                break;
            }
            // Number 16, from chatListCloseIcon, leads to onChatListClose.
            case 16: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onChatListClose();
                }
                break;
            }
            // Number 6, from txvBtRecommendedShop, leads to onRecommendShop. That view's flag
            // comes from hasRecommendShop.
            case 6: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onRecommendShop();
                }
                break;
            }
            // Number 11, from imgDeleteEmojicon, leads to onDelEmoji.
            case 11: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onDelEmoji();
                }
                break;
            }
            // Number 2, from onlineStatusText, leads to onDefaultClick.
            case 2: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onDefaultClick();
                }
                break;
            }
            // Number 7, from txvBtAudioVideo, leads to onWantVideoAudio.
            case 7: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onWantVideoAudio();
                }
                break;
            }
            // Number 14, from quickReplyArrow, leads to onQuickReplyTool, which is separate from
            // the toggle behind number 9.
            case 14: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onQuickReplyTool();
                }
                break;
            }
            // Number 17, from videoHintCloseIcon, leads to onHideVideoHint.
            case 17: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onHideVideoHint();
                }
                break;
            }
            // Number 15, from msgTips, leads to onChatList.
            case 15: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onChatList();
                }
                break;
            }
            // Number 9, from btnQuickReply, leads to onQuickReplyToggle.
            case 9: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onQuickReplyToggle();
                }
                break;
            }
            // Number 12, from replyDiyReply, leads to onDiyReply.
            case 12: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onDiyReply();
                }
                break;
            }
            // Number 13, from replyCommentReply, leads to onTabComment.
            case 13: {
                // click != null
                boolean clickActionsJavaLangObjectNull = false;
                // click
                com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment.ClickActions clickActions = mClick;



                clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {


                    clickActions.onTabComment();
                }
                break;
            }
        }
    }
}
