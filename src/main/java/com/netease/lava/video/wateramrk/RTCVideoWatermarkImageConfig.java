package com.netease.lava.video.wateramrk;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.ArrayList;

/**
 * 视频图片水印配置
 */
@Keep
public class RTCVideoWatermarkImageConfig {

  /** 水印图片列表，可以提供多张图片，组成gif水印 */
  public ArrayList<String> imagePaths;

  /** 视频水印透明度，范围0～1。0.0表示完全透明；1.0表示不透明 */
  public float wmAlpha = 1.0f;

  /** 视频水印宽度 */
  public int wmWidth = 0;

  /** 视频水印高度 */
  public int wmHeight = 0;

  /** 视频水印相对于输出视频X轴（右边）的偏移像素 */
  public int offsetX = 0;

  /** 视频水印相对于输出视频Y轴（下边）的偏移像素 */
  public int offsetY = 0;

  /** gif图片生成帧率 */
  public int fps = 0;

  /** 水印gif是否Loop */
  public boolean loop = true;

  /**
   * 构造视频图片水印配置。
   *
   * @param alpha 视频水印透明度，范围0～1。0.0表示完全透明；1.0表示不透明
   * @param width 视频水印宽度
   * @param height 视频水印高度
   * @param offsetX 视频水印相对于输出视频X轴（右边）的偏移像素
   * @param offsetY 视频水印相对于输出视频Y轴（下边）的偏移像素
   * @param imagePaths 水印图片路径,支持1帧或多帧,如果多帧会形成gif
   * @param fps gif动图帧率
   * @param loop gif动图是否循环播放
   */
  public RTCVideoWatermarkImageConfig(
      float alpha,
      int width,
      int height,
      int offsetX,
      int offsetY,
      ArrayList<String> imagePaths,
      int fps,
      boolean loop) {
    // Values are stored as given with no range check, so an alpha outside 0 to 1 or a negative
    // size reaches native code unchanged.
    this.wmAlpha = alpha;
    this.wmWidth = width;
    this.wmHeight = height;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    // The list reference is kept, not copied, so later changes by the caller are visible to native
    // code.
    this.imagePaths = imagePaths;
    this.fps = fps;
    this.loop = loop;
  }

  /** @return the imagePaths */
  @CalledByNative
  @Keep
  public ArrayList<String> imagePaths() {
    // Native code calls these accessors by name; they share names with the public fields, and
    // renaming either one breaks the lookup.
    return imagePaths;
  }


  /** @return the wmAlpha */
  @CalledByNative
  @Keep
  public float wmAlpha() {
    return wmAlpha;
  }

  /** @return the wmWidth */
  @CalledByNative
  @Keep
  public int wmWidth() {
    return wmWidth;
  }

  /** @return the wmHeight */
  @CalledByNative
  @Keep
  public int wmHeight() {
    return wmHeight;
  }

  /** @return the offsetX */
  @CalledByNative
  @Keep
  public int offsetX() {
    return offsetX;
  }

  /** @return the offsetY */
  @CalledByNative
  @Keep
  public int offsetY() {
    return offsetY;
  }

  /** @return the fps */
  @CalledByNative
  @Keep
  public int fps() {
    return fps;
  }

  /** @return the loop */
  @CalledByNative
  @Keep
  public boolean loop() {
    return loop;
  }

  /**
   * imagePaths prints through ArrayList.toString and shows "null" when no list was set.
   */
  @Override
  public String toString() {
    return "RTCVideoWatermarkImageConfig{"
        + "wmAlpha="
        + wmAlpha
        + ", wmWidth="
        + wmWidth
        + ", wmHeight="
        + wmHeight
        + ", offsetX="
        + offsetX
        + ", offsetY="
        + offsetY
        + ", imagePaths="
        + imagePaths
        + ", fps="
        + fps
        + ", loop="
        + loop
        + '}';
  }
}
