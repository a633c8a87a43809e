/*
 * Request body that ties a list of recommended SKUs, a reason, and a doctor's code and name to an
 * order number. The nested SkuListDTO entries are Serializable too, so the object graph can be
 * Java-serialized when the list itself is a serializable List such as ArrayList.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;
import java.util.List;

public class RecommendShopReqBean implements Serializable {

    /**
     * Held as a long, matching the order_sn type used by the other beans in these packages.
     */
    private long order_sn;
    private String recommend_reason;
    private String doctor_code;
    private String doctor_name;
    /**
     * The list reference is stored and returned as given, without a copy; it is null until set.
     */
    private List<SkuListDTO> skuList;

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public String getRecommend_reason() {
        return recommend_reason;
    }

    public List<SkuListDTO> getSkuList() {
        return skuList;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setRecommend_reason(String recommend_reason) {
        this.recommend_reason = recommend_reason;
    }

    public void setSkuList(List<SkuListDTO> skuList) {
        this.skuList = skuList;
    }

    public static class SkuListDTO implements Serializable {

        private String goods_name;
        private int sku_id;

        public String getGoods_name() {
            return goods_name;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

    }
}
