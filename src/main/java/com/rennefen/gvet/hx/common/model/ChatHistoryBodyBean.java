/*
 * Serializable holder of one history message body. Which fields are filled depends on the message
 * kind. ChatHistoryActivity opens url for pictures and videos and ignores the tap when url is
 * empty.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

/**
 * Body of a message in the chat history record (text: msg; picture/video: url and thumb).
 */
public class ChatHistoryBodyBean implements Serializable {

    private String msg;
    private String url;
    private String thumb;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
