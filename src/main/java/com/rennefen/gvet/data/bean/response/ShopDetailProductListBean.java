/*
 * Holds one product-list response as a tree of plain mutable objects. At the top are a count and a
 * list of product entries, and each entry has spec, promotion and SKU-group lists. Each group has
 * a snapshot holding one product record and a list of SKU records, and each SKU record has lists
 * of third-party mappings and spec values. Every class only stores and returns fields through get
 * and set pairs; none validates, converts or computes anything, so unset members keep Java
 * defaults: null for references, 0 for numbers, false for booleans. All classes implement
 * Serializable, so Java serialization can write a whole tree as long as every object reachable
 * from it is serializable too.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. It declares no serialVersionUID, so Java serialization derives one from the
 * class shape. Adding, removing or retyping a member changes that value, and bytes written before
 * the change no longer read back into the new class.
 */
public class ShopDetailProductListBean implements Serializable{
    /**
     * total : 3
     * data : [{"id":"1","channel_id":1,"name":"丽新弱碱性曲奇小饼干120g","sku_id":"26001","product_type":0,"bar_code":"6923068638991","code":"JG330724","category_id":"2","brand_id":"3","market_price":1500,"is_discount":1,"retail_price":500,"weight":120,"selling_point":"你的一天从美好开始~","video":"/1_63e8b177a8abev1dthm.mp4","product_attr":null,"is_del":0,"delete_user":0,"is_recommend":0,"sales_volume":0,"virtual_sales_volume":0,"browse_volume":0,"is_use":1,"update_user":10,"last_edit_user":"4","update_date":1680183135,"create_date":1676354293,"is_group":0,"use_range":"","content_pc":null,"content_mobile":null,"term_type":0,"term_value":0,"weight_unit":"g","virtual_invalid_refund":0,"is_series":false,"detail":{"is_recommend":1},"is_promotion":0,"marketing_price":"0.0","price":"5.0","spec":[{"name":"规格","value":"120g"}],"sku_group":[{"group_product_id":"1","sku_id":"26001","channel_id":1,"group_sku_id":"hw-26002,cx-31001","product_id":"1","product_name":"丽新弱碱性曲奇小饼干120g","product_type":0,"market_price":2000,"count":1,"discount_type":1,"discount_value":0,"snapshot":{"product":{"id":"1","channel_id":1,"name":"丽新弱碱性曲奇小饼干120g","bar_code":"6923068638991","code":"JG330724","category_id":2,"channel_category_id":1,"brand_id":3,"brand_name":"amp","use_range":"","selling_point":"你的一天从美好开始~","content_pc":null,"content_mobile":null,"video":"/1_63e8b177a8abev1dthm.mp4","product_type":0,"group_type":1,"term_value":0,"term_type":0,"virtual_invalid_refund":0,"is_discount":1,"weight_unit":"g","sku_id":"26001","attr":null,"last_edit_user":4,"update_date":1680183135,"category_name":"","channel_category_name":"","channel_name":"","channel_tag_id":1,"create_date":0,"is_use":1,"is_group":0,"is_recommend":0},"sku_info":[{"prepose_price":2000,"sku_id":"26002","product_id":"1","channel_id":1,"retail_price":1500,"member_price":1500,"promotion_price":1500,"promotion_type":0,"min_order_count":0,"bar_code":"642915461534181","prepose":0,"store_price":5.5,"market_price":2100,"sku_third":[{"id":"3","sku_id":"26002","channel_id":1,"product_id":"1","third_sku_id":"lm-123","third_spu_id":"lm-spu-1","is_use":1}],"sales_volume":0,"weight_for_unit":0,"price_unit":"6倍 7折","skuv":[],"weight_unit":"g","is_use":1,"sku_group":null}],"finance_code":"0","erp":{"is_use":"0"},"tags":""}}]}]
     */

    private int total;
    /**
     * Field names here and below match the snake_case keys in the sample comments. Renaming a
     * field therefore breaks any binding that matches keys to names, even though the compiler
     * reports nothing.
     */
    private List<DataBean> data;

    /**
     * Returns the count exactly as stored, and nothing ties it to data.size(). The sample gives
     * total 3 while its data array shows a single entry, so the two can differ. An unset total
     * reads as 0, the same as a real count of zero.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean. The result is null until setData is called with a non-null list, so callers must
     * handle null as well as empty.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through this bean; null is
     * stored as given.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product entry. The sample lists many keys that have no field here, such as channel_id,
     * bar_code, market_price and video, and only declared fields can hold values. This class also
     * declares pic, shop_detail, promotion and isUnfold, which the sample does not show, so those
     * stay null or false unless set.
     */
    public static class DataBean implements Serializable{
        /**
         * id : 1
         * channel_id : 1
         * name : 丽新弱碱性曲奇小饼干120g
         * sku_id : 26001
         * product_type : 0
         * bar_code : 6923068638991
         * code : JG330724
         * category_id : 2
         * brand_id : 3
         * market_price : 1500
         * is_discount : 1
         * retail_price : 500
         * weight : 120
         * selling_point : 你的一天从美好开始~
         * video : /1_63e8b177a8abev1dthm.mp4
         * product_attr : null
         * is_del : 0
         * delete_user : 0
         * is_recommend : 0
         * sales_volume : 0
         * virtual_sales_volume : 0
         * browse_volume : 0
         * is_use : 1
         * update_user : 10
         * last_edit_user : 4
         * update_date : 1680183135
         * create_date : 1676354293
         * is_group : 0
         * use_range :
         * content_pc : null
         * content_mobile : null
         * term_type : 0
         * term_value : 0
         * weight_unit : g
         * virtual_invalid_refund : 0
         * is_series : false
         * detail : {"is_recommend":1}
         * is_promotion : 0
         * marketing_price : 0.0
         * price : 5.0
         * spec : [{"name":"规格","value":"120g"}]
         * sku_group : [{"group_product_id":"1","sku_id":"26001","channel_id":1,"group_sku_id":"hw-26002,cx-31001","product_id":"1","product_name":"丽新弱碱性曲奇小饼干120g","product_type":0,"market_price":2000,"count":1,"discount_type":1,"discount_value":0,"snapshot":{"product":{"id":"1","channel_id":1,"name":"丽新弱碱性曲奇小饼干120g","bar_code":"6923068638991","code":"JG330724","category_id":2,"channel_category_id":1,"brand_id":3,"brand_name":"amp","use_range":"","selling_point":"你的一天从美好开始~","content_pc":null,"content_mobile":null,"video":"/1_63e8b177a8abev1dthm.mp4","product_type":0,"group_type":1,"term_value":0,"term_type":0,"virtual_invalid_refund":0,"is_discount":1,"weight_unit":"g","sku_id":"26001","attr":null,"last_edit_user":4,"update_date":1680183135,"category_name":"","channel_category_name":"","channel_name":"","channel_tag_id":1,"create_date":0,"is_use":1,"is_group":0,"is_recommend":0},"sku_info":[{"prepose_price":2000,"sku_id":"26002","product_id":"1","channel_id":1,"retail_price":1500,"member_price":1500,"promotion_price":1500,"promotion_type":0,"min_order_count":0,"bar_code":"642915461534181","prepose":0,"store_price":5.5,"market_price":2100,"sku_third":[{"id":"3","sku_id":"26002","channel_id":1,"product_id":"1","third_sku_id":"lm-123","third_spu_id":"lm-spu-1","is_use":1}],"sales_volume":0,"weight_for_unit":0,"price_unit":"6倍 7折","skuv":[],"weight_unit":"g","is_use":1,"sku_group":null}],"finance_code":"0","erp":{"is_use":"0"},"tags":""}}]
         */

        private String id;
        private String name;
        /**
         * Held as text, and the sample quotes it ("26001"). Ordering or numeric comparison needs
         * the caller to parse it first.
         */
        private String sku_id;
        /**
         * A plain int code. The sample gives 0, the same as the default, so an absent value and an
         * explicit 0 cannot be told apart.
         */
        private int product_type;
        /**
         * Text here, although ProductBean's sample gives category_id as an unquoted number; both
         * classes store it as a String.
         */
        private String category_id;
        /**
         * Stored as a String although the sample gives an unquoted number (500), and although
         * SkuInfoBean keeps retail_price as an int. Arithmetic needs parsing, and Integer.parseInt
         * throws NumberFormatException on null or non-numeric text.
         */
        private String retail_price;
        /**
         * The sample pairs weight 120 with weight_unit g, but this class declares no unit field.
         * The number alone therefore carries no unit here.
         */
        private int weight;
        private String selling_point;
        /**
         * Declared here but absent from the sample, so it stays null unless something assigns it.
         */
        private String pic;
        /**
         * The sample gives null, and a String field also starts as null, so a null here does not
         * show whether the key was present.
         */
        private String content_mobile;
        /**
         * Both term fields are ints that default to 0, and the sample also gives 0 for each.
         * Reading 0 does not prove the value was sent.
         */
        private int term_type;
        private int term_value;
        /**
         * An int flag-like value. Nothing here restricts it to 0 or 1, so any int a caller sets is
         * kept.
         */
        private int virtual_invalid_refund;
        /**
         * An int, not a boolean, so callers must compare it to a number. No method here checks it
         * against the promotion list, so the flag and the list can disagree.
         */
        private int is_promotion;
        /**
         * Text with a decimal point in the sample ("0.0"), unlike retail_price, which the sample
         * gives as a whole number.
         */
        private String marketing_price;
        /**
         * Kept as a String, so callers must parse it before comparing. Compared as text, "10.0"
         * sorts before "5.0" because '1' precedes '5', which is the reverse of numeric order.
         */
        private String price;
        /**
         * Typed as a DataBean from another bean class and absent from the sample, so it is null
         * unless set. When it is non-null, Java serialization of this entry also needs that object
         * to be serializable.
         */
        private ShopListBean.DataBean shop_detail;
        /**
         * Not part of the sample response and kept beside the response fields; it starts false for
         * every new DataBean. It is not transient, so Java serialization saves its current value
         * with the entry.
         */
        private boolean isUnfold = false;
        /**
         * name : 规格
         * value : 120g
         */

        private List<SpecBean> spec;
        /**
         * group_product_id : 1
         * sku_id : 26001
         * channel_id : 1
         * group_sku_id : hw-26002,cx-31001
         * product_id : 1
         * product_name : 丽新弱碱性曲奇小饼干120g
         * product_type : 0
         * market_price : 2000
         * count : 1
         * discount_type : 1
         * discount_value : 0
         * snapshot : {"product":{"id":"1","channel_id":1,"name":"丽新弱碱性曲奇小饼干120g","bar_code":"6923068638991","code":"JG330724","category_id":2,"channel_category_id":1,"brand_id":3,"brand_name":"amp","use_range":"","selling_point":"你的一天从美好开始~","content_pc":null,"content_mobile":null,"video":"/1_63e8b177a8abev1dthm.mp4","product_type":0,"group_type":1,"term_value":0,"term_type":0,"virtual_invalid_refund":0,"is_discount":1,"weight_unit":"g","sku_id":"26001","attr":null,"last_edit_user":4,"update_date":1680183135,"category_name":"","channel_category_name":"","channel_name":"","channel_tag_id":1,"create_date":0,"is_use":1,"is_group":0,"is_recommend":0},"sku_info":[{"prepose_price":2000,"sku_id":"26002","product_id":"1","channel_id":1,"retail_price":1500,"member_price":1500,"promotion_price":1500,"promotion_type":0,"min_order_count":0,"bar_code":"642915461534181","prepose":0,"store_price":5.5,"market_price":2100,"sku_third":[{"id":"3","sku_id":"26002","channel_id":1,"product_id":"1","third_sku_id":"lm-123","third_spu_id":"lm-spu-1","is_use":1}],"sales_volume":0,"weight_for_unit":0,"price_unit":"6倍 7折","skuv":[],"weight_unit":"g","is_use":1,"sku_group":null}],"finance_code":"0","erp":{"is_use":"0"},"tags":""}
         */

        private List<SkuGroupBean> sku_group;

        /**
         * promotion_id : 44
         * promotion_name : 促销测试
         * promotion_type : 4
         */
        private List<PromotionBean> promotion;

        /**
         * Returns the text as stored, with no parsing.
         */
        public String getCategory_id() {
            return category_id;
        }

        /**
         * Returns the stored text or null; the sample gives null.
         */
        public String getContent_mobile() {
            return content_mobile;
        }

        /**
         * Returns the id as text, exactly as stored.
         */
        public String getId() {
            return id;
        }

        /**
         * Returns the raw int. Callers decide what each value means, because no constants are
         * defined here.
         */
        public int getIs_promotion() {
            return is_promotion;
        }

        /**
         * Returns unparsed text; a caller needing a number parses it and must handle null.
         */
        public String getMarketing_price() {
            return marketing_price;
        }

        public String getName() {
            return name;
        }

        /**
         * Null unless setPic was called, because the key is not in the sample.
         */
        public String getPic() {
            return pic;
        }

        /**
         * Returns unparsed text, so the text-ordering caveat on the field applies to anything
         * sorting by this value.
         */
        public String getPrice() {
            return price;
        }

        public int getProduct_type() {
            return product_type;
        }

        /**
         * Returns the stored list or null, unfiltered. The sample above the field lists only
         * promotion_id, promotion_name and promotion_type.
         */
        public List<PromotionBean> getPromotion() {
            return promotion;
        }

        /**
         * Returns text even though the value looks numeric in the sample; see the field for the
         * parsing rule.
         */
        public String getRetail_price() {
            return retail_price;
        }

        public String getSelling_point() {
            return selling_point;
        }

        /**
         * Returns the shared reference, so changes made through it affect the object this bean
         * holds.
         */
        public ShopListBean.DataBean getShop_detail() {
            return shop_detail;
        }

        /**
         * Returns the stored list itself or null; each element carries its own snapshot, which is
         * the only path down to the product and SKU records.
         */
        public List<SkuGroupBean> getSku_group() {
            return sku_group;
        }

        public String getSku_id() {
            return sku_id;
        }

        /**
         * Returns the stored list or null. The sample shows a single spec pairing a name with a
         * value.
         */
        public List<SpecBean> getSpec() {
            return spec;
        }

        /**
         * Returns the raw int, 0 when unset.
         */
        public int getTerm_type() {
            return term_type;
        }

        public int getTerm_value() {
            return term_value;
        }

        public int getVirtual_invalid_refund() {
            return virtual_invalid_refund;
        }

        /**
         * Returns the bare number, with no unit attached in this class.
         */
        public int getWeight() {
            return weight;
        }

        /**
         * Because the field name starts with is, the accessors are isUnfold and setUnfold.
         * Bean-style introspection therefore sees a property named unfold, not isUnfold.
         */
        public boolean isUnfold() {
            return isUnfold;
        }

        /**
         * Stores the text as given, without checking that it is numeric.
         */
        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setContent_mobile(String content_mobile) {
            this.content_mobile = content_mobile;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores any int without range checks.
         */
        public void setIs_promotion(int is_promotion) {
            this.is_promotion = is_promotion;
        }

        /**
         * Stores text without checking its format; a value such as "abc" is kept and only fails
         * later when a caller parses it.
         */
        public void setMarketing_price(String marketing_price) {
            this.marketing_price = marketing_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Stores text without checking its format.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through
         * getPromotion.
         */
        public void setPromotion(List<PromotionBean> promotion) {
            this.promotion = promotion;
        }

        /**
         * Accepts any text, including values that will not parse as a number.
         */
        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        /**
         * Stores the reference as given, so the two beans then share one object.
         */
        public void setShop_detail(ShopListBean.DataBean shop_detail) {
            this.shop_detail = shop_detail;
        }

        /**
         * Keeps the reference as given; passing null clears the groups.
         */
        public void setSku_group(List<SkuGroupBean> sku_group) {
            this.sku_group = sku_group;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        /**
         * Keeps the reference as given; null is allowed.
         */
        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public void setTerm_type(int term_type) {
            this.term_type = term_type;
        }

        public void setTerm_value(int term_value) {
            this.term_value = term_value;
        }

        /**
         * The only way to change the flag; no other method here touches it.
         */
        public void setUnfold(boolean unfold) {
            isUnfold = unfold;
        }

        public void setVirtual_invalid_refund(int virtual_invalid_refund) {
            this.virtual_invalid_refund = virtual_invalid_refund;
        }

        /**
         * Stores the number; no unit is recorded with it.
         */
        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * One entry of a product's sku_group list. Its prices and counts are ints while DataBean
         * keeps its prices as Strings, so values from the two levels need converting before they
         * can be compared.
         */
        public static class SkuGroupBean implements Serializable{
            private String group_product_id;
            private String sku_id;
            /**
             * An int here, while ProductBean stores channel_id as a String.
             * Integer.valueOf(1).equals("1") is false, so cross-level matching must convert one
             * side first.
             */
            private int channel_id;
            /**
             * One String that, in the sample, carries two comma-separated ids. No method splits
             * it, so callers split on the comma themselves, and in Java "".split(",") yields one
             * empty element rather than none, so blanks must be skipped.
             */
            private String group_sku_id;
            private String product_id;
            private String product_name;
            private int product_type;
            /**
             * The sample gives 2000 here against 1500 in the outer product entry. The two are held
             * separately and nothing reconciles them.
             */
            private int market_price;
            /**
             * Defaults to 0, and a count of 0 is stored without complaint.
             */
            private int count;
            /**
             * Both discount fields are plain ints; the sample gives type 1 with value 0. No method
             * here applies a discount, so any derived price is computed elsewhere.
             */
            private int discount_type;
            private int discount_value;
            /**
             * Null until set; the only link from a group to its product and SKU records.
             */
            private SnapshotBean snapshot;

            public int getChannel_id() {
                return channel_id;
            }

            /**
             * Returns the raw count, 0 when unset.
             */
            public int getCount() {
                return count;
            }

            public int getDiscount_type() {
                return discount_type;
            }

            public int getDiscount_value() {
                return discount_value;
            }

            public String getGroup_product_id() {
                return group_product_id;
            }

            /**
             * Returns the unsplit string; see the field for how to split it.
             */
            public String getGroup_sku_id() {
                return group_sku_id;
            }

            /**
             * Returns the int as stored, with no conversion to match DataBean's text prices.
             */
            public int getMarket_price() {
                return market_price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public int getProduct_type() {
                return product_type;
            }

            public String getSku_id() {
                return sku_id;
            }

            /**
             * May be null, so callers should test it before going down to product or sku_info.
             */
            public SnapshotBean getSnapshot() {
                return snapshot;
            }

            public void setChannel_id(int channel_id) {
                this.channel_id = channel_id;
            }

            /**
             * Accepts any int, including zero or negative values.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setDiscount_type(int discount_type) {
                this.discount_type = discount_type;
            }

            public void setDiscount_value(int discount_value) {
                this.discount_value = discount_value;
            }

            public void setGroup_product_id(String group_product_id) {
                this.group_product_id = group_product_id;
            }

            /**
             * Stores the whole comma-separated text as one value.
             */
            public void setGroup_sku_id(String group_sku_id) {
                this.group_sku_id = group_sku_id;
            }

            public void setMarket_price(int market_price) {
                this.market_price = market_price;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            /**
             * Replaces the whole snapshot reference and does not merge with the previous one.
             */
            public void setSnapshot(SnapshotBean snapshot) {
                this.snapshot = snapshot;
            }

            /**
             * Nested record of the product and its SKUs inside a group entry. The sample shows an
             * erp object that has no field here. product_attr is declared though the sample does
             * not show it.
             */
            public static class SnapshotBean implements Serializable{
                /**
                 * product : {"id":"1","channel_id":1,"name":"丽新弱碱性曲奇小饼干120g","bar_code":"6923068638991","code":"JG330724","category_id":2,"channel_category_id":1,"brand_id":3,"brand_name":"amp","use_range":"","selling_point":"你的一天从美好开始~","content_pc":null,"content_mobile":null,"video":"/1_63e8b177a8abev1dthm.mp4","product_type":0,"group_type":1,"term_value":0,"term_type":0,"virtual_invalid_refund":0,"is_discount":1,"weight_unit":"g","sku_id":"26001","attr":null,"last_edit_user":4,"update_date":1680183135,"category_name":"","channel_category_name":"","channel_name":"","channel_tag_id":1,"create_date":0,"is_use":1,"is_group":0,"is_recommend":0}
                 * sku_info : [{"prepose_price":2000,"sku_id":"26002","product_id":"1","channel_id":1,"retail_price":1500,"member_price":1500,"promotion_price":1500,"promotion_type":0,"min_order_count":0,"bar_code":"642915461534181","prepose":0,"store_price":5.5,"market_price":2100,"sku_third":[{"id":"3","sku_id":"26002","channel_id":1,"product_id":"1","third_sku_id":"lm-123","third_spu_id":"lm-spu-1","is_use":1}],"sales_volume":0,"weight_for_unit":0,"price_unit":"6倍 7折","skuv":[],"weight_unit":"g","is_use":1,"sku_group":null}]
                 * finance_code : 0
                 * erp : {"is_use":"0"}
                 * tags :
                 */

                private ProductBean product;
                /**
                 * Text; the sample gives it quoted as "0", so callers must compare it as a string,
                 * not a number.
                 */
                private String finance_code;
                /**
                 * Typed as Object, so it holds whatever object is set and callers must test its
                 * type before casting. Java serialization of the snapshot succeeds only while this
                 * value is null or serializable.
                 */
                private Object product_attr;
                /**
                 * The sample gives an empty string; an empty value and null are different here, so
                 * callers that treat both as no tags must check for each.
                 */
                private String tags;
                /**
                 * A list of SKU records, empty or null when none are present.
                 */
                private List<SkuInfoBean> sku_info;

                public String getFinance_code() {
                    return finance_code;
                }

                /**
                 * May be null; the product record is separate from the fields kept in the outer
                 * DataBean, and nothing keeps the two in step.
                 */
                public ProductBean getProduct() {
                    return product;
                }

                /**
                 * Returns the untyped value; an unchecked cast throws ClassCastException when the
                 * runtime type differs.
                 */
                public Object getProduct_attr() {
                    return product_attr;
                }

                /**
                 * Returns the stored list itself or null.
                 */
                public List<SkuInfoBean> getSku_info() {
                    return sku_info;
                }

                public String getTags() {
                    return tags;
                }

                public void setFinance_code(String finance_code) {
                    this.finance_code = finance_code;
                }

                public void setProduct(ProductBean product) {
                    this.product = product;
                }

                public void setProduct_attr(Object product_attr) {
                    this.product_attr = product_attr;
                }

                public void setSku_info(List<SkuInfoBean> sku_info) {
                    this.sku_info = sku_info;
                }

                public void setTags(String tags) {
                    this.tags = tags;
                }

                /**
                 * Product record inside a snapshot. The sample gives channel_id, category_id and
                 * brand_id as unquoted numbers, yet they are Strings here, while
                 * channel_category_id and channel_tag_id are ints.
                 */
                public static class ProductBean implements Serializable{
                    /**
                     * id : 1
                     * channel_id : 1
                     * name : 丽新弱碱性曲奇小饼干120g
                     * bar_code : 6923068638991
                     * code : JG330724
                     * category_id : 2
                     * channel_category_id : 1
                     * brand_id : 3
                     * brand_name : amp
                     * use_range :
                     * selling_point : 你的一天从美好开始~
                     * content_pc : null
                     * content_mobile : null
                     * video : /1_63e8b177a8abev1dthm.mp4
                     * product_type : 0
                     * group_type : 1
                     * term_value : 0
                     * term_type : 0
                     * virtual_invalid_refund : 0
                     * is_discount : 1
                     * weight_unit : g
                     * sku_id : 26001
                     * attr : null
                     * last_edit_user : 4
                     * update_date : 1680183135
                     * category_name :
                     * channel_category_name :
                     * channel_name :
                     * channel_tag_id : 1
                     * create_date : 0
                     * is_use : 1
                     * is_group : 0
                     * is_recommend : 0
                     */

                    private String id;
                    /**
                     * A String, unlike the int channel_id in SkuGroupBean and SkuInfoBean. Compare
                     * by converting one side, for example with String.valueOf.
                     */
                    private String channel_id;
                    private String name;
                    private String bar_code;
                    private String code;
                    private String category_id;
                    /**
                     * An int, so an unset value reads as 0, the same as a real id of 0.
                     */
                    private int channel_category_id;
                    private String brand_id;
                    /**
                     * The sample gives a short brand label; it is stored as plain text.
                     */
                    private String brand_name;
                    /**
                     * The sample gives an empty string; empty and null differ here.
                     */
                    private String use_range;
                    private String selling_point;
                    /**
                     * Declared here though the sample does not show it, so it is null unless set.
                     */
                    private String pic;
                    /**
                     * The sample gives null for both content fields.
                     */
                    private String content_pc;
                    private String content_mobile;
                    /**
                     * The sample shows a path beginning with a slash, not a full address. Callers
                     * must add whatever base they use.
                     */
                    private String video;
                    private int product_type;
                    /**
                     * An int code; the sample gives 1, and this class attaches no meaning to it.
                     */
                    private int group_type;
                    private int term_value;
                    private int term_type;
                    private int virtual_invalid_refund;
                    /**
                     * An int, not a boolean; the sample gives 1.
                     */
                    private int is_discount;
                    private String sku_id;
                    /**
                     * Both attr and sku are typed as Object. Each must be null or serializable for
                     * Java serialization of the record, and callers must type-check before
                     * casting.
                     */
                    private Object attr;
                    private Object sku;
                    /**
                     * A String, though the sample gives the unquoted number 4.
                     */
                    private String last_edit_user;
                    /**
                     * A String, though the sample gives an unquoted number. Ordering these as text
                     * is only correct while every value has the same number of digits.
                     */
                    private String update_date;
                    private String category_name;
                    private String channel_category_name;
                    private String channel_name;
                    private int channel_tag_id;
                    /**
                     * Text, while the sample gives 0; comparing against the literal "0" and
                     * against null are separate checks.
                     */
                    private String create_date;
                    /**
                     * The four trailing flags are ints that default to 0. is_del does not appear
                     * in the sample, so it reads 0 unless set.
                     */
                    private int is_use;
                    private int is_group;
                    private int is_recommend;
                    private int is_del;

                    /**
                     * Returns the untyped value; it is null in the sample.
                     */
                    public Object getAttr() {
                        return attr;
                    }

                    public String getBar_code() {
                        return bar_code;
                    }

                    /**
                     * Returns 0 unless set, because the key is not in the sample.
                     */
                    public int getIs_del() {
                        return is_del;
                    }

                    public String getBrand_id() {
                        return brand_id;
                    }

                    public String getBrand_name() {
                        return brand_name;
                    }

                    public String getCategory_id() {
                        return category_id;
                    }

                    public String getCategory_name() {
                        return category_name;
                    }

                    public int getChannel_category_id() {
                        return channel_category_id;
                    }

                    public String getChannel_category_name() {
                        return channel_category_name;
                    }

                    /**
                     * Returns text; see the field for comparing it with int channel ids.
                     */
                    public String getChannel_id() {
                        return channel_id;
                    }

                    public String getChannel_name() {
                        return channel_name;
                    }

                    public int getChannel_tag_id() {
                        return channel_tag_id;
                    }

                    public String getCode() {
                        return code;
                    }

                    public String getContent_mobile() {
                        return content_mobile;
                    }

                    public String getContent_pc() {
                        return content_pc;
                    }

                    /**
                     * Returns text, not a parsed time.
                     */
                    public String getCreate_date() {
                        return create_date;
                    }

                    public int getGroup_type() {
                        return group_type;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getIs_discount() {
                        return is_discount;
                    }

                    public int getIs_group() {
                        return is_group;
                    }

                    public int getIs_recommend() {
                        return is_recommend;
                    }

                    public int getIs_use() {
                        return is_use;
                    }

                    public String getLast_edit_user() {
                        return last_edit_user;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public int getProduct_type() {
                        return product_type;
                    }

                    public String getSelling_point() {
                        return selling_point;
                    }

                    /**
                     * Returns the untyped value, or null, since the key is not in the sample.
                     */
                    public Object getSku() {
                        return sku;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    public int getTerm_type() {
                        return term_type;
                    }

                    public int getTerm_value() {
                        return term_value;
                    }

                    /**
                     * Returns the raw text; nothing here parses it as a time.
                     */
                    public String getUpdate_date() {
                        return update_date;
                    }

                    public String getUse_range() {
                        return use_range;
                    }

                    public String getVideo() {
                        return video;
                    }

                    public int getVirtual_invalid_refund() {
                        return virtual_invalid_refund;
                    }

                    /**
                     * Accepts any object; the serializability rule on the field applies.
                     */
                    public void setAttr(Object attr) {
                        this.attr = attr;
                    }

                    public void setBar_code(String bar_code) {
                        this.bar_code = bar_code;
                    }

                    public void setIs_del(int is_del) {
                        this.is_del = is_del;
                    }

                    public void setBrand_id(String brand_id) {
                        this.brand_id = brand_id;
                    }

                    public void setBrand_name(String brand_name) {
                        this.brand_name = brand_name;
                    }

                    public void setCategory_id(String category_id) {
                        this.category_id = category_id;
                    }

                    public void setCategory_name(String category_name) {
                        this.category_name = category_name;
                    }

                    public void setChannel_category_id(int channel_category_id) {
                        this.channel_category_id = channel_category_id;
                    }

                    public void setChannel_category_name(String channel_category_name) {
                        this.channel_category_name = channel_category_name;
                    }

                    public void setChannel_id(String channel_id) {
                        this.channel_id = channel_id;
                    }

                    public void setChannel_name(String channel_name) {
                        this.channel_name = channel_name;
                    }

                    public void setChannel_tag_id(int channel_tag_id) {
                        this.channel_tag_id = channel_tag_id;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public void setContent_mobile(String content_mobile) {
                        this.content_mobile = content_mobile;
                    }

                    public void setContent_pc(String content_pc) {
                        this.content_pc = content_pc;
                    }

                    public void setCreate_date(String create_date) {
                        this.create_date = create_date;
                    }

                    public void setGroup_type(int group_type) {
                        this.group_type = group_type;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIs_discount(int is_discount) {
                        this.is_discount = is_discount;
                    }

                    public void setIs_group(int is_group) {
                        this.is_group = is_group;
                    }

                    public void setIs_recommend(int is_recommend) {
                        this.is_recommend = is_recommend;
                    }

                    public void setIs_use(int is_use) {
                        this.is_use = is_use;
                    }

                    public void setLast_edit_user(String last_edit_user) {
                        this.last_edit_user = last_edit_user;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPic(String pic) {
                        this.pic = pic;
                    }

                    public void setProduct_type(int product_type) {
                        this.product_type = product_type;
                    }

                    public void setSelling_point(String selling_point) {
                        this.selling_point = selling_point;
                    }

                    /**
                     * Accepts any object; a non-serializable value makes Java serialization of the
                     * snapshot fail with NotSerializableException.
                     */
                    public void setSku(Object sku) {
                        this.sku = sku;
                    }

                    public void setSku_id(String sku_id) {
                        this.sku_id = sku_id;
                    }

                    public void setTerm_type(int term_type) {
                        this.term_type = term_type;
                    }

                    public void setTerm_value(int term_value) {
                        this.term_value = term_value;
                    }

                    public void setUpdate_date(String update_date) {
                        this.update_date = update_date;
                    }

                    public void setUse_range(String use_range) {
                        this.use_range = use_range;
                    }

                    public void setVideo(String video) {
                        this.video = video;
                    }

                    public void setVirtual_invalid_refund(int virtual_invalid_refund) {
                        this.virtual_invalid_refund = virtual_invalid_refund;
                    }
                }

                /**
                 * One SKU record in a snapshot. Most prices here are ints but store_price is a
                 * double, so arithmetic mixing them is done in double. The sample key prepose has
                 * no field, so it is not held.
                 */
                public static class SkuInfoBean implements Serializable{
                    /**
                     * prepose_price : 2000
                     * sku_id : 26002
                     * product_id : 1
                     * channel_id : 1
                     * retail_price : 1500
                     * member_price : 1500
                     * promotion_price : 1500
                     * promotion_type : 0
                     * min_order_count : 0
                     * bar_code : 642915461534181
                     * prepose : 0
                     * store_price : 5.5
                     * market_price : 2100
                     * sku_third : [{"id":"3","sku_id":"26002","channel_id":1,"product_id":"1","third_sku_id":"lm-123","third_spu_id":"lm-spu-1","is_use":1}]
                     * sales_volume : 0
                     * weight_for_unit : 0
                     * price_unit : 6倍 7折
                     * skuv : []
                     * weight_unit : g
                     * is_use : 1
                     * sku_group : null
                     */

                    private int prepose_price;
                    /**
                     * Text, quoted in the sample ("26002"); it differs from the outer entry's
                     * sku_id ("26001"), so the two identify different SKUs.
                     */
                    private String sku_id;
                    private String product_id;
                    private int channel_id;
                    /**
                     * The sample gives retail, member and promotion prices all as 1500 and
                     * market_price 2100. No method here picks between them, so choosing which one
                     * to show is left to callers.
                     */
                    private int retail_price;
                    private int member_price;
                    private int promotion_price;
                    /**
                     * A raw int code; the sample gives 0.
                     */
                    private int promotion_type;
                    /**
                     * Both the sample value and the default are 0, so an absent key and an
                     * explicit zero look the same.
                     */
                    private int min_order_count;
                    /**
                     * Kept as text, which also preserves any leading zeros a numeric type would
                     * drop.
                     */
                    private String bar_code;
                    /**
                     * A double, the only fractional price in this record; the sample gives 5.5.
                     * 5.5 is exact in binary, but values such as 0.1 are not, so sums can drift;
                     * convert through BigDecimal's String constructor when exact totals matter.
                     */
                    private double store_price;
                    private int market_price;
                    private int sales_volume;
                    /**
                     * A double, though the sample gives 0. An unset value also reads 0.0.
                     */
                    private double weight_for_unit;
                    /**
                     * Free text in the sample, not a number; nothing here parses it.
                     */
                    private String price_unit;
                    private String weight_unit;
                    private int is_use;
                    /**
                     * Typed as Object and null in the sample. Although it shares its name with
                     * DataBean's typed sku_group list, it is unrelated in type here.
                     */
                    private Object sku_group;
                    /**
                     * id : 3
                     * sku_id : 26002
                     * channel_id : 1
                     * product_id : 1
                     * third_sku_id : lm-123
                     * third_spu_id : lm-spu-1
                     * is_use : 1
                     */

                    private List<SkuThirdBean> sku_third;
                    /**
                     * The sample gives an empty array. The value may be empty or null, so check
                     * both before indexing.
                     */
                    private List<SkuvBean> skuv;

                    /**
                     * Returns the text unchanged.
                     */
                    public String getBar_code() {
                        return bar_code;
                    }

                    public int getChannel_id() {
                        return channel_id;
                    }

                    public int getIs_use() {
                        return is_use;
                    }

                    public int getMarket_price() {
                        return market_price;
                    }

                    public int getMember_price() {
                        return member_price;
                    }

                    public int getMin_order_count() {
                        return min_order_count;
                    }

                    public int getPrepose_price() {
                        return prepose_price;
                    }

                    public String getPrice_unit() {
                        return price_unit;
                    }

                    public String getProduct_id() {
                        return product_id;
                    }

                    /**
                     * Returns the int as stored; nothing checks it against promotion_type.
                     */
                    public int getPromotion_price() {
                        return promotion_price;
                    }

                    public int getPromotion_type() {
                        return promotion_type;
                    }

                    public int getRetail_price() {
                        return retail_price;
                    }

                    public int getSales_volume() {
                        return sales_volume;
                    }

                    /**
                     * Returns the untyped value; the sample gives null.
                     */
                    public Object getSku_group() {
                        return sku_group;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    /**
                     * Returns the stored list itself or null.
                     */
                    public List<SkuThirdBean> getSku_third() {
                        return sku_third;
                    }

                    /**
                     * Returns the stored list itself, possibly empty or null.
                     */
                    public List<SkuvBean> getSkuv() {
                        return skuv;
                    }

                    /**
                     * Returns the double as stored, with no rounding.
                     */
                    public double getStore_price() {
                        return store_price;
                    }

                    /**
                     * Returns the double as stored, 0.0 when unset.
                     */
                    public double getWeight_for_unit() {
                        return weight_for_unit;
                    }

                    public String getWeight_unit() {
                        return weight_unit;
                    }

                    public void setBar_code(String bar_code) {
                        this.bar_code = bar_code;
                    }

                    public void setChannel_id(int channel_id) {
                        this.channel_id = channel_id;
                    }

                    public void setIs_use(int is_use) {
                        this.is_use = is_use;
                    }

                    public void setMarket_price(int market_price) {
                        this.market_price = market_price;
                    }

                    public void setMember_price(int member_price) {
                        this.member_price = member_price;
                    }

                    public void setMin_order_count(int min_order_count) {
                        this.min_order_count = min_order_count;
                    }

                    public void setPrepose_price(int prepose_price) {
                        this.prepose_price = prepose_price;
                    }

                    public void setPrice_unit(String price_unit) {
                        this.price_unit = price_unit;
                    }

                    public void setProduct_id(String product_id) {
                        this.product_id = product_id;
                    }

                    public void setPromotion_price(int promotion_price) {
                        this.promotion_price = promotion_price;
                    }

                    public void setPromotion_type(int promotion_type) {
                        this.promotion_type = promotion_type;
                    }

                    public void setRetail_price(int retail_price) {
                        this.retail_price = retail_price;
                    }

                    public void setSales_volume(int sales_volume) {
                        this.sales_volume = sales_volume;
                    }

                    /**
                     * Accepts any object; the serializability rule on the field applies.
                     */
                    public void setSku_group(Object sku_group) {
                        this.sku_group = sku_group;
                    }

                    public void setSku_id(String sku_id) {
                        this.sku_id = sku_id;
                    }

                    public void setSku_third(List<SkuThirdBean> sku_third) {
                        this.sku_third = sku_third;
                    }

                    /**
                     * Keeps the caller's list reference.
                     */
                    public void setSkuv(List<SkuvBean> skuv) {
                        this.skuv = skuv;
                    }

                    /**
                     * Stores the value without rounding.
                     */
                    public void setStore_price(double store_price) {
                        this.store_price = store_price;
                    }

                    public void setWeight_for_unit(double weight_for_unit) {
                        this.weight_for_unit = weight_for_unit;
                    }

                    public void setWeight_unit(String weight_unit) {
                        this.weight_unit = weight_unit;
                    }

                    /**
                     * Maps a SKU to outside ids, kept as opaque strings. erp_id and erp_name are
                     * declared but absent from the sample, so they read 0 and null unless set.
                     */
                    public static class SkuThirdBean implements Serializable{
                        private String id;
                        private String sku_id;
                        private int channel_id;
                        /**
                         * An int; 0 when unset, which cannot be told from a real id of 0.
                         */
                        private int erp_id;
                        private String product_id;
                        /**
                         * Both third ids are plain text, quoted in the sample, and are never
                         * parsed here.
                         */
                        private String third_sku_id;
                        private String third_spu_id;
                        /**
                         * An int flag; the sample gives 1.
                         */
                        private int is_use;
                        /**
                         * Text; null unless set, since the sample does not show it.
                         */
                        private String erp_name;

                        public int getChannel_id() {
                            return channel_id;
                        }


                        public String getId() {
                            return id;
                        }

                        public int getIs_use() {
                            return is_use;
                        }

                        public String getProduct_id() {
                            return product_id;
                        }

                        public String getSku_id() {
                            return sku_id;
                        }

                        /**
                         * Returns the text unchanged.
                         */
                        public String getThird_sku_id() {
                            return third_sku_id;
                        }

                        public String getThird_spu_id() {
                            return third_spu_id;
                        }

                        public void setChannel_id(int channel_id) {
                            this.channel_id = channel_id;
                        }


                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setIs_use(int is_use) {
                            this.is_use = is_use;
                        }

                        public void setProduct_id(String product_id) {
                            this.product_id = product_id;
                        }

                        public void setSku_id(String sku_id) {
                            this.sku_id = sku_id;
                        }

                        public void setThird_sku_id(String third_sku_id) {
                            this.third_sku_id = third_sku_id;
                        }

                        public void setThird_spu_id(String third_spu_id) {
                            this.third_spu_id = third_spu_id;
                        }

                        /**
                         * Returns 0 when never set.
                         */
                        public int getErp_id() {
                            return erp_id;
                        }

                        public void setErp_id(int erp_id) {
                            this.erp_id = erp_id;
                        }

                        /**
                         * Returns null when never set.
                         */
                        public String getErp_name() {
                            return erp_name;
                        }

                        /**
                         * Stores the text as given.
                         */
                        public void setErp_name(String erp_name) {
                            this.erp_name = erp_name;
                        }
                    }

                    /**
                     * One spec value attached to a SKU. The note below shows channel_id, spec_id
                     * and spec_value_id quoted, but those fields are ints here, so quoted text
                     * must be turned into a number before it can be stored in them.
                     */
                    public static class SkuvBean implements Serializable{
                        /**
                         * channel_id: "1",
                         * details": null 多规格文字描述
                         * "id": "110",
                         * "pic": "http://~.png" 规格图片
                         * "product_id": "298",
                         * "sku_id": "50020",
                         * "spec_id": "4",
                         * "spec_name": "规格"
                         * "spec_value_id": "9",
                         * "spec_value_value": "350ml瓶"
                         */
                        private int channel_id;
                        /**
                         * Typed as Object, so callers need a type check before reading it as text;
                         * it is null in the note.
                         */
                        private Object details;
                        private String id;
                        /**
                         * Stored as given; nothing here checks that it is a valid URL.
                         */
                        private String pic;
                        private String product_id;
                        private String sku_id;
                        /**
                         * An int, so an unset id reads 0, the same as a real id of 0.
                         */
                        private int spec_id;
                        private String spec_name;
                        /**
                         * An int; like spec_id, it defaults to 0.
                         */
                        private int spec_value_id;
                        /**
                         * The display text of the chosen value, such as the note's size label;
                         * stored unchanged.
                         */
                        private String spec_value_value;

                        public int getChannel_id() {
                            return channel_id;
                        }

                        /**
                         * Returns the untyped value or null.
                         */
                        public Object getDetails() {
                            return details;
                        }

                        public String getId() {
                            return id;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public String getProduct_id() {
                            return product_id;
                        }

                        public String getSku_id() {
                            return sku_id;
                        }

                        /**
                         * Returns 0 when unset.
                         */
                        public int getSpec_id() {
                            return spec_id;
                        }

                        public String getSpec_name() {
                            return spec_name;
                        }

                        public int getSpec_value_id() {
                            return spec_value_id;
                        }

                        /**
                         * Returns the stored text or null.
                         */
                        public String getSpec_value_value() {
                            return spec_value_value;
                        }

                        public void setChannel_id(int channel_id) {
                            this.channel_id = channel_id;
                        }

                        /**
                         * Accepts any object; it must be null or serializable for Java
                         * serialization of the enclosing SKU record to succeed.
                         */
                        public void setDetails(Object details) {
                            this.details = details;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public void setProduct_id(String product_id) {
                            this.product_id = product_id;
                        }

                        public void setSku_id(String sku_id) {
                            this.sku_id = sku_id;
                        }

                        public void setSpec_id(int spec_id) {
                            this.spec_id = spec_id;
                        }

                        public void setSpec_name(String spec_name) {
                            this.spec_name = spec_name;
                        }

                        /**
                         * Stores any int without checking it against spec_id.
                         */
                        public void setSpec_value_id(int spec_value_id) {
                            this.spec_value_id = spec_value_id;
                        }

                        /**
                         * Stores the text as given.
                         */
                        public void setSpec_value_value(String spec_value_value) {
                            this.spec_value_value = spec_value_value;
                        }
                    }
                }
            }
        }
    }
}
