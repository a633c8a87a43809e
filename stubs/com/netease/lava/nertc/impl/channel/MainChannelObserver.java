// Stand-in for NetEase NERTC SDK MainChannelObserver (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl.channel;

public interface MainChannelObserver {
    void clearEngineConfig();
    void resetEngineConfig();
}
