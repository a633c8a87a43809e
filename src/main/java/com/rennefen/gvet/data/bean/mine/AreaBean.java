/*
 * Plain holder of an area's id and area_name, with a getter and setter for each.
 */
package com.rennefen.gvet.data.bean.mine;

/**
 * One entry of the area list (common/area-list); the profile screen names the doctor's big area by it.
 */
public class AreaBean {
    private int id;
    private String area_name;

    public int getId() {
        return id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
