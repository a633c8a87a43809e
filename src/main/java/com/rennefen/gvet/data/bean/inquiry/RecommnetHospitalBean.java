/*
 * Carries the parameters of a hospital search request: paging, a search coordinate, a time window,
 * a work date and a list of tag codes. It is a plain holder, so nothing validates the combination
 * of values before they are sent.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.util.List;

public class RecommnetHospitalBean {

    private String end_time;
    /**
     * Paging values are nullable Integers. Whether the first page is 0 or 1 is not decided in this
     * class.
     */
    private Integer page_index;
    private Integer page_size;
    /**
     * Latitude and longitude are Strings, so they are not range-checked or parsed here, and a
     * malformed value passes straight through.
     */
    private String search_lat;
    private String search_lng;
    /**
     * Start and end times are free Strings, and nothing checks that the end falls after the start.
     */
    private String start_time;
    private String work_date;
    /**
     * The list is held by reference and is null until set. An empty list and null are kept as two
     * different states.
     */
    private List<String> tag_code_list;

    public String getEnd_time() {
        return end_time;
    }

    public Integer getPage_index() {
        return page_index;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public String getSearch_lat() {
        return search_lat;
    }

    public String getSearch_lng() {
        return search_lng;
    }

    public String getStart_time() {
        return start_time;
    }

    public List<String> getTag_code_list() {
        return tag_code_list;
    }

    public String getWork_date() {
        return work_date;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPage_index(Integer page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    public void setSearch_lat(String search_lat) {
        this.search_lat = search_lat;
    }

    public void setSearch_lng(String search_lng) {
        this.search_lng = search_lng;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTag_code_list(List<String> tag_code_list) {
        this.tag_code_list = tag_code_list;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }
}
