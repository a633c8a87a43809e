/*
 * Holds one shop product with prices, sku data, term settings and a list of name/value spec pairs,
 * and can be written through Java serialization together with that spec list. Only SpecDTO carries
 * fastjson @JSONField bindings. Three fields are declared as Object, so their runtime type depends
 * on what was set, and readers must test it with instanceof before casting.
 */
package com.rennefen.gvet.data.bean.response.doctor;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * This class is Serializable, so every field type must also serialize. An Object field holding a
 * non-serializable value fails when written.
 */
public class HospitalShopBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field makes older serialized copies fail to read with
     * InvalidClassException.
     */
    private Integer category_id;
    private String content_mobile;
    private Integer id;
    private Integer is_promotion;
    /**
     * marketing_price, price and retail_price are separate Strings; none is computed from another,
     * and arithmetic on them needs a parse.
     */
    private String marketing_price;
    private String name;
    private String pic;
    private String price;
    private Integer product_type;
    /**
     * Declared as Object, so getPromotion returns the value uncast, and its type must be checked
     * before use.
     */
    private Object promotion;
    private String retail_price;
    private String selling_point;
    /**
     * Same rule as promotion: whatever object was set comes back as a plain Object.
     */
    private Object shop_detail;
    private Object sku_group;
    private Integer sku_id;
    /**
     * term_type and term_value are stored apart, and the class does not interpret one by the
     * other.
     */
    private Integer term_type;
    private Integer term_value;
    private Integer virtual_invalid_refund;
    private Integer weight;
    /**
     * The SpecDTO items are Serializable themselves, so the list is written along with the bean
     * when the list implementation is serializable, as ArrayList is.
     */
    private List<SpecDTO> spec;

    public Integer getCategory_id() {
        return category_id;
    }

    public String getContent_mobile() {
        return content_mobile;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIs_promotion() {
        return is_promotion;
    }

    public String getMarketing_price() {
        return marketing_price;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProduct_type() {
        return product_type;
    }

    public Object getPromotion() {
        return promotion;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public Object getShop_detail() {
        return shop_detail;
    }

    public Object getSku_group() {
        return sku_group;
    }

    public Integer getSku_id() {
        return sku_id;
    }

    /**
     * Returns the held list directly, so edits made through it change this bean.
     */
    public List<SpecDTO> getSpec() {
        return spec;
    }

    public Integer getTerm_type() {
        return term_type;
    }

    public Integer getTerm_value() {
        return term_value;
    }

    public Integer getVirtual_invalid_refund() {
        return virtual_invalid_refund;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setContent_mobile(String content_mobile) {
        this.content_mobile = content_mobile;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_promotion(Integer is_promotion) {
        this.is_promotion = is_promotion;
    }

    public void setMarketing_price(String marketing_price) {
        this.marketing_price = marketing_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_type(Integer product_type) {
        this.product_type = product_type;
    }

    public void setPromotion(Object promotion) {
        this.promotion = promotion;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public void setShop_detail(Object shop_detail) {
        this.shop_detail = shop_detail;
    }

    public void setSku_group(Object sku_group) {
        this.sku_group = sku_group;
    }

    public void setSku_id(Integer sku_id) {
        this.sku_id = sku_id;
    }

    public void setSpec(List<SpecDTO> spec) {
        this.spec = spec;
    }

    public void setTerm_type(Integer term_type) {
        this.term_type = term_type;
    }

    public void setTerm_value(Integer term_value) {
        this.term_value = term_value;
    }

    public void setVirtual_invalid_refund(Integer virtual_invalid_refund) {
        this.virtual_invalid_refund = virtual_invalid_refund;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Static, so an instance serializes without a hidden reference to an enclosing
     * HospitalShopBean; it declares Serializable itself because a nested class does not inherit
     * the outer class's interfaces.
     */
    public static class SpecDTO implements Serializable {

        // JSON keys are capitalized in the response
        @JSONField(name = "Name")
        private String name;
        /**
         * The annotation binds the capitalized JSON key to this field. Renaming the field leaves
         * the binding intact; without the annotation fastjson would still read the capitalized key
         * by its case-insensitive match, but write the field back as "value".
         */
        @JSONField(name = "Value")
        private String value;

        /**
         * Returns whatever was bound under the capitalized "Name" key, or null if that key was
         * absent.
         */
        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
