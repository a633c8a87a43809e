/*
 * Response bean for one saved product entry of a user, holding the product's name, image, spec,
 * SKU id, price, type and status, plus the entry's id and creation time.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class CollectionBean implements Serializable {

    /**
     * create_time is a String, so no date parsing happens here.
     */
    private String create_time;
    private String goods_spec;
    private int goods_type;
    private int id;
    /**
     * price is an int, so it carries no fractional part; how it maps to a displayed amount is left
     * to the caller.
     */
    private int price;
    private String product_img;
    private String product_name;
    /**
     * sku_id is an int here, while StockNewReqBean holds sku ids as long and ShopCatReqBean holds
     * them as String.
     */
    private int sku_id;
    /**
     * status and goods_type are int codes, with 0 as their default when never set.
     */
    private int status;
    private String user_id;

    public String getCreate_time() {
        return create_time;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getSku_id() {
        return sku_id;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
