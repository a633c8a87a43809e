/*
 * Holds one commission line: a completion time, order and refund numbers, an amount, a brokerage
 * figure and a prescription id, with a full constructor and plain accessors.
 */
package com.rennefen.gvet.data.bean.mine;

public class CommissionDetailsBean {
    /**
     * Needed because declaring the six-argument constructor removes Java's implicit no-argument
     * one. Code that creates an empty bean and then fills it relies on this constructor.
     */
    public CommissionDetailsBean(){

    }
    public CommissionDetailsBean(String complete_time, long order_sn, long refund_sn, int amount, int brokerage, String prescription_id) {
        this.complete_time = complete_time;
        this.order_sn = order_sn;
        this.refund_sn = refund_sn;
        this.amount = amount;
        this.brokerage = brokerage;
        this.prescription_id = prescription_id;
    }

    private String complete_time;
    /**
     * Order and refund numbers are longs. Amount and brokerage are ints, with no unit or
     * conversion applied here.
     */
    private long order_sn;
    private long refund_sn;
    private int amount;
    private int brokerage;
    private String prescription_id;

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public long getRefund_sn() {
        return refund_sn;
    }

    public void setRefund_sn(long refund_sn) {
        this.refund_sn = refund_sn;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(int brokerage) {
        this.brokerage = brokerage;
    }

    public String getPrescription_id() {
        return prescription_id;
    }

    public void setPrescription_id(String prescription_id) {
        this.prescription_id = prescription_id;
    }
}
