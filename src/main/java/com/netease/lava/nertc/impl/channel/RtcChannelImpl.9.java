package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;
import android.util.SparseArray;

import app.text.TextHelper;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticAudioDeviceStats;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.reporter.statistic.StatisticChannelStats;
import com.netease.lava.nertc.reporter.statistic.StatisticRx;
import com.netease.lava.nertc.reporter.statistic.StatisticSystemInfo;
import com.netease.lava.nertc.reporter.statistic.StatisticTx;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import java.util.List;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
    ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
    APIStatusMark.APIStatusListener {
  private final RtcChannelManager mRtcChannelManager;
  private final PluginManager mPluginManager;
  private NERtcStatsObserver mStatsObserver;

  /**
   * A value of 3 makes stopVideoPreviewInner refuse with 30005.
   */
  private volatile int mStatus = 1;
  private boolean mFrontCamera = true;

  private RtcConfigParam mConfigParam;
  private ILavaRtcEngine mRtcEngine;
  public String TAG = RtcChannelImpl.class.getSimpleName();
  public final RtcUserInfo mUserSelf = new RtcUserInfo();
  private StatisticBean mStatisticCur;

  // mUserSparseArray 容器保存房间内所有成员 id->user
  private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

  /**
   * 统计信息回调到上层
   */
  private void statsToObserver() {
    // Any exception while building stats is only logged. Callbacks not yet delivered in this round
    // are then skipped.
    try {
      if (mStatsObserver != null && mStatisticCur != null) {
        StatisticChannelStats stats = mStatisticCur.getChannelStats();
        StatisticSystemInfo systemInfo = mStatisticCur.getSystemInfo();
        // Channel stats and system info are both required. Tx and rx data may each be missing
        // independently.
        if (stats != null && systemInfo != null) {
          NERtcStats statsObj = new NERtcStats();
          statsObj.cpuTotalUsage = systemInfo.cpuTotalUsage;
          statsObj.memoryAppUsageRatio = systemInfo.appMemoryLoad;
          statsObj.memoryTotalUsageRatio = systemInfo.memoryLoad;
          statsObj.memoryAppUsageInKBytes = systemInfo.appMemoryUsage;
          statsObj.cpuAppUsage = systemInfo.cpuAppUsage;
          statsObj.totalDuration = stats.totalDuration;
          statsObj.txBytes = stats.txBytes;
          statsObj.txAudioBytes = stats.txAudioBytes;
          statsObj.txVideoBytes = stats.txVideoBytes;
          statsObj.rxBytes = stats.rxBytes;
          statsObj.rxAudioBytes = stats.rxAudioBytes;
          statsObj.rxVideoBytes = stats.rxVideoBytes;
          statsObj.txAudioKBitRate = stats.txAudioKBitRate;
          statsObj.rxAudioKBitRate = stats.rxAudioKBitRate;
          statsObj.txVideoKBitRate = stats.txVideoKBitRate;
          statsObj.rxVideoKBitRate = stats.rxVideoKBitRate;
          statsObj.upRtt = stats.upRtt;
          statsObj.downRtt = stats.downRtt;
          statsObj.rxAudioPacketLossRate = stats.rxAudioPacketLossRate;
          statsObj.rxVideoPacketLossRate = stats.rxVideoPacketLossRate;
          statsObj.rxAudioPacketLossSum = stats.rxAudioPacketLossSum;
          statsObj.rxVideoPacketLossSum = stats.rxVideoPacketLossSum;
          statsObj.rxAudioJitter = stats.rxAudioJitter;
          statsObj.rxVideoJitter = stats.rxVideoJitter;
          statsObj.txVideoPacketLossRate = stats.txVideoPacketLossRate;
          statsObj.txVideoPacketLossSum = stats.txVideoPacketLossSum;
          statsObj.txVideoJitter = stats.txVideoJitter;
          statsObj.txAudioPacketLossRate = stats.txAudioPacketLossRate;
          statsObj.txAudioPacketLossSum = stats.txAudioPacketLossSum;
          statsObj.txAudioJitter = stats.txAudioJitter;
          StatisticTx txStats = mStatisticCur.getStatisticTx();
          // These objects are built even when txStats is null, so the local audio and video
          // callbacks still fire, with empty layer lists.
          NERtcAudioSendStats audioSendStats = new NERtcAudioSendStats();
          NERtcVideoSendStats videoSendStats = new NERtcVideoSendStats();
          // tx stats
          if (txStats != null) {
            SparseArray<StatisticTx.AudioTxStats> audioTxStatsMap = txStats.audioTxStatsMap;
            StatisticAudioDeviceStats recordAudioDeviceStats = mStatisticCur.getRecordAudioDeviceStats();
            for (int i = 0; i < audioTxStatsMap.size(); i++) {
              StatisticTx.AudioTxStats audioTxStats = audioTxStatsMap.valueAt(i);
              NERtcAudioLayerSendStats audioLayerSendStats = new NERtcAudioLayerSendStats();
              // Type 0 is the main stream; any other value maps to sub.
              audioLayerSendStats.streamType = audioTxStats.type == 0 ?
                  NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                  NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
              audioLayerSendStats.rtt = audioTxStats.rtt;
              // 根据 userInfo 的状态纠正回调的数值
              RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, audioTxStats.type);
              // Mute comes from the local user info, not from the engine, so a muted stream
              // reports zero volume even if the engine still measures input.
              boolean isMuted = audioInfo.isAudioMuted;
              audioLayerSendStats.volume = isMuted ? 0 : audioTxStats.mixVolume;
              audioLayerSendStats.capVolume = isMuted ? 0 : audioTxStats.capVolume;
              // Bytes per second become kbps by integer division, so 2500 B/s gives 20 and
              // anything under 125 B/s gives 0.
              audioLayerSendStats.kbps = audioTxStats.bytesSentPerSec * 8 / 1000;
              audioLayerSendStats.lossRate = audioTxStats.packetsLostRate;
              // Sub audio always reports 2 channels at 48000. Main audio uses the recording
              // device. With no device stats, both fields keep their defaults.
              if (audioLayerSendStats.streamType == NERtcAudioStreamType.kNERtcAudioStreamTypeSub) {
                audioLayerSendStats.numChannels = 2;
                audioLayerSendStats.sentSampleRate = 48000;
              } else if (recordAudioDeviceStats != null) {
                audioLayerSendStats.numChannels = recordAudioDeviceStats.channels;
                // The device sample rate is multiplied by 1000, so a stored 48 is reported as
                // 48000.
                audioLayerSendStats.sentSampleRate = recordAudioDeviceStats.sampleRate * 1000;
              }
              audioSendStats.audioLayers.add(audioLayerSendStats);
            }
            SparseArray<StatisticTx.VideoTxStats> videoTxStatsMap = txStats.videoTxStatsMap;
            for (int i = 0; i < videoTxStatsMap.size(); i++) {
              int videoType = videoTxStatsMap.keyAt(i);
              StatisticTx.VideoTxStats videoTxStats = videoTxStatsMap.get(videoType);

              NERtcVideoLayerSendStats videoLayerSendStats = new NERtcVideoLayerSendStats();
              videoLayerSendStats.layerType = videoTxStats.videoType;
              videoLayerSendStats.capWidth = videoTxStats.capWidth;  // capture width
              videoLayerSendStats.capHeight = videoTxStats.capHeight; // capture height
              videoLayerSendStats.width = videoTxStats.width;
              videoLayerSendStats.height = videoTxStats.height;
              videoLayerSendStats.sendBitrate = videoTxStats.bytesSentPerSec * 8 / 1000;

              List<RTCEngineVideoSendSimulcastStats> simulcastStatsList = videoTxStats.simulcastStats;
              int encoderFrameRate = -1;
              int encoderFrameRateRef = -1;
              int totalEncodeBitrate = 0;
              int targetEncodeBitrate = 0;
              if (simulcastStatsList != null) {
                // Bitrates are summed over every simulcast layer, but the frame rate is taken only
                // from level 0, or level 2 as a fallback. Level 1 adds bitrate and nothing else.
                for (RTCEngineVideoSendSimulcastStats simulcastStats : simulcastStatsList) {
                  totalEncodeBitrate += simulcastStats.getLayerRelKbps();
                  targetEncodeBitrate += simulcastStats.getLayerTargetEncodeBitrate();
                  if (simulcastStats.getLevel() == 0) {
                    encoderFrameRate = simulcastStats.getLayerSendFPS();
                  } else if (simulcastStats.getLevel() == 2) {
                    encoderFrameRateRef = simulcastStats.getLayerSendFPS();
                  }
                }
              }

              videoLayerSendStats.targetBitrate = targetEncodeBitrate;
              // Only the summed real rate is divided by 1000; targetBitrate gets the plain sum.
              // For example, layers of 800000 and 200000 give 1000.
              videoLayerSendStats.encoderBitrate = totalEncodeBitrate / 1000;
              // 第 0 层没有帧率时退回第 2 层的帧率
              videoLayerSendStats.encoderOutputFrameRate = Math.max(encoderFrameRate == -1 ? encoderFrameRateRef : encoderFrameRate, 0);

              videoLayerSendStats.captureFrameRate = videoTxStats.captureFrameRate;
              // The sent rate is not measured separately; it mirrors the encoder output rate.
              videoLayerSendStats.sentFrameRate = videoLayerSendStats.encoderOutputFrameRate;
              // 查询当前渲染帧率
              RtcUserInfo.VideoInfo videoInfo = findVideoInfo(mUserSelf.userId, videoTxStats.videoType);
              // A stream with no local video info reports a render rate of 0.
              if (videoInfo != null) {
                videoLayerSendStats.renderFrameRate = videoInfo.renderFps;
              } else {
                videoLayerSendStats.renderFrameRate = 0;
              }
              videoLayerSendStats.encoderName = videoTxStats.codecName;
              videoLayerSendStats.dropBwStrategyEnabled = videoTxStats.enableDropBwStrategy;
              videoSendStats.videoLayers.add(videoLayerSendStats);
            }
          }
          mStatsObserver.onRtcStats(statsObj);
          mStatsObserver.onLocalAudioStats(audioSendStats);
          mStatsObserver.onLocalVideoStats(videoSendStats);
          // rx stats
          LongSparseArray<StatisticRx> statisticRxSparseArray = mStatisticCur.getStatisticRxSparseArray();
          int rxStatsSize = statisticRxSparseArray != null ? statisticRxSparseArray.size() : 0;
          // When there are no remote stats the arrays stay null, but the remote callbacks below
          // are skipped in that case, so observers never receive them.
          NERtcAudioRecvStats[] audioRecvStatsArray = rxStatsSize > 0 ? new NERtcAudioRecvStats[rxStatsSize] : null;
          NERtcVideoRecvStats[] videoRecvStatsArray = rxStatsSize > 0 ? new NERtcVideoRecvStats[rxStatsSize] : null;
          for (int i = 0; i < rxStatsSize; i++) {
            // One index fills both arrays, so audio[i] and video[i] always describe the same uid.
            long uid = statisticRxSparseArray.keyAt(i);
            StatisticRx statisticRx = statisticRxSparseArray.valueAt(i);
            // video rx stats
            NERtcVideoRecvStats videoRecvStats = new NERtcVideoRecvStats();
            SparseArray<StatisticRx.VideoRxStats> videoRxStatsMap = statisticRx.videoRxStatsMap;
            videoRecvStats.uid = uid;
            for (int j = 0; j < videoRxStatsMap.size(); j++) {
              StatisticRx.VideoRxStats videoRxStats = videoRxStatsMap.get(videoRxStatsMap.keyAt(j));
              NERtcVideoLayerRecvStats videoLayerRecvStats = new NERtcVideoLayerRecvStats();
              videoLayerRecvStats.layerType = videoRxStats.videoType;
              videoLayerRecvStats.fps = videoRxStats.framerate;
              videoLayerRecvStats.width = videoRxStats.width;
              videoLayerRecvStats.height = videoRxStats.height;
              videoLayerRecvStats.receivedBitrate = videoRxStats.bytesRecvPerSec * 8 / 1000;
              videoLayerRecvStats.packetLossRate = videoRxStats.packetLossRate;
              // The decoder output rate reuses the received frame rate, so it always equals fps.
              videoLayerRecvStats.decoderOutputFrameRate = videoRxStats.framerate;
              videoLayerRecvStats.rendererOutputFrameRate = videoRxStats.renderFrameRate;
              videoLayerRecvStats.totalFrozenTime = videoRxStats.totalFrozenTime;
              videoLayerRecvStats.frozenRate = videoRxStats.frozenRate;
              videoLayerRecvStats.decoderName = videoRxStats.codecName;
              videoRecvStats.layers.add(videoLayerRecvStats);
            }
            videoRecvStatsArray[i] = videoRecvStats;
            // audio rx stats
            NERtcAudioRecvStats audioRecvStats = new NERtcAudioRecvStats();
            SparseArray<StatisticRx.AudioRxStats> audioRxStatsMap = statisticRx.audioRxStatsMap;
            audioRecvStats.uid = uid;
            for (int j = 0; j < audioRxStatsMap.size(); j++) {
              StatisticRx.AudioRxStats audioRxStats = audioRxStatsMap.valueAt(j);
              NERtcAudioLayerRecvStats audioLayerRecvStats = new NERtcAudioLayerRecvStats();
              audioLayerRecvStats.streamType = audioRxStats.type == 0 ?
                  NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                  NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
              audioLayerRecvStats.volume = audioRxStats.outputLevel;
              audioLayerRecvStats.kbps = audioRxStats.bytesRecvPerSec * 8 / 1000;
              audioLayerRecvStats.lossRate = audioRxStats.packetsLostRate;
              audioLayerRecvStats.totalFrozenTime = audioRxStats.totalFrozenTime;
              audioLayerRecvStats.frozenRate = audioRxStats.frozenRate;
              audioRecvStats.layers.add(audioLayerRecvStats);
            }
            audioRecvStatsArray[i] = audioRecvStats;
          }
          if (rxStatsSize > 0) {
            mStatsObserver.onRemoteAudioStats(audioRecvStatsArray);
            mStatsObserver.onRemoteVideoStats(videoRecvStatsArray);
          }
          // network quality
          NERtcNetworkQualityInfo[] qualityInfos = new NERtcNetworkQualityInfo[mUserSparseArray.size() + 1];
          NERtcNetworkQualityInfo selfInfo = new NERtcNetworkQualityInfo();
          selfInfo.userId = mUserSelf.userId;
          selfInfo.upStatus = mUserSelf.upStatus;
          selfInfo.downStatus = mUserSelf.downStatus;
          qualityInfos[0] = selfInfo;
          for (int i = 0, size = mUserSparseArray.size(); i < size; i++) {
            RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
            NERtcNetworkQualityInfo info = new NERtcNetworkQualityInfo();
            info.userId = rtcUserInfo.userId;
            info.upStatus = rtcUserInfo.upStatus;
            info.downStatus = rtcUserInfo.downStatus;
            qualityInfos[i + 1] = info;
          }
          mStatsObserver.onNetworkQuality(qualityInfos);
        }
      }
    } catch (Exception e) {
      Trace.w(TAG, "statsToObserver failed: " + e.getMessage());
    }
  }

  /**
   * 关闭当前通话房间所有已开启的音视频相关业务
   */
  private void stopAllMedia() {
    // These internal stops leave the isVideoStarted and isAudioStarted flags unchanged.
    if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
      stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }
    // Screen sharing is torn down twice: the screen cast first, then the sub video stream.
    if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
      stopLocalScreenInternal("stopAllMedia");
      stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
    }
    for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
      RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
      if (audioInfo != null && audioInfo.isAudioStarted) {
        stopLocalAudioInternal(audioInfo.audioType, "stopAllMedia");
      }
    }
  }

  /**
   * @param audioType 音频流类型
   * @return 同步返回错误码
   */
  private int stopLocalAudio(int audioType) {
    TextHelper.traceInt("stopLocalAudio , type:", audioType, TAG);
    if (mRtcEngine == null) {
      Trace.e(TAG, "stopLocalAudio failed rtcEngine is null");
      return 30005;
    }
    RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, audioType);
    int result = 0;
    // The flag is cleared before the engine call, so a failed stop still leaves the stream marked
    // stopped. A repeated call returns 0 without touching the engine.
    if (audioInfo.isAudioStarted) {
      audioInfo.isAudioStarted = false;
      int ret = stopLocalAudioInternal(audioType, "stopLocalAudio");
      result = engineCodeToRtcCode(ret);
    }
    return result;
  }

  /**
   * 停止屏幕共享流
   *
   * @return 同步返回错误码
   */
  private int stopLocalScreen() {
    // 关闭屏幕共享
    HardwareVideoEncoder.setScreenCast(false);
    if (mRtcEngine != null) {
      RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
      IVideoRender localVideoRender = videoInfo.videoRender;
      if (localVideoRender != null) {
        // The render mirror goes back to the preview setting, which applies only with the front
        // camera.
        localVideoRender.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
      }
      // This path needs both a started stream and a registered screen channel; otherwise it
      // returns 30005. Its result is the raw engine code, not mapped by engineCodeToRtcCode.
      if (videoInfo.isVideoStarted && mRtcChannelManager.getScreenChannel() != null) {
        // 取消辅流通道
        mRtcChannelManager.setScreenChannel(null);
        videoInfo.isScreenStarted = false;
        videoInfo.isVideoStarted = false;
        return stopLocalScreenInternal("stopLocalScreen");
      }
    }
    return 30005;
  }

  private int stopLocalScreenInternal(String reason) {
    // The engine is read once, so the null check and the call use the same instance.
    ILavaRtcEngine engine = mRtcEngine;
    if (engine == null) {
      return -1;
    }
    int ret = engine.stopScreenCast(getChannelId());
    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "screen ret: " + ret + " , reason: " + reason, mPluginManager);
    return ret;
  }

  /**
   * 停止视频数据流
   *
   * @return 同步返回错误码
   */
  private int stopLocalVideo(NERtcVideoStreamType videoType) {
    Trace.i(TAG, "stopLocalVideo");
    if (mRtcEngine == null) {
      Trace.e(TAG, "stopLocalVideo failed rtcEngine is null");
      return 30005;
    }

    // The sub stream cannot be stopped here while a screen channel is set; stopLocalScreen owns
    // that case.
    if (videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub
        && mRtcChannelManager.getScreenChannel() != null) {
      Trace.w(TAG, "stopLocalVideo failed because screen record is running.");
      return 30005;
    }
    String videoSourceId = videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        "video-default" : "screen-share-default";
    RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, videoSourceId);
    boolean needStop = false;
    if (videoInfo.isVideoStarted) {
      videoInfo.isVideoStarted = false;
      needStop = true;
    }
    int result = 0;
    if (needStop) {
      int ret = stopLocalVideoInternal("stopLocalVideo", videoType);
      result = engineCodeToRtcCode(ret);
      // The camera channel is released only for internal capture, and only when the engine no
      // longer reports a camera.
      if (!mRtcChannelManager.isExternalVideoEnabled(videoType)) {
        if (mRtcEngine.getCamera() == null) {
          mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
          mRtcChannelManager.setCameraChannel(null);
        }
      }
    }
    return result;
  }

  private int stopLocalVideoInternal(String reason, NERtcVideoStreamType videoType) {
    ILavaRtcEngine engine = mRtcEngine;
    if (engine == null) {
      return -1;
    }
    // An external capturer is released before the engine stream is stopped.
    if (mRtcChannelManager.isExternalVideoEnabled(videoType)) {
      mRtcChannelManager.releaseExternalCapturerIfNeeded(videoType);
    }
    int ret = engine.stopVideo(getChannelId(),
        videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "ret: " + ret + " , reason: " + reason, mPluginManager);
    return ret;
  }

  /**
   * 重连时停止本地视频及屏幕共享流
   */
  private void stopVideoForReconnect() {
    if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
      stopLocalVideoInternal("stopVideoForReconnect", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }
    if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
      stopLocalScreenInternal("stopVideoForReconnect");
    }
  }

  /**
   * 结束视频画面预览
   *
   * @param streamType 主流或者辅流
   * @return 同步返回错误码
   */
  private int stopVideoPreviewInner(NERtcVideoStreamType streamType) {
    int result;
    // With no engine, or with status 3, nothing is stopped and 30005 is returned.
    if (mRtcEngine == null || mStatus == 3) {
      Trace.w(TAG, "stopVideoPreview ERR_INVALID_OPERATION");
      result = 30005;
    } else {
      if (mRtcChannelManager.isExternalVideoEnabled(streamType)) {
        mRtcChannelManager.releaseExternalCapturerIfNeeded(streamType);
        mRtcChannelManager.setVideoChannel(streamType, null);
      }
      if (mRtcChannelManager.getCameraChannel() != null) {
        // 结束 camera 的预览
        if (mRtcChannelManager.checkCameraRunChannel() == streamType) {
          // 取消视频通道
          mRtcChannelManager.setVideoChannel(streamType, null);
          mRtcChannelManager.setCameraChannel(null);
          mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }
      }
      int ret = 0;
      // The engine is asked to stop only when the matching preview flag is set. Otherwise ret
      // stays 0 and the call succeeds.
      if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        ret = mRtcEngine.stopPreview(0);
      } else if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
        ret = mRtcEngine.stopPreview(1);
      }
      // 更新内部状态
      if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        mUserSelf.isVideoPreview = false;
      }
      if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
        mUserSelf.isSubVideoPreview = false;
      }
      result = engineCodeToRtcCode(ret);
    }
    return result;
  }

}
