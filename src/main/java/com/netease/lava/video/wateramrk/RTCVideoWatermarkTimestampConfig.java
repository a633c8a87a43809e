/*
 * Carries the settings for a timestamp watermark: font file, font color and size, background box
 * color and size, opacity, and offsets from the right and bottom edges, with no text field of its
 * own. Its layout mirrors the text watermark config, and native code reads it through the
 * CalledByNative getters.
 */
package com.netease.lava.video.wateramrk;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;
import com.netease.lava.base.util.CommonUtils;

/**视频时间戳水印配置类*/
@Keep
public class RTCVideoWatermarkTimestampConfig {
  /**字体文件路径*/
  public String fontPath;
  /**字体颜色,范围0-0xffffffff,RGBA格式,默认白色*/
  public long fontColor = 0xffffffff;
  /**字体大小*/
  public int fontSize = 10;
  
  /**文字水印box背景颜色,RGBA格式*/
  public long wmColor = 0x88888888;
  /**文字水印透明度,范围0.0~1.0,0.0表示完全透明,1.0表示不透明*/
  public float wmAlpha = 1;
  /**文字水印box背景宽*/
  public int wmWidth = 0;
  /**文字水印box背景高*/
  public int wmHeight = 0;
  /**视频水印相对于视频画布右边的偏移*/
  public int offsetX = 0;
  /** 视频水印相对于视频画布下边的偏移*/
  public int offsetY = 0;

    /**
     *  视频时间戳水印配置
     *
     * @param fontPath: 字体文件路径
     * @param fontColor: 字体颜色,RGBA格式
     * @param fontSize: 字体大小
     * @param wmColor: 文字水印box背景颜色,RGBA格式
     * @param wmAlpha: 文字水印透明度,范围0.0~1.0,0.0表示完全透明,1.0表示不透明
     * @param wmWidth: 文字水印box背景宽
     * @param wmHeight: 文字水印box背景高
     * @param offsetX: 视频水印相对于视频画布右边的偏移
     * @param offsetY: 视频水印相对于视频画布下边的偏移
     */
    public RTCVideoWatermarkTimestampConfig(
            String fontPath,
            int fontColor,
            int fontSize,
            int wmColor,
            float wmAlpha,
            int wmWidth,
            int wmHeight,
            int offsetX,
            int offsetY) {
        // Positional order differs from the text config: here wmColor follows fontSize and comes
        // before wmAlpha.
        this.fontPath = fontPath;
        // Both color ints go through CommonUtils.intToUnsignedLong before storage, and every field
        // is reassigned here, so the initializer values are replaced on construction.
        this.fontColor = CommonUtils.intToUnsignedLong(fontColor);
        this.fontSize = fontSize;
        this.wmColor = CommonUtils.intToUnsignedLong(wmColor);
        // No range check is made: an alpha outside 0.0 to 1.0 is kept as passed.
        this.wmAlpha = wmAlpha;
        this.wmWidth = wmWidth;
        this.wmHeight = wmHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

  /**
   * The getters return current field values, so native reads see any later writes to the public
   * fields.
   */
  @CalledByNative
  @Keep
  public String fontPath() {
    return fontPath;
  }

    @CalledByNative
    @Keep
    public long fontColor() {
        return fontColor;
    }

  @CalledByNative
  @Keep
  public int fontSize() {
    return fontSize;
  }

    @CalledByNative
    @Keep
    public float wmAlpha() {
        return wmAlpha;
    }

  @CalledByNative
  @Keep
  public int wmWidth() {
    return wmWidth;
  }

    @CalledByNative
    @Keep
    public long wmColor() {
        return wmColor;
    }

  @CalledByNative
  @Keep
  public int wmHeight() {
    return wmHeight;
  }

  @CalledByNative
  @Keep
  public int offsetX() {
    return offsetX;
  }

  @CalledByNative
  @Keep
  public int offsetY() {
    return offsetY;
  }

  @Override
  public String toString() {
    // fontPath appears in single quotes and colors print as decimal long values.
    return "NERtcVideoWatermarkTimestampConfig{"
            + "fontPath='"
            + fontPath
            + '\''
            + ", fontColor="
            + fontColor
            + ", fontSize="
            + fontSize
            + ", wmColor="
            + wmColor
            + ", wmAlpha="
            + wmAlpha
            + ", wmWidth="
            + wmWidth
            + ", wmHeight="
            + wmHeight
            + ", offsetX="
            + offsetX
            + ", offsetY="
            + offsetY
            + '}';
  }
}
