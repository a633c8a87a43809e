// Stand-in for NetEase NERTC SDK RTCMemoryPool (not served; the real one needs native libraries and its servers).
package com.netease.lava.api.model;

import java.util.ArrayDeque;

public class RTCMemoryPool<T> {
    public interface OnPoolCallback<T> {
        T onObjectObtain();
        void onObjectBackToPool(T object);
    }
    private final ArrayDeque<T> free = new ArrayDeque<>();
    private final int max;
    private final OnPoolCallback<T> callback;
    public RTCMemoryPool(int max, OnPoolCallback<T> callback) {
        this.max = max;
        this.callback = callback;
    }
    public synchronized T obtain() {
        T object = free.poll();
        return object != null ? object : callback.onObjectObtain();
    }
    public synchronized void release(T object) {
        callback.onObjectBackToPool(object);
        if (free.size() < max) free.push(object);
    }
}
