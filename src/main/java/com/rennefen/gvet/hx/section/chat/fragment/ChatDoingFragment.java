/*
 * Runs one inquiry group chat. onViewCreated reads the conversation id, order number and user id
 * from the arguments and opens the group conversation from EMClient. It then builds the views,
 * attaches listeners, registers observers for request results and bus events, and finally starts
 * the loads. The message list is always rebuilt in full from the local conversation. Every
 * outgoing text, image, video or hospital message goes through sendMessage, which sends, refreshes
 * and may report the doctor's first reply. The more-menu, emoji and quick-reply panels share
 * closeMenuView, so at most one is open at a time.
 */
package com.rennefen.gvet.hx.section.chat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ResultCallback;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.hx.chat.CameraPermissionCallback;
import app.hx.chat.ChatLatestObserver;
import app.hx.chat.DiagnosisResultObserver;
import app.hx.chat.MessageChangeLoadObserver;
import app.hx.chat.MessageListObserver;
import app.hx.chat.MessageRefreshObserver;
import app.hx.chat.MicPermissionCallback;
import app.hx.chat.ResourceObserver;
import app.lib.base.util.JsonUtils;
import app.main.core.hx.common.resource.Resource;
import app.message.ConversationInfo;
import app.message.MessageItemType;
import app.session2.DoctorSession;
import asrsdk.core.OneSentenceRecognizer;
import asrsdk.core.RecognizerController;
import base.data.response.ResponseWrapper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.modules.chat.EaseInputEditText;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
import com.rennefen.gvet.data.bean.response.InquiryGroupDescBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.hx.common.enums.Status;
import com.rennefen.gvet.hx.common.livedatas.LiveDataBus;
import com.rennefen.gvet.hx.common.menu.PopupWindowHelper;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.rennefen.gvet.hx.section.chat.activity.ImageGridActivity;
import com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity;
import com.rennefen.gvet.hx.section.chat.viewmodel.ChatDoingFragmentViewModel;
import com.rennefen.gvet.hx.section.conversation.adapter.ChatDoingAdapter;
import com.rennefen.gvet.hx.section.conversation.adapter.ChatDoingEmojiconAdapter;
import com.rennefen.gvet.hx.section.conversation.adapter.ChatListSelectAdapter;
import com.rennefen.gvet.hx.section.conversation.viewmodel.MyIGroupListViewModel;
import com.rennefen.gvet.ui.adapter.ChatReplyAdapter;
import com.rennefen.gvet.ui.adapter.RecommentDoctorAdapter;
import com.rennefen.gvet.ui.adapter.inquiry.chatMenuAdapter;
import com.rennefen.gvet.ui.page.mine.QuickReplyActivity;
import com.rennefen.gvet.ui.page.mine.TelemedicineRecommendActivity;
import com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity;
import com.rennefen.gvet.ui.page.video.YunXinVideoActivity;
import com.rennefen.gvet.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 问诊聊天页（ChatInquiryActivity 的全部内容）：消息列表、收发文字/图片/视频、快捷回复、表情、
 * 底部菜单（转诊、延时、问诊记录、结束问诊、远程门诊）、推荐医院/商品、开处方、音视频问诊，以及切换其他问诊的列表
 */
public class ChatDoingFragment extends BaseFragment {

    /**
     * Request codes that activityResult dispatches on. The pickers are started from the hosting
     * activity, so their results come back to that activity and are handled here only through the
     * public activityResult.
     */
    public static final int REQUEST_CODE_IMAGE = 10101;
    public static final int REQUEST_CODE_VIDEO = 10102;
    public static final int REQUEST_CODE_HOSPITAL = 10103;

    /**
     * Both view models are fragment-scoped, so they live and die with this fragment rather than
     * with the activity.
     */
    public ChatDoingFragmentViewModel viewModel;
    public MyIGroupListViewModel groupListViewModel;

    public SwipeRefreshLayout swipeLayout;
    public EaseInputEditText etSendMessage;
    public ImageView auto_img;
    /**
     * Created lazily on the first openAutoImg call; onDestroyView stops it and sets it back to
     * null, so the next view gets a new one.
     */
    private RecognizerController voiceInput;
    private View llMenuLayout, vwEmojiconLayout, quickReplyLayout, ivFaceNormal, ivFaceChecked;
    private CheckBox btnMore, btnQuickReply;
    private RecyclerView rvView;
    private TextView titleChatStatus, titleChatTime;

    /**
     * Unsorted source list that sortList reads; mGroupList is the ordered copy actually bound to
     * chatListAdapter, so it must be refilled through sortList rather than edited directly.
     */
    public List<ConversationInfo> mGroupDefaltList = new ArrayList<>();
    private final List<ConversationInfo> mGroupList = new ArrayList<>();
    private final List<GetGroupStatusBean.ListDTO> groupStatusList = new ArrayList<>();
    /**
     * Owned by mAdapter and fully cleared and rebuilt by refreshMessages; never appended to one
     * item at a time.
     */
    private final List<MessageItemType> messageList = new ArrayList<>();
    private final List<QuickReplyBean> replyList = new ArrayList<>();
    private ChatDoingAdapter mAdapter;
    private ChatListSelectAdapter chatListAdapter;
    private ChatReplyAdapter replyAdapter;

    private String conversationId;
    private String userId;
    private long orderSn;
    private EMConversation conversation;
    /**
     * Makes sure the first-reply request is sent at most once for this fragment instance, even
     * when several messages go out before the order detail is refreshed.
     */
    private boolean firstReplySent;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout's click bindings call methods on a fresh ClickActions, so every public method
        // there can be triggered from XML as well as from code.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_my_inquiry_chat_doing, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickActions());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // Obtained before any view work, because getDataBindingConfig passes viewModel to the
        // binding.
        viewModel = getFragmentScopeViewModel(ChatDoingFragmentViewModel.class);
        groupListViewModel = getFragmentScopeViewModel(MyIGroupListViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments leave the id fields null and orderSn 0. The final true passed to
        // getConversation below asks the client to create the group conversation if it does not
        // exist yet.
        conversationId = args != null ? args.getString("conversationId") : null;
        orderSn = args != null ? args.getLong("orderSn", 0) : 0;
        userId = args != null ? args.getString("userId") : null;
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, EMConversation.EMConversationType.GroupChat, true);
        // Order matters: initListener attaches to adapters and views created in initView, and
        // initRequsetBack registers the observers before initData fires the first requests.
        initView(view);
        initListener();
        initRequsetBack();
        initData();
    }

    private void initView(View view) {
        swipeLayout = view.findViewById(R.id.swipeLayout);
        etSendMessage = view.findViewById(R.id.et_sendmessage);
        auto_img = view.findViewById(R.id.autoImg);
        llMenuLayout = view.findViewById(R.id.ll_menu_layout);
        vwEmojiconLayout = view.findViewById(R.id.vw_emojicon_layout);
        quickReplyLayout = view.findViewById(R.id.quick_reply_layout);
        ivFaceNormal = view.findViewById(R.id.iv_face_normal);
        ivFaceChecked = view.findViewById(R.id.iv_face_checked);
        btnMore = view.findViewById(R.id.btn_more);
        btnQuickReply = view.findViewById(R.id.btnQuickReply);
        titleChatStatus = view.findViewById(R.id.title_chat_status);
        titleChatTime = view.findViewById(R.id.title_chat_time);

        // Main message list, showing messageList in conversation order, oldest first.
        rvView = view.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChatDoingAdapter(messageList);
        rvView.setAdapter(mAdapter);

        // Switch-inquiry list, bound to mGroupList, which sortList reorders in place before
        // notifying the adapter.
        RecyclerView chatListView = view.findViewById(R.id.chat_list_popwindow);
        chatListView.setLayoutManager(new LinearLayoutManager(getContext()));
        chatListAdapter = new ChatListSelectAdapter(mGroupList);
        chatListView.setAdapter(chatListAdapter);

        RecyclerView rvReply = view.findViewById(R.id.rv_reply);
        rvReply.setLayoutManager(new LinearLayoutManager(getContext()));
        replyAdapter = new ChatReplyAdapter(replyList);
        rvReply.setAdapter(replyAdapter);

        RecyclerView rvMenu = view.findViewById(R.id.ll_menu_recycle);
        rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // These labels are also the keys that onMenuItem switches on, so a renamed label needs the
        // matching case renamed too. With four columns, the seven items fill one row of four and
        // one of three.
        chatMenuAdapter menuAdapter = new chatMenuAdapter(new ArrayList<>(Arrays.asList("图片", "视频", "转诊", "延时", "问诊记录", "结束问诊", "远程门诊")));
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, v, position) -> onMenuItem((String) adapter.getItem(position)));

        RecyclerView rvEmojicon = view.findViewById(R.id.rv_emojicon);
        rvEmojicon.setLayoutManager(new GridLayoutManager(getContext(), 7));
        List<EaseEmojicon> emojicons = new ArrayList<>();
        // A fixed set of emoji inserted as plain text; the 0 resource id means the adapter gets no
        // drawable for these entries.
        for (String emoji : new String[]{"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE09", "\uD83D\uDE22", "\uD83D\uDE2D",
                "\uD83D\uDE20", "\uD83D\uDE31", "\uD83D\uDC4D", "\uD83D\uDC4C", "\uD83D\uDE4F", "\uD83C\uDF39", "\u2764"}) {
            emojicons.add(new EaseEmojicon(0, emoji));
        }
        // The last cell is the delete key. It is recognised by its text, and the click handler
        // below compares against the same string, so the two must stay equal.
        emojicons.add(new EaseEmojicon(R.drawable.ease_delete_expression, "em_delete_delete_expression"));
        ChatDoingEmojiconAdapter emojiconAdapter = new ChatDoingEmojiconAdapter(emojicons);
        rvEmojicon.setAdapter(emojiconAdapter);
        emojiconAdapter.setOnItemClickListener((adapter, v, position) -> {
            EaseEmojicon emojicon = emojicons.get(position);
            if ("em_delete_delete_expression".equals(emojicon.getEmojiText())) {
                new ClickActions().onDelEmoji();
            } else {
                // getSelectionStart returns -1 when the field has no selection. Math.max clamps
                // that to 0, so the emoji is inserted at the start instead of throwing; with the
                // cursor at 5 it is inserted at 5.
                etSendMessage.getText().insert(Math.max(0, etSendMessage.getSelectionStart()), emojicon.getEmojiText());
            }
        });
    }

    private void initListener() {
        // The reload reads the local conversation synchronously, so the spinner can be stopped at
        // once.
        swipeLayout.setOnRefreshListener(() -> {
            refreshMessages();
            swipeLayout.setRefreshing(false);
        });
        btnMore.setOnClickListener(v -> {
            // The CheckBox has already toggled by the time onClick runs. closeMenuView unchecks
            // every toggle, so the new state is saved first and restored afterwards; otherwise the
            // panel could never open.
            boolean show = btnMore.isChecked();
            closeMenuView();
            btnMore.setChecked(show);
            llMenuLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                hideSoftKeyboard();
            }
        });
        // Opening the emoji panel closes the other panels and the keyboard, then swaps the face
        // icon to its checked form; tapping the checked icon closes everything again.
        ivFaceNormal.setOnClickListener(v -> {
            closeMenuView();
            hideSoftKeyboard();
            vwEmojiconLayout.setVisibility(View.VISIBLE);
            ivFaceNormal.setVisibility(View.GONE);
            ivFaceChecked.setVisibility(View.VISIBLE);
        });
        ivFaceChecked.setOnClickListener(v -> closeMenuView());
        etSendMessage.setOnClickListener(v -> closeMenuView());
        ((KeyboardLayout) getView().findViewById(R.id.keyboard_layout)).setKeyboardListener((isActive, keyboardHeight) -> {
            if (isActive) {
                closeMenuView();
                scrollToBottom();
            }
        });
        replyAdapter.setOnItemClickListener((adapter, v, position) -> {
            // A quick reply only fills the input box with the cursor at the end; the doctor still
            // has to press send.
            etSendMessage.setText(replyList.get(position).getReply_text());
            etSendMessage.setSelection(etSendMessage.getText().length());
            closeMenuView();
        });
        chatListAdapter.setOnItemClickListener((adapter, v, position) -> {
            ConversationInfo info = mGroupList.get(position);
            // Tapping the current conversation, or an entry without a group, just hides the list.
            if (info.group == null || info.group.getGroupId().equals(conversationId)) {
                viewModel.showChatListFlag.setValue(false);
                return;
            }
            long groupOrderSn = 0;
            String groupUserId = "";
            // The target's order number and user id are parsed from the group description JSON. An
            // empty description leaves 0 and "" to be passed on.
            if (!TextUtils.isEmpty(info.group.getDescription())) {
                InquiryGroupDescBean desc = JsonUtils.parseObject(info.group.getDescription(), InquiryGroupDescBean.class);
                groupOrderSn = desc.getOrder_sn();
                groupUserId = desc.getUser_id();
            }
            // Switching opens a new inquiry activity and finishes the current one, so the back
            // stack never holds two chats.
            openActivity(ChatInquiryActivity.class, ChatInquiryActivity.setIntentOrderData(groupOrderSn, info.group.getGroupId(), groupUserId));
            getActivity().finish();
        });
        mAdapter.setItemMenuClickListener(new ChatDoingAdapter.ItemMenuClickListener() {
            @Override
            public void onPictureClick(View src, MessageItemType model, int pos) {
                EMImageMessageBody body = (EMImageMessageBody) model.message.getBody();
                ArrayList<String> list = new ArrayList<>();
                // The remote URL is preferred; the local path is the fallback for an image that
                // has not been uploaded yet.
                list.add(TextUtils.isEmpty(body.getRemoteUrl()) ? body.getLocalUrl() : body.getRemoteUrl());
                startActivity(new Intent(getContext(), EaseShowBigImageActivity.class).putStringArrayListExtra("list", list).putExtra("cur_pisiton", 0));
            }

            @Override
            public void onBubbleLongClick(View src, MessageItemType model, int pos) {
                // 文字消息长按可复制
                if (model.message.getType() != EMMessage.Type.TXT) {
                    return;
                }
                PopupWindowHelper helper = new PopupWindowHelper(getContext());
                // A one-entry popup whose only action copies the text body; returning true tells
                // the helper the click was handled.
                helper.menuAdapter.setList(Collections.singletonList(new MenuItemBean(1, 0, "复制")));
                helper.itemClickListener = item -> {
                    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) model.message.getBody()).getMessage()));
                    return true;
                };
                helper.popupWindow.showAsDropDown(src);
            }

            @Override
            public void onVideoClick(View src, MessageItemType model, int pos) {
                EMVideoMessageBody body = (EMVideoMessageBody) model.message.getBody();
                String url = TextUtils.isEmpty(body.getRemoteUrl()) ? body.getLocalUrl() : body.getRemoteUrl();
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
            }

            @Override
            public void onMessageStatusClick(EMMessage message) {
                // 发送失败的消息点击重发
                if (message.status() == EMMessage.Status.FAIL) {
                    EMClient.getInstance().chatManager().sendMessage(message);
                    refreshMessages();
                }
            }

            @Override
            public void onVoiceVideoClick() {
                new ClickActions().onWantVideoAudio();
            }
        });
    }

    private void initRequsetBack() {
        // All observers are bound to the view lifecycle, so they detach in onDestroyView and are
        // registered again if the view is recreated.
        viewModel.inquiryRequest.getNewLastOrderInfo().observe(getViewLifecycleOwner(), this::onOrderDetailResult);
        viewModel.inquiryRequest.getOnlineStatus().observe(getViewLifecycleOwner(), this::onOnlineStatusResult);
        viewModel.inquiryRequest.finishInquiryResultLiveData().observe(getViewLifecycleOwner(), this::onFinishResult);
        viewModel.inquiryRequest.getTransferDoctorListBean().observe(getViewLifecycleOwner(), this::onTransferDoctorListResult);
        viewModel.inquiryRequest.getChangeDoctorBean().observe(getViewLifecycleOwner(), new DiagnosisResultObserver(this));
        viewModel.inquiryRequest.getDelayConsultTimeBean().observe(getViewLifecycleOwner(), this::onDelayResult);
        viewModel.inquiryRequest.getPrescriptionResultBean().observe(getViewLifecycleOwner(), this::onToastResult);
        viewModel.inquiryRequest.getCustomizeReplyBean().observe(getViewLifecycleOwner(), this::onQuickReplyResult);
        viewModel.inquiryRequest.getPublicReplyBean().observe(getViewLifecycleOwner(), this::onQuickReplyResult);
        // The group-status result drives handleGroupStatus, which then starts loadAllGroups; the
        // group resource that comes back is observed by ResourceObserver.
        groupListViewModel.inquiryRequest.getGroupStatusResultLiveData().observe(getViewLifecycleOwner(), this::handleGroupStatus);
        groupListViewModel.getAllGroupsObservable().observe(getViewLifecycleOwner(), new ResourceObserver(this));

        // Bus channels are looked up by string key, so the key must match the string the posting
        // side uses. Each observer wraps this fragment.
        LiveDataBus.Holder.INSTANCE.with("message_change").observe(getViewLifecycleOwner(), new ChatLatestObserver(this));
        LiveDataBus.Holder.INSTANCE.with("message_recall").observe(getViewLifecycleOwner(), new MessageRefreshObserver(this));
        LiveDataBus.Holder.INSTANCE.with("conversation_read").observe(getViewLifecycleOwner(), new MessageListObserver(this));
        LiveDataBus.Holder.INSTANCE.with("group_change").observe(getViewLifecycleOwner(), new MessageChangeLoadObserver(this));
    }

    private void initData() {
        // Cached local messages are shown right away, before any network result arrives.
        refreshToLatest();
        // The loading dialog opened here is closed in onOrderDetailResult whatever the outcome.
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetOrderDetail(orderSn);
        if (!TextUtils.isEmpty(userId)) {
            viewModel.inquiryRequest.getCustomerOnlineStatus(userId);
        }
        loadDefaultData();
    }

    //region 消息列表

    public void refreshMessages() {
        // Rebuilt from scratch each time, and every message is marked read, so any refresh clears
        // this conversation's unread count.
        messageList.clear();
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                messageList.add(new MessageItemType(message));
            }
            conversation.markAllMessagesAsRead();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void refreshToLatest() {
        refreshMessages();
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Guards against scrollToPosition(-1) on an empty conversation; with 20 messages it
        // scrolls to index 19.
        if (messageList.size() > 0) {
            rvView.scrollToPosition(messageList.size() - 1);
        }
    }

    private void sendMessage(EMMessage message) {
        // Every outgoing message is forced to group chat, to match the GroupChat conversation
        // opened in onViewCreated.
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshToLatest();
        // 医生第一次回复时告知服务端
        MyInquiryNewOrderDetailBean detail = viewModel.mMyInquiryNewOrderDetailBean.getValue();
        if (!firstReplySent && detail != null && TextUtils.isEmpty(detail.getDoctor_first_reply_time())) {
            firstReplySent = true;
            viewModel.inquiryRequest.requestOrderFirstReply(orderSn, false);
        }
    }

    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers, or pickers returning no Intent, are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_IMAGE) {
            // Each selected picture (up to nine) is sent as its own message; the compressed file
            // is preferred, and entries with no usable path are skipped.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                if (!TextUtils.isEmpty(path)) {
                    sendMessage(EMMessage.createImageSendMessage(path, false, conversationId));
                }
            }
        } else if (requestCode == REQUEST_CODE_VIDEO) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                // "dur" is divided by 1000, so it is treated as milliseconds. Integer division
                // truncates: 12500 becomes 12 seconds.
                sendMessage(EMMessage.createVideoSendMessage(path, saveVideoThumb(path), data.getIntExtra("dur", 0) / 1000, conversationId));
            }
        } else if (requestCode == REQUEST_CODE_HOSPITAL) {
            String hospitalInfo = data.getStringExtra("hospital_info");
            if (!TextUtils.isEmpty(hospitalInfo)) {
                // A hospital recommendation is a text message with fixed placeholder text; the
                // actual data travels in the hospital_info attribute as the string the picker
                // returned.
                EMMessage message = EMMessage.createTxtSendMessage("[推荐医院]", conversationId);
                message.setAttribute("hospital_info", hospitalInfo);
                sendMessage(message);
            }
        }
    }

    private String saveVideoThumb(String videoPath) {
        // The current time in the file name keeps thumbnails in the cache dir from overwriting one
        // another.
        File thumb = new File(requireContext().getCacheDir(), "thvideo" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            // try-with-resources closes the stream; a write failure is only logged, and the path
            // is returned anyway.
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return thumb.getAbsolutePath();
    }

    /**
     * 从相册选图（相册内可拍照）
     */
    public void selectPicFromCamera() {
        // Multiple selection capped at nine, with the in-gallery camera and compression enabled.
        // The result is delivered to the activity under REQUEST_CODE_IMAGE.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .isCompress(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9)
                .forResult(REQUEST_CODE_IMAGE);
    }

    //endregion

    //region 问诊列表（切换问诊）

    public void loadDefaultData() {
        // First step of the chain that fills the switch list: group status, then
        // handleGroupStatus, then loadAllGroups.
        groupListViewModel.inquiryRequest.requestGetGroupStatus();
    }

    public void handleGroupStatus(ResponseWrapper<NetResult<GetGroupStatusBean>> data) {
        // Any missing level of the response leaves an empty status list; groups are still loaded,
        // and then none of them gets pinned to the top.
        groupStatusList.clear();
        if (data != null && data.result != null && data.result.getData() != null && data.result.getData().getList() != null) {
            groupStatusList.addAll(data.result.getData().getList());
        }
        chatListAdapter.setGroupStatus(groupStatusList);
        groupListViewModel.loadAllGroups();
    }

    /**
     * 进行中的问诊（状态 3、4）排在前面
     */
    public final void sortList() {
        // Stable partition: entries whose group has status 3 or 4 keep their relative order at the
        // top, and the rest follow in their original order. For example, A(1), B(3), C(2), D(4)
        // becomes B, D, A, C.
        List<ConversationInfo> bottomList = new ArrayList<>();
        mGroupList.clear();
        for (ConversationInfo info : mGroupDefaltList) {
            boolean top = false;
            for (GetGroupStatusBean.ListDTO status : groupStatusList) {
                if (info.group.getGroupId().equals(status.getEasemobGroupId())
                        && (status.getConsultStatus() == 3 || status.getConsultStatus() == 4)) {
                    top = true;
                }
            }
            (top ? mGroupList : bottomList).add(info);
        }
        mGroupList.addAll(bottomList);
        // Unread counts from every group except the one now open are summed; any total above zero
        // sets the unRedmsg flag.
        int unread = 0;
        for (ConversationInfo info : mGroupList) {
            if (info.conversation != null && !info.group.getGroupId().equals(conversationId)) {
                unread += info.conversation.getUnreadMsgCount();
            }
        }
        viewModel.unRedmsg.setValue(unread > 0);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Maps a Resource onto the callback. Null is ignored. SUCCESS calls onStart and then onResult.
     * ERROR calls onStart, shows a toast unless callback.success is set, and then calls onError
     * with the message or "". LOADING calls onSuccess with whatever data it carries.
     */
    public <T> void parseResource(Resource<T> response, @NonNull ResultCallback<T> callback) {
        if (response == null) {
            return;
        }
        if (response.status == Status.SUCCESS) {
            callback.onStart();
            callback.onResult(response.data);
        } else if (response.status == Status.ERROR) {
            callback.onStart();
            if (!callback.success && !TextUtils.isEmpty(response.getMessage()) && getActivity() != null) {
                AppUtils.showToast(getActivity(), response.getMessage());
            }
            callback.onError(response.code, TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        } else if (response.status == Status.LOADING) {
            callback.onSuccess(response.data);
        }
    }

    //endregion

    //region 接口结果

    public void onOrderDetailResult(ResponseWrapper<String> wrapper) {
        // The dialog is hidden first, so it closes even when the response is empty or cannot be
        // parsed.
        hideLoadingDialog();
        if (wrapper.data == null || TextUtils.isEmpty(wrapper.data)) {
            return;
        }
        MyInquiryNewOrderDetailBean detail = JsonUtils.fromJson(wrapper.data, MyInquiryNewOrderDetailBean.class);
        if (detail == null) {
            return;
        }
        viewModel.mMyInquiryNewOrderDetailBean.setValue(detail);
        viewModel.titleStr.setValue(detail.getPet_name());
        // Consult status 3 or 4 is treated as in progress here, and it switches on the top info,
        // prescription and shop entries together.
        boolean inProgress = detail.getConsult_status() == 3 || detail.getConsult_status() == 4;
        viewModel.showTopInfoVisible.setValue(inProgress);
        viewModel.hasPrescription.setValue(inProgress);
        viewModel.hasRecommendShop.setValue(inProgress);
        // The audio/video entry and its hint need both an in-progress order and consult_model 2.
        viewModel.showAudioVideo.setValue(inProgress && detail.getConsult_model() == 2);
        viewModel.showAudioVideoHint.setValue(inProgress && detail.getConsult_model() == 2);
        titleChatStatus.setText(inProgress ? "问诊中" : "问诊已结束");
        titleChatTime.setText(TextUtils.isEmpty(detail.getPlan_end_time()) ? "" : "结束时间 " + detail.getPlan_end_time());
        mAdapter.setMemberLocation(detail.getMember_location());
        // The second argument is the logged-in doctor's portrait from DoctorSession, so the
        // adapter holds both sides' avatars.
        mAdapter.setUserImgUrl(detail.getMember_avatar(), DoctorSession.getInstance().getHeadPortrait());
    }

    public void onOnlineStatusResult(ResponseWrapper<NetResult<String>> wrapper) {
        if (wrapper.data == null) {
            return;
        }
        // data: {"<member id>": 1 online / 0 offline} for the ids asked (member_ids)
        boolean online = "1".equals(JsonUtils.getValue(wrapper.data.getData(), userId));
        // Any value other than the string "1", including a missing key, shows as offline.
        viewModel.hxOnlineStatus.setValue(online ? "在线" : "离线");
        viewModel.hxOnlineColor.setValue(online ? 0xFF00B38B : 0xFF999999);
        viewModel.showOnlineFlag.setValue(true);
    }

    public void onFinishResult(ResponseWrapper<NetResult<String>> wrapper) {
        hideLoadingDialog();
        // Null data means the request itself failed. Only code 200 closes the chat; any other code
        // shows the server's message and keeps the chat open.
        if (wrapper.data == null) {
            showShortToast("结束问诊失败，请重试！");
        } else if (wrapper.data.getCode() == 200) {
            showShortToast("问诊已结束");
            getActivity().finish();
        } else {
            showShortToast(wrapper.data.getMessage());
        }
    }

    public void onDelayResult(ResponseWrapper<NetResult<String>> wrapper) {
        // After a delay the order detail is fetched again, so the plan end time in the title is
        // updated.
        onToastResult(wrapper);
        viewModel.inquiryRequest.requestGetOrderDetail(orderSn);
    }

    public void onToastResult(ResponseWrapper<NetResult<String>> wrapper) {
        hideLoadingDialog();
        // Shared by several requests: null data gives a generic failure toast, otherwise the
        // server's message is shown.
        showShortToast(wrapper.data == null ? "请求失败，请重试！" : wrapper.data.getMessage());
    }

    public void onQuickReplyResult(ResponseWrapper<NetResult<List<QuickReplyBean>>> wrapper) {
        // Custom and public replies both land here and replace the same list, so whichever
        // response arrives last is what the panel shows.
        replyList.clear();
        if (wrapper.data != null && wrapper.data.getData() != null) {
            replyList.addAll(wrapper.data.getData());
        }
        replyAdapter.notifyDataSetChanged();
        viewModel.showQuickEmtyeTxt.setValue(replyList.isEmpty() ? "暂无快捷回复，去添加" : "");
        viewModel.showQuickEmtyeFlag.setValue(replyList.isEmpty());
    }

    public void onTransferDoctorListResult(ResponseWrapper<NetResult<List<DoctorInfoBean>>> wrapper) {
        hideLoadingDialog();
        // Null data shows a load-failure toast; an empty list shows a no-doctors toast and no
        // dialog.
        if (wrapper.data == null || wrapper.data.getData() == null || wrapper.data.getData().isEmpty()) {
            showShortToast(wrapper.data == null ? "获取医生列表失败，请重试！" : "暂无可转诊的医生");
            return;
        }
        List<DoctorInfoBean> doctors = wrapper.data.getData();
        // The picked position indexes back into the same doctors list to get the doctor_code for
        // the transfer.
        showListDialog(doctors, 1, position -> {
            showLoadingDialog();
            viewModel.inquiryRequest.changeDoctor(orderSn, doctors.get(position).getDoctor_code());
        });
    }

    //endregion

    //region 底部菜单

    private void onMenuItem(String menu) {
        closeMenuView();
        switch (menu) {
            case "图片":
                // Picture sending starts with a camera permission request; the outcome goes to
                // CameraPermissionCallback.
                PermissionX.init(this).permissions(Manifest.permission.CAMERA).request(new CameraPermissionCallback(this));
                break;
            case "视频":
                // ImageGridActivity must return "path" and "dur" extras, which activityResult
                // reads under REQUEST_CODE_VIDEO.
                getActivity().startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_CODE_VIDEO);
                break;
            case "转诊":
                showLoadingDialog();
                viewModel.inquiryRequest.transferDoctorList();
                break;
            case "延时":
                // The minute options are wrapped in DoctorInfoBean only so the name field can
                // serve as the label. The picked position indexes back into minutes: position 2
                // gives 15.
                final int[] minutes = {5, 10, 15, 30};
                List<DoctorInfoBean> items = new ArrayList<>();
                for (int minute : minutes) {
                    DoctorInfoBean item = new DoctorInfoBean();
                    item.setDoctor_name("延时" + minute + "分钟");
                    items.add(item);
                }
                showListDialog(items, 2, position -> {
                    showLoadingDialog();
                    viewModel.inquiryRequest.delayConsultTimeRepository(orderSn, minutes[position]);
                });
                break;
            case "问诊记录":
                openActivity(ChatHistoryActivity.class, ChatHistoryActivity.setIntentOrderData(orderSn));
                break;
            case "结束问诊":
                showFinishDialog();
                break;
            case "远程门诊":
                startActivity(new Intent(getActivity(), TelemedicineRecommendActivity.class).putExtra("orderSn", orderSn));
                break;
        }
    }

    /**
     * Receives the index of the tapped row in the list handed to showListDialog.
     */
    private interface OnPick {
        void onPick(int position);
    }

    /**
     * 转诊医生 / 延时时长的选择列表（dialog_list_view）
     */
    private void showListDialog(List<DoctorInfoBean> items, int dialogType, OnPick onPick) {
        // The adapter gets dialogType, which differs between doctor lists (1) and delay options
        // (2). Tapping a row dismisses the dialog before calling onPick.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_view, null);
        RecyclerView list = view.findViewById(R.id.rv_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecommentDoctorAdapter adapter = new RecommentDoctorAdapter(items, getActivity(), dialogType);
        list.setAdapter(adapter);
        DialogBuilder builder = new DialogBuilder(getActivity());
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        builder.viewListener = (dialog, v) -> {
            if (v.getId() == R.id.txv_cancel) {
                dialog.dismiss();
            }
        };
        builder.customView = new DialogCustomView(view);
        builder.cancelable = true;
        CommonDialog dialog = builder.create();
        adapter.setOnItemClickListener((a, v, position) -> {
            dialog.dismiss();
            onPick.onPick(position);
        });
        dialog.show();
    }

    private void showFinishDialog() {
        // Confirmation dialog for ending the inquiry; the result arrives in onFinishResult.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inquiry_finish, null);
        ((TextView) view.findViewById(R.id.txv_title)).setText("温馨提示");
        ((TextView) view.findViewById(R.id.txv_content)).setText("确认结束本次问诊？");
        DialogBuilder builder = new DialogBuilder(getActivity());
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Only txv_ok sends the finish request; cancel, and any other view the listener reports,
        // do nothing beyond what is shown.
        builder.viewListener = (dialog, v) -> {
            if (v.getId() == R.id.txv_cancel) {
                dialog.dismiss();
            } else if (v.getId() == R.id.txv_ok) {
                dialog.dismiss();
                showLoadingDialog();
                viewModel.inquiryRequest.requestFinishOrder(orderSn);
            }
        };
        builder.customView = new DialogCustomView(view);
        builder.setGravity(Gravity.CENTER);
        builder.cancelable = true;
        builder.create().show();
    }

    public void closeMenuView() {
        // Resets every panel and both toggles, so the toggle handlers can call it and then
        // re-apply just their own state.
        llMenuLayout.setVisibility(View.GONE);
        vwEmojiconLayout.setVisibility(View.GONE);
        quickReplyLayout.setVisibility(View.GONE);
        ivFaceNormal.setVisibility(View.VISIBLE);
        ivFaceChecked.setVisibility(View.GONE);
        btnMore.setChecked(false);
        btnQuickReply.setChecked(false);
    }

    public void openAutoImg() {
        // The recognizer is built once and reused. Its callback inserts recognised text at the
        // cursor, using the same -1 clamp as emoji, or shows the error message.
        viewModel.showAudioText.setValue(true);
        // voice input: record until the toggle closes, then the recognised text goes into the input box
        if (voiceInput == null) {
            voiceInput = new RecognizerController(requireContext().getApplicationContext(), new OneSentenceRecognizer((text, error) -> {
                if (error != null) {
                    showShortToast(error.getMessage());
                } else {
                    etSendMessage.getText().insert(Math.max(0, etSendMessage.getSelectionStart()), text);
                }
            }));
        }
        // Recording starts on every call, and closeAutoImg stops it.
        voiceInput.start();
    }

    public void closeAutoImg() {
        viewModel.showAudioText.setValue(false);
        if (voiceInput != null) {
            voiceInput.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any running recognition before the view goes away, since its callback writes into
        // etSendMessage.
        if (voiceInput != null) {
            voiceInput.stop();
            voiceInput = null;
        }
        super.onDestroyView();
    }

    public void showSoftKeyboard(EditText editText) {
        showSoftInputFromWindow(editText);
    }

    //endregion

    public class VoiceInputHandler {
        /**
         * Handed to MicPermissionCallback so it can reach this fragment through the fragment
         * field.
         */
        public final ChatDoingFragment fragment = ChatDoingFragment.this;
    }

    /**
     * Inner class, so each instance works on this fragment's views and state; creating several
     * instances is harmless.
     */
    public class ClickActions {

        public void onFinish() {
            getActivity().finish();
        }

        public void onSend() {
            // Trimmed input that is blank is not sent. The box is cleared before sending, and
            // sendMessage then refreshes the list.
            String content = etSendMessage.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            etSendMessage.setText("");
            sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
        }

        public void onDelEmoji() {
            // Dispatches only a key-down DEL, which deletes one character before the cursor just
            // like the soft keyboard's delete key.
            etSendMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

        public void onTabComment() {
            // Differs from onDiyReply only in the last argument; both results are shown through
            // onQuickReplyResult.
            viewModel.inquiryRequest.quickReplyBeanList(1, 100, 1);
        }

        public void onDiyReply() {
            viewModel.inquiryRequest.quickReplyBeanList(1, 100, 0);
        }

        public void onQuickReplyToggle() {
            // Same save-close-restore pattern as btnMore. Opening the panel also hides the
            // keyboard and loads custom replies.
            boolean show = btnQuickReply.isChecked();
            closeMenuView();
            btnQuickReply.setChecked(show);
            quickReplyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                hideSoftKeyboard();
                onDiyReply();
            }
        }

        public void onQuickReplyTool() {
            openActivity(QuickReplyActivity.class);
        }

        public void onChatList() {
            // Shows the list and reloads group status, so statuses and unread counts are fresh
            // each time it opens.
            viewModel.showChatListFlag.setValue(true);
            loadDefaultData();
        }

        public void onChatListClose() {
            viewModel.showChatListFlag.setValue(false);
        }

        public void onDefaultClick() {
            if (!TextUtils.isEmpty(userId)) {
                viewModel.inquiryRequest.getCustomerOnlineStatus(userId);
            }
        }

        public void onHideVideoHint() {
            viewModel.showAudioVideoHint.setValue(false);
        }

        public void onToPrescription() {
            showLoadingDialog();
            viewModel.inquiryRequest.prescriptionApply(orderSn);
        }

        public void onRecommendShop() {
            startActivity(new Intent(getActivity(), ShopRepositoryActivity.class).putExtra("orderSn", orderSn));
        }

        public void onRecommendHospital() {
            MyInquiryNewOrderDetailBean detail = viewModel.mMyInquiryNewOrderDetailBean.getValue();
            // Before the order detail loads, "" and -1 are passed instead. The pick returns under
            // REQUEST_CODE_HOSPITAL.
            getActivity().startActivityForResult(new Intent(getActivity(), RecommentHospitalActivity.class)
                    .putExtras(RecommentHospitalActivity.setIntentData(detail != null ? detail.getMember_location() : "",
                            detail != null ? detail.getOrder_source() : -1)), REQUEST_CODE_HOSPITAL);
        }

        public void onWantVideoAudio() {
            startActivity(new Intent(getActivity(), YunXinVideoActivity.class).putExtra("orderSn", orderSn));
        }

        public void onMicPermission() {
            // The mic icon's selected state flips before the permission is requested, whatever the
            // outcome of the request.
            auto_img.setSelected(!auto_img.isSelected());
            PermissionX.init(ChatDoingFragment.this).permissions(Manifest.permission.RECORD_AUDIO)
                    .request(new MicPermissionCallback(new VoiceInputHandler()));
        }
    }
}
