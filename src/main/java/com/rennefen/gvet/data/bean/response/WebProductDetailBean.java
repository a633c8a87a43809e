/*
 * Carries two values, finance_code and product_id, used as parameters when opening a product
 * detail page.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * Description : WEB端项目详情跳转参数
 */
public class WebProductDetailBean implements Serializable {

    /**
     * finance_code : 1010
     * product_id : 180
     */

    private String finance_code;
    /**
     * Both values are text even though the sample shows digits such as 180, so compare them with
     * equals and parse before any numeric use.
     */
    private String product_id;

    public String getFinance_code() {
        return finance_code;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setFinance_code(String finance_code) {
        this.finance_code = finance_code;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
