/*
 * Holds the display data for one recommended goods item: text content, name, brand, price, spec
 * and a list of image strings. Price is kept as a String, so no numeric parsing or arithmetic
 * happens here. Unlike PrescriptionBean, this class is not Serializable.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.util.List;

public class RecommendShopDetailBean {

    private String content;
    private String goods_name;
    private String price;
    private String brand;
    private String specify;
    /**
     * Null until set. The getter and the setter pass the same list reference through without
     * copying it.
     */
    private List<String> images;

    public String getBrand() {
        return brand;
    }

    public String getContent() {
        return content;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecify() {
        return specify;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecify(String specify) {
        this.specify = specify;
    }
}
