// Stand-in for NetEase NERTC SDK RtcLogTrace (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.interact;

public class RtcLogTrace {
}
