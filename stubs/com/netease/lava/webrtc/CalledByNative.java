// Stand-in for NetEase NERTC SDK CalledByNative (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public @interface CalledByNative {
    String value() default "";
}
