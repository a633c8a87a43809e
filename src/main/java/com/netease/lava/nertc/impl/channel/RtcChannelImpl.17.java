package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;

import app.text.TextHelper;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import com.netease.lava.video.VideoViewActionListener;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    public String TAG = "RtcChannelImpl";

    private volatile int mStatus = 1;

    private volatile int oldRole = -1;

    public RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private int mCameraType = 1;

    private boolean mFrontCamera = true;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private final PluginManager mPluginManager;
    private final RtcChannelManager mRtcChannelManager;

    public NERtcChannelCallback mChannelCallback;
    private NERtcCallback mMainCallback;
    private NERtcStatsObserver mStatsObserver;
    private LastmileProbeStateObserver mLastmileProbeChannelObserver;
    private MainChannelObserver mMainChannelObserver;

    private ILavaRtcEngine mRtcEngine;

    private RtcConfigParam mConfigParam;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;

    private RtcCameraParam mCameraParam;

    /**
     * 设置相机缩放比例
     */
    public void setCameraZoomFactor(int zoomValue) {
        TextHelper.traceInt("setCameraZoomFactor: ", zoomValue, TAG);
        int code = 30005;
        if (mRtcEngine != null) {
            try {
                // Zoom is only applied in status 1 or 3 with a live camera. Otherwise the code
                // stays 30005 and nothing is cached. An exception turns it into -1, and the event
                // is still reported.
                if (mStatus == 1 || mStatus == 3) {
                    if (mRtcEngine.getCamera() != null) {
                        code = 0;
                        mRtcEngine.getCamera().setZoom(zoomValue);

                        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                        // The stream type defaults to main. Once a camera channel exists, the
                        // manager decides which stream the camera feeds, so the zoom is cached
                        // against the right local video entry.
                        if (mRtcChannelManager.getCameraChannel() != null) {
                            streamType = mRtcChannelManager.checkCameraRunChannel();
                        }
                        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
                        // If that video has not started yet, the zoom is also kept in
                        // mCameraParam. The value set on the camera now is then not the only
                        // record of it.
                        if (!videoInfo.isVideoStarted) {
                            if (mCameraParam == null) {
                                mCameraParam = new RtcCameraParam();
                            }
                            mCameraParam.zoomValue = zoomValue;
                        }
                    }
                }
            } catch (Exception e) {
                Trace.w(TAG, "setCameraZoomFactor: " + zoomValue + " failed: " + e.getMessage());
                code = -1;
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("factor", zoomValue);
        mPluginManager.reportApiEvent("setCameraZoomFactor", code, params);
    }

    @Override
    public void setChannelCallback(NERtcChannelCallback callback) {
        Trace.i(TAG, "setChannelCallback: " + callback);
        this.mChannelCallback = callback;
    }

    @Override
    public int setClientRole(int newRole) {

        Trace.i(TAG, "setClientRole : " + newRole + " , current Role : " + mRtcLoginParam.getUserRole() + " , old : " + oldRole);
        int ret = 0;
        int currentRole = mRtcLoginParam.getUserRole();

        // Asking for the current role is a no-op that returns 0. It is still reported below.
        if (currentRole != newRole) {
            if (newRole == 0 || newRole == 1) {
                // The role is stored before the local streams are stopped and before
                // changeUserRoleInternal runs, so those steps see the new role.
                mRtcLoginParam.setUserRole(newRole);
                // 如果是切换到观众角色，停止音频、视频
                if (newRole == 1) {
                    // The loop variable is an index into the sparse array, not an audio type. Each
                    // entry's own audioType is what gets stopped.
                    for (int lavaRTCAudioType = 0; lavaRTCAudioType < mUserSelf.audioMap.size(); lavaRTCAudioType++) {
                        RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(lavaRTCAudioType);
                        if (audioInfo != null && audioInfo.isAudioStarted) {
                            stopLocalAudioInternal(audioInfo.audioType, "setClientRole");
                        }
                    }

                    if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
                        stopLocalVideoInternal("setClientRole", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    }

                    if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
                        RtcChannelImpl screenChannel = mRtcChannelManager.getScreenChannel();
                        // The sub stream goes through the screen-share stop path only when this
                        // channel owns the screen channel. Otherwise it is stopped as an ordinary
                        // sub video.
                        if (screenChannel == null || screenChannel != this) {
                            stopLocalVideoInternal("setClientRole", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                        } else {
                            stopLocalScreenInternal("setClientRole");
                        }
                    }
                }

                // 设置录音状态
                updateAudioRecordFlag();

                ret = changeUserRoleInternal(newRole);

            } else {
                ret = 30003;
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("role", newRole);
        params.put("is_relaying",  isAddMediaRelayIng());
        mPluginManager.reportApiEvent("setClientRole", ret, params);

        return ret;
    }

    public void setLastmileProbeChannelObserver(LastmileProbeStateObserver lastmileProbeChannelObserver) {
        this.mLastmileProbeChannelObserver = lastmileProbeChannelObserver;
    }

    @Override
    public int setLocalCanvasWatermarkConfigs(NERtcVideoStreamType videoSourceType, NERtcCanvasWatermarkConfig config) {
        Trace.i(TAG, "setLocalCanvasWatermarkConfigs streamType: " + videoSourceType + " config: " + config);
        int ret = 0;
        if (mRtcEngine == null) {
            ret = 30005;
            Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed rtcEngine is null");
        } else if (config != null) {
            // At most 10 text and 4 image watermarks are allowed. A null config skips validation
            // and is passed to the view as is.
            if (config.textWatermarks != null && config.textWatermarks.length > 10) {
                ret = 30003;
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed textWatermarks len > 10");
            } else if (config.imageWatermarks != null && config.imageWatermarks.length > 4) {
                ret = 30003;
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed imageWatermarks len > 4");
            }
        }

        if (ret == 0) {
            // Any type other than main maps to the screen-share source.
            String sourceId = NERtcVideoStreamType.kNERtcVideoStreamTypeMain == videoSourceType ? "video-default" : "screen-share-default";
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, sourceId);
            IVideoRender videoRender = videoInfo.videoRender;
            // Only a NERtcVideoView can carry watermarks. Any other render, or none, gives 30004.
            if (videoRender instanceof  NERtcVideoView) {
                ((NERtcVideoView)videoRender).setWatermarkConfig(config);
            } else {
                ret = 30004;
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed streamType: " + videoSourceType + " canvas not set!");
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("config", config != null ? config.toString() : "null");
        params.put("stream_type", videoSourceType);
        mPluginManager.reportApiEvent("setLocalCanvasWatermarkConfigs", ret, params);
        return ret;
    }

    @Override
    public int setLocalMediaPriority(int priority, boolean preemptive) {
        Trace.i(TAG, "setLocalMediaPriority , priority : " + priority + ", isPreemptive: " + preemptive);
        int ret = 0;
        // Priority can only be changed in status 1. The status is checked before the value, and
        // only 50 or 100 are accepted. Both settings go into the login params rather than to the
        // engine.
        if (mStatus != 1) {
            ret = 30005;
            Trace.e(TAG, "setLocalMediaPriority , illegal status : " + mStatus);
        } else if (priority == 50 || priority == 100) {
            mRtcLoginParam.setMediaPriority(priority);
            mRtcLoginParam.setPreemptiveMode(preemptive);
        } else {
            ret = 30003;
            Trace.e(TAG, "setLocalMediaPriority , invalid param : " + priority);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("priority", priority);
        params.put("preemptive", preemptive);
        mPluginManager.reportApiEvent("setLocalMediaPriority", ret, params);
        return ret;
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        int ret = 0;
        // The value is checked before the status, so a bad option gives 30003 in any status. Only
        // 0 and 2 are accepted here.
        if (option == 0 || option == 2) {
            if (mStatus != 1) {
                ret = 30005;
                Trace.w(TAG, "setLocalPublishFallbackOption error, option: " + option);
            } else {
                TextHelper.traceInt("setLocalPublishFallbackOption , option: ", option, TAG);
                mRtcLoginParam.setPublishFallbackOption(option);
            }
        } else {
            ret = 30003;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("option", option);
        mPluginManager.reportApiEvent("setLocalPublishFallbackOption", ret, params);
        return ret;
    }

    @Override
    public int setLocalVideoConfig(NERtcVideoConfig config) {
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int ret = setLocalVideoConfigInner(config, streamType);

        // With a null config the event is reported with null params. Zero-valued size, bitrate and
        // frame-rate fields are left out of the report. Width and height are both included when
        // either one is nonzero.
        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("videoProfile", config.videoProfile);
            params.put("frontCamera", config.frontCamera);
            params.put("videoCropMode", config.videoCropMode);
            params.put("videoColorFormat", config.colorFormat);
            params.put("frameRate", config.frameRate);
            if (config.width != 0 || config.height != 0) {
                params.put("width", config.width);
                params.put("height", config.height);
            }
            if (config.bitrate != 0) {
                params.put("bitrate", config.bitrate);
            }
            if (config.minBitrate != 0) {
                params.put("minBitrate", config.minBitrate);
            }
            if (config.minFramerate != 0) {
                params.put("minFrameRate", config.minFramerate);
            }
            params.put("streamType", changeVideoSource(streamType));
        }
        mPluginManager.reportApiEvent("setLocalVideoConfig", ret, params);
        return ret;
    }

    @Override
    public int setLocalVideoConfig(NERtcVideoConfig config, NERtcVideoStreamType type) {
        int ret = setLocalVideoConfigInner(config, type);

        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("videoProfile", config.videoProfile);
            params.put("frontCamera", config.frontCamera);
            params.put("videoCropMode", config.videoCropMode);
            params.put("videoColorFormat", config.colorFormat);
            params.put("frameRate", config.frameRate);
            if (config.width != 0 || config.height != 0) {
                params.put("width", config.width);
                params.put("height", config.height);
            }
            if (config.bitrate != 0) {
                params.put("bitrate", config.bitrate);
            }
            if (config.minBitrate != 0) {
                params.put("minBitrate", config.minBitrate);
            }
            if (config.minFramerate != 0) {
                params.put("minFrameRate", config.minFramerate);
            }
            params.put("streamType", changeVideoSource(type));
        }
        mPluginManager.reportApiEvent("setLocalVideoConfig", ret, params);
        return ret;
    }

    public void setLoginReportInfo(int cameraType) {
        this.mCameraType = cameraType;
    }

    public void setMainChannelNERtcCallback(NERtcCallback callback) {
        Trace.i(TAG, "setMainChannelNERtcCallback "
                + " ,callback: " + callback
                + " , isMainChannel: " + isMainChannel());
        // On a non-main channel the callback is ignored without error.
        if (isMainChannel()) {
            this.mMainCallback = callback;
        }
    }

    public void setMainChannelObserver(MainChannelObserver mainChannelObserver) {
        this.mMainChannelObserver = mainChannelObserver;
    }

    public int setPreDecodeObserver(NERtcPreDecodeObserver observer) {
        if (mRtcEngine != null) {
            // The engine is toggled only by whether an observer is given. The observer is kept
            // even with no engine, and the result is always success.
            mRtcEngine.enablePreDecodeObserver(getChannelId(), observer != null);
        }
        Trace.i(TAG, "setPreDecodeObserver observer: " + observer
                + " , ret: 0");
        preDecodeObserver = observer;
        HashMap<String, Object> params = new HashMap<>();
        params.put("observer", NERtcImpl.hashCodeStr(observer));
        mPluginManager.reportApiEvent("setPreDecodeObserver", 0, params);
        return engineCodeToRtcCode(0);
    }

    @Override
    public int setRemoteCanvasWatermarkConfigs(long uid, NERtcVideoStreamType videoSourceType, NERtcCanvasWatermarkConfig config) {
        Trace.i(TAG, "setRemoteCanvasWatermarkConfigs uid: " + uid + " streamType: " + videoSourceType + " config: " + config);
        int ret = 0;
        if (mRtcEngine == null) {
            ret = 30005;
            Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed rtcEngine is null");
        } else if (config != null) {
            // 判断水印长度
            if (config.textWatermarks != null && config.textWatermarks.length > 10) {
                ret = 30003;
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed textWatermarks len > 10");
            }

            if (config.imageWatermarks != null && config.imageWatermarks.length > 4) {
                ret = 30003;
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed imageWatermarks len > 4");
            }
        }

        if (ret == 0) {
            String sourceId = NERtcVideoStreamType.kNERtcVideoStreamTypeMain == videoSourceType ? "video-default" : "screen-share-default";
            int type = parseVideoTypeFromSourceId(sourceId);
            // With no video entry for this uid and type, the result is 30004, the same as when the
            // render is not a view.
            RtcUserInfo.VideoInfo videoInfo = findVideoInfo(uid, type);
            if (null != videoInfo) {
                IVideoRender videoRender = videoInfo.videoRender;
                if (videoRender instanceof  NERtcVideoView) {
                    ((NERtcVideoView)videoRender).setWatermarkConfig(config);
                } else {
                    ret = 30004;
                    Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed streamType: " + videoSourceType + " canvas not set!");
                }
            } else {
                ret = 30004;
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed streamType: " + videoSourceType + " canvas not set!");
            }
        }
        
        HashMap<String, Object> params = new HashMap<>();
        params.put("stream_type", videoSourceType);
        params.put("config", config != null ? config.toString() : "null");
        mPluginManager.reportApiEvent("setRemoteCanvasWatermarkConfigs", ret, params);
        return ret;
    }

    @Override
    public int setRemoteHighPriorityAudioStream(boolean enabled, long userId) {
        Trace.i(TAG, "setRemoteHighPriorityAudioStream uid : " + userId + " enable : " + enabled);
        // Without audio auto-subscribe this returns 30004 right away, before uid normalisation and
        // before the event is reported.
        if (!mConfigParam.isAutoSubscribeAudio) {
            Trace.e(TAG, "setRemoteHighPriorityAudioStream uid : " + userId + " failed : USER NOT AUTO SUBSCRIBE AUDIO");
            return 30004;
        }
        int ret = 0;
        // The uid is normalised before the lookup, the engine calls and the report all use it.
        userId = NERtcImpl.checkUid(userId);
        if (!isValidStatus()) {
            ret = 30005;
            Trace.e(TAG, "setRemoteHighPriorityAudioStream ERR_INVALID_OPERATION");
        } else {
            RtcUserInfo userInfo = mUserSparseArray.get(userId);
            if (userInfo != null) {
                RtcUserInfo.AudioInfo audioInfo = getAudioInfo(userInfo, 0);
                if (enabled) {
                    // The engine is only told when the remote audio has started and is subscribed
                    // or asl is enabled. Otherwise the choice is only recorded on the user.
                    if (audioInfo.isAudioStarted && (audioInfo.isAudioSubscribed || audioInfo.aslEnable)) {
                        ret = mRtcEngine.setRemoteHighPriorityAudioStream(userId, getChannelId(), enabled);
                    }
                    userInfo.remoteHighPriorityUserId = userId;
                } else {
                    // Disabling calls the engine only if a priority user was recorded for this
                    // user. The engine result is not used in this case.
                    if (userInfo.remoteHighPriorityUserId != 0) {
                        mRtcEngine.setRemoteHighPriorityAudioStream(userId, getChannelId(), enabled);
                        userInfo.remoteHighPriorityUserId = 0;
                    }
                }
            } else {
                Trace.w(TAG, "setRemoteHighPriorityAudioStream  user not joined");
            }

            // Recorded even when the user has not joined yet, and cleared whenever enabled is
            // false.
            mUserSelf.remoteHighPriorityUserId = enabled ? userId : 0;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("enabled", enabled);
        params.put("uid", userId);
        mPluginManager.reportApiEvent("setRemoteHighPriorityAudioStream", ret, params);
        return ret;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        int ret = 0;
        // Only 1 and 2 are accepted. As with the publish option, the value is checked before the
        // status.
        if (option == 1 || option == 2) {
            if (mStatus != 1) {
                Trace.w(TAG, "setRemoteSubscribeFallbackOption error, option: " + option);
                ret = 30005;
            } else {
                TextHelper.traceInt("setRemoteSubscribeFallbackOption , option: ", option, TAG);
                mRtcLoginParam.setSubscribeFallbackOption(option);
            }
        } else {
            ret = 30003;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("option", option);
        mPluginManager.reportApiEvent("setRemoteSubscribeFallbackOption", ret, params);
        return ret;
    }

    @Override
    public void setStatsObserver(NERtcStatsObserver statsObserver) {
        Trace.i(TAG, "setStatsObserver: " + statsObserver);
        this.mStatsObserver = statsObserver;
    }

    public int setVideoEncoderQosObserver(NERtcVideoEncoderQosObserver observer) {
        int ret = 0;
        if (mRtcEngine != null) {
            // With no engine, ret stays 0 and the observer is still stored.
            ret = mRtcEngine.enableVideoEncoderQosObserver(getChannelId(), observer != null);
        }
        Trace.i(TAG, "setVideoEncoderQosObserver observer: " + observer + " , ret: " + ret);
        videoEncoderQosObserver = observer;
        HashMap<String, Object> params = new HashMap<>();
        params.put("observer", NERtcImpl.hashCodeStr(observer));
        mPluginManager.reportApiEvent("setVideoEncoderQosObserver", ret, params);
        return engineCodeToRtcCode(ret);
    }

    @Override
    public int setupLocalSubStreamVideoCanvas(IVideoRender render) {
        Trace.i(TAG, "setupLocalSubStreamVideoCanvas: " + render);
        int ret = 0;

        RtcChannelImpl screenChannel = mRtcChannelManager.getScreenChannel();
        // When another channel owns screen share, the render is cached here and 30005 is returned.
        // The canvas is not bound to this channel.
        if (screenChannel != null && screenChannel != this) {
            ret = 30005;
            cacheLocalRender("screen-share-default", render, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        } else if (mRtcEngine != null) {
            ret = setupLocalRenderInner("screen-share-default", render, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
            if (ret == 0 && render != null) {
                // With no screen channel, mirroring follows the front-preview setting and only
                // applies on the front camera. The channel that owns screen share never mirrors.
                if (screenChannel == null) {
                    render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
                } else {
                    // 屏幕共享通道不做镜像
                    render.setMirror(false);
                }
            }
            // This converts both the setup result and the early 30005 path onto the same code
            // space.
            ret = engineCodeToRtcCode(ret);
        } else {
            ret = 30005;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        mPluginManager.reportApiEvent("setupLocalSubStreamVideoCanvas", ret, params);
        return ret;
    }

}
