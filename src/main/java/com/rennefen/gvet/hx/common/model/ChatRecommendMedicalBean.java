/*
 * Represents a product recommendation sent in chat: a reason text, a recommendation record id and
 * a list of ProductBean entries, each with brand, cover, name, price, SKU id, specification and
 * quantity. The outer bean stores only the list reference, so items added to the returned list
 * change this recommendation.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;
import java.util.List;

public class ChatRecommendMedicalBean implements Serializable {

    private List<ProductBean> list;
    private String reasons;//推荐理由
    private int recommend_id;//推荐记录id

    public List<ProductBean> getList() {
        return list;
    }

    public String getReasons() {
        return reasons;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setRecommend_id(int recommend_id) {
        this.recommend_id = recommend_id;
    }

    /**
     * Static and Serializable, so products can be created and serialized without an enclosing
     * ChatRecommendMedicalBean instance.
     */
    public static class ProductBean implements Serializable{
        private String brand;//品牌
        private String goods_cover;//封面
        private String goods_name;//名称
        /**
         * Price is text and nothing here calculates with it; a line total must parse it first, for
         * example "12.50" with cout 2 gives 25.00.
         */
        private String price;//价格
        private String sku_id;//规格id
        private String specify;//规格
        /**
         * Starts at 1 whenever the no-argument constructor runs, so a product whose quantity was
         * never set counts as one unit. setCout accepts any int, including 0 or a negative value.
         */
        private int cout = 1;//数量

        public String getBrand() {
            return brand;
        }

        public int getCout() {
            return cout;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getSpecify() {
            return specify;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCout(int cout) {
            this.cout = cout;
        }

        public void setGoods_cover(String goods_cover) {
            this.goods_cover = goods_cover;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSpecify(String specify) {
            this.specify = specify;
        }
    }
}
