// Stand-in for NetEase NERTC SDK RTCAudioLevelInfo (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

public class RTCAudioLevelInfo {
    private long userId;
    private int level;
    private int subStreamLevel;
    public long getUserId() { return userId; }
    public int getLevel() { return level; }
    public int getSubStreamLevel() { return subStreamLevel; }
}
