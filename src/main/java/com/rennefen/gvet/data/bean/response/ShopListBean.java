/*
 * Holds one page of shops returned to the app: an outer count, a list of DataBean shops, and
 * inside each shop its hours, fees, status and nested ProductBean and PromotionBean lists. Every
 * class is a plain mutable holder with no logic beyond accessors and the one ProductBean
 * constructor, so the code that fills an instance decides every value and nothing here validates
 * it. ProductBean also acts as a row for a multi-layout list through its item type. All three
 * classes implement Serializable, so a whole shop list can be written with Java serialization only
 * if each nested element type is serializable as well.
 */
package com.rennefen.gvet.data.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 商铺列表bean
 */
public class ShopListBean implements Serializable {

    /**
     * total : 9
     */

    private int total;
    /**
     * Shops of this response; the getter returns this same list reference rather than a copy, so
     * changes made through it are seen by every holder of this bean, and it stays null until
     * setData assigns one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns total exactly as set; nothing here ties it to data.size(), so code that shows a
     * count or decides whether more pages exist must not assume the two match.
     */
    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One shop entry whose fields follow the snake_case keys in the sample below. It also holds
     * pointx, pointy, shop_address and selectFlag, which the sample does not list. Renaming a
     * field changes the key any name-matching serializer would look for.
     */
    public static class DataBean implements Serializable {
        /**
         * advance_date : []
         * advance_order : 0
         * distance : 0
         * finance_code : 1011
         * is_self_lifting : false
         * min_charge : 0
         * notice : 标题：关于近日禽类疫情暴发
         * product : []
         * promotion : []
         * service_close_time : 72000
         * service_date : [4]
         * service_open_time : 28800
         * service_status : 0
         * service_status_text : 休息中
         * shipping_fee : 8
         * shop_image :
         * shop_mobile :
         * shop_name : 联盟测试店1
         * stock_up_time : 30
         */

        private List<Integer> advance_date;
        private int advance_order;
        /**
         * Kept as text although the sample shows 0; distance, min_charge and shipping_fee must all
         * be parsed before arithmetic or comparison, and parsing throws NumberFormatException on
         * an empty or non-numeric value.
         */
        private String distance;
        /**
         * A String even though the sample value is all digits, so leading zeros survive and
         * comparisons must use equals, not ==.
         */
        private String finance_code;
        private boolean is_self_lifting;
        private String min_charge;
        private String notice;
        /**
         * pointx and pointy are absent from the sample, so a response without them leaves both
         * null; check for null before parsing either.
         */
        private String pointx;
        private String pointy;
        /**
         * service_open_time and service_close_time are plain longs (28800 and 72000 in the
         * sample); nothing in this class checks that open is below close or converts them.
         */
        private long service_close_time;
        private long service_open_time;
        /**
         * The numeric status and its display text are separate fields that nothing here keeps
         * consistent, so code that changes one should change the other too.
         */
        private int service_status;
        private String service_status_text;
        private String shipping_fee;
        private String shop_address;
        private String shop_image;
        private String shop_mobile;
        private String shop_name;
        private int stock_up_time;
        /**
         * A list of integers such as [4] in the sample; it may be null or empty, and callers must
         * handle both before indexing into it.
         */
        private List<Integer> service_date;
        /**
         * Each ProductBean keeps whatever item type it was built or set with, so rows in this list
         * can use different layouts.
         */
        private List<ProductBean> product;
        /**
         * Serializing a DataBean also serializes every PromotionBean element, which must then
         * implement Serializable or writeObject throws NotSerializableException.
         */
        private List<PromotionBean> promotion;
        /**
         * Client-side state that is not among the sample keys; since it is not transient, it is
         * kept when the bean is Java-serialized, so a copied shop keeps its selection.
         */
        private boolean selectFlag = false;//是否被选中

        /**
         * Like every list getter in these classes, this returns the stored list itself, which is
         * null until a setter assigns one.
         */
        public List<Integer> getAdvance_date() {
            return advance_date;
        }

        public int getAdvance_order() {
            return advance_order;
        }

        public String getDistance() {
            return distance;
        }

        public String getFinance_code() {
            return finance_code;
        }

        public String getMin_charge() {
            return min_charge;
        }

        public String getNotice() {
            return notice;
        }

        public String getPointx() {
            return pointx;
        }

        public String getPointy() {
            return pointy;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public List<PromotionBean> getPromotion() {
            return promotion;
        }

        public long getService_close_time() {
            return service_close_time;
        }

        public List<Integer> getService_date() {
            return service_date;
        }

        public long getService_open_time() {
            return service_open_time;
        }

        public int getService_status() {
            return service_status;
        }

        public String getService_status_text() {
            return service_status_text;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_image() {
            return shop_image;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getStock_up_time() {
            return stock_up_time;
        }

        /**
         * Because the field already starts with is_, the boolean accessor becomes
         * isIs_self_lifting; JavaBeans introspection derives the property name is_self_lifting
         * from this method, not from the field.
         */
        public boolean isIs_self_lifting() {
            return is_self_lifting;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setAdvance_date(List<Integer> advance_date) {
            this.advance_date = advance_date;
        }

        public void setAdvance_order(int advance_order) {
            this.advance_order = advance_order;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFinance_code(String finance_code) {
            this.finance_code = finance_code;
        }

        public void setIs_self_lifting(boolean is_self_lifting) {
            this.is_self_lifting = is_self_lifting;
        }

        public void setMin_charge(String min_charge) {
            this.min_charge = min_charge;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setPointx(String pointx) {
            this.pointx = pointx;
        }

        public void setPointy(String pointy) {
            this.pointy = pointy;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public void setPromotion(List<PromotionBean> promotion) {
            this.promotion = promotion;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setService_close_time(long service_close_time) {
            this.service_close_time = service_close_time;
        }

        public void setService_date(List<Integer> service_date) {
            this.service_date = service_date;
        }

        public void setService_open_time(long service_open_time) {
            this.service_open_time = service_open_time;
        }

        public void setService_status(int service_status) {
            this.service_status = service_status;
        }

        public void setService_status_text(String service_status_text) {
            this.service_status_text = service_status_text;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public void setShop_mobile(String shop_mobile) {
            this.shop_mobile = shop_mobile;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStock_up_time(int stock_up_time) {
            this.stock_up_time = stock_up_time;
        }

        /**
         * A product row shown under a shop. It implements the list-item contract MultiItemEntity
         * through getItemType, so one adapter can render several row layouts.
         */
        public static class ProductBean implements Serializable, MultiItemEntity {
            /**
             * category_id : 12
             * content_mobile :
             * id : 136
             * is_promotion : 0
             * marketing_price : 0
             * name :
             * price : 19
             * product_type : 1
             * promotion : null
             * retail_price : 66
             * selling_point :
             * shop_detail : null
             * sku_group : null
             * sku_id : 170
             * spec : null
             * term_type : 0
             * term_value : 0
             * virtual_invalid_refund : 0
             * weight : 0
             */


            private int category_id;
            /**
             * content_mobile, name, pic and selling_point are plain strings with no checks; pic
             * does not appear in the sample and stays null until set.
             */
            private String content_mobile;
            private int id;
            /**
             * An int, 0 in the sample, not a boolean, so tests on it must compare numbers.
             */
            private int is_promotion;
            /**
             * marketing_price, price and retail_price are Strings although the sample shows 19 and
             * 66; convert them before comparing, because as text "66" sorts before "9".
             */
            private String marketing_price;
            private String name;
            private String pic;
            private String price;
            private int product_type;
            /**
             * promotion, shop_detail and spec are typed Object and null in the sample; whatever is
             * placed there has no declared type, so callers must check with instanceof before
             * casting.
             */
            private Object promotion;
            private String retail_price;
            private String selling_point;
            private Object shop_detail;
            /**
             * Uses the SKU group type nested in ShopDetailProductListBean, so any change to that
             * class changes the element type of this list as well.
             */
            private List<ShopDetailProductListBean.DataBean.SkuGroupBean> sku_group;
            private int sku_id;
            private Object spec;
            private int term_type;
            private int term_value;
            private int virtual_invalid_refund;
            private int weight;

            /**
             * The only constructor, so Java supplies no no-argument one and every new ProductBean
             * needs a row type. The itemType field initializer runs before this body, so the type
             * passed here, not 0, is what getItemType returns.
             */
            public ProductBean(int type) {
                this.itemType = type;
            }

            /**
             * getItemType returns the last value given to the constructor or setItemType; changing
             * it after the row is shown does not by itself redraw anything.
             */
            private int itemType = 0;

            @Override
            public int getItemType() {
                return itemType;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getContent_mobile() {
                return content_mobile;
            }

            public int getId() {
                return id;
            }

            public int getIs_promotion() {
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

            public int getProduct_type() {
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

            public List<ShopDetailProductListBean.DataBean.SkuGroupBean> getSku_group() {
                return sku_group;
            }

            public int getSku_id() {
                return sku_id;
            }

            public Object getSpec() {
                return spec;
            }

            public int getTerm_type() {
                return term_type;
            }

            public int getTerm_value() {
                return term_value;
            }

            public int getVirtual_invalid_refund() {
                return virtual_invalid_refund;
            }

            public int getWeight() {
                return weight;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setContent_mobile(String content_mobile) {
                this.content_mobile = content_mobile;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_promotion(int is_promotion) {
                this.is_promotion = is_promotion;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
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

            public void setProduct_type(int product_type) {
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

            public void setSku_group(List<ShopDetailProductListBean.DataBean.SkuGroupBean> sku_group) {
                this.sku_group = sku_group;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public void setSpec(Object spec) {
                this.spec = spec;
            }

            public void setTerm_type(int term_type) {
                this.term_type = term_type;
            }

            public void setTerm_value(int term_value) {
                this.term_value = term_value;
            }

            public void setVirtual_invalid_refund(int virtual_invalid_refund) {
                this.virtual_invalid_refund = virtual_invalid_refund;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }

    }
}
