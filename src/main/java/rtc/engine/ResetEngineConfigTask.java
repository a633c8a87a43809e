/*
 * Reattaches the stored audio frame observer and audio process observer to the engine reached
 * through the main channel observer, undoing what ClearEngineConfigTask detaches.
 */
package rtc.engine;

import android.util.Log;

import app.text.TextHelper;

import com.netease.lava.api.Trace;
import com.netease.lava.nertc.impl.NERtcImpl$2;

public final class ResetEngineConfigTask implements Runnable {
    public final NERtcImpl$2 mainChannelObserver;

    public ResetEngineConfigTask(NERtcImpl$2 mainChannelObserver) {
        this.mainChannelObserver = mainChannelObserver;
    }

    @Override
    public final void run() {
        NERtcImpl$2 mainChannelObserver = this.mainChannelObserver;
        try {
            Trace.i("NERtcImpl", "resetEngineConfig");
            // Nothing happens when the engine is null.
            if (mainChannelObserver.this$0.mRtcEngine != null) {
                // Each observer is set only if one is stored, so a null stored observer leaves
                // whatever the engine already has in place.
                if (mainChannelObserver.this$0.mAudioFrameObserver != null) {
                    mainChannelObserver.this$0.mRtcEngine.setAudioFrameFilter(mainChannelObserver.this$0.mAudioFrameObserver);
                }
                if (mainChannelObserver.this$0.mAudioProcessObserver != null) {
                    mainChannelObserver.this$0.mRtcEngine.setAudioProcessObserver(mainChannelObserver.this$0.mAudioProcessObserver);
                }
            }
        } catch (Exception e) {
            // Any Exception is logged as a warning with its stack trace, so run never throws one.
            Trace.w("NERtcImpl", TextHelper.newBuilderFrom("resetEngineConfig mRtcEngine is released ,  e: ").append(Log.getStackTraceString(e)).toString());
        }
    }
}
