/*
 * Routes log messages from the bundled WebRTC logging into Trace, choosing the Trace level from
 * the severity's position in its enum.
 */
package rtc.log;

import com.netease.lava.api.Trace;
import com.netease.lava.webrtc.Loggable;
import com.netease.lava.webrtc.Logging;

public final class WebRtcLogSink implements Loggable {
    public static final WebRtcLogSink INSTANCE = new WebRtcLogSink();

    @Override
    public final void onLogMessage(String message, Logging.Severity severity, String tag) {
        // the three lowest severities log as info, the next as warning, the next as error
        switch (severity.ordinal()) {
            // This relies on the declaration order of the enum, so reordering the Severity
            // constants would shift these levels.
            case 0:
            case 1:
            case 2:
                Trace.i(tag, message);
                break;
            case 3:
                Trace.w(tag, message);
                break;
            case 4:
                Trace.e(tag, message);
                break;
            // Any ordinal above four falls back to debug level.
            default:
                Trace.d(tag, message);
                break;
        }
    }
}
