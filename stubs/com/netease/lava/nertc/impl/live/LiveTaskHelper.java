// Stand-in for NetEase NERTC SDK LiveTaskHelper (live-stream tasks on the room server) (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.impl.live;

import com.netease.lava.base.http.HttpStack;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import java.util.HashMap;
import live.task.AddLiveTaskRunnable;
import live.task.DeleteLiveTaskRunnable;
import live.task.UpdateLiveTaskRunnable;

public class LiveTaskHelper {
    public static class TaskRunnable {
        public String taskId;
        public Object callback;
    }

    public static int addLiveStreamTask(String url, int error, String token, long channelId, NERtcLiveStreamTaskInfo info,
                                        AddLiveTaskCallback callback, PluginManager pluginManager, String sessionId) {
        if (error != 0) return error;
        SharedThread.getMisc().getHandler().post(() -> {
            LiveStreamTaskActionRequest.Result result = post(url, "add", token, channelId, info.taskId);
            if (callback != null) ThreadUtils.runOnUiThread(new AddLiveTaskRunnable(callback, info, result));
        });
        return 0;
    }

    public static int updateLiveStreamTask(String url, int error, String token, long channelId, NERtcLiveStreamTaskInfo info,
                                           UpdateLiveTaskCallback callback, PluginManager pluginManager, String sessionId) {
        if (error != 0) return error;
        SharedThread.getMisc().getHandler().post(() -> {
            LiveStreamTaskActionRequest.Result result = post(url, "update", token, channelId, info.taskId);
            if (callback != null) ThreadUtils.runOnUiThread(new UpdateLiveTaskRunnable(callback, info, result));
        });
        return 0;
    }

    public static int removeLiveStreamTask(String url, int error, String token, long channelId, String taskId,
                                           DeleteLiveTaskCallback callback, PluginManager pluginManager, String sessionId) {
        if (error != 0) return error;
        SharedThread.getMisc().getHandler().post(() -> {
            LiveStreamTaskActionRequest.Result result = post(url, "delete", token, channelId, taskId);
            if (callback != null) ThreadUtils.runOnUiThread(new DeleteLiveTaskRunnable(callback, taskId, result));
        });
        return 0;
    }

    /** Sends the task action to the room server; no server or no answer gives code 408. */
    private static LiveStreamTaskActionRequest.Result post(String url, String action, String token, long channelId, String taskId) {
        LiveStreamTaskActionRequest.Result result = new LiveStreamTaskActionRequest.Result();
        String body = "action=" + action + "&cid=" + channelId + "&taskId=" + taskId + "&token=" + token;
        HttpStackResponse response = url == null ? null : HttpStack.doPost(url, new HashMap<>(), body.getBytes(), 5000);
        result.code = response == null ? 408 : response.code == 200 ? 0 : response.code;
        return result;
    }
}
