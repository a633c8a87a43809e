// Stand-in for NetEase NERTC SDK RtcConfigParam (channel settings) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

public class RtcConfigParam {
    public boolean isAutoStartMainAudio = true;
    public boolean isAutoStartSubAudio;
    public boolean isAutoStartVideo;
    public boolean isAutoPublishAudio = true;
    public boolean isAutoSubscribeAudio = true;
    public boolean mAutoSubscribeVideo;
    public boolean isDualStream = true;
    public boolean isLocalFrontPreviewMirror = true;
    public boolean isServerRecordAudio;
    public boolean isServerRecordVideo;
    public boolean isServerRecordSpeaker;
    public int serverRecordMode;
    public boolean isUserEnable1V1Mode;
    public boolean disableGetChannelInfo;
    public String getChannelInfoResponse;
    public String getChannelInfoCustomData;
    public boolean enableCrypto;
    public int cryptoType;
    public String cryptoKey;
    public boolean enableSuperResolution;
    public String forceMediaServer;
    public String forceQuicServer;
    public String forwardIP;
    public int proxyType;
    public boolean reportVolumeWhenMute;
    public int sdkBusinessScenario;
    public int videoPubMode;
    private RtcConfigParam saved;

    public RtcConfigParam() { }

    /** A copy of other; revert() goes back to these values. */
    public RtcConfigParam(RtcConfigParam other) {
        if (other != null) copy(other, this);
        saved = new RtcConfigParam();
        copy(this, saved);
    }

    public void revert() {
        if (saved != null) copy(saved, this);
    }

    /** type 0 is the main audio stream, any other the sub stream. */
    public void setAutoStartAudio(int type, boolean enable) {
        if (type == 0) isAutoStartMainAudio = enable;
        else isAutoStartSubAudio = enable;
    }

    private static void copy(RtcConfigParam from, RtcConfigParam to) {
        to.isAutoStartMainAudio = from.isAutoStartMainAudio;
        to.isAutoStartSubAudio = from.isAutoStartSubAudio;
        to.isAutoStartVideo = from.isAutoStartVideo;
        to.isAutoPublishAudio = from.isAutoPublishAudio;
        to.isAutoSubscribeAudio = from.isAutoSubscribeAudio;
        to.mAutoSubscribeVideo = from.mAutoSubscribeVideo;
        to.isDualStream = from.isDualStream;
        to.isLocalFrontPreviewMirror = from.isLocalFrontPreviewMirror;
        to.isServerRecordAudio = from.isServerRecordAudio;
        to.isServerRecordVideo = from.isServerRecordVideo;
        to.isServerRecordSpeaker = from.isServerRecordSpeaker;
        to.serverRecordMode = from.serverRecordMode;
        to.isUserEnable1V1Mode = from.isUserEnable1V1Mode;
        to.disableGetChannelInfo = from.disableGetChannelInfo;
        to.getChannelInfoResponse = from.getChannelInfoResponse;
        to.getChannelInfoCustomData = from.getChannelInfoCustomData;
        to.enableCrypto = from.enableCrypto;
        to.cryptoType = from.cryptoType;
        to.cryptoKey = from.cryptoKey;
        to.enableSuperResolution = from.enableSuperResolution;
        to.forceMediaServer = from.forceMediaServer;
        to.forceQuicServer = from.forceQuicServer;
        to.forwardIP = from.forwardIP;
        to.proxyType = from.proxyType;
        to.reportVolumeWhenMute = from.reportVolumeWhenMute;
        to.sdkBusinessScenario = from.sdkBusinessScenario;
        to.videoPubMode = from.videoPubMode;
    }
}
