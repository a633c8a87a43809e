/*
 * Holds the title, description, image URL and page path of a share. It is Serializable so it can
 * travel in an Intent or Bundle.
 */
package com.rennefen.gvet.data.bean.webbean;

import java.io.Serializable;

/**
 * H5 appShare 传入的小程序分享内容
 */
public class MiniShareBean implements Serializable {
    private String title;
    private String desc;
    private String imageUrl;
    private String path;

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getImageUrl() { return imageUrl; }
    public String getPath() { return path; }
}
