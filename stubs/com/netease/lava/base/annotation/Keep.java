// Stand-in for NetEase NERTC SDK Keep (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.annotation;

public @interface Keep {
}
