/*
 * Mutable sort option for a search list, holding a display name, an int sort value and a selection
 * flag that stays false until setSelect(true) is called.
 */
package com.rennefen.gvet.data.bean.response;

public class SearchSelectSortBean {

    private String name;
    private boolean isSelect=false;
    private int sort;

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
