/*
 * Request body for a stock query: a finance code plus a list of products, each of which may list
 * detail entries. Three classes nest here: the outer request, ProductsInfoBean and DetailsBean.
 * All of them implement Serializable, so the nested lists can be Java-serialized when they are
 * serializable List types.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;
import java.util.List;

public class StockNewReqBean implements Serializable {

    private String finance_code;
    /**
     * Stored and returned as the same reference with no copy; null until setProducts_info is
     * called.
     */
    private List<ProductsInfoBean> products_info;

    public String getFinance_code() {
        return finance_code;
    }

    public List<ProductsInfoBean> getProducts_info() {
        return products_info;
    }

    public void setFinance_code(String finance_code) {
        this.finance_code = finance_code;
    }

    public void setProducts_info(List<ProductsInfoBean> products_info) {
        this.products_info = products_info;
    }

    public static class ProductsInfoBean implements Serializable {

        /**
         * product_type appears both on a product and on each of its details, and the two are set
         * independently with nothing here keeping them in step.
         */
        private int product_type;
        private long sku_id;
        /**
         * Null until set; nothing here requires it to be non-empty.
         */
        private List<DetailsBean> details;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public int getProduct_type() {
            return product_type;
        }

        public long getSku_id() {
            return sku_id;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public void setSku_id(long sku_id) {
            this.sku_id = sku_id;
        }

        public static class DetailsBean implements Serializable {

            private int count;
            /**
             * group_product_id and group_sku_id are longs, matching sku_id on the enclosing
             * product.
             */
            private long group_product_id;
            private long group_sku_id;
            private int product_type;

            public int getCount() {
                return count;
            }

            public long getGroup_product_id() {
                return group_product_id;
            }

            public long getGroup_sku_id() {
                return group_sku_id;
            }

            public int getProduct_type() {
                return product_type;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setGroup_product_id(long group_product_id) {
                this.group_product_id = group_product_id;
            }

            public void setGroup_sku_id(long group_sku_id) {
                this.group_sku_id = group_sku_id;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }
        }
    }
}
