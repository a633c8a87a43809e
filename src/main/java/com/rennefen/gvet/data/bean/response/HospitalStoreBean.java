/*
 * Pairs a String id with a list of HospitalStoreGoodsListBean entries. Both fields start null and
 * change only through the setters, and getGoods_list returns the stored list itself rather than a
 * copy.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class HospitalStoreBean implements Serializable {

    private String id;
    private List<HospitalStoreGoodsListBean> goods_list;

    public List<HospitalStoreGoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getId() {
        return id;
    }

    public void setGoods_list(List<HospitalStoreGoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(String id) {
        this.id = id;
    }
}
