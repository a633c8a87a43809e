/*
 * Holds a search result as two lists: product hits and store hits. Each store hit pairs one store
 * record with an untyped list of products. Every nested class is static and Serializable, so the
 * whole result graph can be written out with Java serialization, provided any list elements are
 * serializable too. Neither list is filled by default, so either may be null when a result has no
 * such section. The capitalised fields are assigned by setters without this, because the setter
 * parameters differ from them only by case.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class SearchResultBean implements Serializable{

    /**
     * Null until set; the setter stores the given list reference rather than a copy.
     */
    private List<ProductDetailBean> ProductDetail;
    /**
     * Same as ProductDetail: null until set, and the list is held by reference.
     */
    private List<StoreDetailBean> StoreDetail;

    public List<ProductDetailBean> getProductDetail() {
        return ProductDetail;
    }

    public List<StoreDetailBean> getStoreDetail() {
        return StoreDetail;
    }

    public void setProductDetail(List<ProductDetailBean> productDetail) {
        ProductDetail = productDetail;
    }

    public void setStoreDetail(List<StoreDetailBean> storeDetail) {
        StoreDetail = storeDetail;
    }

    /**
     * One product hit. It holds several separate price fields: market price, three member prices
     * and a promotion price. The class does not choose among them, so deciding which one to
     * display is left to the caller.
     */
    public static class ProductDetailBean implements Serializable{

        /**
         * sku_id and product_id are ints here, while the cart beans in this package carry skuId
         * and productId as Strings. Values moved between them need conversion.
         */
        private int sku_id;
        private int channel_category_id;
        private int member_price_1;
        private int market_price;
        /**
         * The promotion type is a bare int with no meaning assigned in this class, and it reads as
         * 0 when absent.
         */
        private int goods_promotion_type;
        private int member_price_3;
        private int member_price_2;
        private int goods_promotion_price;
        private int data_type;
        private int total_count;
        private String pic;
        private String finance_code;
        private String selling_point;
        /**
         * Tags are a single String here, not a list, so any splitting is up to the caller.
         */
        private String tags;
        private String name;
        /**
         * These int ids and counts read as 0 when absent, which cannot be told apart from a real
         * 0.
         */
        private int pet_tips_id;
        private int product_id;
        private int sales_volume;

        public int getChannel_category_id() {
            return channel_category_id;
        }

        public int getData_type() {
            return data_type;
        }

        public String getFinance_code() {
            return finance_code;
        }

        public int getGoods_promotion_price() {
            return goods_promotion_price;
        }

        public int getGoods_promotion_type() {
            return goods_promotion_type;
        }

        public int getMarket_price() {
            return market_price;
        }

        public int getMember_price_1() {
            return member_price_1;
        }

        public int getMember_price_2() {
            return member_price_2;
        }

        public int getMember_price_3() {
            return member_price_3;
        }

        public String getName() {
            return name;
        }

        public int getPet_tips_id() {
            return pet_tips_id;
        }

        public String getPic() {
            return pic;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public int getSku_id() {
            return sku_id;
        }

        public String getTags() {
            return tags;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setChannel_category_id(int channel_category_id) {
            this.channel_category_id = channel_category_id;
        }

        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public void setFinance_code(String finance_code) {
            this.finance_code = finance_code;
        }

        public void setGoods_promotion_price(int goods_promotion_price) {
            this.goods_promotion_price = goods_promotion_price;
        }

        public void setGoods_promotion_type(int goods_promotion_type) {
            this.goods_promotion_type = goods_promotion_type;
        }

        public void setMarket_price(int market_price) {
            this.market_price = market_price;
        }

        public void setMember_price_1(int member_price_1) {
            this.member_price_1 = member_price_1;
        }

        public void setMember_price_2(int member_price_2) {
            this.member_price_2 = member_price_2;
        }

        public void setMember_price_3(int member_price_3) {
            this.member_price_3 = member_price_3;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPet_tips_id(int pet_tips_id) {
            this.pet_tips_id = pet_tips_id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    /**
     * One store hit: a single StoreInfo record plus a product list whose element type is not
     * fixed.
     */
    public static class StoreDetailBean implements Serializable{

        private StoreInfoBean StoreInfo;
        /**
         * Elements are untyped Objects, so each must be checked before casting. Java serialization
         * of this bean also needs every element to be Serializable.
         */
        private List<Object> ProductInfo;

        public StoreInfoBean getStoreInfo() {
            return StoreInfo;
        }

        public List<Object> getProductInfo() {
            return ProductInfo;
        }

        public void setStoreInfo(StoreInfoBean StoreInfo) {
            this.StoreInfo = StoreInfo;
        }

        public void setProductInfo(List<Object> ProductInfo) {
            this.ProductInfo = ProductInfo;
        }

        /**
         * The store's own details. hospital_type is a primitive int here but an Integer in
         * RecommentHospitalResponse, so a missing type reads as 0 here and as null there.
         */
        public static class StoreInfoBean implements Serializable{

            private String hospital_city;
            private String hospital_code;
            /**
             * Status is a bare int with no values defined in this class; it reads as 0 when unset.
             */
            private int hospital_status;
            private String hospital_internet_id;
            private String name;
            /**
             * Location is one String rather than separate numeric coordinates, so parsing it into
             * latitude and longitude is left to the caller.
             */
            private String location_point;
            private String hospital_address;
            private int hospital_type;
            private String mobile;
            /**
             * Spelled financial_code here but finance_code in ProductDetailBean and the delivery
             * bean. Code matching by name must use each class's own spelling.
             */
            private String financial_code;
            private String hospital_avatar;
            /**
             * Distance is text, as in RecommentHospitalResponse, so it must be parsed before any
             * numeric use.
             */
            private String distance;

            public String getDistance() {
                return distance;
            }

            public String getFinancial_code() {
                return financial_code;
            }

            public String getHospital_address() {
                return hospital_address;
            }

            public String getHospital_avatar() {
                return hospital_avatar;
            }

            public String getHospital_city() {
                return hospital_city;
            }

            public String getHospital_code() {
                return hospital_code;
            }

            public String getHospital_internet_id() {
                return hospital_internet_id;
            }

            public int getHospital_status() {
                return hospital_status;
            }

            public int getHospital_type() {
                return hospital_type;
            }

            public String getLocation_point() {
                return location_point;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getTags() {
                return tags;
            }

            /**
             * Declared after its getter, which Java allows. It is still null before any setter
             * runs.
             */
            private String tags;

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setFinancial_code(String financial_code) {
                this.financial_code = financial_code;
            }

            public void setHospital_address(String hospital_address) {
                this.hospital_address = hospital_address;
            }

            public void setHospital_avatar(String hospital_avatar) {
                this.hospital_avatar = hospital_avatar;
            }

            public void setHospital_city(String hospital_city) {
                this.hospital_city = hospital_city;
            }

            public void setHospital_code(String hospital_code) {
                this.hospital_code = hospital_code;
            }

            public void setHospital_internet_id(String hospital_internet_id) {
                this.hospital_internet_id = hospital_internet_id;
            }

            public void setHospital_status(int hospital_status) {
                this.hospital_status = hospital_status;
            }

            public void setHospital_type(int hospital_type) {
                this.hospital_type = hospital_type;
            }

            public void setLocation_point(String location_point) {
                this.location_point = location_point;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }
    }
}
