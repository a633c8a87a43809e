/*
 * Passes chat events onto the app-wide LiveDataBus, on a channel chosen by each event's own event
 * key, and returns that bus so screens can observe channels by key.
 */
package com.rennefen.gvet.hx.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.common.livedatas.LiveDataBus;

public class MessageViewModel extends AndroidViewModel {
    private LiveDataBus messageObservable;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        // This is the process-wide singleton, so every MessageViewModel posts to and reads from
        // the same bus.
        this.messageObservable = LiveDataBus.SingletonHolder.INSTANCE;
    }

    public void setMessageChange(EaseEvent message) {
        // postValue can be called from a background thread; a null message throws before anything
        // is posted.
        this.messageObservable.getChannel(message.event).postValue(message);
    }

    public LiveDataBus getMessageChange() {
        return messageObservable;
    }

}
