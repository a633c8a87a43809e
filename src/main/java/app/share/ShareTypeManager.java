package app.share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ShareTypeManager {
    public Activity activity = null;
    public ShareActionListener shareListener = null;

    public ShareTypeManager(Activity activity) {
        this.activity = activity;
        this.shareListener = new ShareActionListener();
    }

    public class ShareActionListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // 分享完成后就会调用这里
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                    } catch (Throwable t) {
                        String tag = " ShareTypeManager  onComplete===> " + t;
                    }
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            //分享失败
            throwable.printStackTrace();
            String message = throwable.toString();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                    } catch (Throwable t) {

                    }
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            //取消分享
        }
    }
}
