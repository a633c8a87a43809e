// Stand-in for NetEase NERTC SDK RTCAudioProcessingParam (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCAudioProcessingParam {
}
