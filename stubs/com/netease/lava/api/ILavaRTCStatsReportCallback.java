// Stand-in for NetEase NERTC SDK ILavaRTCStatsReportCallback (not served; the real one needs native libraries and its servers).
package com.netease.lava.api;

import com.netease.lava.api.model.RTCRenderFpsInfo;
import com.netease.lava.api.model.RTCStatsMiscellaneousInfo;
import com.netease.lava.api.model.RTCStatsReportCommonInfo;

public interface ILavaRTCStatsReportCallback {
    RTCStatsReportCommonInfo getCommonInfo();
    RTCStatsMiscellaneousInfo getMiscellaneousInfo();
    RTCRenderFpsInfo[] getRenderFpsInfo();
}
