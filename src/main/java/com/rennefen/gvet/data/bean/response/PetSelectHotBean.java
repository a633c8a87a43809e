/*
 * A serializable record describing one banner-style item: its text, content, target URL, type
 * codes, an order value and a numeric value. Nothing here sorts, filters by city or resolves the
 * URL; the caller does all of that. Every getter returns its field unchanged.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class PetSelectHotBean implements Serializable {

    private String bannerCity;
    private String bannerContent;
    /**
     * Read as 0 when unset. A caller that sorts by this value therefore places unset items
     * alongside any item whose order is explicitly 0.
     */
    private int bannerOrder;
    private String bannerText;
    private String bannerType;
    private String bannerUrl;
    /**
     * The URL type is an int while bannerType is a String. The two fields are independent, and
     * they default differently when absent (0 versus null).
     */
    private int bannerUrlType;
    private int bannerValue;
    private int id;

    public String getBannerCity() {
        return bannerCity;
    }

    public void setBannerCity(String bannerCity) {
        this.bannerCity = bannerCity;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public int getBannerOrder() {
        return bannerOrder;
    }

    public void setBannerOrder(int bannerOrder) {
        this.bannerOrder = bannerOrder;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getBannerUrlType() {
        return bannerUrlType;
    }

    public void setBannerUrlType(int bannerUrlType) {
        this.bannerUrlType = bannerUrlType;
    }

    public int getBannerValue() {
        return bannerValue;
    }

    public void setBannerValue(int bannerValue) {
        this.bannerValue = bannerValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
