// Stand-in for the Easemob EaseIMKit (ease-im-kit): its preferences (unsent drafts per conversation).
package com.hyphenate.easeui.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;

public class EasePreferenceManager {
    private static final EasePreferenceManager INSTANCE = new EasePreferenceManager();

    public static EasePreferenceManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = EMClient.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences("EM_SP_AT_MESSAGE", Context.MODE_PRIVATE);
    }

    public void saveUnSendMsgInfo(String conversationId, String text) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("unsend_" + conversationId, text).apply();
        }
    }

    public String getUnSendMsgInfo(String conversationId) {
        SharedPreferences prefs = prefs();
        return prefs == null ? "" : prefs.getString("unsend_" + conversationId, "");
    }
}
