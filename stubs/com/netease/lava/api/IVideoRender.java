// Stand-in for NetEase NERTC SDK IVideoRender (video canvas) (not served; the real one needs native libraries and its servers).
package com.netease.lava.api;

public interface IVideoRender {
    void setMirror(boolean mirror);
}
