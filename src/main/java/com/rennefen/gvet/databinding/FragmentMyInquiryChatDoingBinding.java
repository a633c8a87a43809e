/*
 * Holds typed references to the views of the fragment_my_inquiry_chat_doing layout, plus two
 * bindable variables: a ChatDoingFragmentViewModel and a ChatDoingFragment.ClickActions handler.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When the caller passes no component, DataBindingUtil's
 * default component is filled in. The class is abstract: a subclass supplies setViewModel and
 * setClick, while the getters here only read mViewModel and mClick, so they return whatever was
 * last stored there, or null before anything is.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.hyphenate.easeui.modules.chat.EaseInputEditText;
import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;
import com.rennefen.gvet.hx.section.chat.viewmodel.ChatDoingFragmentViewModel;

/**
 * View fields are final and assigned once in the constructor, so the set of views is fixed for the
 * life of the binding; to reach a different view tree, inflate or bind a new instance.
 */
public abstract class FragmentMyInquiryChatDoingBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioText;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final CheckBox btnMore;

  @NonNull
  public final CheckBox btnQuickReply;

  @NonNull
  public final RecyclerView chatListPopwindow;

  @NonNull
  public final TextView chatTopInfo;

  @NonNull
  public final LinearLayout edittextLayout;

  @NonNull
  public final EaseInputEditText etSendmessage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgDeleteEmojicon;

  @NonNull
  public final ImageView ivFaceChecked;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final View layoutShowFullAudio;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llBottomChatLayout;

  @NonNull
  public final LinearLayout llBottomMenuLayout;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final RecyclerView llMenuRecycle;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final LinearLayout llVideoHintLayout;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final RelativeLayout quickReplyLayout;

  @NonNull
  public final MaterialButton replyCommentReply;

  @NonNull
  public final MaterialButton replyDiyReply;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RecyclerView rvEmojicon;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView titleChat;

  @NonNull
  public final TextView titleChatStatus;

  @NonNull
  public final TextView titleChatTime;

  @NonNull
  public final AppCompatImageView txvBtAudioVideo;

  @NonNull
  public final TextView txvBtRecommendedHospital;

  @NonNull
  public final TextView txvBtRecommendedShop;

  @NonNull
  public final TextView txvBtToPrescription;

  @NonNull
  public final AppCompatTextView txvSend;

  @NonNull
  public final RelativeLayout vwEmojiconLayout;

  @NonNull
  public final View vwKeyLayout;

  @Bindable
  public ChatDoingFragmentViewModel mViewModel;

  /**
   * The Java default is null, so getClick returns null until something assigns this field.
   */
  @Bindable
  public ChatDoingFragment.ClickActions mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; each
   * view argument is kept as-is in a final field, and the NonNull markers promise callers these
   * references are present, so the caller must pass views already found in the inflated tree.
   */
  public FragmentMyInquiryChatDoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioText, ImageView autoImg, CheckBox btnMore,
      CheckBox btnQuickReply, RecyclerView chatListPopwindow, TextView chatTopInfo,
      LinearLayout edittextLayout, EaseInputEditText etSendmessage, ImageView imageBack,
      ImageView imgDeleteEmojicon, ImageView ivFaceChecked, ImageView ivFaceNormal,
      KeyboardLayout keyboardLayout, View layoutShowFullAudio, LinearLayout llBackLayout,
      LinearLayout llBottomChatLayout, LinearLayout llBottomMenuLayout, LinearLayout llMenuLayout,
      RecyclerView llMenuRecycle, LinearLayout llTitleLayout, LinearLayout llVideoHintLayout,
      TextView msgTips, ImageView onlineImg, RelativeLayout quickReplyLayout,
      MaterialButton replyCommentReply, MaterialButton replyDiyReply, RelativeLayout rlBottomLayout,
      RelativeLayout rlFace, RelativeLayout rlTitleLayout, RecyclerView rvEmojicon,
      RecyclerView rvReply, RecyclerView rvView, SwipeRefreshLayout swipeLayout, TextView titleChat,
      TextView titleChatStatus, TextView titleChatTime, AppCompatImageView txvBtAudioVideo,
      TextView txvBtRecommendedHospital, TextView txvBtRecommendedShop, TextView txvBtToPrescription,
      AppCompatTextView txvSend, RelativeLayout vwEmojiconLayout, View vwKeyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioText = audioText;
    this.autoImg = autoImg;
    this.btnMore = btnMore;
    this.btnQuickReply = btnQuickReply;
    this.chatListPopwindow = chatListPopwindow;
    this.chatTopInfo = chatTopInfo;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.imageBack = imageBack;
    this.imgDeleteEmojicon = imgDeleteEmojicon;
    this.ivFaceChecked = ivFaceChecked;
    this.ivFaceNormal = ivFaceNormal;
    this.keyboardLayout = keyboardLayout;
    this.layoutShowFullAudio = layoutShowFullAudio;
    this.llBackLayout = llBackLayout;
    this.llBottomChatLayout = llBottomChatLayout;
    this.llBottomMenuLayout = llBottomMenuLayout;
    this.llMenuLayout = llMenuLayout;
    this.llMenuRecycle = llMenuRecycle;
    this.llTitleLayout = llTitleLayout;
    this.llVideoHintLayout = llVideoHintLayout;
    this.msgTips = msgTips;
    this.onlineImg = onlineImg;
    this.quickReplyLayout = quickReplyLayout;
    this.replyCommentReply = replyCommentReply;
    this.replyDiyReply = replyDiyReply;
    this.rlBottomLayout = rlBottomLayout;
    this.rlFace = rlFace;
    this.rlTitleLayout = rlTitleLayout;
    this.rvEmojicon = rvEmojicon;
    this.rvReply = rvReply;
    this.rvView = rvView;
    this.swipeLayout = swipeLayout;
    this.titleChat = titleChat;
    this.titleChatStatus = titleChatStatus;
    this.titleChatTime = titleChatTime;
    this.txvBtAudioVideo = txvBtAudioVideo;
    this.txvBtRecommendedHospital = txvBtRecommendedHospital;
    this.txvBtRecommendedShop = txvBtRecommendedShop;
    this.txvBtToPrescription = txvBtToPrescription;
    this.txvSend = txvSend;
    this.vwEmojiconLayout = vwEmojiconLayout;
    this.vwKeyLayout = vwKeyLayout;
  }

  /**
   * Left to the subclass; assigning mViewModel directly instead would change what getViewModel
   * returns, but nothing in this class would refresh the views.
   */
  public abstract void setViewModel(@Nullable ChatDoingFragmentViewModel viewModel);

  @Nullable
  public ChatDoingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same split as setViewModel: the subclass decides how storing a click handler affects the
   * views.
   */
  public abstract void setClick(@Nullable ChatDoingFragment.ClickActions click);

  @Nullable
  public ChatDoingFragment.ClickActions getClick() {
    return mClick;
  }

  /**
   * Chains to the two-argument overload, which inflates with a null root and attachToRoot false,
   * so the returned root view is detached and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyInquiryChatDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, LayoutInflater uses root only to build layout
   * params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentMyInquiryChatDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInquiryChatDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_inquiry_chat_doing and binds the result
    // through the given component, typed as this class.
    return ViewDataBinding.<FragmentMyInquiryChatDoingBinding>inflateInternal(inflater, R.layout.fragment_my_inquiry_chat_doing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyInquiryChatDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInquiryChatDoingBinding>inflateInternal(inflater, R.layout.fragment_my_inquiry_chat_doing, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_inquiry_chat_doing layout, because the
   * layout id passed at the end decides which binding class is built for it.
   */
  public static FragmentMyInquiryChatDoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInquiryChatDoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentMyInquiryChatDoingBinding)bind(component, view, R.layout.fragment_my_inquiry_chat_doing);
  }
}
