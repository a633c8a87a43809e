/*
 * Holds a voucher count and an untyped list of vouchers.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class StoreVoucherListBean implements Serializable {

    /**
     * voucher_count : 0
     * voucher_list : []
     */

    private String voucher_count;
    /**
     * The count is a String though the sample shows 0, and the list elements are typed Object, so
     * callers must parse the count and check each element's runtime type.
     */
    private List<Object> voucher_list;

    public String getVoucher_count() {
        return voucher_count;
    }

    public List<Object> getVoucher_list() {
        return voucher_list;
    }

    public void setVoucher_count(String voucher_count) {
        this.voucher_count = voucher_count;
    }

    public void setVoucher_list(List<Object> voucher_list) {
        this.voucher_list = voucher_list;
    }
}
