/*
 * Holds one stored chat message: its order, doctor, sender and receiver names, message id,
 * timestamp, body and a JSON extension string. Through MultiItemEntity, a
 * BaseRecyclerViewAdapterHelper multi-type adapter asks getItemType for each item's view type.
 * getItemType recomputes that type on every call from im_msg_type, im_ext, msg_type and whether
 * the sender is this user.
 */
package com.rennefen.gvet.data.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.lib.base.util.JsonUtils;

import java.io.Serializable;

public class ChatHistoryBean implements Serializable, MultiItemEntity {
    private int id;
    private String doctor_code;
    private long order_sn;
    private String user_id;
    private String im_chat_type;
    private String im_to;
    private String im_from;
    private String im_msg_type;
    private String im_msg_id;
    private long im_timestamp;
    private String im_bodies;
    /**
     * JSON text read by getItemType for is_system_msg and several *_info keys; a null or empty
     * value makes a txt message a plain text item.
     */
    private String im_ext;
    /**
     * Checked by getItemType before any ext key, so a value such as consult_info decides the type
     * even when ext also has hospital_info.
     */
    private String msg_type;
    private int is_del;
    private int callback_type;

    public int getCallback_type() {
        return callback_type;
    }

    public void setCallback_type(int callback_type) {
        this.callback_type = callback_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIm_chat_type() {
        return im_chat_type;
    }

    public void setIm_chat_type(String im_chat_type) {
        this.im_chat_type = im_chat_type;
    }

    public String getIm_to() {
        return im_to;
    }

    public void setIm_to(String im_to) {
        this.im_to = im_to;
    }

    public String getIm_from() {
        return im_from;
    }

    public void setIm_from(String im_from) {
        this.im_from = im_from;
    }

    public String getIm_msg_type() {
        return im_msg_type;
    }

    public void setIm_msg_type(String im_msg_type) {
        this.im_msg_type = im_msg_type;
    }

    public String getIm_msg_id() {
        return im_msg_id;
    }

    public void setIm_msg_id(String im_msg_id) {
        this.im_msg_id = im_msg_id;
    }

    public long getIm_timestamp() {
        return im_timestamp;
    }

    public void setIm_timestamp(long im_timestamp) {
        this.im_timestamp = im_timestamp;
    }

    public String getIm_bodies() {
        return im_bodies;
    }

    public void setIm_bodies(String im_bodies) {
        this.im_bodies = im_bodies;
    }

    public String getIm_ext() {
        return im_ext;
    }

    public void setIm_ext(String im_ext) {
        this.im_ext = im_ext;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    @Override
    public int getItemType() {
        // Stays 0 for any im_msg_type other than txt, img or video, including null.
        int type = 0;
        // The message counts as sent by this user when im_from contains user_id, as an IM name
        // may carry the id behind a prefix (awen_ for doctors). A null value on either side counts as not sent by
        // this user.
        boolean self = getIm_from() != null && getUser_id() != null && getIm_from().contains(getUser_id());
        if ("txt".equals(getIm_msg_type())) {
            String ext = getIm_ext();
            // TextUtils.isEmpty treats null and empty alike, so a txt message without ext goes
            // straight to the sender-based 1 or 2.
            if (!TextUtils.isEmpty(ext)) {
                // The flag is compared as the string 1, so any other value goes to the non-system
                // branch.
                if ("1".equals(JsonUtils.getString(ext, "is_system_msg"))) {
                    //系统消息
                    String msgType = getMsg_type();
                    // consult_status and consult_delay system messages get 7; any other system
                    // message is placed by sender, 2 for this user and 1 otherwise.
                    if (!TextUtils.isEmpty(msgType) && ("consult_status".equals(msgType) || "consult_delay".equals(msgType))) {
                        type = 7;
                    } else {
                        if (self) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                    }
                } else {
                    String msgType = getMsg_type();
                    // For non-system text, msg_type is tested before any ext key, in the order
                    // consult_info, consult_prescription, video_call; video_call alone is split by
                    // sender, 15 or 16.
                    if ("consult_info".equals(msgType)) {
                        type = 6;
                    } else if ("consult_prescription".equals(msgType)) {
                        type = 7;
                    } else if ("video_call".equals(msgType)) {
                        if (self) {
                            type = 15;
                        } else {
                            type = 16;
                        }
                    } else if (!TextUtils.isEmpty(JsonUtils.getString(ext, "hospital_info"))) {
                        type = 9;
                    } else if (!TextUtils.isEmpty(JsonUtils.getString(ext, "doctor_info"))) {
                        // doctor_info maps to 0, the same value as the default, but it still needs
                        // its own branch so the later keys are not tried.
                        type = 0;
                    } else if (!TextUtils.isEmpty(JsonUtils.getString(ext, "medical_info"))) {
                        type = 14;
                    } else if (!TextUtils.isEmpty(JsonUtils.getString(ext, "prescription_info"))) {
                        type = 13;
                    } else if (!TextUtils.isEmpty(JsonUtils.getString(ext, "expert_info"))) {
                        type = 17;
                    } else {
                        // Text that has ext but none of the known keys or msg_types is placed by
                        // sender, like text without ext.
                        if (self) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                    }
                }
            } else {
                if (self) {
                    type = 2;
                } else {
                    type = 1;
                }
            }
        } else if ("img".equals(getIm_msg_type())) {
            // Images are split by sender, 4 for this user and 3 otherwise; video uses 12 and 11
            // below.
            if (self) {
                type = 4;
            } else {
                type = 3;
            }
        } else if ("video".equals(getIm_msg_type())) {
            if (self) {
                type = 12;
            } else {
                type = 11;
            }
        }
        return type;
    }
}
