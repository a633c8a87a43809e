/*
 * Holds the result of a cart price calculation as plain fields: overall amounts and weight, a code
 * and message, and lists of promotion entries of five nested kinds. There is no logic in the
 * class. Values go in through the setters and come back out through the getters, and each nested
 * class is a static holder for one promotion's figures. Unset int fields read as 0, and unset
 * lists, objects and strings read as null, so callers must check the lists and reduceDelivery
 * before using them.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type it holds is also Serializable. The whole object graph can therefore go through
 * Java serialization, as long as the List instances placed in it are serializable as well.
 */
public class ShopCatMoneyBean implements Serializable {

    /**
     * Every amount in this class is an int. Amounts carry no fraction and cannot go past
     * Integer.MAX_VALUE.
     */
    private int actualMoneyByMinUnit;//折扣后的金额
    /**
     * Paired with message. Both default to 0 and null when never set, so a 0 here cannot by itself
     * tell a missing code from a code that was sent as 0.
     */
    private int code;//错误
    private int totalMoneyByMinUnit;//总金额  购物车中所有商品总边加起来
    /**
     * No relation between totalMoneyByMinUnit, reduceMoneyByMinUnit and actualMoneyByMinUnit is
     * enforced here. Each setter stores its value as given, so keeping total minus reduction
     * consistent is up to whoever fills the object.
     */
    private int reduceMoneyByMinUnit;
    /**
     * Stored independently of upetActualDjMoneyByMinUnit, with no check that one is bounded by the
     * other.
     */
    private int upetDjMoneyByMinUnit;
    private int upetActualDjMoneyByMinUnit;
    private ReduceDeliveryBean reduceDelivery;//满额免运费的接口
    /**
     * These two counts are separate fields with no link to the size of the timeDiscount list, and
     * nothing here keeps them in step.
     */
    private int timeDiscountProductCount;
    private int timeDiscountCalcProductCount;
    private List<TimeDiscountBean> timeDiscount;//限时优惠的接口
    /**
     * A bare int with no unit attached anywhere in this class.
     */
    private int totalWeight;
    /**
     * Null until set. No sorting or de-duplication of its entries happens here.
     */
    private List<CalcListBean> calcList;
    private String message;
    private List<PromotionReduceListBean> promotionReduceList;//满减的接口
    private List<PromotionProductBean> promotionProduct;//满赠的接口

    public int getActualMoneyByMinUnit() {
        return actualMoneyByMinUnit;
    }

    /**
     * Returns the stored list reference itself, not a copy, so any change made through it changes
     * this object.
     */
    public List<CalcListBean> getCalcList() {
        return calcList;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PromotionProductBean> getPromotionProduct() {
        return promotionProduct;
    }

    public List<PromotionReduceListBean> getPromotionReduceList() {
        return promotionReduceList;
    }

    public ReduceDeliveryBean getReduceDelivery() {
        return reduceDelivery;
    }

    public int getReduceMoneyByMinUnit() {
        return reduceMoneyByMinUnit;
    }

    public List<TimeDiscountBean> getTimeDiscount() {
        return timeDiscount;
    }

    public int getTimeDiscountCalcProductCount() {
        return timeDiscountCalcProductCount;
    }

    public int getTimeDiscountProductCount() {
        return timeDiscountProductCount;
    }

    public int getTotalMoneyByMinUnit() {
        return totalMoneyByMinUnit;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    public int getUpetActualDjMoneyByMinUnit() {
        return upetActualDjMoneyByMinUnit;
    }

    public int getUpetDjMoneyByMinUnit() {
        return upetDjMoneyByMinUnit;
    }

    public void setActualMoneyByMinUnit(int actualMoneyByMinUnit) {
        this.actualMoneyByMinUnit = actualMoneyByMinUnit;
    }

    /**
     * Stores the reference passed in. A later change to the caller's list therefore shows through
     * getCalcList.
     */
    public void setCalcList(List<CalcListBean> calcList) {
        this.calcList = calcList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromotionProduct(List<PromotionProductBean> promotionProduct) {
        this.promotionProduct = promotionProduct;
    }

    public void setPromotionReduceList(List<PromotionReduceListBean> promotionReduceList) {
        this.promotionReduceList = promotionReduceList;
    }

    public void setReduceDelivery(ReduceDeliveryBean reduceDelivery) {
        this.reduceDelivery = reduceDelivery;
    }

    public void setReduceMoneyByMinUnit(int reduceMoneyByMinUnit) {
        this.reduceMoneyByMinUnit = reduceMoneyByMinUnit;
    }

    public void setTimeDiscount(List<TimeDiscountBean> timeDiscount) {
        this.timeDiscount = timeDiscount;
    }

    public void setTimeDiscountCalcProductCount(int timeDiscountCalcProductCount) {
        this.timeDiscountCalcProductCount = timeDiscountCalcProductCount;
    }

    public void setTimeDiscountProductCount(int timeDiscountProductCount) {
        this.timeDiscountProductCount = timeDiscountProductCount;
    }

    public void setTotalMoneyByMinUnit(int totalMoneyByMinUnit) {
        this.totalMoneyByMinUnit = totalMoneyByMinUnit;
    }

    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setUpetActualDjMoneyByMinUnit(int upetActualDjMoneyByMinUnit) {
        this.upetActualDjMoneyByMinUnit = upetActualDjMoneyByMinUnit;
    }

    public void setUpetDjMoneyByMinUnit(int upetDjMoneyByMinUnit) {
        this.upetDjMoneyByMinUnit = upetDjMoneyByMinUnit;
    }

    /**
     * Holds one free-shipping threshold entry. Its id and promotionId are ints, unlike the String
     * ids of TimeDiscountBean and PromotionReduceListBean, so matching ids across these types
     * needs a conversion.
     */
    public static class ReduceDeliveryBean implements Serializable {

        private int id;
        private int promotionId;
        /**
         * These capitalized field names differ in case from the property names their getters and
         * setters imply. Anything that binds by field name sees ReachMoney, while anything that
         * binds by accessor sees reachMoney.
         */
        private int ReachMoney;
        private int ReduceMoney;
        private int ReduceDeliveryType;

        public int getId() {
            return id;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public int getReachMoney() {
            return ReachMoney;
        }

        public int getReduceDeliveryType() {
            return ReduceDeliveryType;
        }

        public int getReduceMoney() {
            return ReduceMoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public void setReachMoney(int reachMoney) {
            // The parameter differs from the field only in case, so the plain assignment writes
            // the field without needing this.
            ReachMoney = reachMoney;
        }

        public void setReduceDeliveryType(int reduceDeliveryType) {
            ReduceDeliveryType = reduceDeliveryType;
        }

        public void setReduceMoney(int reduceMoney) {
            ReduceMoney = reduceMoney;
        }
    }

    /**
     * Holds one calculated promotion line. promotionFee is an int like the other amounts, and
     * promotionTitle is free text that stays null if never set.
     */
    public static class CalcListBean implements Serializable {

        private int promotionId;
        private int promotionType;
        private int promotionFee;
        private String promotionTitle;

        public int getPromotionFee() {
            return promotionFee;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public String getPromotionTitle() {
            return promotionTitle;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionFee(int promotionFee) {
            this.promotionFee = promotionFee;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionTitle(String promotionTitle) {
            this.promotionTitle = promotionTitle;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }
    }

    /**
     * Mixes String ids with capitalized int fields. The capitalized fields have the same split
     * between field casing and accessor casing as in ReduceDeliveryBean.
     */
    public static class TimeDiscountBean implements Serializable {

        private int DiscountValue;
        /**
         * The accessors keep this exact spelling, getDisountType and setDisountType, so callers
         * must use it as written.
         */
        private int DisountType;
        private int LimitCountByOrder;
        private int UserType;
        private String id;
        private String promotionId;
        private int LimitCountByStock;

        public int getDiscountValue() {
            return DiscountValue;
        }

        public int getDisountType() {
            return DisountType;
        }

        public String getId() {
            return id;
        }

        public int getLimitCountByOrder() {
            return LimitCountByOrder;
        }

        public int getLimitCountByStock() {
            return LimitCountByStock;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public int getUserType() {
            return UserType;
        }

        public void setDiscountValue(int discountValue) {
            DiscountValue = discountValue;
        }

        public void setDisountType(int disountType) {
            DisountType = disountType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimitCountByOrder(int limitCountByOrder) {
            LimitCountByOrder = limitCountByOrder;
        }

        public void setLimitCountByStock(int limitCountByStock) {
            LimitCountByStock = limitCountByStock;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }
    }

    /**
     * Holds one spend-threshold entry tagged with a shopId. reachMoney and reduceMoney are plain
     * ints, and nothing here checks reduceMoney against reachMoney.
     */
    public static class PromotionReduceListBean implements Serializable {

        private int reduceMoney;
        private String id;
        private int reachMoney;
        private String promotionId;
        private String shopId;

        public String getId() {
            return id;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public int getReachMoney() {
            return reachMoney;
        }

        public int getReduceMoney() {
            return reduceMoney;
        }

        public String getShopId() {
            return shopId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setReachMoney(int reachMoney) {
            this.reachMoney = reachMoney;
        }

        public void setReduceMoney(int reduceMoney) {
            this.reduceMoney = reduceMoney;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Holds one SKU line of a promotion. count, discountCount and the two price fields are stored
     * separately, and sumMoney is not computed from them here, so count times price need not equal
     * sumMoney.
     */
    public static class PromotionProductBean implements Serializable {

        private int count;
        private int promotionType;
        private int sumMoney;
        private int discountCount;
        private int price;
        private int discountPrice;
        private int promotionId;
        /**
         * skuId is a String while promotionId is an int, so the two kinds of key cannot be
         * compared directly.
         */
        private String skuId;

        public int getCount() {
            return count;
        }

        public int getDiscountCount() {
            return discountCount;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public int getPrice() {
            return price;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getSumMoney() {
            return sumMoney;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDiscountCount(int discountCount) {
            this.discountCount = discountCount;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSumMoney(int sumMoney) {
            this.sumMoney = sumMoney;
        }
    }
}
