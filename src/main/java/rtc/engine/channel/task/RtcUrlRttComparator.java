/*
 * Orders URL candidates by round-trip time, lowest first.
 */
package rtc.engine.channel.task;

import com.netease.lava.api.model.RTCUrlParam;

import java.util.Comparator;

public final class RtcUrlRttComparator implements Comparator {
    public static final RtcUrlRttComparator INSTANCE = new RtcUrlRttComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RTCUrlParam rTCUrlParam = (RTCUrlParam) obj;
        RTCUrlParam rTCUrlParam2 = (RTCUrlParam) obj2;
        // When the RTTs are equal and the first argument has type 1, it returns -1 to put that
        // entry ahead. Otherwise it returns the RTT difference, so 40 against 25 gives 15.
        return (rTCUrlParam.getRtt() != rTCUrlParam2.getRtt() || rTCUrlParam.getType() != 1) ? rTCUrlParam.getRtt() - rTCUrlParam2.getRtt() : -1;
    }
}
