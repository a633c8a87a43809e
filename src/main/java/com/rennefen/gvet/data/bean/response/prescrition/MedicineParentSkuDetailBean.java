/*
 * Wraps a single int sale count, which reads 0 until setSale_num is called.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class MedicineParentSkuDetailBean implements Serializable {

    private int sale_num;

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }
}
