// Stand-in for NetEase mobsec "grow" device-id SDK DeviceIdHelper (not served; the real one needs native libraries and its servers).
package com.netease.mobsec.grow;

public class DeviceIdHelper {
}
