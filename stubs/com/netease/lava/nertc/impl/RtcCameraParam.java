// Stand-in for NetEase NERTC SDK RtcCameraParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

public class RtcCameraParam {
    public float exposureX;
    public float exposureY;
    public float focusX;
    public float focusY;
    public boolean isFlashOn;
    public float zoomValue;
}
