/*
 * Holds one promotion rule: a reach amount, a reduce amount, a shop id, an id and a promotion id.
 * Every number is a boxed Integer, so an unset value is null rather than 0.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * 描述：满减
 */
public class ManjianBean {

    private Integer reachMoney;
    private Integer reduceMoney;
    private String shopId;
    private Integer id;
    private Integer promotionId;

    /**
     * Returns null when unset, and comparing the result against an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getReachMoney() {
        return reachMoney;
    }

    public Integer getReduceMoney() {
        return reduceMoney;
    }

    public String getShopId() {
        return shopId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setReachMoney(Integer reachMoney) {
        this.reachMoney = reachMoney;
    }

    public void setReduceMoney(Integer reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }
}
