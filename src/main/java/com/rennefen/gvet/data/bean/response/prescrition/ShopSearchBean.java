/*
 * Holds one goods search result as a serializable record of plain fields: a SKU id, name, brand,
 * cover, price, specification and an int type. Each value is stored exactly as set, with no
 * parsing or checks.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class ShopSearchBean implements Serializable {

    private String sku_id;
    private String goods_name;
    private String brand;
    private String goods_cover;
    /**
     * Price is kept as text, so any numeric use needs parsing by the caller.
     */
    private String price;
    private String specify;
    /**
     * Stays 0 until setType is called.
     */
    private int type;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecify() {
        return specify;
    }

    public void setSpecify(String specify) {
        this.specify = specify;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
