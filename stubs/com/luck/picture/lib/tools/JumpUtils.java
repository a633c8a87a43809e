// Stand-in for PictureSelector 2.x's com.luck.picture.lib.tools.JumpUtils: there is no built-in video player
// screen here, so the video named by the bundle's "videoPath" goes to the system's player.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public final class JumpUtils {
    private JumpUtils() {
    }

    public static void startPictureVideoPlayActivity(Context context, Bundle bundle, int requestCode) {
        String path = bundle.getString("videoPath");
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
        intent.putExtras(bundle);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
