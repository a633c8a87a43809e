/*
 * Lazily created singleton whose handler retries JPush alias registration. A message with what
 * equal to 404 re-sends the alias held in msg.obj, using App's sequence value. Retries are capped
 * at three through a counter that is shared by every message.
 */
package app.push;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.rennefen.gvet.App;

public class PushAliasManager {
    /**
     * Counts retries across all alias messages: values 0, 1 and 2 allow a retry, and at 3 further
     * 404 messages are ignored.
     */
    public int retryCount = 0;

    public static PushAliasManager getInstance() {
        if (instance == null) {
            synchronized (PushAliasManager.class) {
                if (instance == null) {
                    instance = new PushAliasManager();
                }
            }
        }
        return instance;
    }

    public static PushAliasManager instance;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the instance,
     * which is the first caller of getInstance.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 404) {
                if (retryCount < 3) {
                    retryCount++;
                    String alias = (String) msg.obj;
                    // msg.obj is cast to String; a non-String payload throws a ClassCastException
                    // here.
                    JPushInterface.setAlias(App.getInstance(), App.getSequence(), alias);
                }
            }
        }
    };
}
