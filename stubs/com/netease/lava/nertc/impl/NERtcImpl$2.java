// Stand-in for NetEase NERTC SDK NERtcImpl$2 (the main-channel observer whose tasks the project carries in rtc.engine) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.impl.channel.MainChannelObserver;
import rtc.engine.ClearEngineConfigTask;
import rtc.engine.ResetEngineConfigTask;

public class NERtcImpl$2 implements MainChannelObserver {
    public final NERtcImpl this$0;

    public NERtcImpl$2(NERtcImpl outer) { this$0 = outer; }

    @Override
    public void clearEngineConfig() { SharedThread.getRoom().getHandler().post(new ClearEngineConfigTask(this)); }

    @Override
    public void resetEngineConfig() { SharedThread.getRoom().getHandler().post(new ResetEngineConfigTask(this)); }
}
