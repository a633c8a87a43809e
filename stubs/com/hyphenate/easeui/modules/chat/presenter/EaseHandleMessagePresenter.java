// Stand-in for the Easemob EaseIMKit (ease-im-kit): sends messages of one chat for a view; lives
// with the lifecycle it observes and lets go of the view when that is destroyed.
package com.hyphenate.easeui.modules.chat.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public abstract class EaseHandleMessagePresenter implements LifecycleEventObserver {
    protected IHandleMessageView mView;
    /** 1 one-to-one chat, 2 group chat, 3 chat room. */
    protected int chatType;
    protected String toChatUsername;

    public void attachView(IHandleMessageView view) {
        mView = view;
    }

    public void setupWithToUser(int chatType, String toChatUsername) {
        this.chatType = chatType;
        this.toChatUsername = toChatUsername;
    }

    /** Sends a text message carrying the given attributes. */
    public abstract void sendTextMessage(String content, Map<String, Object> ext);

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            mView = null;
        }
    }
}
