// Stand-in for NetEase NERTC SDK CompatibleKey (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.compat;

public class CompatibleKey {
    public static class Key {
        public final String name;
        Key(String name) { this.name = name; }
    }
    public static final Key JOIN3_ENABLE = new Key("join3_enable");
    public static final Key KEY_1V1_MODEL_ENABLE = new Key("1v1_model_enable");
    public static final Key KEY_NET_SERVER_TURN = new Key("net_server_turn");
    public static final Key KEY_SWITCH_IP_ENABLE = new Key("switch_ip_enable");
    public static final Key KEY_SWITCH_IP_JOIN_DELAY = new Key("switch_ip_join_delay");
    public static final Key KEY_VIDEO_COLOR_FORMAT = new Key("video_color_format");
}
