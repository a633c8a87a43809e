/*
 * Stores one product selection as a LitePal model. It holds category, product and SKU ids, a
 * quantity, a price kept as text, product and promotion type codes, the user's mobile and a list
 * of SkuGroubBean entries. Extending LitePalSupport gives each instance save, update and delete,
 * and LitePal maps each field to a column of the same name. The class only holds values and does
 * no validation or arithmetic.
 */
package com.rennefen.gvet.data.bean.litebean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LiteShopCatBean extends LitePalSupport {
    private String categoryId;
    private int count;
    private String financeCode;
    /**
     * Held as text rather than a number; nothing here parses or checks it, so an empty or
     * non-numeric value is stored exactly as given.
     */
    private String marketingPrice;
    private String productId;
    private int productType;
    private int promotionType;
    /**
     * LitePal treats a List of another LitePalSupport model as a one-to-many association and
     * stores each entry as its own SkuGroubBean row. It is filled on fetch only when eager loading
     * is requested, so it can be null on a loaded row.
     */
    private List<SkuGroubBean> skuGroup;
    private String skuId;
    private String userMobile;

    public String getCategoryId() {
        return this.categoryId;
    }

    public int getCount() {
        return this.count;
    }

    public String getFinanceCode() {
        return this.financeCode;
    }

    public String getMarketingPrice() {
        return this.marketingPrice;
    }

    public String getProductId() {
        return this.productId;
    }

    public int getProductType() {
        return this.productType;
    }

    public int getPromotionType() {
        return this.promotionType;
    }

    public List<SkuGroubBean> getSkuGroup() {
        return this.skuGroup;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }

    public void setMarketingPrice(String marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setSkuGroup(List<SkuGroubBean> skuGroup) {
        this.skuGroup = skuGroup;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
