/*
 * Holds a selectable reply item: an id, its title text and a selected flag that the caller sets
 * through setSelect. Nothing here keeps only one item selected at a time.
 */
package com.rennefen.gvet.data.bean.mine;

/**
 * 常用回复实体
 */
public class TopPublicReplyBean {
    private int id;
    private String title;
    private boolean isSelect;

    public TopPublicReplyBean(String title, boolean isSelect, int id) {
        this.title = title;
        this.isSelect = isSelect;
        this.id = id;
    }

    /**
     * Leaves title null, isSelect false and id 0 until the setters run.
     */
    public TopPublicReplyBean() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
