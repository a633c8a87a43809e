/*
 * Binds the messages of an inquiry chat into a RecyclerView, choosing one of eighteen layouts by
 * the integer item type (0–17) registered in the constructor. convert takes the EMMessage held by
 * each MessageItemType and first sets the row's timestamp, which shows or hides depending on the
 * time gap to the previous row. It then fills the layout for that type: text, picture and video
 * rows with avatars and delivery or read receipts, or custom cards (pet, diagnosis, doctor,
 * hospital, medical, prescription, expert) parsed from message attributes, or a single status
 * line. User actions go out through one ItemMenuClickListener that the host sets. Avatar URLs and
 * a fallback member location are kept in fields set by the host, and on sent rows the SDK send
 * status is mirrored into the progress and status views through setStatus.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;
import app.common.DateUtils;
import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.message.MessageItemType;
import app.session2.DoctorSession;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.AutolinkSpan;
import com.hyphenate.util.TextFormater;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.ApplyCartBean;
import com.rennefen.gvet.hx.common.model.ChatDiagnoseInfoBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendDoctorBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendHospitalBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendMedicalBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendPrescriptionBean;
import com.rennefen.gvet.hx.common.model.ChatTelemedicineBean;
import com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each case in convert must use view IDs that exist in the layout registered for that type code,
 * because BaseViewHolder looks the views up by ID inside that layout.
 */
public class ChatDoingAdapter extends BaseMultiItemQuickAdapter<MessageItemType, BaseViewHolder> {



    /**
     * Fallback location used by setDiagnoseInfo when a message carries no member_location
     * attribute. It is set through setMemberLocation.
     */
    private String memberLocation;
    /**
     * Stays null until setItemMenuClickListener is called. Every dispatch checks for null, so taps
     * made before then do nothing.
     */
    private ItemMenuClickListener mItemMenuClickListener;

    /**
     * userImgUrl feeds the avatars of received rows (types 2, 4, 12, 16) and headerUrl feeds the
     * avatars of sent rows (types 1, 3, 11, 15). notifyDataSetChanged rebinds every row so the new
     * avatars appear at once.
     */
    public void setUserImgUrl(String userImgUrl,String headerUrl) {
        this.userImgUrl = userImgUrl;
        this.headerUrl = headerUrl;
        notifyDataSetChanged();
    }
    /**
     * Avatar URL for received rows, loaded with loadPetUserImage.
     */
    private String userImgUrl = "";
    /**
     * Avatar URL for sent rows, loaded with loadDoctorImage.
     */
    private String headerUrl = "";

    /**
     * Public list stored by setApplyCartList together with inquiryStatus.
     */
    public List<ApplyCartBean> mApplyCartList;

    /**
     * Types 7 and 10 share the same status layout but are filled by different cases in convert.
     * Every registered layout needs a timestamp view, since convert sets the timestamp before
     * looking at the type.
     */
    public ChatDoingAdapter(List<MessageItemType> modelList) {
        // The given list becomes the adapter data, and setTimestamp reads the previous row from it
        // by position.
        super(modelList);
        //0. 默认(加载)消息类型
        addItemType(0, R.layout.item_my_inquiry_chat_default_message);
        //1. 发送文本消息
        addItemType(1, R.layout.item_my_inquiry_chat_sent_message);
        //2. 接收文本消息
        addItemType(2, R.layout.item_my_inquiry_chat_received_message);
        //3. 发送图片消息
        addItemType(3, R.layout.item_my_inquiry_chat_sent_picture);
        //4. 接收图片消息
        addItemType(4, R.layout.item_my_inquiry_chat_received_picture);
        //5. 发送宠物信息
        addItemType(5, R.layout.item_my_inquiry_chat_sent_custom_pet_info);
        //6. 接收问诊者问诊信息文本消息
        addItemType(6, R.layout.item_my_inquiry_chat_received_custom_diagnose_info);
        //7. 接收问诊状态信息
        addItemType(7, R.layout.item_my_inquiry_chat_received_custom_diagnose_status);
        //8. 发送推荐医生信息
        addItemType(8, R.layout.item_my_inquiry_chat_send_custom_recommend_doctor);
        //9. 发送推荐医院信息
        addItemType(9, R.layout.item_my_inquiry_chat_send_custom_recommend_hospital);
        //10. 接收问诊状态信息
        addItemType(10, R.layout.item_my_inquiry_chat_received_custom_diagnose_status);
        //11. 发送视频消息
        addItemType(11, R.layout.item_my_inquiry_chat_sent_video);
        //12. 接收视频消息
        addItemType(12, R.layout.item_my_inquiry_chat_received_video);
        //13. 发送处方推荐消息
        addItemType(13, R.layout.item_my_inquiry_chat_send_custom_recommend_prescription);
        //14 发送医疗推荐消息
        addItemType(14, R.layout.item_my_inquiry_chat_send_custom_recommend_medical);
        //15 发送语音视频通话消息
        addItemType(15, R.layout.item_my_inquiry_chat_sent_voice_video);
        //16 接收语音视频通话消息
        addItemType(16, R.layout.item_my_inquiry_chat_received_voice_video);
        //17 发送远程诊疗专家推荐
        addItemType(17, R.layout.item_my_inquiry_chat_send_custom_telemedicine);
    }

    /**
     * Called for each row. The timestamp is handled for every type, then the switch on the view
     * type fills the rest, so a type with no case (such as 0) gets only its timestamp.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull MessageItemType item) {
        EMMessage message = item.message;
        // The layout position indexes getData, so the previous message compared in setTimestamp is
        // the row just above this one.
        setTimestamp(helper.getView(R.id.timestamp), helper.getLayoutPosition(), message);
        // The codes match the addItemType registrations made in the constructor.
        switch (helper.getItemViewType()){

            // Sent text message: doctor avatar, emoji-converted text, receipts, long-press menu
            // and send status.
            case 1: {
                TextView tvContent =  helper.getView(R.id.tv_chatcontent);
               TextView tvDelivered =    helper.getView(R.id.tv_delivered);
                TextView vAck =   helper.getView(R.id.tv_ack);
                ImageLoader.getInstance(getContext())
                        .loadDoctorImage(headerUrl, (ImageView) helper.getView(R.id.iv_userhead));
                // A null body skips only the text. Receipts and status are still bound.
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                if (txtBody != null) {
                    // SPANNABLE makes getText return a Spannable, which replaceSpan casts to. With
                    // a plain buffer that cast would fail.
                    tvContent.setText(EaseSmileUtils.getSmiledText(getContext(), txtBody.getMessage()), TextView.BufferType.SPANNABLE);
                    replaceSpan(tvContent);
                }
                //判断是否有发货回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireDeliveryAck() && tvDelivered != null && item.sent) {
                    if (message.isDelivered()) {
                        tvDelivered.setVisibility(View.VISIBLE);
                    } else {
                        tvDelivered.setVisibility(View.INVISIBLE);
                    }
                }
                //判断是否有已读回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireAck() && vAck != null && item.sent) {
                    vAck.setVisibility(View.VISIBLE);
                    if (message.isAcked()) {
                        if (tvDelivered != null) {
                            vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_unmsg));
                        }
                        vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_msg));
                    } else {
                        vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_unmsg));
                    }
                }


                // The long press is forwarded with the bubble view and the current layout
                // position. Its false return value leaves the event unconsumed.
                helper.getView(R.id.bubble).setOnLongClickListener(v -> onTextBubbleLongClick(helper, item, v));
                // Only sent rows have a resend or status view to wire up. Received rows skip this
                // block.
                if (item.sent) {
                    helper.getView(R.id.msg_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mItemMenuClickListener != null) {
                                mItemMenuClickListener.onMessageStatusClick(message);
                            }
                        }
                    });
                    // The second and third arguments of setStatus hide the progress bar and the
                    // status icon when true. So SUCCESS hides both, FAIL hides only the progress
                    // bar (showing the status icon), and INPROGRESS or CREATE hide only the status
                    // icon (showing the progress bar).
                    switch (message.status()) {
                        case SUCCESS:
                            setStatus(helper,true,true);
                            break;
                        case FAIL:
                            setStatus(helper,true,false);
                            break;
                        case INPROGRESS:
                        case CREATE:
                            setStatus(helper,false,true);
                            break;
                    }

                    // Installs a callback so that later send progress, success or failure updates
                    // the same views without a rebind. setStatus posts to the view, which moves
                    // these SDK callbacks onto the UI thread before any view is touched.
                    message.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            setStatus(helper,true,true);
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            setStatus(helper,false,true);
                        }

                        @Override
                        public void onError(int code, String error) {
                            setStatus(helper,true,false);
                        }
                    });
                }
                break;
            }
            // Received text message: user avatar, emoji-converted text, long-press menu, and a
            // read ack sent back as soon as the row is bound.
            case 2: {
                TextView tvContent =  helper.getView(R.id.tv_chatcontent);

                ImageLoader.getInstance(getContext())
                        .loadPetUserImage(userImgUrl, (ImageView) helper.getView(R.id.iv_userhead));
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                if (txtBody != null) {
                    tvContent.setText(EaseSmileUtils.getSmiledText(getContext(), txtBody.getMessage()), TextView.BufferType.SPANNABLE);
                    replaceSpan(tvContent);
                }
                helper.getView(R.id.bubble).setOnLongClickListener(v -> onCustomBubbleLongClick(helper, item, v));
                //发送已读回执
                EaseDingMessageHelper.get().sendAckMessage(message);


                break;
            }
            // Sent picture message. The receipt and send-status handling is the same as for sent
            // text, and a tap on the picture goes to onPictureClick.
            case 3: {
                TextView tvDelivered =  helper.getView(R.id.tv_delivered);
                ImageLoader.getInstance(getContext())
                        .loadDoctorImage(headerUrl, (ImageView) helper.getView(R.id.iv_userhead));
                TextView vAck = helper.getView(R.id.tv_ack);
                EaseImageUtils.showImage(getContext(), (ImageView) helper.getView(R.id.img_picture), message);
                if (EMClient.getInstance().getOptions().getRequireDeliveryAck() && tvDelivered != null && item.sent) {
                    if (message.isDelivered()) {
                        tvDelivered.setVisibility(View.VISIBLE);
                    } else {
                        tvDelivered.setVisibility(View.INVISIBLE);
                    }
                }
                //判断是否有已读回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireAck() && vAck != null && item.sent) {
                    vAck.setVisibility(View.VISIBLE);
                    if (message.isAcked()) {
                        if (tvDelivered != null) {
                            vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_unmsg));
                        }
                        vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_msg));
                    } else {
                        vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_unmsg));
                    }
                }
                // The bubble view is passed rather than the image, together with the position read
                // at tap time, which may differ from the bind position after items shift.
                helper.getView(R.id.img_picture).setOnClickListener(v -> {
                    if (mItemMenuClickListener != null) {
                        mItemMenuClickListener.onPictureClick(helper.getView(R.id.bubble), item, helper.getLayoutPosition());
                    }
                });

                helper.getView(R.id.img_picture).setOnLongClickListener(v -> onPictureLongClick(helper, item, v));
                //设置消息状态
                if (item.sent) {
                    helper.getView(R.id.msg_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mItemMenuClickListener != null) {
                                mItemMenuClickListener.onMessageStatusClick(message);
                            }
                        }
                    });
                    switch (message.status()) {
                        case SUCCESS:
                            setStatus(helper,true,true);
                            break;
                        case FAIL:
                            setStatus(helper,true,false);
                            break;
                        case INPROGRESS:
                        case CREATE:
                            setStatus(helper,false,true);
                            break;
                    }

                    message.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            setStatus(helper,true,true);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                            setStatus(helper,false,true);
                        }

                        @Override
                        public void onError(int code, String error) {

                            setStatus(helper,true,false);
                        }
                    });
                }

                break;
            }
            // Received picture message. It has no receipts or status, and binding the row sends
            // the read ack.
            case 4: {
                ImageLoader.getInstance(getContext())
                        .loadPetUserImage(userImgUrl, (ImageView) helper.getView(R.id.iv_userhead));
                EaseImageUtils.showImage(getContext(), (ImageView) helper.getView(R.id.img_picture), message);
                helper.getView(R.id.img_picture).setOnClickListener(v -> {
                    if (mItemMenuClickListener != null) {
                        mItemMenuClickListener.onPictureClick(helper.getView(R.id.bubble), item, helper.getLayoutPosition());
                    }
                });
                helper.getView(R.id.img_picture).setOnLongClickListener(v -> onReceivedPictureLongClick(helper, item, v));
                //发送已读回执
                EaseDingMessageHelper.get().sendAckMessage(message);
                break;
            }
            // Pet info card. Unlike the text rows, receipts here switch visibility instead of
            // text: once acked, the delivered label is hidden and the ack label shown.
            case 5: {

                TextView tvDelivered = helper.getView(R.id.tv_delivered);
                TextView vAck = helper.getView(R.id.tv_ack);
                setPetInfo(helper, message);
                //判断是否有发货回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireDeliveryAck() && tvDelivered != null && item.sent) {
                    if (message.isDelivered()) {
                        tvDelivered.setVisibility(View.VISIBLE);
                    } else {
                        tvDelivered.setVisibility(View.INVISIBLE);
                    }
                }
                //判断是否有已读回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireAck() && vAck != null && item.sent) {
                    // An unacked message hides the ack label and leaves the delivered label as set
                    // above.
                    if (message.isAcked()) {
                        if (tvDelivered != null) {
                            tvDelivered.setVisibility(View.INVISIBLE);
                        }
                        vAck.setVisibility(View.VISIBLE);
                    } else {
                        vAck.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
            // Diagnosis info card, filled by setDiagnoseInfo, with the same visibility-based
            // receipt handling as type 5.
            case 6: {
                TextView tvDelivered = helper.getView(R.id.tv_delivered);
                TextView vAck =helper.getView(R.id.tv_ack);
                setDiagnoseInfo(helper, message);
                if (EMClient.getInstance().getOptions().getRequireDeliveryAck() && tvDelivered != null && item.sent) {
                    if (message.isDelivered()) {
                        tvDelivered.setVisibility(View.VISIBLE);
                    } else {
                        tvDelivered.setVisibility(View.INVISIBLE);
                    }
                }
                //判断是否有已读回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireAck() && vAck != null && item.sent) {
                    if (message.isAcked()) {
                        if (tvDelivered != null) {
                            tvDelivered.setVisibility(View.INVISIBLE);
                        }
                        vAck.setVisibility(View.VISIBLE);
                    } else {
                        vAck.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
            // Single status line whose text depends on recall state and on the msg_type attribute.
            // Each branch returns once it has set the text.
            case 7: {
                // Missing attributes come back as the default empty string, which the
                // TextUtils.isEmpty checks below rely on.
                String msgType = message.getStringAttribute("msg_type", "");
                String consultStatus = message.getStringAttribute("consult_status", "");
                // The background is reset on every bind because the consult_prescription branch
                // swaps it. A reused view would otherwise keep that swapped background.
                helper.setBackgroundResource(R.id.txvStatusLayout, R.drawable.corner_4_ffeaeaea_bg);
                // A recalled message replaces all other content. The text is chosen by whether the
                // sender ID contains the current doctor's code (recalled by self) or not (recalled
                // by the user).
                if (AppUtils.isMessageRecalled(message.conversationId(), message.getMsgId())) {
                    String string = "";
                    if (!message.getFrom().contains(DoctorSession.getInstance().getDoctor().getDoctor_code())) {
                        string = MedicineUtils.getFormattedString(R.string.msg_recall_by_user);
                    } else {
                        string = MedicineUtils.getFormattedString(R.string.msg_recall_by_self);
                    }
                    helper.setText(R.id.txv_status, string);
                    helper.setGone(R.id.txv_status, false);
                    return;
                }

                // With no msg_type, rows that carry medical_info or prescription_info get the
                // fixed value assigned in those branches. Any other row shows its text body, and a
                // null body leaves the line as it was.
                if (TextUtils.isEmpty(msgType)) {
                    String recommend = "";
                    if (!TextUtils.isEmpty(message.getStringAttribute("medical_info", ""))) {
                        recommend = "";
                    } else if (!TextUtils.isEmpty(message.getStringAttribute("prescription_info", ""))) {
                        recommend = "";
                    } else {
                        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                        if (body == null) {
                            return;
                        } else {
                            recommend = body.getMessage();
                        }
                    }
                    helper.setText(R.id.txv_status, recommend);
                    helper.setGone(R.id.txv_status, false);
                    return;
                }
                // For a consultation status, the "start" status hides the line entirely. Any other
                // status shows the processed body text.
                if ("consult_status".equals(msgType)) {
                    String end = "";
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    if (body == null) {
                        return;
                    }

                    if ("start".equals(consultStatus) || TextUtils.isEmpty(body.getMessage().replaceAll("", "\n"))) {
                        helper.setGone(R.id.txv_status, true);
                        return;
                    }
                    end = body.getMessage().replaceAll("", "\n");
                    helper.setText(R.id.txv_status, end);
                    helper.setGone(R.id.txv_status, false);
                    return;
                }

                // Delay notice: a fixed prefix is joined with the body text, which holds the
                // amount of time added.
                if ("consult_delay".equals(msgType)) {
                    String delayTime = "";
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    if (body == null) {
                        return;
                    }
                    delayTime = new StringBuilder().append("已将问诊时间延长").append(body.getMessage()).toString();
                    helper.setText(R.id.txv_status, delayTime);
                    helper.setGone(R.id.txv_status, false);
                    return;
                }
                // is_need_prescription selects the output. Values 1 and anything other than 2 or 3
                // return without changing the line. Value 2 shows a tappable prompt, with the
                // delivery address when present, and value 3 shows a fixed confirmation.
                if ("consult_prescription".equals(msgType)) {
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    if (body == null) {
                        return;
                    }
                    int isNeedPrescription = message.getIntAttribute("is_need_prescription", 0);
                    String detail = "";
                    switch (isNeedPrescription) {
                        case 1:
                            return;
                        case 2: {
                            String address = message.getStringAttribute("address", "");
                            if (!TextUtils.isEmpty(address)) {
                                detail = "宠主已确认：需要处方\n配送地址：" + address + "\n请在问诊结束后24小时内及时开立或" + "";
                                SpannableString spn = new SpannableString(detail);
                                int clickIndex = detail.indexOf("");
                                // The clickable range is seven characters starting at clickIndex.
                                // A tap starts StayOpenPrescriptionActivity from the context of
                                // the tapped view.
                                spn.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent intent = new Intent(view.getContext(), StayOpenPrescriptionActivity.class);
                                        view.getContext().startActivity(intent);
                                    }
                                }, clickIndex, clickIndex + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                helper.setBackgroundResource(R.id.txvStatusLayout, R.drawable.corner_4_1a00b38b);
                                helper.setText(R.id.txv_status, spn);
                                TextView txvStatus = helper.getView(R.id.txv_status);
                                // Without LinkMovementMethod the TextView does not route taps to
                                // the ClickableSpan.
                                txvStatus.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                // Same prompt as the address branch but without the address, and
                                // with the background set before the text.
                                helper.setBackgroundResource(R.id.txvStatusLayout, R.drawable.corner_4_1a00b38b);
                                detail = "宠主已确认：需要处方\n请在问诊结束后24小时内及时开立或立即开方>>>";
                                SpannableString spn = new SpannableString(detail);
                                int clickIndex = detail.indexOf("");
                                spn.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent intent = new Intent(view.getContext(), StayOpenPrescriptionActivity.class);
                                        view.getContext().startActivity(intent);
                                    }
                                }, clickIndex, clickIndex + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.txv_status, spn);
                                TextView txvStatus = helper.getView(R.id.txv_status);
                                txvStatus.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            break;
                        }
                        case 3:
                            detail = "宠主已确认，不需要处方";
                            helper.setText(R.id.txv_status, detail);
                            break;
                        default:
                            return;
                    }
                    // Reached only for values 2 and 3, which are the only ones that set text.
                    helper.setGone(R.id.txv_status, false);
                    return;
                }
                // Any other msg_type simply shows the body text.
                String end = "";
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                if (body == null) {
                    return;
                }
                end = body.getMessage();
                helper.setText(R.id.txv_status, end);
                helper.setGone(R.id.txv_status, false);
                break;
            }

            // doctor_info defaults to null here, so a message without it makes setRecommendDoctor
            // return before touching the views.
            case 8: {
                setRecommendDoctor(helper, message.getStringAttribute("doctor_info", null));
                break;
            }
            // An empty prescription_info leaves txv_content unchanged. Otherwise the parsed bean's
            // message is shown.
            case 13: {
                String prescription = message.getStringAttribute("prescription_info", "");
                if (!TextUtils.isEmpty(prescription)) {
                    helper.setText(R.id.txv_content, JsonUtils.fromJson(prescription, ChatRecommendPrescriptionBean.class).getMessage());
                }
                break;
            }
            case 9: {
                String hosptail = message.getStringAttribute("hospital_info", "");
                setRecommendHospital(helper,hosptail);

                break;
            }
            // The body is used without a null check, and the text is shown without changing the
            // line's visibility.
            case 10: {

                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                helper.setText(R.id.txv_status, body.getMessage());
                break;
            }

            // Received video: thumbnail, with the bubble sized to match it. The duration and size
            // labels are set only when positive, so a zero value leaves the earlier text.
            case 12:{
                ImageLoader.getInstance(getContext())
                        .loadPetUserImage(userImgUrl, (ImageView) helper.getView(R.id.iv_userhead));
                showVideoThumbView(helper, message);
                EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                if (videoBody.getDuration() > 0) {
                    helper.setText(R.id.chatting_length_iv, EaseDateUtils.toTime(videoBody.getDuration()));
                }
                if (videoBody.getVideoFileLength() > 0) {
                    // TextFormater turns the byte count into a readable size string for the label.
                    String size = TextFormater.getDataSize(videoBody.getVideoFileLength());
                    helper.setText(R.id.chatting_size_iv, size);
                }
                helper.getView(R.id.img_picture).setOnClickListener(v -> {
                    if (mItemMenuClickListener != null) {
                        mItemMenuClickListener.onVideoClick(helper.getView(R.id.bubble), item, helper.getLayoutPosition());
                    }
                });
                // The long press goes through onVoiceLongClick, which forwards to the same
                // onBubbleLongClick callback as the other long-press handlers.
                helper.getView(R.id.img_picture).setOnLongClickListener(v -> onVoiceLongClick(helper, item, v));
                //发送已读回执
                EaseDingMessageHelper.get().sendAckMessage(message);

                break;

            }

            // Sent video: the thumbnail and labels are handled as for type 12, and receipts and
            // send status as for sent text. A tap goes to onVideoClick.
            case 11:{

                ImageLoader.getInstance(getContext())
                        .loadDoctorImage(headerUrl, (ImageView) helper.getView(R.id.iv_userhead));
                TextView tvDelivered =  helper.getView(R.id.tv_delivered);
                TextView vAck =  helper.getView(R.id.tv_ack);
                showVideoThumbView(helper, message);
                EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                if (videoBody.getDuration() > 0) {
                    helper.setText(R.id.chatting_length_iv, EaseDateUtils.toTime(videoBody.getDuration()));
                }
                if (videoBody.getVideoFileLength() > 0) {
                    String size = TextFormater.getDataSize(videoBody.getVideoFileLength());
                    helper.setText(R.id.chatting_size_iv, size);
                }
                if (EMClient.getInstance().getOptions().getRequireDeliveryAck() && tvDelivered != null && item.sent) {
                    if (message.isDelivered()) {
                        tvDelivered.setVisibility(View.VISIBLE);
                    } else {
                        tvDelivered.setVisibility(View.INVISIBLE);
                    }
                }
                //判断是否有已读回执且item类型为发送类型（发送没有已读未读概念）
                if (EMClient.getInstance().getOptions().getRequireAck() && vAck != null && item.sent) {
                    vAck.setVisibility(View.VISIBLE);
                    if (message.isAcked()) {
                        if (tvDelivered != null) {
                            vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_unmsg));
                        }
                        vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_msg));
                    } else {
                        vAck.setText(MedicineUtils.getFormattedString(R.string.text_ack_unmsg));
                    }
                }
                helper.getView(R.id.img_picture).setOnClickListener(v -> {
                    if (mItemMenuClickListener != null) {
                        mItemMenuClickListener.onVideoClick(helper.getView(R.id.bubble), item, helper.getLayoutPosition());
                    }
                });
                helper.getView(R.id.img_picture).setOnLongClickListener(v -> onVideoLongClick(helper, item, v));
                //设置消息状态
                if (item.sent) {
                    helper.getView(R.id.msg_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mItemMenuClickListener != null) {
                                mItemMenuClickListener.onMessageStatusClick(message);
                            }
                        }
                    });
                    switch (message.status()) {
                        case SUCCESS:
                            setStatus(helper,true,true);
                            break;
                        case FAIL:
                            setStatus(helper,true,false);
                            break;
                        case INPROGRESS:
                        case CREATE:
                            setStatus(helper,false,true);
                            break;
                    }

                    message.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            setStatus(helper,true,true);
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            setStatus(helper,false,true);
                        }

                        @Override
                        public void onError(int code, String error) {
                            setStatus(helper,true,false);
                        }
                    });
                }

                break;

            }

            // Medical recommendation card, built from the medical_info JSON.
            case  14:{
                String medical = message.getStringAttribute("medical_info", "");
                setMedicalInfo(helper,medical);
                break;
            }
            // Sent call record. A tap on the bubble reports onVoiceVideoClick with no arguments.
            case 15:{
                ImageLoader.getInstance(getContext())
                        .loadDoctorImage(headerUrl, (ImageView) helper.getView(R.id.iv_userhead));
                helper.getView(R.id.bubble).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mItemMenuClickListener != null){
                            mItemMenuClickListener.onVoiceVideoClick();
                        }
                    }
                });
                break;
            }
            // Received call record, identical to type 15 except that it shows the user's avatar.
            case 16:{
                    ImageLoader.getInstance(getContext())
                            .loadPetUserImage(userImgUrl, (ImageView) helper.getView(R.id.iv_userhead));
                    helper.getView(R.id.bubble).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mItemMenuClickListener != null){
                            mItemMenuClickListener.onVoiceVideoClick();
                        }
                    }
                });
                break;
            }
            // Expert recommendation card, built from the expert_info JSON. A tap on its bubble
            // opens a detail dialog.
            case 17:{
                String telemedicine = message.getStringAttribute("expert_info", "");
                setTelemedicine(helper,telemedicine);
                break;
            }

            // Type 0 and any unregistered code reach here and keep only the timestamp set above.
            default:

        }

    }

    /**
     * Returns early on empty JSON and leaves the card as it was. The reason block is hidden when
     * reasons is empty. Otherwise the first five characters are bold and the rest normal. The
     * product list gets a new vertical layout manager and a new ChatDoingProductAdapter on every
     * bind.
     */
    private void setMedicalInfo(BaseViewHolder helper, String medical) {
        if(helper ==null || TextUtils.isEmpty(medical)){
            return;
        }
        ChatRecommendMedicalBean bean = JsonUtils.fromJson(medical, ChatRecommendMedicalBean.class);
        RecyclerView productView = helper.getView(R.id.rv_product);
        if(TextUtils.isEmpty(bean.getReasons())){
            helper.setGone(R.id.ll_reson_layout,true);
        }else {
            helper.setGone(R.id.ll_reson_layout,false);
            String content ="";
            String resonStr = content+bean.getReasons();
            SpannableString spanString =new SpannableString(resonStr);
            int indexOf = resonStr.indexOf(content);
            int titleLength = 5;
            spanString.setSpan(new StyleSpan(Typeface.BOLD),0,titleLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.NORMAL),indexOf,resonStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView txvResonTitle = helper.getView(R.id.txv_reson_title);
            txvResonTitle.setText(spanString);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        productView.setLayoutManager(layoutManager);
        List<ChatRecommendMedicalBean.ProductBean> list = bean.getList();
        ChatDoingProductAdapter doingProductAdapter = new ChatDoingProductAdapter(list,false);
        productView.setAdapter(doingProductAdapter);
        doingProductAdapter.notifyDataSetChanged();
    }

    /**
     * Splits on commas and keeps, in order, only the parts that pass the contains test.
     */
    private List<String> getTag(String tag) {
        String[] split = tag.split(",");
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if ("".contains(split[i])) {
                tags.add(split[i]);
            }
        }
        return tags;
    }


    /**
     * 用于自定义链接的显示
     */
    private void replaceSpan(TextView textView) {
        // Replaces each URLSpan with an AutolinkSpan over the same visible text, keeping the
        // span's original URL as its target. A URL whose text cannot be found, even after the
        // scheme-dependent rewrite, keeps its original span.
        Spannable span = (Spannable) textView.getText();
        URLSpan[] urlSpans = span.getSpans(0, span.length(), URLSpan.class);

        for (int i = 0; i < urlSpans.length; i++) {
            String url = urlSpans[i].getURL();
            // indexOf finds the first occurrence only, so two spans with the same URL both map to
            // that first position.
            int start = span.toString().indexOf(url);
            int end = start + url.length();
            // If the raw URL is not in the visible text, it is rewritten according to its scheme
            // and then searched for again.
            if (start == -1) {
                if (url.contains("http://")) {
                    url = url.replace("", "");
                } else if (url.contains("https://")) {
                    url = url.replace("", "");
                } else if (url.contains("")) {
                    url = url.replace("", "");
                }
                start = span.toString().indexOf(url);
                end = start + url.length();
            }
            //将原来的span去掉
            if (start != -1) {
                span.removeSpan(urlSpans[i]);
                // INCLUSIVE_INCLUSIVE lets the span grow if text is typed at either edge.
                span.setSpan(new AutolinkSpan(urlSpans[i].getURL()), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }


    /**
     * set the bubble size according to width and height
     */
    private void setBubbleView(BaseViewHolder helper, int width, int height) {
        // Writes the size into the bubble's existing LayoutParams object. showVideoThumbView uses
        // this to give the bubble the size of the video thumbnail.
        View bubble = helper.getView(R.id.bubble);
        ViewGroup.LayoutParams bubbleItemParams = bubble.getLayoutParams();
        bubbleItemParams.width = width;
        bubbleItemParams.height = height;
    }


    /**
     * The first row always shows its time. A later row hides its time when
     * EaseDateUtils.isCloseEnough says its send time is near that of the row above, so a run of
     * quick messages shows only the first time. A null previous message forces the time to show.
     */
    public void setTimestamp(TextView timestampTextView, int position, EMMessage message) {
        if (position == 0) {
            timestampTextView.setText(EaseDateUtils.getTimestampString(getContext(), new Date(message.getMsgTime())));
            timestampTextView.setVisibility(View.VISIBLE);
        } else {
            // hide the time stamp when the previous message is close enough in time
            EMMessage prevMessage = getData().get(position - 1).message;
            if (prevMessage != null && EaseDateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                timestampTextView.setVisibility(View.GONE);
            } else {
                timestampTextView.setText(EaseDateUtils.getTimestampString(getContext(), new Date(message.getMsgTime())));
                timestampTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Avatar comes from pet_avatar, with an icon chosen by pet_kindof as fallback. The info line
     * joins kind, variety and age with "/" only between parts that are present, so kind "cat", no
     * variety and a birthday gives "cat/" followed by the age.
     */
    private void setPetInfo(BaseViewHolder helper, EMMessage message) {
        if (helper == null || message == null) {
            return;
        }
        ImageLoader.getInstance(getContext())
                .loadRounded(message.getStringAttribute("pet_avatar", ""), MedicineUtils.getPetIconRes(message.getStringAttribute("pet_kindof", "")), (ImageView) helper.getView(R.id.img_pet_icon));
        helper.setText(R.id.txv_pet_name, message.getStringAttribute("", ""));
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(message.getStringAttribute("pet_kindof", ""))) {
            stringBuffer.append(message.getStringAttribute("pet_kindof", ""));
        }
        if (!TextUtils.isEmpty(message.getStringAttribute("pet_variety", ""))) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("/");
            }
            stringBuffer.append(message.getStringAttribute("pet_variety", ""));
        }
        // If getAge throws ParseException on a badly formatted birthday, the age is skipped and
        // the line built so far is kept.
        try {
            if (!TextUtils.isEmpty(message.getStringAttribute("pet_birthday", ""))) {
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append("/");
                }
                stringBuffer.append(DateUtils.getAge(message.getStringAttribute("pet_birthday", "")));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // pet_neutering values 0 and 1 each append a fixed suffix. Any other value appends
        // nothing.
        if ((message.getIntAttribute("pet_neutering", 0)) == 0) {
            stringBuffer.append("");
        } else if (1 == (message.getIntAttribute("pet_neutering", 0))) {
            stringBuffer.append("");
        }
        helper.setText(R.id.txv_pet_info, stringBuffer.toString());
    }

    /**
     * Parses symptom_info, then appends bath_freq and feed_way to the base text with "/"
     * separators. For example, base "a", bath "weekly" and feed "dry" give "a/weekly/dry". With an
     * empty base the first value is taken directly, so the same values without "a" give
     * "weekly/dry".
     */
    private void setDiagnoseInfo(BaseViewHolder helper, EMMessage message) {
        if (helper == null || message == null) {
            return;
        }
        ChatDiagnoseInfoBean diagnoseInfoBean = JsonUtils.fromJson(
                message.getStringAttribute("symptom_info", ""), ChatDiagnoseInfoBean.class);
        if (diagnoseInfoBean != null) {
            String content = message.getStringAttribute("", "");
          // Runs of "///" are collapsed to a single "/" before the extra parts are appended.
          if(content.contains("///")){
              content =content.replace("///","/");
          }
            if (TextUtils.isEmpty(content)) {
                StringBuilder builder = new StringBuilder().append(content);
                content = builder.append(diagnoseInfoBean.getBath_freq()).toString();
            } else if (!TextUtils.isEmpty(diagnoseInfoBean.getBath_freq())) {
                StringBuilder builder = new StringBuilder().append(content).append("/");
                content = builder.append(diagnoseInfoBean.getBath_freq()).toString();
            }


            if(TextUtils.isEmpty(content)){
                StringBuilder builder = new StringBuilder().append(content);
                content = builder.append(diagnoseInfoBean.getFeed_way()).toString();
            }else if (!TextUtils.isEmpty(diagnoseInfoBean.getFeed_way())) {
                StringBuilder builder = new StringBuilder().append(content).append("/");
                content = builder.append(diagnoseInfoBean.getFeed_way()).toString();
            }


            helper.setText(R.id.txv_content_1, content);



            helper.setText(R.id.txv_content_2, TextUtils.isEmpty(diagnoseInfoBean.getSymptom_type())? "":diagnoseInfoBean.getSymptom_type());

            helper.setText(R.id.txv_content_3, TextUtils.isEmpty(diagnoseInfoBean.getSymptom_desc())? "":diagnoseInfoBean.getSymptom_desc());

            // A new horizontal layout manager and picture adapter are created on each bind. The
            // list is filled after the adapter is attached, then notifyDataSetChanged refreshes
            // it.
            RecyclerView rvPicture = helper.getView(R.id.rv_picture);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvPicture.setLayoutManager(layoutManager);
            List<String> pictures = new ArrayList<>();
            ChatDoingPictureAdapter pictureAdapter = new ChatDoingPictureAdapter(pictures);
            rvPicture.setAdapter(pictureAdapter);
            // When images are present the picture list shows and txv_5 hides, and the reverse when
            // there are none.
            if (diagnoseInfoBean.getSymptom_image() != null && diagnoseInfoBean.getSymptom_image().size() > 0) {
                helper.setGone(R.id.rv_picture, false);
                helper.setGone(R.id.txv_5, true);
                pictures.addAll(diagnoseInfoBean.getSymptom_image());
                pictureAdapter.notifyDataSetChanged();
            } else {
                helper.setGone(R.id.rv_picture, true);
                helper.setGone(R.id.txv_5, false);
            }
            // A tap opens the large-image viewer with the whole list and the tapped index. The
            // cast holds because pictures was created as an ArrayList.
            pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (pictures == null || pictures.size() <= position) {
                        return;
                    }
                    Intent i = new Intent(getContext(), EaseShowBigImageActivity.class);
                    i.putStringArrayListExtra("list", (ArrayList<String>) pictures);
                    i.putExtra("cur_pisiton", position);
                    getContext().startActivity(i);
                }
            });
        }
        // The message's own location wins. The local variable shadows the field, hence
        // this.memberLocation for the fallback.
        String memberLocation = message.getStringAttribute("member_location", "");
        if (TextUtils.isEmpty(memberLocation)) {
            memberLocation = this.memberLocation;
        }
        helper.setText(R.id.txv_content_4, !TextUtils.isEmpty(memberLocation) ? memberLocation : "");

    }

    /**
     * tag is taken as Object and turned into JSON text with toString. A null tag or holder returns
     * with no change.
     */
    private void setRecommendDoctor(BaseViewHolder helper, Object tag) {
        if (helper == null || tag == null) {
            return;
        }
        ChatRecommendDoctorBean bean = JsonUtils.fromJson(tag.toString(), ChatRecommendDoctorBean.class);
        ImageLoader.getInstance(getContext()).loadAvatar(bean.getAvatar(), (ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.txv_doctor_name, bean.getName()).setText(R.id.txv_doctor_type, bean.getTitle())
                .setText(R.id.txv_hospital_name, bean.getHospital()).setText(R.id.txv_info, bean.getDesc());
    }

    /**
     * An empty JSON string skips the card. The avatar gets 10-unit rounded corners and a default
     * hospital image. The distance is formatted with formatPrice and placed into the
     * search_distance string. The tag labels are hidden when the list is null or empty.
     */
    private void setRecommendHospital(BaseViewHolder helper, String tag) {
        if (helper == null || TextUtils.isEmpty(tag)) {
            return;
        }
        ChatRecommendHospitalBean bean = JsonUtils.fromJson(tag.toString(), ChatRecommendHospitalBean.class);
        ImageLoader.getInstance(getContext()).loadRoundedCorners(bean.getHospital_avatar(), (ImageView) helper.getView(R.id.img_icon), 10, R.mipmap.img_def_hosptails);
        helper.setText(R.id.txv_hospital_name, bean.getHospital_name())
                .setText(R.id.txv_hospital_adds, bean.getHospital_address())
                .setText(R.id.txv_hospital_distance, MedicineUtils.getFormattedString(R.string.search_distance, MedicineUtils.formatPrice(bean.getHospital_distance())));

        List<String> tag1 = bean.getHospital_tag();
        if (tag1 != null && tag1.size() > 0) {
            helper.setGone(R.id.labels, false);
            LabelsView labels = helper.getView(R.id.labels);
            labels.setLabels(tag1);
        } else {
            helper.setGone(R.id.labels, true);
        }
    }

    /**
     * The name and skill are combined by createBoldColoredSpan, with a space after the name. The
     * bubble's click listener is replaced on each bind so it opens the dialog for the current
     * bean.
     */
    private void setTelemedicine(BaseViewHolder helper, String medicine) {
        if(helper ==null ||TextUtils.isEmpty(medicine)){
            return;
        }
        ChatTelemedicineBean bean = JsonUtils.fromJson(medicine.toString(), ChatTelemedicineBean.class);
        ImageLoader.getInstance(getContext()).loadRoundedCorners(bean.getExpert_avatar(), (ImageView) helper.getView(R.id.img_icon), 10, R.mipmap.img_def_hosptails);

        helper.setText(R.id.txv_doctor_name, MedicineUtils.createBoldColoredSpan(bean.getExpert_name()+" ",bean.getExpert_skill()));
        helper.setText(R.id.txv_doctor_remark, "" + bean.getExpert_breif());

        helper.getView(R.id.bubble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTelemedicineDocotorInfo(bean);
            }
        });
    }

    /**
     * Inflates the dialog layout without a parent and fills it as setTelemedicine fills the card.
     * Only a click on txv_close dismisses it from the view listener, and being cancelable it can
     * also be cancelled. Left and right margins are StoragePaths.limit converted from dp. The
     * dialog is centred and its height wraps its content.
     */
    private void showTelemedicineDocotorInfo(ChatTelemedicineBean bean) {
        if(bean ==null){
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_telemedicine_doctor_info, null);
        TextView txvDoctorName =  view.findViewById(R.id.txv_doctor_name);
        TextView txvTypeName =   view.findViewById(R.id.txv_type_name);
        TextView  txvDoctorRemark =  view.findViewById(R.id.txv_doctor_remark);
        EaseImageView imgIcon =  view.findViewById(R.id.img_icon);
        ImageLoader.getInstance(getContext())
                .loadRoundedCorners(bean.getExpert_avatar(), imgIcon, 10, R.mipmap.img_def_hosptails);
        txvDoctorName.setText(MedicineUtils.createBoldColoredSpan(bean.getExpert_name()+" ",bean.getExpert_skill()));
        txvDoctorRemark.setText(""+bean.getExpert_breif());
        Context _mContext = getContext();
        DialogBuilder build = new DialogBuilder(_mContext);
        build.backgroundRes = R.drawable.dialog_corn_bg;
        build.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        build.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View v1) {
                if (v1.getId() == R.id.txv_close) {
                    dialog.dismiss();
                }
            }
        };
        build.customView = new DialogCustomView(view);
        build.setGravity(Gravity.CENTER);
        build.setMargins(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        build.cancelable = true;
        build.create().show();
    }

    /**
     * show or hide the send status and progress views
     */


    private void setStatus(BaseViewHolder helper, boolean progressVisibility, boolean statusVisibility) {
        if (helper != null) {
            helper.getView(R.id.msg_status).post(new Runnable() {
                @Override
                public void run() {
                    helper.setGone(R.id.msg_status, statusVisibility);
                    helper.setGone(R.id.progress_bar, progressVisibility);
                }
            });
        }
    }

    /**
     * EaseImageUtils loads the thumbnail and returns the size it chose. The bubble is then given
     * that width and height so it wraps the thumbnail.
     */
    @SuppressLint("StaticFieldLeak")
    private void showVideoThumbView(BaseViewHolder helper, EMMessage message) {
        ViewGroup.LayoutParams params = EaseImageUtils.showVideoThumb(getContext(), (ImageView) helper.getView(R.id.img_picture), message);
        setBubbleView(helper, params.width, params.height);
    }

    /**
     * Long press on sent text. It reports the bubble and the current position to the listener and
     * returns false, so the event is not consumed.
     */
    public boolean onTextBubbleLongClick(BaseViewHolder helper, MessageItemType item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onBubbleLongClick(helper.getView(R.id.bubble),item, helper.getLayoutPosition());
        }
        return false;
    }

    /**
     * Long press on received text. Its behaviour is the same as onTextBubbleLongClick.
     */
    public boolean onCustomBubbleLongClick(BaseViewHolder helper, MessageItemType item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onBubbleLongClick(helper.getView(R.id.bubble),item, helper.getLayoutPosition());
        }
        return false;
    }

    /**
     * Long press on a sent picture. It reports the bubble view, not the tapped image.
     */
    public boolean onPictureLongClick(BaseViewHolder helper, MessageItemType item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onBubbleLongClick(helper.getView(R.id.bubble),item, helper.getLayoutPosition());
        }
        return false;
    }

    /**
     * Long press on a sent video, forwarded like the others.
     */
    public boolean onVideoLongClick(BaseViewHolder helper, MessageItemType item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onBubbleLongClick(helper.getView(R.id.bubble),item, helper.getLayoutPosition());
        }
        return false;
    }

    /**
     * Bound to the received video row (type 12).
     */
    public boolean onVoiceLongClick(BaseViewHolder helper, MessageItemType item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onBubbleLongClick(helper.getView(R.id.bubble),item, helper.getLayoutPosition());
        }
        return false;
    }

    /**
     * Long press on a received picture, forwarded like the others.
     */
    public boolean onReceivedPictureLongClick(BaseViewHolder helper, MessageItemType item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onBubbleLongClick(helper.getView(R.id.bubble),item, helper.getLayoutPosition());
        }
        return false;
    }

    /**
     * Splits a comma list of codes, maps each through getSymptom and joins the results with
     * commas. Empty or null input returns "". An unknown code maps to an empty part but keeps its
     * comma, so "1,x" still produces two comma-separated parts.
     */
    public String getDiagnoseSymptom(String symptomStr) {
        if (TextUtils.isEmpty(symptomStr)) {
            return "";
        }
        String[] symptoms = symptomStr.split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < symptoms.length; i++) {
            if (i != 0) {
                buffer.append(",");
            }
            buffer.append(getSymptom(symptoms[i]));
        }
        return buffer.toString();
    }

    /**
     * Recognises the codes "1" to "9". Anything else, including null, returns an empty string.
     */
    public String getSymptom(String symptom) {
        String symptomString = "";
        if ("1".equals(symptom)) {
            symptomString = "";
        } else if ("2".equals(symptom)) {
            symptomString = "";
        } else if ("3".equals(symptom)) {
            symptomString = "";
        } else if ("4".equals(symptom)) {
            symptomString = "";
        } else if ("5".equals(symptom)) {
            symptomString = "";
        } else if ("6".equals(symptom)) {
            symptomString = "";
        } else if ("7".equals(symptom)) {
            symptomString = "";
        } else if ("8".equals(symptom)) {
            symptomString = "";
        } else if ("9".equals(symptom)) {
            symptomString = "";
        }
        return symptomString;
    }

    /**
     * Recognises the codes "1" to "4". Others return an empty string.
     */
    public String getDiagnoseTime(String symptomTime) {
        String symptomTimeString = "";
        if ("1".equals(symptomTime)) {
            symptomTimeString = "";
        } else if ("2".equals(symptomTime)) {
            symptomTimeString = "";
        } else if ("3".equals(symptomTime)) {
            symptomTimeString = "";
        } else if ("4".equals(symptomTime)) {
            symptomTimeString = "";
        }
        return symptomTimeString;
    }

    /**
     * Recognises the codes "1" to "4". Others return an empty string.
     */
    public String getDiagnoseImmuneStatus(String immuneStatus) {
        String immuneStatusString = "";
        if ("1".equals(immuneStatus)) {
            immuneStatusString = "";
        } else if ("2".equals(immuneStatus)) {
            immuneStatusString = "";
        } else if ("3".equals(immuneStatus)) {
            immuneStatusString = "";
        } else if ("4".equals(immuneStatus)) {
            immuneStatusString = "";
        }
        return immuneStatusString;
    }


    /**
     * Callbacks raised from convert. The position passed is the layout position read when the user
     * acts.
     */
    public interface ItemMenuClickListener {

        /**
         * Raised by taps on received or sent pictures (types 3 and 4).
         */
        void onPictureClick(View src, MessageItemType model, int pos);

        /**
         * Raised by every long-press handler in this adapter.
         */
        void onBubbleLongClick(View src, MessageItemType model, int pos);

        /**
         * Raised by taps on video thumbnails (types 11 and 12).
         */
        void onVideoClick(View src, MessageItemType model, int pos);

        /**
         * Raised by taps on the status icon of sent text, picture and video rows.
         */
        void onMessageStatusClick(EMMessage message);

        /**
         * Raised by taps on call-record bubbles (types 15 and 16).
         */
        void onVoiceVideoClick();

    }

    /**
     * Replaces any earlier listener. Rows that are already bound pick it up because their handlers
     * read the field when tapped.
     */
    public void setItemMenuClickListener(ItemMenuClickListener listener) {
        this.mItemMenuClickListener = listener;
    }

    /**
     * Affects only diagnosis cards bound after this call, since it does not refresh the list.
     */
    public void setMemberLocation(String address) {
        this.memberLocation = address;
    }

    /**
     * Public value stored by setApplyCartList.
     */
    public int inquiryStatus ;

    /**
     * Stores both values without refreshing any rows.
     */
    public void setApplyCartList(List<ApplyCartBean> applyCartBeanList, int inquiryStatus) {
        this.mApplyCartList = applyCartBeanList;
        this.inquiryStatus = inquiryStatus;
    }

}
