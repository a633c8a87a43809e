/*
 * Captures a channel plus twelve values of a join-room result, and replays them in a single
 * handleJoinRoomResult call when run. The handling therefore happens on whatever thread or queue
 * the runnable is posted to, not where the values were produced.
 */
package rtc.engine.channel.task;

import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl;

public final class ChannelInfoUpdateTask implements Runnable {
    public final boolean firstFlag;
    public final long firstLong;
    public final String text;
    public final int fourthInt;
    public final long thirdLong;
    /**
     * Channel that receives the replayed result, and it must be non-null when run is called.
     */
    public final RtcChannelImpl rtcChannel;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final RTCUserInfo[] userInfos;
    public final boolean secondFlag;
    public final RTCReportTimeInfo reportTimeInfo;
    public final long secondLong;

    /**
     * Values are stored as given, with no checks. userInfos and reportTimeInfo are kept by
     * reference, so any change made to them before run is seen by the handler.
     */
    public ChannelInfoUpdateTask(RtcChannelImpl rtcChannelImpl, int firstInt, int secondInt, int thirdInt, RTCUserInfo[] userInfos, boolean firstFlag, boolean secondFlag, long firstLong, RTCReportTimeInfo reportTimeInfo, long secondLong, String text, int fourthInt, long thirdLong) {
        this.rtcChannel = rtcChannelImpl;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.userInfos = userInfos;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstLong = firstLong;
        this.reportTimeInfo = reportTimeInfo;
        this.secondLong = secondLong;
        this.text = text;
        this.fourthInt = fourthInt;
        this.thirdLong = thirdLong;
    }

    @Override
    public final void run() {
        // Forwards all captured arguments unchanged and in constructor order, so that order must
        // match handleJoinRoomResult's parameters.
        this.rtcChannel.handleJoinRoomResult(this.firstInt, this.secondInt, this.thirdInt, this.userInfos, this.firstFlag, this.secondFlag, this.firstLong, this.reportTimeInfo, this.secondLong, this.text, this.fourthInt, this.thirdLong);
    }
}
