/*
 * Holds the fields of one record insert request (a pet id, operation date, product name, shop name
 * and an int type) through plain getters and setters with no validation.
 */
package com.rennefen.gvet.data.bean.req;

public class InsertVaccinatePetRecordReqBean {
    /**
     * The date is kept as a String, so its format is decided by whoever sets it and is not checked
     * here.
     */
    private String operationDate;
    private String petId;
    private String productName;
    private String shopName;
    private int type;

    public String getOperationDate() {
        return operationDate;
    }

    public String getPetId() {
        return petId;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopName() {
        return shopName;
    }

    public int getType() {
        return type;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(int type) {
        this.type = type;
    }


}
