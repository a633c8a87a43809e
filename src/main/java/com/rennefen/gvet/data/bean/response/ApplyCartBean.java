/*
 * Response bean for a cart application, holding the record id, order number, prescription flag,
 * and creation and update times.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class ApplyCartBean implements Serializable {

    /**
     * created_at and updated_at are kept as Strings, so no date parsing happens here.
     */
    private String created_at;
    private long id;
    /**
     * need_prescription is an int flag; 0 is also its default when never set.
     */
    private int need_prescription;
    private long order_sn;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public long getId() {
        return id;
    }

    public int getNeed_prescription() {
        return need_prescription;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNeed_prescription(int need_prescription) {
        this.need_prescription = need_prescription;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
