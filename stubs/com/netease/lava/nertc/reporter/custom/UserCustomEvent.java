// Stand-in for NetEase NERTC SDK UserCustomEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.custom;

import java.util.HashMap;

public class UserCustomEvent {
    public UserCustomEvent(String name, String info, HashMap<String, Object> ext) { }
}
