/*
 * Detaches audio hooks from the engine reached through the main channel observer. It resets the
 * local voice effect, clears the audio frame filter and the process observer by passing null, and
 * then leaves every sub channel of the main channel.
 */
package rtc.engine;

import android.util.Log;

import app.text.TextHelper;

import com.netease.lava.api.Trace;
import com.netease.lava.nertc.impl.NERtcImpl$2;

public final class ClearEngineConfigTask implements Runnable {
    public final NERtcImpl$2 mainChannelObserver;

    public ClearEngineConfigTask(NERtcImpl$2 mainChannelObserver) {
        this.mainChannelObserver = mainChannelObserver;
    }

    @Override
    public final void run() {
        NERtcImpl$2 mainChannelObserver = this.mainChannelObserver;
        try {
            Trace.i("NERtcImpl", "clearEngineConfig");
            // Nothing is cleared when the engine is null.
            if (mainChannelObserver.this$0.mRtcEngine != null) {
                mainChannelObserver.this$0.resetLocalVoiceEffect();
                mainChannelObserver.this$0.mRtcEngine.setAudioFrameFilter(null);
                mainChannelObserver.this$0.mRtcEngine.setAudioProcessObserver(null);
                mainChannelObserver.this$0.mChannelManager.leaveAllSubChannel(mainChannelObserver.this$0.mMainChannel);
            }
        } catch (Exception e) {
            // Any Exception raised during clearing is logged as a warning with its stack trace, so
            // it never escapes run.
            Trace.w("NERtcImpl", TextHelper.newBuilderFrom("clearEngineConfig mRtcEngine is released , e: ").append(Log.getStackTraceString(e)).toString());
        }
    }
}
