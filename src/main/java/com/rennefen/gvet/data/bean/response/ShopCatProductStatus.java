/*
 * Carries a finance_code string and a stock_info list of strings with plain getters and setters.
 * Both are null until set, and the list is returned as stored, not copied.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class ShopCatProductStatus implements Serializable {

    private String finance_code;
    private List<String> stock_info;

    public String getFinance_code() {
        return finance_code;
    }

    public List<String> getStock_info() {
        return stock_info;
    }

    public void setFinance_code(String finance_code) {
        this.finance_code = finance_code;
    }

    public void setStock_info(List<String> stock_info) {
        this.stock_info = stock_info;
    }
}
