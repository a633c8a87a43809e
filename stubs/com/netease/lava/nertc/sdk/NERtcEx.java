// Stand-in for NetEase NERTC SDK NERtcEx (engine entry point) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.impl.NERtcImpl;

public abstract class NERtcEx extends NERtc {
    public static NERtcEx getInstance() { return NERtcImpl.getInstance(); }
}
