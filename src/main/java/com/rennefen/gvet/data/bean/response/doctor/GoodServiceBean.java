/*
 * Models a response that carries two paged goods listings side by side, goods_beautyy_list and
 * goods_service_list. Each listing has its own nested page type with counters, a gc_id and a list
 * of item records. Every member is a private field behind a plain getter and setter, so the
 * classes compute, validate and copy nothing, and a getter returns whatever its setter last
 * received. The two page types and their DataDTO records have the same fields but are distinct
 * classes, so a record from one list can be put in the other only by copying each field across.
 */
package com.rennefen.gvet.data.bean.response.doctor;

import java.util.List;

/**
 * Both halves start null and stay null until their setters run, so each part needs its own null
 * check before its page data is read.
 */
public class GoodServiceBean {

    /**
     * Independent of goods_service_list, so one part may be set while the other is still null.
     */
    private GoodsBeautyyListDTO goods_beautyy_list;
    /**
     * Typed with the second nested class, not GoodsBeautyyListDTO, even though both classes have
     * the same fields.
     */
    private GoodsServiceListDTO goods_service_list;

    /**
     * Returns the stored page object itself, so edits made through it change this bean.
     */
    public GoodsBeautyyListDTO getGoods_beautyy_list() {
        return goods_beautyy_list;
    }

    public GoodsServiceListDTO getGoods_service_list() {
        return goods_service_list;
    }

    /**
     * Replaces the whole page reference without any check, so passing null clears this part.
     */
    public void setGoods_beautyy_list(GoodsBeautyyListDTO goods_beautyy_list) {
        this.goods_beautyy_list = goods_beautyy_list;
    }

    public void setGoods_service_list(GoodsServiceListDTO goods_service_list) {
        this.goods_service_list = goods_service_list;
    }

    /**
     * Counters and data are set independently, so nothing guarantees that data holds per_page
     * entries or that total matches the records seen across pages.
     */
    public static class GoodsBeautyyListDTO {

        /**
         * Kept as a String while the other counters are Integer, so comparing "2" with a last_page
         * of 3 needs a parse first, and Integer.parseInt throws NumberFormatException on
         * non-numeric text.
         */
        private String current_page;
        /**
         * Boxed, so an absent value is null rather than 0, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer gc_id;
        /**
         * Stored as received and never derived from total and per_page, so total 45 with per_page
         * 10 gives no 5 here unless a setter put it there.
         */
        private Integer last_page;
        private Integer per_page;
        private Integer total;
        /**
         * Held by reference; it may be null or empty, and the class never wraps or copies it.
         */
        private List<DataDTO> data;

        public String getCurrent_page() {
            return current_page;
        }

        public Integer getGc_id() {
            return gc_id;
        }

        public Integer getLast_page() {
            return last_page;
        }

        public Integer getPer_page() {
            return per_page;
        }

        public Integer getTotal() {
            return total;
        }

        /**
         * Returns the held list directly, so adding or removing items through it alters this page.
         */
        public List<DataDTO> getData() {
            return data;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public void setGc_id(Integer gc_id) {
            this.gc_id = gc_id;
        }

        public void setLast_page(Integer last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(Integer per_page) {
            this.per_page = per_page;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list object, so later changes to that list show through getData.
         */
        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * All numbers are boxed and all prices are Strings, so a missing field reads as null and
         * any price arithmetic needs a parse first, for example new BigDecimal(goods_price).
         */
        public static class DataDTO {

            private Integer evaluation_count;
            /**
             * Compare with equals or intValue, because == on two Integer objects compares
             * references for values outside the small cached range of -128 to 127.
             */
            private Integer evaluation_good_star;
            private Integer gc_id_1;
            private Integer gc_id_2;
            private Integer goods_id;
            /**
             * goods_image and goods_image_url are separate Strings, and neither is built from the
             * other here.
             */
            private String goods_image;
            private String goods_image_url;
            private String goods_jingle;
            /**
             * goods_marketprice, goods_price and goods_promotion_price are three separate Strings,
             * and the class neither chooses between them nor checks their order.
             */
            private String goods_marketprice;
            private String goods_name;
            private String goods_price;
            private String goods_promotion_price;
            /**
             * Held as received, with no enum mapping or range check.
             */
            private Integer goods_promotion_type;
            private Integer goods_salenum;
            private Integer goods_storage;
            /**
             * Integer rather than boolean, so callers test a numeric value, and null means it was
             * never set.
             */
            private Integer is_virtual;
            /**
             * store_id and store_name are stored separately, with nothing keeping the two
             * consistent.
             */
            private Integer store_id;
            private String store_name;

            public Integer getEvaluation_count() {
                return evaluation_count;
            }

            public Integer getEvaluation_good_star() {
                return evaluation_good_star;
            }

            public Integer getGc_id_1() {
                return gc_id_1;
            }

            public Integer getGc_id_2() {
                return gc_id_2;
            }

            public Integer getGoods_id() {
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

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public Integer getGoods_promotion_type() {
                return goods_promotion_type;
            }

            public Integer getGoods_salenum() {
                return goods_salenum;
            }

            public Integer getGoods_storage() {
                return goods_storage;
            }

            public Integer getIs_virtual() {
                return is_virtual;
            }

            public Integer getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setEvaluation_count(Integer evaluation_count) {
                this.evaluation_count = evaluation_count;
            }

            public void setEvaluation_good_star(Integer evaluation_good_star) {
                this.evaluation_good_star = evaluation_good_star;
            }

            public void setGc_id_1(Integer gc_id_1) {
                this.gc_id_1 = gc_id_1;
            }

            public void setGc_id_2(Integer gc_id_2) {
                this.gc_id_2 = gc_id_2;
            }

            public void setGoods_id(Integer goods_id) {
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

            public void setGoods_promotion_price(String goods_promotion_price) {
                this.goods_promotion_price = goods_promotion_price;
            }

            public void setGoods_promotion_type(Integer goods_promotion_type) {
                this.goods_promotion_type = goods_promotion_type;
            }

            public void setGoods_salenum(Integer goods_salenum) {
                this.goods_salenum = goods_salenum;
            }

            public void setGoods_storage(Integer goods_storage) {
                this.goods_storage = goods_storage;
            }

            public void setIs_virtual(Integer is_virtual) {
                this.is_virtual = is_virtual;
            }

            public void setStore_id(Integer store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }
    }

    /**
     * Has the same shape as GoodsBeautyyListDTO but is a separate class, so a helper written for
     * one page type does not accept the other.
     */
    public static class GoodsServiceListDTO {

        /**
         * Same String type as in the other page class, so it also needs a parse before any numeric
         * comparison with last_page.
         */
        private String current_page;
        private Integer gc_id;
        private Integer last_page;
        private Integer per_page;
        private Integer total;
        /**
         * The element type is this class's own DataDTO, not GoodsBeautyyListDTO.DataDTO.
         */
        private List<DataDTO> data;

        public String getCurrent_page() {
            return current_page;
        }

        public Integer getGc_id() {
            return gc_id;
        }

        public Integer getLast_page() {
            return last_page;
        }

        public Integer getPer_page() {
            return per_page;
        }

        public Integer getTotal() {
            return total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public void setGc_id(Integer gc_id) {
            this.gc_id = gc_id;
        }

        public void setLast_page(Integer last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(Integer per_page) {
            this.per_page = per_page;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list object, so later changes to it show through getData.
         */
        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * A field added to one DataDTO is not added to the other, so keeping the two records alike
         * means editing both.
         */
        public static class DataDTO {

            private Integer evaluation_count;
            private Integer evaluation_good_star;
            private Integer gc_id_1;
            private Integer gc_id_2;
            private Integer goods_id;
            private String goods_image;
            private String goods_image_url;
            private String goods_jingle;
            private String goods_marketprice;
            private String goods_name;
            /**
             * Like the other record's prices, these are unparsed Strings with no ordering between
             * market, sale and promotion price.
             */
            private String goods_price;
            private String goods_promotion_price;
            private Integer goods_promotion_type;
            private Integer goods_salenum;
            private Integer goods_storage;
            /**
             * Integer flag; null means it was never set.
             */
            private Integer is_virtual;
            private Integer store_id;
            private String store_name;

            public Integer getEvaluation_count() {
                return evaluation_count;
            }

            public Integer getEvaluation_good_star() {
                return evaluation_good_star;
            }

            public Integer getGc_id_1() {
                return gc_id_1;
            }

            public Integer getGc_id_2() {
                return gc_id_2;
            }

            public Integer getGoods_id() {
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

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public Integer getGoods_promotion_type() {
                return goods_promotion_type;
            }

            public Integer getGoods_salenum() {
                return goods_salenum;
            }

            public Integer getGoods_storage() {
                return goods_storage;
            }

            public Integer getIs_virtual() {
                return is_virtual;
            }

            public Integer getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setEvaluation_count(Integer evaluation_count) {
                this.evaluation_count = evaluation_count;
            }

            public void setEvaluation_good_star(Integer evaluation_good_star) {
                this.evaluation_good_star = evaluation_good_star;
            }

            public void setGc_id_1(Integer gc_id_1) {
                this.gc_id_1 = gc_id_1;
            }

            public void setGc_id_2(Integer gc_id_2) {
                this.gc_id_2 = gc_id_2;
            }

            public void setGoods_id(Integer goods_id) {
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

            public void setGoods_promotion_price(String goods_promotion_price) {
                this.goods_promotion_price = goods_promotion_price;
            }

            public void setGoods_promotion_type(Integer goods_promotion_type) {
                this.goods_promotion_type = goods_promotion_type;
            }

            public void setGoods_salenum(Integer goods_salenum) {
                this.goods_salenum = goods_salenum;
            }

            public void setGoods_storage(Integer goods_storage) {
                this.goods_storage = goods_storage;
            }

            public void setIs_virtual(Integer is_virtual) {
                this.is_virtual = is_virtual;
            }

            public void setStore_id(Integer store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }
    }
}
