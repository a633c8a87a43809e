/*
 * Builds a Handler that, on message 404, sets the JPush alias for the context field to the
 * message's string object.
 */
package app.session2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名设置
 */
public class PushAliasManager {

    public final  String           tag = PushAliasManager.class.getSimpleName();
    public        Context          context;
    public static PushAliasManager instance;

    public PushAliasManager() {
        /**
         * 设置别名
         */
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 404:
                        // msg.obj must be a String or the cast fails; context is whatever the
                        // field holds when the message arrives.
                        JPushInterface.setAlias(context, (String) msg.obj, null);
                        break;
                }
            }
        };
    }

}
