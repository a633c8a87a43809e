/*
 * Holds one commission entry tied to an order, a refund serial and a prescription, with every
 * value kept as a String, amounts and time included. Callers that add up or compare commission or
 * pay_price have to parse them first, since nothing here checks their format.
 */
package com.rennefen.gvet.data.bean.mine;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class PrescriptionCommissionDetailsBean {
    private String awn_order_sn;
    private String awn_refund_sn;
    private String commission;
    private String finish_time;
    private String order_sn;
    private String pay_price;
    private String prescription_id;

    public String getAwn_order_sn() {
        return awn_order_sn;
    }

    public void setAwn_order_sn(String awn_order_sn) {
        this.awn_order_sn = awn_order_sn;
    }

    public String getAwn_refund_sn() {
        return awn_refund_sn;
    }

    public void setAwn_refund_sn(String awn_refund_sn) {
        this.awn_refund_sn = awn_refund_sn;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getPrescription_id() {
        return prescription_id;
    }

    public void setPrescription_id(String prescription_id) {
        this.prescription_id = prescription_id;
    }
}
