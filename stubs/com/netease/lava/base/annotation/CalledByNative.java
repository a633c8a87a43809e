// Stand-in for NetEase NERTC SDK CalledByNative (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.annotation;

public @interface CalledByNative {
}
