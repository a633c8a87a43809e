/*
 * Pairs an int commission total with the list of commission entries. getList returns the stored
 * list itself, so changes made through it show up here, and it is null until setList runs.
 */
package com.rennefen.gvet.data.bean.mine;

import java.util.List;

public class PrescriptionCommissionDetailsReponse {

    private int total_brokerage;
    private List<PrescriptionCommissionDetailsBean> list;

    public int getTotal_brokerage() {
        return total_brokerage;
    }

    public void setTotal_brokerage(int total_brokerage) {
        this.total_brokerage = total_brokerage;
    }

    public List<PrescriptionCommissionDetailsBean> getList() {
        return list;
    }

    public void setList(List<PrescriptionCommissionDetailsBean> list) {
        this.list = list;
    }

}
