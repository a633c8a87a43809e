/*
 * Holds one financeCode string given at construction; the setter replaces it unchecked, so null
 * passes straight through.
 */
package com.rennefen.gvet.data.bean.busbean;

public class RecommendBusBean {
    private String financeCode;

    public RecommendBusBean(String financeCode) {
        this.financeCode = financeCode;
    }

    public String getFinanceCode() {
        return financeCode;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }
}
