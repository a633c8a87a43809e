// Stand-in for NetEase NERTC SDK FunctionEvent (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.reporter.function;

public class FunctionEvent {
    public static final String FUNCTION_AUDIO = "audio";
    public static final String FUNCTION_AUDIO_SUB = "audio_sub";
    public static final String FUNCTION_PUB_SUB_AUDIO = "pub_sub_audio";
    public static final String FUNCTION_SUB_SUB_AUDIO = "sub_sub_audio";
    public static final String FUNCTION_VIDEO = "video";
    public static final String FUNCTION_VIDEO_SUB = "video_sub";
    public static final String FUNCTION_ON_DISCONNECT = "on_disconnect";
    public static final String FUNCTION_ON_ERROR = "on_error";
    public static void commit(Object... values) { }
}
