/*
 * Carries a navigation target as six plain fields: three id-like strings, two int codes and a free
 * value string. Each field has a getter and setter that pass values through unchanged, and nothing
 * here reads type or doctorType to decide which other fields apply.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class NavigateDataBean implements Serializable {

    private String categoryId;
    /**
     * Unlike the String fields, these ints default to 0 when unset, so an unset code and an
     * explicit 0 look the same.
     */
    private int doctorType;
    private String financeCode;
    private String productId;
    private int type;
    private String value;

    public String getCategoryId() {
        return categoryId;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public String getFinanceCode() {
        return financeCode;
    }

    public String getProductId() {
        return productId;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
