/*
 * Describes one cart quantity change. The addOrSub flag picks the direction and amount gives the
 * quantity. Product, SKU and category ids and the marketing price are carried as Strings,
 * alongside an SKU group list and int product and promotion types. There is no logic and the class
 * is not Serializable; every value comes back exactly as it was set.
 */
package com.rennefen.gvet.data.bean.response;

import com.rennefen.gvet.data.bean.litebean.SkuGroubBean;

import java.util.List;

public class ShopCatAddSubBean {
    
    /**
     * Defaults to false, so a bean whose flag is never set reads as the false direction.
     */
    private boolean addOrSub;
    private String categoryId;
    /**
     * The marketing price is text, unlike the int prices in SearchResultBean, so arithmetic on it
     * needs parsing first.
     */
    private String marketingPrice;
    private String productId;
    /**
     * Quantity as a plain int, with no lower bound checked here; it reads as 0 when unset.
     */
    private int amount;
    private String skuId;
    /**
     * Stores the list reference given and is null until set.
     */
    private List<SkuGroubBean> skuGroup;
    private int productType;
    private int promotionType;

    public int getAmount() {
        return amount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getMarketingPrice() {
        return marketingPrice;
    }

    public String getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public List<SkuGroubBean> getSkuGroup() {
        return skuGroup;
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isAddOrSub() {
        return addOrSub;
    }

    public void setAddOrSub(boolean addOrSub) {
        this.addOrSub = addOrSub;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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
}
