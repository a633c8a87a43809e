/*
 * Binds stored chat-history records to a multi-type list, picking a layout by each record's view
 * type and filling it from the record's JSON body and extension strings. convert parses the body
 * once, sets the time header, then switches on the view type to fill text bubbles, pictures, video
 * thumbnails, status lines or recommendation cards. Card helpers pull one named field out of the
 * extension JSON, turn it into a bean and fill the card views. Taps on pictures, videos, hospital
 * cards and call bubbles go to an ItemMenuClickListener set from outside. Avatar URLs and a
 * fallback member location live in fields set by setters, and setUserImgUrl redraws the whole
 * list.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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

import app.common.DateUtils;
import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.AutolinkSpan;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.ApplyCartBean;
import com.rennefen.gvet.data.bean.response.ChatHistoryBean;
import com.rennefen.gvet.hx.common.model.ChatDiagnoseInfoBean;
import com.rennefen.gvet.hx.common.model.ChatHistoryBodyBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendDoctorBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendHospitalBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendMedicalBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendPrescriptionBean;
import com.rennefen.gvet.hx.common.model.ChatTelemedicineBean;
import com.rennefen.gvet.hx.common.model.ChateHistoryExtBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The multi-item base adapter picks a layout from the view type each ChatHistoryBean reports, so
 * the type codes registered in the constructor and the cases in convert must use the same numbers.
 */
public class ChatHistoryAdapter extends BaseMultiItemQuickAdapter<ChatHistoryBean, BaseViewHolder> {
    public List<ApplyCartBean> mApplyCartList;
    /**
     * May be null until setItemMenuClickListener is called. Every forwarding path checks it first,
     * so taps do nothing before a listener is set.
     */
    private ItemMenuClickListener mItemMenuClickListener;
    /**
     * Fallback location for diagnose-info rows (type 6), used when the record's extension has no
     * member_location. Set through setMemberLocation.
     */
    private String memberLocation;
    /**
     * Avatar URL for the pet owner's rows (types 2, 4 and 12). It starts empty so the image loader
     * never gets null before setUserImgUrl runs.
     */
    private String userImgUrl = "";
    /**
     * Avatar URL for the doctor's own rows (types 1, 3, 11, 15 and 16). It starts empty for the
     * same reason as userImgUrl.
     */
    private String headerUrl = "";

    /**
     * Registers one layout per type code from 0 to 17. Types 7 and 10 share the same status layout
     * and differ only in how convert fills it.
     */
    public ChatHistoryAdapter(List<ChatHistoryBean> data) {
        super(data);
        addItemType(0, R.layout.item_my_inquiry_chat_default_message);
        addItemType(1, R.layout.item_my_inquiry_chat_sent_message);
        addItemType(2, R.layout.item_my_inquiry_chat_received_message);
        addItemType(3, R.layout.item_my_inquiry_chat_sent_picture);
        addItemType(4, R.layout.item_my_inquiry_chat_received_picture);
        addItemType(5, R.layout.item_my_inquiry_chat_sent_custom_pet_info);
        addItemType(6, R.layout.item_my_inquiry_chat_received_custom_diagnose_info);
        addItemType(7, R.layout.item_my_inquiry_chat_received_custom_diagnose_status);
        addItemType(8, R.layout.item_my_inquiry_chat_send_custom_recommend_doctor);
        addItemType(9, R.layout.item_my_inquiry_chat_send_custom_recommend_hospital);
        addItemType(10, R.layout.item_my_inquiry_chat_received_custom_diagnose_status);
        addItemType(11, R.layout.item_my_inquiry_chat_sent_video_history);
        addItemType(12, R.layout.item_my_inquiry_chat_received_video);
        addItemType(13, R.layout.item_my_inquiry_chat_send_custom_recommend_prescription);
        addItemType(14, R.layout.item_my_inquiry_chat_send_custom_recommend_medical);
        addItemType(15, R.layout.item_my_inquiry_chat_sent_voice_video);
        addItemType(16, R.layout.item_my_inquiry_chat_received_voice_video);
        addItemType(17, R.layout.item_my_inquiry_chat_send_custom_telemedicine);
    }


    /**
     * Runs for each visible row. The time header is handled before the switch, so every registered
     * layout must contain a view with id timestamp.
     */
    @Override
    public void convert(BaseViewHolder helper, ChatHistoryBean item) {
        // The layout position is passed so setTimestamp can compare this record with the one
        // before it in the data list.
        setTimestamp((TextView) helper.getView(R.id.timestamp), helper.getLayoutPosition(), item);
        // Stays null when im_bodies is empty. Each branch that reads the body checks for null
        // before using it.
        ChatHistoryBodyBean bodyBean = null;
        String iM_bodieStr = item.getIm_bodies();
        if (!TextUtils.isEmpty(iM_bodieStr)) {
            // The body is stored wrapped in one extra character on each side
            iM_bodieStr = iM_bodieStr.substring(1, iM_bodieStr.length() - 1);
            bodyBean = JsonUtils.fromJson(iM_bodieStr, ChatHistoryBodyBean.class);
        }

        switch (helper.getItemViewType()) {
            case 0:
                if (bodyBean != null) {
                    JsonUtils.toJson(item);
                }
                break;
            case 1:
                // Sent text row: the doctor avatar comes from headerUrl, while the received branch
                // below uses userImgUrl.
                ImageLoader.getInstance(getContext()).loadDoctorImage(headerUrl,
                        (ImageView) helper.getView(R.id.iv_userhead));
                TextView textView = helper.getView(R.id.tv_chatcontent);
                if (bodyBean != null) {
                    // getSmiledText turns emoji codes into image spans. BufferType.SPANNABLE makes
                    // getText return a Spannable, which replaceSpan casts and edits in place.
                    textView.setText(EaseSmileUtils.getSmiledText(getContext(), bodyBean.getMsg()),
                            TextView.BufferType.SPANNABLE);
                    replaceSpan(textView);
                }
                break;
            case 2:
                ImageLoader.getInstance(getContext()).loadPetUserImage(userImgUrl,
                        (ImageView) helper.getView(R.id.iv_userhead));
                TextView receivedTextView = helper.getView(R.id.tv_chatcontent);
                if (bodyBean != null) {
                    receivedTextView.setText(EaseSmileUtils.getSmiledText(getContext(), bodyBean.getMsg()),
                            TextView.BufferType.SPANNABLE);
                    replaceSpan(receivedTextView);
                }
                break;
            // Diagnose-info card. Symptom data and pet info both come from the extension JSON, not
            // the body.
            case 6:
                if (!TextUtils.isEmpty(item.getIm_ext())) {
                    ChateHistoryExtBean bean = JsonUtils.fromJson(item.getIm_ext(), ChateHistoryExtBean.class);
                    // The pet_info string is passed as the name part that opens the joined summary
                    // line.
                    setDiagnoseInfo(helper, bean.getSymptom_info_str(), bean.getPet_info());
                    // Location falls back from the extension to memberLocation and then to an
                    // empty string. For example, a missing member_location with memberLocation
                    // "Beijing" shows "Beijing".
                    String member_location = bean.getMember_location();
                    if (TextUtils.isEmpty(member_location)) {
                        member_location = memberLocation;
                    }
                    helper.setText(R.id.txv_content_4, TextUtils.isEmpty(member_location) ? "" : member_location);
                }
                break;
            // Status line driven by msg_type in the extension. Each branch that returns early
            // skips the shared setGone(false) at the end of this case.
            case 7:
                String im_ext = item.getIm_ext();
                if (!TextUtils.isEmpty(im_ext)) {
                    String msgType = JsonUtils.getValue(im_ext, "msg_type");
                    String consultStatus = JsonUtils.getValue(im_ext, "consult_status");
                    if ("consult_status".equals(msgType)) {
                        if (bodyBean == null) {
                            return;
                        }
                        // A "start" status hides the line entirely instead of showing text.
                        if ("start".equals(consultStatus)) {
                            helper.setGone(R.id.txv_status, true);
                            return;
                        } else if (TextUtils.isEmpty(bodyBean.getMsg().replaceAll("", "\n"))) {
                            helper.setGone(R.id.txv_status, true);
                            return;
                        } else {
                            helper.setText(R.id.txv_status, bodyBean.getMsg().replaceAll("", "\n"));
                        }

                    } else if ("consult_delay".equals(msgType)) {
                        if (bodyBean == null) {
                            return;
                        }
                        // Plain concatenation: a body msg of "30分钟" shows "已将问诊时间延长30分钟".
                        helper.setText(R.id.txv_status, "已将问诊时间延长" + bodyBean.getMsg());
                    } else if ("consult_prescription".equals(msgType)) {
                        if (bodyBean == null) {
                            return;
                        }
                        // Integer.valueOf throws NumberFormatException unless the value is a
                        // decimal integer, so this message type must carry a number in
                        // is_need_prescription.
                        String is_need_prescription = JsonUtils.getValue(im_ext, "is_need_prescription");
                        int code = Integer.valueOf(is_need_prescription);
                        switch (code) {
                            // Code 2 switches the container background, shows the confirmation,
                            // and adds a delivery-address line only when address is non-empty.
                            case 2:
                                String address = JsonUtils.getValue(im_ext, "address");
                                helper.setBackgroundResource(R.id.txvStatusLayout, R.drawable.corner_4_1a00b38b);
                                if (!TextUtils.isEmpty(address)) {
                                    helper.setText(R.id.txv_status, "宠主已确认：需要处方\n配送地址：" + address + "\n请在问诊结束后24小时内及时开立");
                                } else {
                                    helper.setText(R.id.txv_status, "宠主已确认：需要处方\n请在问诊结束后24小时内及时开立");
                                }
                                helper.setGone(R.id.txv_status, false);
                                break;
                            // Code 3 uses a different background and fixed text.
                            case 3:
                                helper.setBackgroundResource(R.id.txvStatusLayout, R.drawable.corner_4_ffeaeaea_bg);
                                helper.setText(R.id.txv_status, "已确认不需要处方");
                                helper.setGone(R.id.txv_status, false);
                                break;
                            // Any other code returns without touching the status view.
                            default:
                                return;
                        }
                    } else {
                        if (bodyBean == null) {
                            return;
                        }
                        helper.setText(R.id.txv_status, bodyBean.getMsg());
                    }
                    // Reached only by branches that set text and did not return, so the line is
                    // shown once its content is ready.
                    helper.setGone(R.id.txv_status, false);
                }
                break;
            // Shares the type-7 layout but shows the body text as-is, without reading the
            // extension.
            case 10:
                if (bodyBean != null) {
                    helper.setText(R.id.txv_status, bodyBean.getMsg());
                }
                break;
            case 11:
                if (bodyBean != null) {
                    ImageLoader.getInstance(getContext()).loadDoctorImage(headerUrl,
                            (ImageView) helper.getView(R.id.iv_userhead));
                    JsonUtils.toJson(item);
                    // bodyBean is reassigned earlier in convert, so it is not effectively final.
                    // It has to be copied into a local before the lambda can capture it.
                    BaseViewHolder finalHelper1 = helper;
                    ChatHistoryBodyBean finalBodyBean2 = bodyBean;
                    // Loads the video thumbnail with rounded corners of radius 8 and
                    // ease_default_image as the placeholder.
                    ImageLoader.getInstance(getContext()).loadRoundedCorners(bodyBean.getThumb(),
                            (ImageView) helper.getView(R.id.img_picture), 8, R.drawable.ease_default_image);
                    // The tap goes through onSentVideoClick, which passes the bubble view and the
                    // current layout position to the listener.
                    helper.getView(R.id.img_picture).setOnClickListener(v -> onSentVideoClick(finalHelper1, finalBodyBean2, item, v));
                }
                break;
            case 3:
                if (bodyBean != null) {
                    ImageLoader.getInstance(getContext()).loadDoctorImage(headerUrl,
                            (ImageView) helper.getView(R.id.iv_userhead));
                    JsonUtils.toJson(item);
                    // The two zero arguments are passed to showImage as they stand; the image is
                    // loaded straight from the body's url.
                    EaseImageUtils.showImage(getContext(), (ImageView) helper.getView(R.id.img_picture), null,
                            bodyBean.getUrl(), 0, 0);

                    ChatHistoryBodyBean finalBodyBean = bodyBean;
                    helper.getView(R.id.img_picture).setOnClickListener(v -> {
                        if (mItemMenuClickListener != null) {
                            // getLayoutPosition is read when the tap happens, not at bind time, so
                            // the listener gets the row's position after any later inserts or
                            // removals.
                            mItemMenuClickListener.onPictureClick(helper.getView(R.id.bubble), finalBodyBean, item.getIm_msg_id(), helper.getLayoutPosition());
                        }
                    });
                }
                break;
            // Cards of types 9, 13, 14 and 17 each read one named field from the extension. Their
            // helpers return early when that field is empty.
            case 9:
                if (!TextUtils.isEmpty(item.getIm_ext())) {
                    setRecommendHospital(helper, JsonUtils.getValue(item.getIm_ext(), "hospital_info"));
                }
                break;
            case 13:
                if (!TextUtils.isEmpty(item.getIm_ext())) {
                    setPrescriptionInfo(helper, JsonUtils.getValue(item.getIm_ext(), "prescription_info"));
                }
                break;
            case 14:
                if (!TextUtils.isEmpty(item.getIm_ext())) {
                    setMedicalInfo(helper, JsonUtils.getValue(item.getIm_ext(), "medical_info"));
                }
                break;
            case 17:
                if (!TextUtils.isEmpty(item.getIm_ext())) {
                    setTelemedicine(helper, JsonUtils.getValue(item.getIm_ext(), "expert_info"));
                }
                break;
            // Received picture: same flow as type 3, but the avatar comes from userImgUrl.
            case 4:
                if (bodyBean != null) {
                    ImageLoader.getInstance(getContext()).loadPetUserImage(userImgUrl,
                            (ImageView) helper.getView(R.id.iv_userhead));
                    JsonUtils.toJson(item);
                    EaseImageUtils.showImage(getContext(), (ImageView) helper.getView(R.id.img_picture), null,
                            bodyBean.getUrl(), 0, 0);

                    ChatHistoryBodyBean finalBodyBean = bodyBean;
                    helper.getView(R.id.img_picture).setOnClickListener(v -> {
                        if (mItemMenuClickListener != null) {
                            mItemMenuClickListener.onPictureClick(helper.getView(R.id.bubble), finalBodyBean, item.getIm_msg_id(), helper.getLayoutPosition());
                        }
                    });
                }

                break;
            // Received video: same thumbnail handling as type 11, forwarded through
            // onReceivedVideoClick.
            case 12:
                if (bodyBean != null) {
                    ImageLoader.getInstance(getContext()).loadPetUserImage(userImgUrl,
                            (ImageView) helper.getView(R.id.iv_userhead));
                    JsonUtils.toJson(item);
                    BaseViewHolder finalHelper = helper;
                    ImageLoader.getInstance(getContext()).loadRoundedCorners(bodyBean.getThumb(),
                            (ImageView) helper.getView(R.id.img_picture), 8, R.drawable.ease_default_image);
                    ChatHistoryBodyBean finalBodyBean = bodyBean;

                    helper.getView(R.id.img_picture).setOnClickListener(v -> onReceivedVideoClick(finalHelper, finalBodyBean, item, v));
                }
                break;
            // Voice and video call rows share one branch and both load the headerUrl avatar.
            // Tapping the bubble never starts a call; it only asks the listener to show a toast
            // saying the consultation has ended.
            case 16:
            case 15:
                ImageLoader.getInstance(getContext()).loadDoctorImage(headerUrl,
                        (ImageView) helper.getView(R.id.iv_userhead));
                helper.getView(R.id.bubble).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemMenuClickListener != null) {
                            mItemMenuClickListener.showShortToast("问诊已结束，不能发起语音视频通话!");
                        }
                    }
                });
                break;
        }
    }


    /**
     * Passes the bubble rather than the tapped view v, so the listener always gets the whole
     * message bubble as its anchor.
     */
    public void onSentVideoClick(BaseViewHolder helper, ChatHistoryBodyBean bodyBean, ChatHistoryBean item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onSentVideoClick(helper.getView(R.id.bubble), bodyBean, item.getIm_msg_id(), helper.getLayoutPosition());
        }
    }


    /**
     * Received counterpart of onSentVideoClick, with the same bubble-and-position arguments.
     */
    public void onReceivedVideoClick(BaseViewHolder helper, ChatHistoryBodyBean bodyBean, ChatHistoryBean item, View v) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onReceivedVideoClick(helper.getView(R.id.bubble), bodyBean, item.getIm_msg_id(), helper.getLayoutPosition());
        }
    }


    /**
     * Bound by setRecommendHospital. The hospital code is passed as the id argument.
     */
    public void onHospitalClick(ChatRecommendHospitalBean data, View view) {
        if (mItemMenuClickListener != null) {
            mItemMenuClickListener.onHospitalClick(view, data, data.getHospital_code());
        }
    }


    private List<String> getTag(String str) {
        String[] strings = str.split(",");
        List<String> results = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            String item = "";
            if (item.contains(strings[i])) {
                results.add(strings[i]);
            }
        }
        return results;
    }

    /**
     * Replaces each URLSpan in the text with an AutolinkSpan over the text that shows the URL. The
     * text is found with indexOf, so it always matches the first place that text appears; two
     * spans with the same URL both land on that first place.
     */
    private void replaceSpan(TextView textView) {
        Spannable span = (Spannable) textView.getText();
        URLSpan[] endpoints = span.getSpans(0, span.length(), URLSpan.class);
        for (int i = 0; i < endpoints.length; i++) {
            String url = endpoints[i].getURL();
            int start = span.toString().indexOf(url);
            int end = start + url.length();
            // When the raw URL is not found in the displayed text, a rewritten form is searched
            // for instead. If that also fails, start stays -1 and the original span is left alone.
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
            if (start != -1) {
                // The old span is removed first so the range has only one click target. The new
                // span still carries the original getURL() value, whatever text was matched.
                span.removeSpan(endpoints[i]);
                span.setSpan(new AutolinkSpan(endpoints[i].getURL()), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Changes the existing LayoutParams object without calling setLayoutParams, so the new size
     * applies on the next layout pass.
     */
    private void setBubbleView(BaseViewHolder holder, int width, int height) {
        ViewGroup.LayoutParams paramsBubble = holder.getView(R.id.bubble).getLayoutParams();
        paramsBubble.width = width;
        paramsBubble.height = height;
    }

    /**
     * Joins name, bath frequency and feeding way with "/" and skips empty later parts. For
     * example, "Mimi", "" and "dry" give "Mimi/dry".
     */
    private void setDiagnoseInfo(BaseViewHolder holder, String info, String name) {
        if (holder == null || info == null) {
            return;
        }
        // Returns quietly when the JSON does not parse into a bean, leaving the card as it was.
        ChatDiagnoseInfoBean bean = JsonUtils.fromJson(info, ChatDiagnoseInfoBean.class);
        if (bean == null) {
            return;
        }
        String txv_content_1 = "";
        if (TextUtils.isEmpty(txv_content_1)) {
            txv_content_1 = txv_content_1 + name;
        } else {
            if (!TextUtils.isEmpty(name)) {
                txv_content_1 = txv_content_1 + "/" + name;
            }
        }
        if (TextUtils.isEmpty(txv_content_1)) {
            txv_content_1 = txv_content_1 + bean.getBath_freq();
        } else {
            if (!TextUtils.isEmpty(bean.getBath_freq())) {
                txv_content_1 = txv_content_1 + "/" + bean.getBath_freq();
            }
        }
        if (TextUtils.isEmpty(txv_content_1)) {
            txv_content_1 = txv_content_1 + bean.getFeed_way();
        } else {
            if (!TextUtils.isEmpty(bean.getFeed_way())) {
                txv_content_1 = txv_content_1 + "/" + bean.getFeed_way();
            }
        }

        holder.setText(R.id.txv_content_1, txv_content_1);
        holder.setText(R.id.txv_content_2, bean.getSymptom_type());
        holder.setText(R.id.txv_content_3, bean.getSymptom_desc());

        // Each bind creates a new horizontal layout manager and picture adapter. The adapter gets
        // the list before it is filled, which is why notifyDataSetChanged follows addAll.
        RecyclerView imgView = holder.getView(R.id.rv_picture);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgView.setLayoutManager(manager);
        ArrayList<String> list = new ArrayList(0);
        ChatDoingPictureAdapter adapter = new ChatDoingPictureAdapter(list);
        imgView.setAdapter(adapter);
        // Either the picture strip or the txv_5 view is shown, never both.
        if (bean.getSymptom_image() != null && bean.getSymptom_image().size() > 0) {
            holder.setGone(R.id.rv_picture, false);
            holder.setGone(R.id.txv_5, true);
            list.addAll(bean.getSymptom_image());
            adapter.notifyDataSetChanged();
        } else {
            holder.setGone(R.id.rv_picture, true);
            holder.setGone(R.id.txv_5, false);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position if the list no longer has that many entries.
                if (list == null || list.size() <= position) {
                    return;
                }
                Intent intent = new Intent(getContext(), EaseShowBigImageActivity.class);
                // The extra names "list" and "cur_pisiton" are passed exactly as spelled here for
                // the viewer activity to read.
                intent.putStringArrayListExtra("list", list);
                intent.putExtra("cur_pisiton", position);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Hides the reason block when reasons is empty. Otherwise it bolds characters 0 to 5, so a
     * non-empty reasons text must have at least five characters, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void setMedicalInfo(BaseViewHolder holder, String info) {
        if (holder == null || TextUtils.isEmpty(info)) {
            return;
        }
        ChatRecommendMedicalBean bean = JsonUtils.fromJson(info, ChatRecommendMedicalBean.class);
        if (TextUtils.isEmpty(bean.getReasons())) {
            holder.setGone(R.id.ll_reson_layout, true);
        } else {
            holder.setGone(R.id.ll_reson_layout, false);
            String string = "" + bean.getReasons();
            SpannableString spannableString = new SpannableString(string);
            int indexToText = string.indexOf("");
            //特别说明：第二个参数为起始位置，第三个参数为结束位置（结束位置不算在内，即前闭后开）
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), indexToText, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView txv_reson_title = holder.getView(R.id.txv_reson_title);
            txv_reson_title.setText(spannableString);
        }


        // The product list uses a new vertical layout manager and adapter on every bind, built on
        // the bean's list as returned.
        RecyclerView rv_product = holder.getView(R.id.rv_product);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_product.setLayoutManager(linearLayoutManager);
        List<ChatRecommendMedicalBean.ProductBean> list = bean.getList();
        ChatDoingProductAdapter productAdapter = new ChatDoingProductAdapter(list, false);

        rv_product.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Reads pet fields from EMMessage string and int attributes, with defaults for missing ones,
     * and joins kind, variety and age with "/" only between non-empty parts.
     */
    private void setPetInfo(BaseViewHolder holder, EMMessage emMessage) {
        if (holder == null || emMessage == null) {
            return;
        }
        ImageLoader.getInstance(getContext()).loadRounded(emMessage.getStringAttribute("pet_avatar", "")
                , MedicineUtils.getPetIconRes(emMessage.getStringAttribute("pet_kindof", ""))
                , (ImageView) holder.getView(R.id.img_pet_icon));
        holder.setText(R.id.txv_pet_name, emMessage.getStringAttribute("", ""));

        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(emMessage.getStringAttribute("pet_kindof", ""))) {
            buffer.append(emMessage.getStringAttribute("pet_kindof", ""));
        }

        if (!TextUtils.isEmpty(emMessage.getStringAttribute("pet_variety", ""))) {
            if (!TextUtils.isEmpty(buffer.toString())) {
                buffer.append("/");
            }
            buffer.append(emMessage.getStringAttribute("pet_variety", ""));
        }
        // DateUtils.getAge can throw ParseException for a birthday it cannot parse. The trace is
        // printed and the age is left out, while the rest of the line is kept.
        try {
            if (!TextUtils.isEmpty(emMessage.getStringAttribute("pet_birthday", ""))) {
                if (!TextUtils.isEmpty(buffer.toString())) {
                    buffer.append("/");
                }
                buffer.append(DateUtils.getAge(emMessage.getStringAttribute("pet_birthday", "")));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (emMessage.getIntAttribute("pet_neutering", 0) == 0) {
            buffer.append("");
        } else if (1 == emMessage.getIntAttribute("pet_neutering", 0)) {
            buffer.append("");
        }

        holder.setText(R.id.txv_pet_info, buffer.toString());

    }

    /**
     * Shows only the message text from the prescription-info JSON.
     */
    private void setPrescriptionInfo(BaseViewHolder holder, String info) {
        if (holder == null || TextUtils.isEmpty(info)) {
            return;
        }
        ChatRecommendPrescriptionBean bean = JsonUtils.fromJson(info, ChatRecommendPrescriptionBean.class);
        holder.setText(R.id.txv_content, bean.getMessage());
    }

    /**
     * Accepts any object and uses its toString() as the JSON to parse. The four text fields are
     * set in one chain on the holder.
     */
    private void setRecommendDoctor(BaseViewHolder holder, Object info) {
        if (holder == null || info == null) {
            return;
        }
        ChatRecommendDoctorBean bean = JsonUtils.fromJson(info.toString(), ChatRecommendDoctorBean.class);
        ImageLoader.getInstance(getContext()).loadAvatar(bean.getAvatar(), (ImageView) holder.getView(R.id.img_icon));

        holder.setText(R.id.txv_doctor_name, bean.getName())
                .setText(R.id.txv_doctor_type, bean.getTitle())
                .setText(R.id.txv_hospital_name, bean.getHospital())
                .setText(R.id.txv_info, bean.getDesc());
    }

    /**
     * Formats the distance through formatPrice into the search_distance string resource, uses
     * img_def_hosptails as the avatar placeholder, and shows the tag labels only when the tag list
     * is non-empty.
     */
    private void setRecommendHospital(BaseViewHolder holder, String hospital_info) {
        if (holder == null || TextUtils.isEmpty(hospital_info)) {
            return;
        }
        ChatRecommendHospitalBean bean = JsonUtils.fromJson(hospital_info.toString(), ChatRecommendHospitalBean.class);
        ImageLoader.getInstance(getContext()).loadRoundedCorners(bean.getHospital_avatar(),
                (ImageView) holder.getView(R.id.img_icon), 10, R.mipmap.img_def_hosptails);

        holder.setText(R.id.txv_hospital_name, bean.getHospital_name())
                .setText(R.id.txv_hospital_adds, bean.getHospital_address())
                .setText(R.id.txv_hospital_distance, MedicineUtils.getFormattedString(R.string.search_distance,MedicineUtils.formatPrice(bean.getHospital_distance())));

        LabelsView labels = holder.getView(R.id.labels);
        List<String> tagList = bean.getHospital_tag();
        if (tagList != null && tagList.size() > 0) {
            holder.setGone(R.id.labels, false);
            labels.setLabels(tagList);
        } else {
            holder.setGone(R.id.labels, true);
        }

        // The bean parsed in this bind is captured by the lambda, so a tap reports the hospital
        // currently shown in this row.
        holder.getView(R.id.rl_content_layout).setOnClickListener(v -> onHospitalClick(bean, v));
    }

    /**
     * Name and skill go into one span built by createBoldColoredSpan, with a space after the name.
     * Tapping the bubble opens a dialog with the same expert details.
     */
    private void setTelemedicine(BaseViewHolder holder, String info) {
        if (holder == null || TextUtils.isEmpty(info)) {
            return;
        }
        ChatTelemedicineBean bean = JsonUtils.fromJson(info.toString(), ChatTelemedicineBean.class);
        ImageLoader.getInstance(getContext()).loadRoundedCorners(bean.getExpert_avatar(),
                (ImageView) holder.getView(R.id.img_icon), 10, R.mipmap.img_def_hosptails);
        holder.setText(R.id.txv_doctor_name, MedicineUtils.createBoldColoredSpan(bean.getExpert_name() + " ", bean.getExpert_skill()))
                .setText(R.id.txv_doctor_remark, "" + bean.getExpert_breif());


        holder.getView(R.id.bubble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTelemedicineDocotorInfo(bean);
            }
        });


    }

    /**
     * Inflates the doctor-info layout with no parent, fills it like the card, and shows it as a
     * centered dialog.
     */
    private void showTelemedicineDocotorInfo(ChatTelemedicineBean data) {
        if (data == null) {
            return;
        }
        View viewContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_telemedicine_doctor_info, null);

        TextView txv_doctor_name = viewContent.findViewById(R.id.txv_doctor_name);
        TextView txv_type_name = viewContent.findViewById(R.id.txv_type_name);
        TextView txv_doctor_remark = viewContent.findViewById(R.id.txv_doctor_remark);
        EaseImageView img_icon = viewContent.findViewById(R.id.img_icon);
        ImageLoader.getInstance(getContext()).loadRoundedCorners(data.getExpert_avatar(), img_icon, 10, R.mipmap.img_def_hosptails);
        txv_doctor_name.setText(MedicineUtils.createBoldColoredSpan(data.getExpert_name() + " ", data.getExpert_skill()));
        txv_doctor_remark.setText("" + data.getExpert_breif());

        DialogBuilder builder = new DialogBuilder(getContext());
        builder.backgroundResId = R.drawable.dialog_corn_bg;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog height follows its content.
        builder.contentParams.height = -2;
        builder.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                int id = view.getId();
                switch (id) {

                }
            }
        };
        builder.customView = new DialogCustomView(viewContent);
        builder.setGravity(Gravity.CENTER);
        // The horizontal margins are StoragePaths.limit converted from dp to pixels, on both the
        // left and right sides.
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        builder.cancelable = true;
        builder.create().show();
    }

    /**
     * Posting to the msg_status view delays the visibility changes until that view's message queue
     * runs. msg_status is gone when isGone is true, and progress_bar is gone when isShow is true.
     */
    private void setStatus(BaseViewHolder holder, boolean isShow, boolean isGone) {
        if (holder == null) {
            return;
        }
        holder.getView(R.id.msg_status).post(new Runnable() {
            @Override
            public void run() {
                holder.setGone(R.id.msg_status, isGone);
                holder.setGone(R.id.progress_bar, isShow);
            }
        });
    }

    /**
     * Sizes the bubble to the LayoutParams that showVideoThumb returns for the thumbnail.
     */
    @SuppressLint("StaticFieldLeak")
    private void showVideoThumbView(BaseViewHolder holder,
                                    EMMessage message) {
        ViewGroup.LayoutParams para = EaseImageUtils.showVideoThumb(getContext(), (ImageView) holder.getView(R.id.img_picture), message);
        setBubbleView(holder, para.width, para.height);
    }

    public String getDiagnoseImmuneStatus(String type) {
        String result = "";
        if ("1".equals(type)) {
            result = "";
        } else if ("2".equals(type)) {
            result = "";
        } else if ("3".equals(type)) {
            result = "";
        } else if ("4".equals(type)) {
            result = "";
        }
        return result;
    }

    /**
     * Splits a comma-separated code list, maps each code through getSymptom and rejoins with
     * commas. For example, "1,3" becomes getSymptom("1") + "," + getSymptom("3"). Empty or null
     * input returns an empty string.
     */
    public String getDiagnoseSymptom(String types) {

        if (TextUtils.isEmpty(types)) {
            return "";
        }

        String[] codes = types.split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < codes.length; i++) {
            if (0 != i) {
                buffer.append(",");
            }
            buffer.append(getSymptom(codes[i]));
        }
        return buffer.toString();
    }

    public String getDiagnoseTime(String type) {

        String result = "";
        if ("1".equals(type)) {
            result = "";
        } else if ("2".equals(type)) {
            result = "";
        } else if ("3".equals(type)) {
            result = "";
        } else if ("4".equals(type)) {
            result = "";
        }
        return result;
    }

    public String getSymptom(String code) {
        String name = "";
        if ("1".equals(code)) {
            name = "";
        } else if ("2".equals(code)) {
            name = "";
        } else if ("3".equals(code)) {
            name = "";
        } else if ("4".equals(code)) {
            name = "";
        } else if ("5".equals(code)) {
            name = "";
        } else if ("6".equals(code)) {
            name = "";
        } else if ("7".equals(code)) {
            name = "";
        } else if ("8".equals(code)) {
            name = "";
        } else if ("9".equals(code)) {
            name = "";
        }
        return name;
    }

    /**
     * Stores the list reference only and does not redraw any rows.
     */
    public void setApplyCartList(List<ApplyCartBean> cartList) {
        this.mApplyCartList = cartList;
    }

    /**
     * Does not redraw, so only type-6 rows bound after this call use the new value.
     */
    public void setMemberLocation(String memberLocation) {
        this.memberLocation = memberLocation;
    }

    public void setItemMenuClickListener(ItemMenuClickListener itemClickListener) {
        this.mItemMenuClickListener = itemClickListener;
    }

    /**
     * The first row always shows its time. Later rows hide it when isCloseEnough finds this
     * record's timestamp close to the previous record's timestamp in the data list.
     */
    public void setTimestamp(TextView timestamp, int position, ChatHistoryBean bean) {
        if (position == 0) {
            timestamp.setText(EaseDateUtils.getTimestampString(getContext(), new Date(bean.getIm_timestamp())));
            timestamp.setVisibility(View.VISIBLE);
        } else {
            ChatHistoryBean prevMessage = getData().get(position - 1);
            if (prevMessage != null && EaseDateUtils.isCloseEnough(bean.getIm_timestamp(), prevMessage.getIm_timestamp())) {
                timestamp.setVisibility(View.GONE);
            } else {
                timestamp.setText(EaseDateUtils.getTimestampString(getContext(), new Date(bean.getIm_timestamp())));
                timestamp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row so avatars already on screen reload with the new
     * URLs.
     */
    public void setUserImgUrl(String userImgUrl, String headerUrl) {
        this.userImgUrl = userImgUrl;
        this.headerUrl = headerUrl;
        notifyDataSetChanged();
    }

    /**
     * Receives the taps this adapter forwards. The boolean results of onSentVideoClick and
     * onPictureClick are ignored by the adapter.
     */
    public interface ItemMenuClickListener {
        void onHospitalClick(View v, ChatRecommendHospitalBean message, String id);

        boolean onSentVideoClick(View v, ChatHistoryBodyBean message, String imMsgId, int position);

        void onReceivedVideoClick(View v, ChatHistoryBodyBean message, String imMsgId, int position);

        boolean onPictureClick(View v, ChatHistoryBodyBean message, String imMsgId, int position);

        void showShortToast(String message);
    }

}
