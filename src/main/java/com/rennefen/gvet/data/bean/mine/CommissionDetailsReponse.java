/*
 * Wraps a total brokerage figure and a list of CommissionDetailsBean. The total is stored as given
 * and is not summed from the list, so the two can disagree.
 */
package com.rennefen.gvet.data.bean.mine;

import java.util.List;

public class CommissionDetailsReponse {

    private int total_brokerage;
    private List<CommissionDetailsBean> list;

    public int getTotal_brokerage() {
        return total_brokerage;
    }

    public void setTotal_brokerage(int total_brokerage) {
        this.total_brokerage = total_brokerage;
    }

    public List<CommissionDetailsBean> getList() {
        return list;
    }

    public void setList(List<CommissionDetailsBean> list) {
        this.list = list;
    }


}
