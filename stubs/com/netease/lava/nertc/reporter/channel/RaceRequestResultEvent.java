// Stand-in for NetEase NERTC SDK RaceRequestResultEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.channel;

public class RaceRequestResultEvent {
}
