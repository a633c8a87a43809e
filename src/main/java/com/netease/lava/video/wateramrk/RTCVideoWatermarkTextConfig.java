/*
 * Carries the settings for a text watermark: content, font file, font color and size, opacity,
 * background box size and color, and offsets from the right and bottom edges. The only constructor
 * takes colors as int and stores them in long fields through CommonUtils.intToUnsignedLong, and
 * native code then pulls each value through the CalledByNative getters.
 */
package com.netease.lava.video.wateramrk;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;
import com.netease.lava.base.util.CommonUtils;

/** 视频文本水印配置类 */
@Keep
public class RTCVideoWatermarkTextConfig {

  /**文本内容*/
  public String content;
  /**字体文件路径*/
  public String fontPath;
  /**字体颜色,范围0-0xffffffff,RGBA格式,默认白色*/
  public long fontColor = 0xffffffff;
  /**字体大小*/
  public int fontSize = 10;
  /**文字水印透明度,范围0.0~1.0,0.0表示完全透明,1.0表示不透明*/
  public float wmAlpha = 1.f;
  /**文字水印box背景宽*/
  public int wmWidth = 0;
  /**文字水印box背景颜色,范围0-0xffffffff,RGBA格式*/
  public long wmColor = 0x88888888;
  /**文字水印box背景高*/
  public int wmHeight = 0;
  /**视频水印相对于视频画布右边的偏移*/
  public int offsetX = 0;
  /**视频水印相对于视频画布下边的偏移*/
  public int offsetY = 0;

  /**
   * 视频文本水印配置
   *
   * @param content: 文本内容
   * @param fontPath: 字体文件路径
   * @param fontColor: 字体颜色,RGBA格式
   * @param fontSize: 字体大小
   * @param wmAlpha: 文字水印透明度,范围0.0~1.0,0.0表示完全透明,1.0表示不透明
   * @param wmWidth: 文字水印box背景宽
   * @param wmColor: 文字水印box背景颜色,RGBA格式
   * @param wmHeight: 文字水印box背景高
   * @param offsetX: 视频水印相对于视频画布右边的偏移
   * @param offsetY: 视频水印相对于视频画布下边的偏移
   */
   public RTCVideoWatermarkTextConfig(
          String content,
          String fontPath,
          int fontColor,
          int fontSize,
          float wmAlpha,
          int wmWidth,
          int wmColor,
          int wmHeight,
          int offsetX,
          int offsetY) {
     this.content = content;
     this.fontPath = fontPath;
     // Every field is assigned in this constructor, so the field initializers above never survive
     // construction.
     this.fontColor = CommonUtils.intToUnsignedLong(fontColor);
     this.fontSize = fontSize;
     // wmAlpha is stored as given; nothing clamps it to the 0.0 to 1.0 range.
     this.wmAlpha = wmAlpha;
     this.wmWidth = wmWidth;
     // wmColor comes after wmWidth in this parameter list, while the timestamp config's
     // constructor puts it before wmAlpha, so arguments copied between the two must be reordered.
     this.wmColor = CommonUtils.intToUnsignedLong(wmColor);
     this.wmHeight = wmHeight;
     this.offsetX = offsetX;
     this.offsetY = offsetY;
    }

  /**
   * Each getter returns the field's value at call time, so changes made to the public fields after
   * construction are what native code reads.
   */
  @CalledByNative
  @Keep
  public String content() {
    return content;
  }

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
    // content and fontPath appear in single quotes, so a null one prints as 'null'; colors print
    // as decimal long values.
    return "NERtcVideoWatermarkTextConfig{"
            + "content='"
            + content
            + '\''
            + ", fontPath='"
            + fontPath
            + '\''
            + ", fontColor="
            + fontColor
            + ", fontSize="
            + fontSize
            + ", wmAlpha="
            + wmAlpha
            + ", wmWidth="
            + wmWidth
            + ", wmColor="
            + wmColor
            + ", wmHeight="
            + wmHeight
            + ", offsetX="
            + offsetX
            + ", offsetY="
            + offsetY
            + '}';
  }
}
