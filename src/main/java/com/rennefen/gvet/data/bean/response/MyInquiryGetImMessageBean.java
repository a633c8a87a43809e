/*
 * Holds one IM message: chat type, message id, sender, receiver, timestamp and a nested payload.
 * The payload keeps its own to and from fields, which are separate from the outer ones, so a
 * setter on one level never changes the other.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

//我的问诊-获取messages
public class MyInquiryGetImMessageBean implements Serializable {

    private String chat_type;
    private String msg_id;
    private String from;
    private String to;
    /**
     * An int holds at most 2147483647, which fits a count of seconds since 1970 but not one of
     * milliseconds.
     */
    private int timestamp;
    private PayloadBean payload;

    public String getChat_type() {
        return chat_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * A static nested class that is Serializable, so serializing the outer message can also write
     * the payload field.
     */
    public static class PayloadBean implements Serializable {

        private String to;
        private String from;

        public String getTo() {
            return to;
        }

        public String getFrom() {
            return from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
