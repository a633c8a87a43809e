/*
 * Holds one reply text with its id, owner user id, sort value and creation and update times as
 * strings, all as plain fields behind getter and setter pairs.
 */
package com.rennefen.gvet.data.bean.mine;

public class    QuickReplyBean {

    private String created_at;
    private int id;
    /**
     * Kept as an int rather than a boolean, so callers compare it to a number; it reads 0 when
     * unset.
     */
    private int is_system;
    private String reply_text;
    /**
     * Only stored here; nothing in this class orders replies by it.
     */
    private int sort;
    private String updated_at;
    private String user_id;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getIs_system() {
        return is_system;
    }

    public String getReply_text() {
        return reply_text;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public void setReply_text(String reply_text) {
        this.reply_text = reply_text;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
