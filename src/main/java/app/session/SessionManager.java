/*
 * Provides one shared SessionManager, created lazily. Construction first makes sure
 * AppEnvironment.instance exists, then reads EASEMOB_APPKEY from its metadata bundle when the
 * bundle is present.
 */
package app.session;

import android.os.Bundle;

import app.environment.AppEnvironment;

/**
 * 用户会话管理
 */
public class SessionManager {

    public static SessionManager instance;

    public SessionManager() {
        if (AppEnvironment.instance == null) {
            synchronized (AppEnvironment.class) {
                AppEnvironment.instance = new AppEnvironment();
            }
        }
        Bundle metaData = AppEnvironment.instance.metaData;
        if (metaData != null) {
            String appKey = metaData.getString("EASEMOB_APPKEY", "");
        }
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

}
