/*
 * Describes a virtual background as a source type, a color, a source string and a blur degree.
 * These are public fields that native code can also read and write through the annotated getters
 * and setters.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

public class RTCVirtualBackgroundSource {
    public int backgroundSourceType;

    public int color;

    /**
     * Starts as null explicitly; the int fields start at 0, the Java default.
     */
    public String source = null;

    public int blur_degree;

    @CalledByNative
    @Keep
    public int getBackgroundSourceType() {
        return backgroundSourceType;
    }

    @CalledByNative
    @Keep
    public int getBlurDegree() { return blur_degree; }

    @CalledByNative
    @Keep
    public int getColor() {
        return color;
    }

    @CalledByNative
    @Keep
    public String getSource() {
        return source;
    }

    @CalledByNative
    @Keep
    public void setBackgroundSourceType(int backgroundSourceType) {
        this.backgroundSourceType = backgroundSourceType;
    }

    @CalledByNative
    @Keep
    public void setBlurDegree(int blurDegree) { this.blur_degree = blurDegree; }

    @CalledByNative
    @Keep
    public void setColor(int color) {
        this.color = color;
    }

    @CalledByNative
    @Keep
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Prints every field in declaration order and quotes source, so an unset source appears as
     * 'null'.
     */
    @Override
    public String toString() {
        return new StringBuilder("RTCVirtualBackgroundSource{")
            .append("backgroundSourceType=")
            .append(backgroundSourceType)
            .append(", color=")
            .append(color)
            .append(", source='")
            .append(source)
            .append('\'')
            .append(", blur_degree=")
            .append(blur_degree)
            .append('}')
            .toString();
    }
}
