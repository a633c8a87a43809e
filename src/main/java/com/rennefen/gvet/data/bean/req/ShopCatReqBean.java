/*
 * Request body describing a shop cart: channel, shop id, a destination given as two double
 * coordinates, and the promoted products with their counts. Both classes implement Serializable,
 * so the promotionProduct list must also be a serializable List for Java serialization to succeed.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;
import java.util.List;

public class ShopCatReqBean implements Serializable {

    private int channelId;
    /**
     * Doubles default to 0.0 when unset, so an unset destination cannot be told apart from a real
     * 0.0 value.
     */
    private double destinationX;
    private double destinationY;
    private String shopId;
    private List<PromotionProductBean> promotionProduct;

    public int getChannelId() {
        return channelId;
    }

    public double getDestinationX() {
        return destinationX;
    }

    public double getDestinationY() {
        return destinationY;
    }

    public List<PromotionProductBean> getPromotionProduct() {
        return promotionProduct;
    }

    public String getShopId() {
        return shopId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setDestinationX(double destinationX) {
        this.destinationX = destinationX;
    }

    public void setDestinationY(double destinationY) {
        this.destinationY = destinationY;
    }

    public void setPromotionProduct(List<PromotionProductBean> promotionProduct) {
        this.promotionProduct = promotionProduct;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public static class PromotionProductBean implements Serializable {

        private int count;
        /**
         * The SKU id is a String here, while other beans in these packages hold sku ids as int or
         * long.
         */
        private String skuId;

        public int getCount() {
            return count;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
