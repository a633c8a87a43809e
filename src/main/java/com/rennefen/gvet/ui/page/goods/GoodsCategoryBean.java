/*
 * Gson maps each JSON object of the category list onto these beans by their @SerializedName keys.
 * A top-level category carries a numeric id, a name and a list of child entries, and each
 * ChildrenBean keeps its id as text, so comma-separated values such as "1083,1118" parse without
 * error.
 */
package com.rennefen.gvet.ui.page.goods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsCategoryBean implements Serializable {
    @SerializedName("children")
    private ArrayList<ChildrenBean> children;
    /**
     * Unlike the child id, this one is an int, so a top-level goods_id in the JSON must be a plain
     * integer or Gson fails to parse it.
     */
    @SerializedName("goods_id")
    private int goods_id;
    @SerializedName("name")
    private String name;

    public ArrayList<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildrenBean> children) {
        this.children = children;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The nested type is Serializable as well, because the outer bean's children list is written
     * out along with it whenever the bean is serialized.
     */
    public static class ChildrenBean implements Serializable {
        /**
         * goods_id : 1083,1118
         * name : 美毛化毛
         */

        @SerializedName("goods_id")
        private String goods_id;
        @SerializedName("name")
        private String name;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
