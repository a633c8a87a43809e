/*
 * Mutable holder of paged query parameters (city, sort order, tag name, type and user
 * coordinates), each exposed through a plain getter and setter.
 */
package com.rennefen.gvet.data.bean.req;

public class HospitalSpecializedReqBean {
    private String city; // 城市
    /**
     * current and pageSize are primitive ints, so they read as 0 when never set, while type is a
     * boxed Integer that stays null until set; code building this request must set the page fields
     * itself if 0 is not wanted.
     */
    private int current; // 当前页码
    private String order; // 排序方式
    private int pageSize; // 页面大小
    private String tagName; // 标签名称
    private Integer type; // 类型
    /**
     * Latitude and longitude are plain Strings, stored without parsing.
     */
    private String userLatitude; // 用户纬度
    private String userLongitude; // 用户经度

    public String getCity() {
        return city;
    }

    public int getCurrent() {
        return current;
    }

    public String getOrder() {
        return order;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getType() {
        return type;
    }

    public String getUserLatitude() {
        return userLatitude;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
    }

    public void setUserLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
    }

}
