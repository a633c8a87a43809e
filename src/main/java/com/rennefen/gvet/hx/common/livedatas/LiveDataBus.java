/*
 * Keeps one MutableLiveData per string key, created on first request and reused afterwards. Every
 * caller that uses the same key posts to and observes the same channel. Lookup and creation are
 * synchronized on the bus, so two first calls for one key still share one channel, and channels
 * are never removed from the map.
 */
package com.rennefen.gvet.hx.common.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide named channels of LiveData (e.g. "message_change"), one channel per key.
 */
public class LiveDataBus {
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    /**
     * The JVM loads this holder class on first access to INSTANCE, which creates the single bus
     * lazily.
     */
    public static class SingletonHolder {
        public static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    /**
     * Holder.INSTANCE is the same object as SingletonHolder.INSTANCE, so either path reaches the
     * one bus.
     */
    public static class Holder {
        public static final LiveDataBus INSTANCE = SingletonHolder.INSTANCE;
    }

    /**
     * The cast is unchecked, so every user of a key must agree on its value type. Otherwise a
     * wrong-typed value fails with ClassCastException where it is read as T.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    /**
     * Same as with(key).
     */
    public <T> MutableLiveData<T> getChannel(String key) {
        return with(key);
    }
}
