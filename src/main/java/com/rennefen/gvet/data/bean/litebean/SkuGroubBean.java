/*
 * Holds one grouped entry owned by a LiteShopCatBean: the group's product and SKU ids, a count and
 * a product type code. As a LitePalSupport model each instance is its own row, linked to its owner
 * through LitePal's association column.
 */
package com.rennefen.gvet.data.bean.litebean;

import org.litepal.crud.LitePalSupport;

public class SkuGroubBean extends LitePalSupport {
    private int count;
    private String groupProductId;
    private String groupSkuId;
    private int productType;

    public int getCount() {
        return this.count;
    }

    public String getGroupProductId() {
        return this.groupProductId;
    }

    public String getGroupSkuId() {
        return this.groupSkuId;
    }

    public int getProductType() {
        return this.productType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroupProductId(String groupProductId) {
        this.groupProductId = groupProductId;
    }

    public void setGroupSkuId(String groupSkuId) {
        this.groupSkuId = groupSkuId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
