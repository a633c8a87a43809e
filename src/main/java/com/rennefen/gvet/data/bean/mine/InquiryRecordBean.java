/*
 * Holds an id and a name set in the constructor; with no setters, neither changes afterwards.
 */
package com.rennefen.gvet.data.bean.mine;

/**
 * One choice of an inquiry record option list (id and label).
 */
public class InquiryRecordBean {

    private int id;
    private String name;

    public InquiryRecordBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
