/*
 * Carries a cart summary: an item count and a total amount.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class StoreCartListBean implements Serializable {

    /**
     * cart_count : 2
     * sum : 9.99
     */

    private int cart_count;
    /**
     * The total is text (9.99 in the sample), so parse it before arithmetic; as a String it is
     * kept exactly as given, with no floating-point rounding.
     */
    private String sum;

    public int getCart_count() {
        return cart_count;
    }

    public String getSum() {
        return sum;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
