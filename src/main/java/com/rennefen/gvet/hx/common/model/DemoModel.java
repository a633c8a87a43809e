/*
 * Reads chat server settings and a notification switch from ChatPreferences.prefs, once the
 * constructor has initialised ChatPreferences with the given context. The server getters read
 * preferences on every call, while the notification switch is cached in settingCache after its
 * first read.
 */
package com.rennefen.gvet.hx.common.model;

import android.content.Context;

import app.main.core.hx.ChatHelper;
import app.main.core.chat.data.prefs.ChatPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 记录用户设置及服务器配置。
 */
public class DemoModel {

    public Context context = null;
    /**
     * Computed in int arithmetic as 604,800,000 and then widened to long. A longer span such as 30
     * days, 2,592,000,000, would overflow int unless one factor is written as a long.
     */
    public static long ONE_WEEK_MILLIS = 1000 * 60 * 60 * 24 * 7;//七天

    public DemoModel(Context ctx) {
        context = ctx;
        // Must run before any getter below, because they all read
        // ChatPreferences.prefs.
        ChatPreferences.init(context);
    }

    public String getAppKey(){
        // Throws NullPointerException if either singleton is missing. An unset app key yields an
        // empty string, while the server getters yield null and the port yields 0.
        Objects.requireNonNull(ChatHelper.getInstance());
        Objects.requireNonNull(ChatPreferences.getInstance());
        return ChatPreferences.prefs.getString("SHARED_KEY_CUSTOM_APPKEY", "");
    }

    public String getRestServer(){
        Objects.requireNonNull(ChatHelper.getInstance());
        Objects.requireNonNull(ChatPreferences.getInstance());
        return ChatPreferences.prefs.getString("SHARED_KEY_REST_SERVER", null);
    }

    public String getImServer(){
        Objects.requireNonNull(ChatHelper.getInstance());
        Objects.requireNonNull(ChatPreferences.getInstance());
        return ChatPreferences.prefs.getString("SHARED_KEY_IM_SERVER", null);
    }

    public int getImServerPort(){
        Objects.requireNonNull(ChatHelper.getInstance());
        Objects.requireNonNull(ChatPreferences.getInstance());
        return ChatPreferences.prefs.getInt("SHARED_KEY_IM_SERVER_PORT", 0);
    }

    /**
     * Holds each Key's value after its first read, so later changes to the stored preference are
     * not seen while the entry remains.
     */
    public Map<Key,Object> settingCache = new HashMap<>();
    public enum Key {
        VibrateAndPlayToneOn,
        VibrateOn,
        PlayToneOn,
        SpakerOn,
        DisabledGroups,
        DisabledIds
    }

    /**
     * 消息提示
     * @return 打开提示
     */
    public boolean isVibrateAndPlayToneOn() {

        Object vibrateAndPlayToneOn = settingCache.get(Key.VibrateAndPlayToneOn);
        if(vibrateAndPlayToneOn == null) {
            Objects.requireNonNull(ChatPreferences.getInstance());
            // The default of true applies when the preference was never written; the boxed result
            // is cached so later calls skip this read.
            vibrateAndPlayToneOn = ChatPreferences.prefs.getBoolean("shared_key_setting_notification", true);
            settingCache.put(Key.VibrateAndPlayToneOn, vibrateAndPlayToneOn);
        }

        return (boolean) (vibrateAndPlayToneOn == null ? true : vibrateAndPlayToneOn);
    }
}
