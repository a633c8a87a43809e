/*
 * Holds one video watermark setting for native code: a type number plus optional image, text and
 * timestamp sub-configs, which native code reads through the annotated getters rather than the
 * public fields. The fields start as type 0 with all three sub-configs null, and nothing here
 * checks that the sub-config matching the type is set.
 */
package com.netease.lava.video.wateramrk;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

/**
 * 视频水印配置
 */
@Keep
public class RTCVideoWatermarkConfig {

    /**
     * 水印类型
     */
    public int watermarkType = 0;

    /**
     * 图片水印配置
     */
    public RTCVideoWatermarkImageConfig imageWatermark;

    /**
     * 文字水印配置
     */
    public RTCVideoWatermarkTextConfig textWatermark;

    /**
     * 时间戳水印配置
     */
    public RTCVideoWatermarkTimestampConfig timestampWatermark;

    @CalledByNative
    @Keep
    public RTCVideoWatermarkImageConfig getImageWatermark() {
        return imageWatermark;
    }

    @CalledByNative
    @Keep
    public RTCVideoWatermarkTextConfig getTextWatermark() {
        return textWatermark;
    }

    @CalledByNative
    @Keep
    public RTCVideoWatermarkTimestampConfig getTimestampWatermark() {
        return timestampWatermark;
    }

    @CalledByNative
    @Keep
    public int getWatermarkType() {
        return watermarkType;
    }

    @Override
    public String toString() {
        // Nested configs print through their own toString, or as null when unset.
        return "RTCVideoWatermarkConfig{"
                + "watermarkType="
                + watermarkType
                + ", imageWatermark="
                + imageWatermark
                + ", textWatermark="
                + textWatermark
                + ", timestampWatermark="
                + timestampWatermark
                + '}';
    }
}
