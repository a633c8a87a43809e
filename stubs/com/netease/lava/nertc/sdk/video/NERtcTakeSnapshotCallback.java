// Stand-in for NetEase NERTC SDK NERtcTakeSnapshotCallback (not served; the real one needs native libraries and its servers).
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int code, Bitmap image);
}
