// Stand-in for NetEase NERTC SDK NetworkMonitor (not served; the real one needs native libraries and its servers).
package com.netease.lava.webrtc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.netease.lava.nertc.impl.GlobalRef;

public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public static NetworkMonitor getInstance() { return INSTANCE; }

    /** The type of the active network, read from the system. */
    public NetworkMonitorAutoDetect.ConnectionType getCurrentConnectionType() {
        Context context = GlobalRef.applicationContext;
        if (context == null) return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI: return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI;
            case ConnectivityManager.TYPE_ETHERNET: return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_ETHERNET;
            case ConnectivityManager.TYPE_BLUETOOTH: return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_BLUETOOTH;
            case ConnectivityManager.TYPE_VPN: return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_VPN;
            // Every mobile network comes back as CONNECTION_UNKNOWN_CELLULAR in this stub;
            // WebRTC's NetworkMonitorAutoDetect instead reads the network subtype to pick a
            // generation such as CONNECTION_4G.
            case ConnectivityManager.TYPE_MOBILE: return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN_CELLULAR;
            default: return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN;
        }
    }
}
