/*
 * Forms a category tree in which each node holds its own code and name, its parent's code, and a
 * list of child nodes of the same type.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

public class MedicineCategoryListBean implements Serializable {

    private String parent_code;
    private String category_code;
    private String category_name;
    /**
     * Null for a node whose children were never set, so a recursive walk must check for null
     * before descending; depth is limited only by the data.
     */
    private List<MedicineCategoryListBean> children;

    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<MedicineCategoryListBean> getChildren() {
        return children;
    }

    public String getParent_code() {
        return parent_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChildren(List<MedicineCategoryListBean> children) {
        this.children = children;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }
}
