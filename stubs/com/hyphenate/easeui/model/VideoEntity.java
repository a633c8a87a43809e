// Stand-in for the Easemob EaseIMKit (ease-im-kit): a local video file offered for sending.
package com.hyphenate.easeui.model;

public class VideoEntity {
    public int ID;
    public String title;
    public String filePath;
    public int size;
    public int duration;
}
