// Stand-in for NetEase NERTC SDK RtcUserInfo (per-user channel state) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.SparseArray;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RtcUserInfo {
    public static class AudioInfo {
        public int audioType;
        public boolean isAudioStarted;
        public boolean isAudioMuted;
        public boolean isAudioSubscribed;
        public boolean isLocalAudioPublished;
        public boolean aslEnable;
        public boolean inAslBlackList;
    }

    public static class VideoInfo {
        public String sourceId;
        public int videoType;
        public int maxProfile;
        public int subProfile;
        public int pubProfile;
        public int renderFps;
        public int toRenderFps;
        public boolean isVideoStarted;
        public boolean isVideoMuted;
        public boolean isVideoSubscribed;
        public boolean isVideoManualUnSub;
        public boolean isScreenStarted;
        public IVideoRender videoRender;
        public NERtcVideoConfig videoConfig;
        public NERtcCameraCaptureConfig captureConfig;
        public NERtcScreenConfig screenConfig;
        public Intent screenIntent;
        public MediaProjection.Callback screenCallback;

        public void videoStoped() {
            isVideoStarted = false;
            isVideoSubscribed = false;
            renderFps = 0;
            toRenderFps = 0;
        }
    }

    public static class CoverInfo {
        public NERtcVideoConfig videoConfig;
        public NERtcCameraCaptureConfig captureConfig;
    }

    public long userId;
    public long channelId;
    public String channelName;
    public String customInfo;
    public int upStatus;
    public int downStatus;
    public boolean isVideoPreview;
    public boolean isSubVideoPreview;
    public long remoteHighPriorityUserId;
    public NERtcVideoStreamType cameraRunChannel;
    public final SparseArray<AudioInfo> audioMap = new SparseArray<>();
    public final Map<String, VideoInfo> videoMap = new HashMap<>();
    private final Set<String> flags = new HashSet<>();

    public boolean hasFlag(String flag) { return flags.contains(flag); }

    public void markFlag(String flag, boolean set) {
        if (set) flags.add(flag);
        else flags.remove(flag);
    }

    /** Forgets the media state kept for a rejoin; identity stays. */
    public void resetForReJoin() {
        audioMap.clear();
        videoMap.clear();
        flags.clear();
        upStatus = 0;
        downStatus = 0;
    }

    public void clear() {
        resetForReJoin();
        userId = 0;
        channelId = 0;
        channelName = null;
        customInfo = null;
        isVideoPreview = false;
        isSubVideoPreview = false;
        remoteHighPriorityUserId = 0;
        cameraRunChannel = null;
    }
}
