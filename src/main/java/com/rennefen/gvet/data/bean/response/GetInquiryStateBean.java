/*
 * Holds one inquiry's state: an int consult_state plus three strings for timestamps and a group
 * id, each with a plain getter and setter.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class GetInquiryStateBean implements Serializable {

    /**
     * Primitive int, so an absent state reads as 0, the same as an explicit 0.
     */
    private int consult_state;
    /**
     * Times are kept as raw strings and never parsed here.
     */
    private String create_at;
    private String easemob_group_id;
    private String real_time;

    public int getConsult_state() {
        return consult_state;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getEasemob_group_id() {
        return easemob_group_id;
    }

    public String getReal_time() {
        return real_time;
    }

    public void setConsult_state(int consult_state) {
        this.consult_state = consult_state;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setEasemob_group_id(String easemob_group_id) {
        this.easemob_group_id = easemob_group_id;
    }

    public void setReal_time(String real_time) {
        this.real_time = real_time;
    }
}
