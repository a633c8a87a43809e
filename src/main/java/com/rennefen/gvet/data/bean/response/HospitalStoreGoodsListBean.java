/*
 * Holds one goods entry of a hospital store listing as a plain mutable record of 30 private
 * fields, each with its own getter and setter. The accessors only read or write their field, with
 * no checks or conversion. Most values, including prices and sale counts, are kept as strings, so
 * any arithmetic or comparison must parse them first. Two ints and two booleans default to 0 and
 * false, so a value that is never set cannot be told apart from a real zero or false. Three fields
 * are typed Object and can hold any value.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * Implementing Serializable means every field value must itself be serializable when an instance
 * is written. The serial version is computed from the class structure, so adding, removing or
 * retyping a field makes earlier serialized forms unreadable.
 */
public class HospitalStoreGoodsListBean implements Serializable{

    /**
     * Primitive int: it reads 0 until set, and null can never be stored.
     */
    private int activity_type;
    private String areaid_2;
    private String brand_id;
    private String chain_goods_hot;
    private String chain_goods_recom;
    private String chain_goods_salenum;
    private String chain_goods_selection;
    /**
     * Prices here and below are strings, so a value such as "12.50" must be parsed (for example
     * with new BigDecimal) before use, and a null or non-numeric text will make that parse throw.
     */
    private String chain_price;
    private String goods_barcode;
    private String goods_click;
    private String goods_id;
    private String goods_image;
    private String goods_image_url;
    private String goods_jingle;
    private String goods_marketprice;
    private String goods_name;
    private String goods_price;
    /**
     * Sale counts are text as well, so they compare as strings unless parsed: "9" sorts after
     * "10".
     */
    private String goods_salenum;
    private String goods_salenum_w;
    /**
     * Booleans default to false, so a missing value reads the same as an explicit false.
     */
    private boolean group_flag;
    private String half_year_sale_num;
    private String have_gift;
    private String is_book;
    /**
     * Unlike the neighbouring string fields, this one is an int, so it holds a number rather than
     * text and reads 0 until set.
     */
    private int is_member_price;
    private String is_own_shop;
    /**
     * These three fields are typed Object, so any value can be stored and callers must check the
     * runtime type before casting. Java serialization throws NotSerializableException if one holds
     * a non-serializable object.
     */
    private Object member_price;
    private Object promotion_price;
    private Object promotion_type;
    private String store_id;
    private boolean xianshi_flag;

    public int getActivity_type() {
        return activity_type;
    }

    public String getAreaid_2() {
        return areaid_2;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getChain_goods_hot() {
        return chain_goods_hot;
    }

    public String getChain_goods_recom() {
        return chain_goods_recom;
    }

    public String getChain_goods_salenum() {
        return chain_goods_salenum;
    }

    public String getChain_goods_selection() {
        return chain_goods_selection;
    }

    public String getChain_price() {
        return chain_price;
    }

    public String getGoods_barcode() {
        return goods_barcode;
    }

    public String getGoods_click() {
        return goods_click;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public String getGoods_salenum_w() {
        return goods_salenum_w;
    }

    public String getHalf_year_sale_num() {
        return half_year_sale_num;
    }

    public String getHave_gift() {
        return have_gift;
    }

    public String getIs_book() {
        return is_book;
    }

    public int getIs_member_price() {
        return is_member_price;
    }

    public String getIs_own_shop() {
        return is_own_shop;
    }

    public Object getMember_price() {
        return member_price;
    }

    public Object getPromotion_price() {
        return promotion_price;
    }

    public Object getPromotion_type() {
        return promotion_type;
    }

    public String getStore_id() {
        return store_id;
    }

    /**
     * Boolean getters use the is-prefix, so bean introspection names the property group_flag
     * rather than isGroup_flag.
     */
    public boolean isGroup_flag() {
        return group_flag;
    }

    public boolean isXianshi_flag() {
        return xianshi_flag;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setAreaid_2(String areaid_2) {
        this.areaid_2 = areaid_2;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setChain_goods_hot(String chain_goods_hot) {
        this.chain_goods_hot = chain_goods_hot;
    }

    public void setChain_goods_recom(String chain_goods_recom) {
        this.chain_goods_recom = chain_goods_recom;
    }

    public void setChain_goods_salenum(String chain_goods_salenum) {
        this.chain_goods_salenum = chain_goods_salenum;
    }

    public void setChain_goods_selection(String chain_goods_selection) {
        this.chain_goods_selection = chain_goods_selection;
    }

    public void setChain_price(String chain_price) {
        this.chain_price = chain_price;
    }

    public void setGoods_barcode(String goods_barcode) {
        this.goods_barcode = goods_barcode;
    }

    public void setGoods_click(String goods_click) {
        this.goods_click = goods_click;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public void setGoods_jingle(String goods_jingle) {
        this.goods_jingle = goods_jingle;
    }

    public void setGoods_marketprice(String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_salenum(String goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public void setGoods_salenum_w(String goods_salenum_w) {
        this.goods_salenum_w = goods_salenum_w;
    }

    public void setGroup_flag(boolean group_flag) {
        this.group_flag = group_flag;
    }

    public void setHalf_year_sale_num(String half_year_sale_num) {
        this.half_year_sale_num = half_year_sale_num;
    }

    public void setHave_gift(String have_gift) {
        this.have_gift = have_gift;
    }

    public void setIs_book(String is_book) {
        this.is_book = is_book;
    }

    public void setIs_member_price(int is_member_price) {
        this.is_member_price = is_member_price;
    }

    public void setIs_own_shop(String is_own_shop) {
        this.is_own_shop = is_own_shop;
    }

    /**
     * The setter accepts any Object without checks, so the type a caller later casts to depends on
     * what was stored here.
     */
    public void setMember_price(Object member_price) {
        this.member_price = member_price;
    }

    public void setPromotion_price(Object promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_type(Object promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setXianshi_flag(boolean xianshi_flag) {
        this.xianshi_flag = xianshi_flag;
    }
}
