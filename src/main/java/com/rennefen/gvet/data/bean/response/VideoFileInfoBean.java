/*
 * Records a local video file's path and its size.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * Description : mp4视频文件信息
 */
public class VideoFileInfoBean {

    /**
     * videoPath : /storage/emulated/0/PictureSelector/CameraImage/1635306180768.mp4
     * videoSize : 0.92
     */

    private String videoPath;
    /**
     * A double such as 0.92 in the sample; the class records no unit, and the bean is not
     * Serializable, unlike most beans in this package.
     */
    private double videoSize;

    public String getVideoPath() {
        return videoPath;
    }

    public double getVideoSize() {
        return videoSize;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(double videoSize) {
        this.videoSize = videoSize;
    }
}
