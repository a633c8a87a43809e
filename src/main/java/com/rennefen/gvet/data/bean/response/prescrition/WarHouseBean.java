/*
 * Holds one warehouse record: an int warehouse id, an int basefee and a financial_code string, set
 * and read without checks.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class WarHouseBean implements Serializable {
    private int warehouse_id;
    /**
     * basefee is an int, so a fractional amount cannot be held here; unset reads 0.
     */
    private int basefee;
    private String financial_code;

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public int getBasefee() {
        return basefee;
    }

    public void setBasefee(int basefee) {
        this.basefee = basefee;
    }

    public String getFinancial_code() {
        return financial_code;
    }

    public void setFinancial_code(String financial_code) {
        this.financial_code = financial_code;
    }
}
