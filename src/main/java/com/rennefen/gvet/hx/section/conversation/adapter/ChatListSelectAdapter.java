package com.rennefen.gvet.hx.section.conversation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.MedicineUtils;
import app.common.ImageLoader;
import app.message.ConversationInfo;
import app.session2.DoctorSession;

import app.lib.base.util.JsonUtils;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EasePreferenceManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
import com.rennefen.gvet.data.bean.response.InquiryGroupDescBean;

import java.util.List;

/**
 * Lists chat conversations with the user's name and avatar, the latest message summary, an unread
 * dot and a section header.
 */
public class ChatListSelectAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    private List<GetGroupStatusBean.ListDTO> getGroupStatusList;

    public ChatListSelectAdapter(List<ConversationInfo> conversationInfo) {
        super(R.layout.item_chat_list_layout, conversationInfo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConversationInfo info, @NonNull List<?> payloads) {
        super.convert(helper, info, payloads);
    }

    @Override
    public void convert(BaseViewHolder helper, ConversationInfo info) {
        //根据群描述获取用户的名字和头像
        String description = info.group.getDescription();
        Context context = this.getContext();
        if (!TextUtils.isEmpty(description)) {
            // The group description holds JSON with the user's name and avatar; with an empty
            // description the title and avatar are left unchanged.
            InquiryGroupDescBean userInfoBean = JsonUtils.fromJson(description, InquiryGroupDescBean.class);
            helper.setText(R.id.txv_message_title, userInfoBean.getUser_name());
            ImageLoader.getInstance(context).loadRoundedCorners(userInfoBean.getUser_avatar(), helper.<ImageView>getView(R.id.img_doctor_picture), 6, R.mipmap.hos_petuser_deful_3x);
        }
        EMConversation conversation = info.conversation;
        if (conversation != null) {
            // The unread count only toggles the indicator's visibility; the number itself is not
            // shown.
            int unreadMsgCount = conversation.getUnreadMsgCount();
            showUnreadNum(helper, unreadMsgCount);

            if (conversation.getAllMsgCount() != 0) { // 如果没有消息，不做其他处理。
                EMMessage lastMessage = conversation.getLastMessage();
                CharSequence digest;
                if (lastMessage != null) {
                    // 已撤回的消息显示撤回提示
                    if(AppUtils.isMessageRecalled(lastMessage.conversationId(),lastMessage.getMsgId())) {
                        digest = MedicineUtils.getFormattedString(R.string.msg_recall_by_self);
                        // If the sender is not the current doctor, the notice says the user
                        // recalled it.
                        if (!lastMessage.getFrom().contains(DoctorSession.getInstance().getDoctor().getDoctor_code())) {
                            digest = MedicineUtils.getFormattedString(R.string.msg_recall_by_user);
                        }
                    } else {
                        digest = EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMyInquiryMessageDigest(lastMessage, (context)));
                    }
                    helper.setText(R.id.txv_message, digest);
                }
            }
            // A saved unsent draft replaces the last message summary.
            String unSendMsgInfo = EasePreferenceManager.getInstance().getUnSendMsgInfo(conversation.conversationId());
            if (!TextUtils.isEmpty(unSendMsgInfo)) {
                helper.setText(R.id.txv_message, unSendMsgInfo);
            }
        }

        // The header is hidden by default and shown only when position is 1 or 2, so recycled rows
        // don't keep a stale header.
        helper.setGone(R.id.title_name,true);
        if (info.position == 1){
            helper.setGone(R.id.title_name,false);
            helper.setText(R.id.title_name,"咨询中");
        } else if (info.position == 2){
            helper.setGone(R.id.title_name,false);
            helper.setText(R.id.title_name,"待回复");
        }
    }

    /**
     * Caps the badge text, for example 120 gives "99+" and 99 gives "99".
     */
    public String handleBigNum(int num) {
        return (num <= 99) ? String.valueOf(num) : "99+";
    }

    /**
     * Refreshes every row after the status list is replaced.
     */
    public void setGroupStatus (List<GetGroupStatusBean.ListDTO> groupStatusBeanList) {
        getGroupStatusList = groupStatusBeanList;
        this.notifyDataSetChanged();
    }

    public void showUnreadNum(BaseViewHolder helper, int unreadMsgCount) {
        helper.setVisible(R.id.unread_msg_number, unreadMsgCount > 0);
    }
}
