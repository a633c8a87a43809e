/*
 * Holds one order submission request as a tree of plain mutable beans: an order header, a
 * diagnosis record, a payment list, promotion entries and product lines. Each product line can
 * hold child entries. Callers build the tree through setters and read it back through getters; no
 * method validates, copies or derives anything, so each value stays exactly as last set. Unset
 * object fields read null and unset numbers read 0, except where an initializer says otherwise.
 * Every nested type implements Serializable, so Java serialization of the whole tree works as long
 * as every object placed in its fields and lists is serializable too.
 */
package com.rennefen.gvet.data.bean.req;

import com.rennefen.gvet.data.bean.inquiry.DiagnoseDataBean;
import com.rennefen.gvet.data.bean.response.SpecBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container whose five fields all start null; any part the caller never sets comes back
 * as null from its getter, so readers must handle that.
 */
public class OrderDucommitReqBean implements Serializable {

    /**
     * Header values for the whole order, kept apart from the per-line data in order_products.
     */
    private OrderBean order;
    /**
     * Diagnosis data carried in the same request as the order; its contents are defined by
     * DiagnoseDataBean and this bean only holds the reference.
     */
    private DiagnoseDataBean diagnose_data;

    /**
     * Declared as List<Object>, so any element type compiles; under Java serialization each
     * element must itself be serializable or writing the bean throws NotSerializableException.
     */
    private List<Object> pay_info;
    /**
     * Order-level promotions; product lines carry promotion_id and promotion_type fields with the
     * same names, but nothing here links an entry to a line.
     */
    private List<OrderPromotionsBean> order_promotions;
    private List<OrderProductsBean> order_products;

    public DiagnoseDataBean getDiagnose_data() {
        return diagnose_data;
    }

    public void setDiagnose_data(DiagnoseDataBean diagnose_data) {
        this.diagnose_data = diagnose_data;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<Object> getPay_info() {
        return pay_info;
    }

    public void setPay_info(List<Object> pay_info) {
        this.pay_info = pay_info;
    }

    public List<OrderPromotionsBean> getOrder_promotions() {
        return order_promotions;
    }

    public void setOrder_promotions(List<OrderPromotionsBean> order_promotions) {
        this.order_promotions = order_promotions;
    }

    public List<OrderProductsBean> getOrder_products() {
        return order_products;
    }

    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getOrder_products.
     */
    public void setOrder_products(List<OrderProductsBean> order_products) {
        this.order_products = order_products;
    }

    /**
     * Order header: latitude and longitude as doubles, receiver details as strings, and amounts
     * and counts as ints; an int left unset reads 0, so an unset total cannot be told apart from a
     * total of 0.
     */
    public static class OrderBean implements Serializable {

        private int channel_id;
        private String shop_id;
        private double latitude;
        private double longitude;
        private int total_weight;
        /**
         * Kept as a plain string; no date parsing or format check happens here.
         */
        private String expected_time;
        private String receiver_name;
        private int order_type;
        private String order_pay_type;
        /**
         * total, goods_total, privilege and freight are independent ints; nothing here computes
         * any of them from the others, so each holds only what its own setter was given.
         */
        private int total;
        private String invoice;
        private String shop_name;
        private String receiver_address;
        private int privilege;
        private int goods_total;
        /**
         * The receiver's location is split across receiver_state, receiver_city, receiver_district
         * and receiver_address; nothing here joins these fields or checks that they agree.
         */
        private String receiver_state;
        private int user_agent;
        private int freight;
        private String receiver_city;
        /**
         * A single sku string on the header, separate from the sku on each product line; setting
         * one leaves the other unchanged.
         */
        private String sku;
        private String receiver_district;
        /**
         * text_value and test_value are two separate string fields whose names differ by one
         * letter, each with its own getter and setter pair.
         */
        private String text_value;
        private String test_value;
        /**
         * Stored as given with no format check.
         */
        private String receiver_phone;
        private String buyer_memo;

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(int total_weight) {
            this.total_weight = total_weight;
        }

        public String getExpected_time() {
            return expected_time;
        }

        public void setExpected_time(String expected_time) {
            this.expected_time = expected_time;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getOrder_pay_type() {
            return order_pay_type;
        }

        public void setOrder_pay_type(String order_pay_type) {
            this.order_pay_type = order_pay_type;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public int getPrivilege() {
            return privilege;
        }

        public void setPrivilege(int privilege) {
            this.privilege = privilege;
        }

        public int getGoods_total() {
            return goods_total;
        }

        public void setGoods_total(int goods_total) {
            this.goods_total = goods_total;
        }

        public String getReceiver_state() {
            return receiver_state;
        }

        public void setReceiver_state(String receiver_state) {
            this.receiver_state = receiver_state;
        }

        public int getUser_agent() {
            return user_agent;
        }

        public void setUser_agent(int user_agent) {
            this.user_agent = user_agent;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getReceiver_district() {
            return receiver_district;
        }

        public void setReceiver_district(String receiver_district) {
            this.receiver_district = receiver_district;
        }

        public String getText_value() {
            return text_value;
        }

        public void setText_value(String text_value) {
            this.text_value = text_value;
        }

        public String getTest_value() {
            return test_value;
        }

        public void setTest_value(String test_value) {
            this.test_value = test_value;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getBuyer_memo() {
            return buyer_memo;
        }

        public void setBuyer_memo(String buyer_memo) {
            this.buyer_memo = buyer_memo;
        }

        /**
         * Per-line pricing figures with camelCase names, unlike the snake_case names around it; as
         * a static nested class it can be created without any OrderBean instance.
         */
        public static class TestValueBean implements Serializable {

            private int price;
            private int count;
            private String skuId;
            private int discountPrice;
            /**
             * price, count, discountPrice and sumMoney sit side by side as ints; no method derives
             * sumMoney from the others, so each must be set explicitly.
             */
            private int sumMoney;
            private int promotionId;
            private int discountCount;
            private int promotionType;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getSumMoney() {
                return sumMoney;
            }

            public void setSumMoney(int sumMoney) {
                this.sumMoney = sumMoney;
            }

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            public int getDiscountCount() {
                return discountCount;
            }

            public void setDiscountCount(int discountCount) {
                this.discountCount = discountCount;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }
        }
    }

    /**
     * One promotion applied to the order, identified by its int promotion_id and promotion_type,
     * with a title string for display.
     */
    public static class OrderPromotionsBean implements Serializable {

        private int promotion_id;
        /**
         * An int, so any fractional amount must already be scaled or rounded before it is set.
         */
        private int promotion_fee;
        private String promotion_title;
        private int promotion_type;

        public int getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        public int getPromotion_fee() {
            return promotion_fee;
        }

        public void setPromotion_fee(int promotion_fee) {
            this.promotion_fee = promotion_fee;
        }

        public String getPromotion_title() {
            return promotion_title;
        }

        public void setPromotion_title(String promotion_title) {
            this.promotion_title = promotion_title;
        }

        public int getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(int promotion_type) {
            this.promotion_type = promotion_type;
        }
    }

    /**
     * One product line; child_product_list holds ChildProductListBean entries that repeat most of
     * these fields. Nesting is typed for one level only, because the child type's own
     * child_product_list is an untyped Object.
     */
    public static class OrderProductsBean implements Serializable {

        private String product_name;
        private String sku;
        private String parent_sku;
        /**
         * price and number are separate ints and no line total is computed here. If a consumer
         * multiplies them in int arithmetic, large values overflow: 100000 × 30000 is
         * 3,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647).
         */
        private int price;
        private int number;
        /**
         * term_type and term_value are stored as a pair of ints with no check that they fit
         * together.
         */
        private int term_type;
        private int term_value;
        private int promotion_id;
        private int promotion_type;
        private int virtual_invalid_refund;
        private String product_id;
        private int product_type;
        private String image;
        /**
         * discount_count here and discountCount below are two independent ints with separate
         * accessors; setting one leaves the other unchanged.
         */
        private int discount_count;
        private String bar_code;
        /**
         * Null until set; ChildProductListBean has no spec field, so spec data is not carried onto
         * child entries.
         */
        private List<SpecBean> spec;

        private List<ChildProductListBean> child_product_list;

        /**
         * These three start at an explicit 0, the same value the int default would give, so a new
         * instance reads 0 here before any setter runs.
         */
        private int discountCount = 0;
        private int group_discount_type = 0;
        private int group_discount_value = 0;

        public int getDiscountCount() {
            return discountCount;
        }

        public void setDiscountCount(int discountCount) {
            this.discountCount = discountCount;
        }

        public int getGroup_discount_type() {
            return group_discount_type;
        }

        public void setGroup_discount_type(int group_discount_type) {
            this.group_discount_type = group_discount_type;
        }

        public int getGroup_discount_value() {
            return group_discount_value;
        }

        public void setGroup_discount_value(int group_discount_value) {
            this.group_discount_value = group_discount_value;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Declared after its accessors, which Java allows; the initializer still runs on every
         * construction, before any setter can be called.
         */
        private int source = 0;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getParent_sku() {
            return parent_sku;
        }

        public void setParent_sku(String parent_sku) {
            this.parent_sku = parent_sku;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getTerm_type() {
            return term_type;
        }

        public void setTerm_type(int term_type) {
            this.term_type = term_type;
        }

        public int getTerm_value() {
            return term_value;
        }

        public void setTerm_value(int term_value) {
            this.term_value = term_value;
        }

        public int getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        public int getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(int promotion_type) {
            this.promotion_type = promotion_type;
        }

        public int getVirtual_invalid_refund() {
            return virtual_invalid_refund;
        }

        public void setVirtual_invalid_refund(int virtual_invalid_refund) {
            this.virtual_invalid_refund = virtual_invalid_refund;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getDiscount_count() {
            return discount_count;
        }

        public void setDiscount_count(int discount_count) {
            this.discount_count = discount_count;
        }

        public String getBar_code() {
            return bar_code;
        }

        public void setBar_code(String bar_code) {
            this.bar_code = bar_code;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<ChildProductListBean> getChild_product_list() {
            return child_product_list;
        }

        public void setChild_product_list(List<ChildProductListBean> child_product_list) {
            this.child_product_list = child_product_list;
        }

        public int getCombine_type() {
            return combine_type;
        }

        public void setCombine_type(int combine_type) {
            this.combine_type = combine_type;
        }

        public int getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(int discount_price) {
            this.discount_price = discount_price;
        }

        /**
         * combine_type and discount_price behave like the other fields; only their position after
         * the accessors differs.
         */
        private int combine_type = 0;
        private int discount_price = 0;

        public int getRec_id() {
            return rec_id;
        }

        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }

        /**
         * The parent line's rec_id; ChildProductListBean has its own rec_id, and nothing copies
         * the parent's value to its children.
         */
        private int rec_id = 0;

        /**
         * Child entry of a product line, with the same product, price, promotion and discount
         * fields as its parent but without spec or discountCount. It has no explicit initializers,
         * so every int starts at Java's default of 0.
         */
        public static class ChildProductListBean implements Serializable {

            private String product_name;
            private String sku;
            private int group_discount_type;
            private int group_discount_value;
            private int combine_type;
            private int discount_price;
            /**
             * A plain string that holds only what setParent_sku was given; it is not filled from
             * the enclosing line's sku.
             */
            private String parent_sku;
            private int price;
            /**
             * Typed as Object rather than a list, so any value can be stored and callers must cast
             * what the getter returns; it is null unless set.
             */
            private Object child_product_list;
            private int number;
            private int discount_count;
            private int term_type;
            private int term_value;
            private int promotion_id;
            private int promotion_type;
            private int virtual_invalid_refund;
            private String product_id;
            private int product_type;
            private String image;

            public String getBar_code() {
                return bar_code;
            }

            public void setBar_code(String bar_code) {
                this.bar_code = bar_code;
            }

            /**
             * Declared after its accessors, which Java allows; the position has no effect on
             * behaviour.
             */
            private String bar_code;
            private int source;
            private int rec_id;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getGroup_discount_type() {
                return group_discount_type;
            }

            public void setGroup_discount_type(int group_discount_type) {
                this.group_discount_type = group_discount_type;
            }

            public int getGroup_discount_value() {
                return group_discount_value;
            }

            public void setGroup_discount_value(int group_discount_value) {
                this.group_discount_value = group_discount_value;
            }

            public int getCombine_type() {
                return combine_type;
            }

            public void setCombine_type(int combine_type) {
                this.combine_type = combine_type;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }

            public String getParent_sku() {
                return parent_sku;
            }

            public void setParent_sku(String parent_sku) {
                this.parent_sku = parent_sku;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public Object getChild_product_list() {
                return child_product_list;
            }

            public void setChild_product_list(Object child_product_list) {
                this.child_product_list = child_product_list;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getDiscount_count() {
                return discount_count;
            }

            public void setDiscount_count(int discount_count) {
                this.discount_count = discount_count;
            }

            public int getTerm_type() {
                return term_type;
            }

            public void setTerm_type(int term_type) {
                this.term_type = term_type;
            }

            public int getTerm_value() {
                return term_value;
            }

            public void setTerm_value(int term_value) {
                this.term_value = term_value;
            }

            public int getPromotion_id() {
                return promotion_id;
            }

            public void setPromotion_id(int promotion_id) {
                this.promotion_id = promotion_id;
            }

            public int getPromotion_type() {
                return promotion_type;
            }

            public void setPromotion_type(int promotion_type) {
                this.promotion_type = promotion_type;
            }

            public int getVirtual_invalid_refund() {
                return virtual_invalid_refund;
            }

            public void setVirtual_invalid_refund(int virtual_invalid_refund) {
                this.virtual_invalid_refund = virtual_invalid_refund;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public int getProduct_type() {
                return product_type;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public int getRec_id() {
                return rec_id;
            }

            public void setRec_id(int rec_id) {
                this.rec_id = rec_id;
            }
        }
    }
}
