/*
 * Request body that updates one vaccination record by id, setting its date, product name and shop
 * name.
 */
package com.rennefen.gvet.data.bean.req;

/**
 * Unlike the other request beans here, it does not implement Serializable, so passing it through
 * Java serialization throws NotSerializableException.
 */
public class UpdateVaccinatePetRecordReqBean {

    private int id;
    private String operationDate;
    private String productName;
    private String shopName;

    public int getId() {
        return id;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
