// Stand-in for NetEase NERTC SDK VideoFrame (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

public class VideoFrame {
}
