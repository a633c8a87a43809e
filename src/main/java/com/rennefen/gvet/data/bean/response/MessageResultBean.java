/*
 * Holds one message entry for a doctor: type, content, read marker and creation time. Field names
 * use snake_case while the accessors use camelCase.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * 描述：消息提示
 */
public class MessageResultBean implements Serializable {

    private String doctor_code;
    private Integer message_type;
    private String content;
    /**
     * Boxed Integer, so null and 0 stay different; an unboxing check such as getIsRead() == 0
     * throws NullPointerException when it is null.
     */
    private Integer is_read;
    private String created_at;

    public String getDoctorCode() {
        return doctor_code;
    }

    public Integer getMessageType() {
        return message_type;
    }

    public String getContent() {
        return content;
    }

    public Integer getIsRead() {
        return is_read;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public void setDoctorCode(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setMessageType(Integer message_type) {
        this.message_type = message_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsRead(Integer is_read) {
        this.is_read = is_read;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }
}
