/*
 * Maps a numeric connection type from RtcConnectionType to a readable name.
 */
package rtc.engine;

import app.text.TextHelper;

import com.netease.lava.nertc.impl.RtcConnectionType;

public final class ConnectionTypes {
    /**
     * Checks each known constant in turn and returns the first match, so if two constants shared a
     * value, the earlier name would win.
     */
    public static String getConnectionTypeName(int i) {
        String str = "ETHERNET";
        if (i == RtcConnectionType.CONNECTION_ETHERNET) {
            return str;
        }
        str = "WIFI";
        if (i == RtcConnectionType.CONNECTION_WIFI) {
            return str;
        }
        str = "4G";
        if (i == RtcConnectionType.CONNECTION_4G) {
            return str;
        }
        str = "3G";
        if (i == RtcConnectionType.CONNECTION_3G) {
            return str;
        }
        str = "2G";
        if (i == RtcConnectionType.CONNECTION_2G) {
            return str;
        }
        str = "BLUETOOTH";
        if (i == RtcConnectionType.CONNECTION_BLUETOOTH) {
            return str;
        }
        str = "5G";
        if (i == RtcConnectionType.CONNECTION_5G) {
            return str;
        }
        str = "NONE";
        if (i == RtcConnectionType.CONNECTION_NONE) {
            return str;
        }
        str = "UNKNOWN_CELLULAR";
        if (i == RtcConnectionType.CONNECTION_UNKNOWN_CELLULAR) {
            return str;
        }
        str = "VPN";
        if (i == RtcConnectionType.CONNECTION_VPN) {
            return str;
        }
        // A value matching none of the ten constants gets a label built from the Unknown prefix
        // and the raw number, so unexpected codes stay visible.
        return TextHelper.concatStringInt("Unknown:", i);
    }
}
