/*
 * Shares a WeChat mini-program card through ShareSDK from a given Activity. shareWx fills
 * Platform.ShareParams with title, text, fallback url, image and the mini-program page path. It
 * then looks up the named platform, attaches the one ShareActionListener created in the
 * constructor, and starts the share. The listener reports back through the enclosing activity. It
 * uses runOnUiThread for completion and error, so the activity must be set and alive while a share
 * is in progress.
 */
package app.share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class ShareTypeManager {
    public Activity activity = null;
    public ShareActionListener shareListener = null;

    public ShareTypeManager(Activity activity) {
        this.activity = activity;
        this.shareListener = new ShareActionListener();
    }

    /**
     * 分享微信小程序：platformName 平台，url 为低版本微信打开的网页，path 为小程序页面路径
     */
    public void shareWx(String platformName, String title, String desc, String url, String imageUrl, String path) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(desc);
        sp.setUrl(url);
        sp.setImageUrl(imageUrl);
        sp.setWxPath(path);
        // The mini-program account is fixed here, so every share targets the same mini-program and
        // only the page path varies per call.
        sp.setWxUserName("YOUR_WECHAT_MINI_PROGRAM_ID");
        // Selects the mini-program card type; url is then used only where the mini-program cannot
        // be opened.
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(shareListener);
        platform.share(sp);
    }

    /**
     * Inner class so its callbacks can reach the outer activity field.
     */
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
            // Errors are printed first, then a main-thread runnable is posted.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                    } catch (Throwable t) {

                    }
                }
            });
        }

        /**
         * Cancelling produces no action.
         */
        @Override
        public void onCancel(Platform platform, int action) {
            //取消分享
        }
    }
}
