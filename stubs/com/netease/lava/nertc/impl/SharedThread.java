// Stand-in for NetEase NERTC SDK SharedThread (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl;

import android.os.Handler;
import android.os.HandlerThread;

public class SharedThread extends HandlerThread {
    private static SharedThread room;
    private static SharedThread misc;
    private final Handler handler;

    private SharedThread(String name) {
        super(name);
        start();
        handler = new Handler(getLooper());
    }

    public static synchronized SharedThread getRoom() {
        if (room == null) room = new SharedThread("nertc-room");
        return room;
    }

    public static synchronized SharedThread getMisc() {
        if (misc == null) misc = new SharedThread("nertc-misc");
        return misc;
    }

    public Handler getHandler() { return handler; }
}
