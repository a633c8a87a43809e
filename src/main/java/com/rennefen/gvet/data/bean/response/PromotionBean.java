/*
 * A serializable record of one promotion's settings: an id, a type code, a spend threshold and
 * reduction amount kept as text, and a group of time-limited discount counters and values. The
 * accessors keep the underscore field names, so property-based tools see names such as
 * reach_money. No method computes a discount; the caller applies any rule.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class PromotionBean implements Serializable {

    private int id;
    /**
     * The money amounts are Strings, not numbers. Arithmetic needs parsing first, and parsing a
     * null or non-numeric value throws. For example, `new BigDecimal("99.5")` works, but `new
     * BigDecimal(null)` throws NullPointerException.
     */
    private String reach_money;
    private String reduce_money;
    /**
     * The end date is raw text and is never compared with the clock here.
     */
    private String timeDiscount_endDate;
    /**
     * Each count and value below is a primitive int, so an unset value reads 0. Nothing here
     * enforces any relation between them, such as the remaining stock count staying at or below a
     * stock limit.
     */
    private int timeDiscount_limitCountByOrder;
    private int timeDiscount_limitCountByStock;
    private int timeDiscount_maxSkuCountByOrder;
    private int timeDiscount_remainCountByStock;
    private int timeDiscount_type;
    private int timeDiscount_value;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accessor names keep the field's underscore, which is what ties each getter to its field for
     * reflection-based property lookup.
     */
    public String getReach_money() {
        return reach_money;
    }

    public void setReach_money(String reach_money) {
        this.reach_money = reach_money;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getTimeDiscount_endDate() {
        return timeDiscount_endDate;
    }

    public void setTimeDiscount_endDate(String timeDiscount_endDate) {
        this.timeDiscount_endDate = timeDiscount_endDate;
    }

    public int getTimeDiscount_limitCountByOrder() {
        return timeDiscount_limitCountByOrder;
    }

    public void setTimeDiscount_limitCountByOrder(int timeDiscount_limitCountByOrder) {
        this.timeDiscount_limitCountByOrder = timeDiscount_limitCountByOrder;
    }

    public int getTimeDiscount_limitCountByStock() {
        return timeDiscount_limitCountByStock;
    }

    public void setTimeDiscount_limitCountByStock(int timeDiscount_limitCountByStock) {
        this.timeDiscount_limitCountByStock = timeDiscount_limitCountByStock;
    }

    public int getTimeDiscount_maxSkuCountByOrder() {
        return timeDiscount_maxSkuCountByOrder;
    }

    public void setTimeDiscount_maxSkuCountByOrder(int timeDiscount_maxSkuCountByOrder) {
        this.timeDiscount_maxSkuCountByOrder = timeDiscount_maxSkuCountByOrder;
    }

    public int getTimeDiscount_remainCountByStock() {
        return timeDiscount_remainCountByStock;
    }

    public void setTimeDiscount_remainCountByStock(int timeDiscount_remainCountByStock) {
        this.timeDiscount_remainCountByStock = timeDiscount_remainCountByStock;
    }

    public int getTimeDiscount_type() {
        return timeDiscount_type;
    }

    public void setTimeDiscount_type(int timeDiscount_type) {
        this.timeDiscount_type = timeDiscount_type;
    }

    public int getTimeDiscount_value() {
        return timeDiscount_value;
    }

    public void setTimeDiscount_value(int timeDiscount_value) {
        this.timeDiscount_value = timeDiscount_value;
    }

    /**
     * This type code and timeDiscount_type above are separate fields; neither is derived from the
     * other.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
