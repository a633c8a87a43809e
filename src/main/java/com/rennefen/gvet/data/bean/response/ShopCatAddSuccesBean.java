/*
 * Holds the identifiers tied to a successful cart add: SKU, product, finance code, user mobile and
 * category, all as Strings. Each is null until its setter runs. The class only stores and returns
 * these values and performs no lookups.
 */
package com.rennefen.gvet.data.bean.response;

public class ShopCatAddSuccesBean {

    private String skuId;
    private String productId;
    /**
     * Uses the camelCase name financeCode, the same as ShopCatClearAllBean, unlike the underscore
     * spellings in the response beans.
     */
    private String financeCode;
    private String userMobile;
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getFinanceCode() {
        return financeCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
