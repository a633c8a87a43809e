// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (a share target). There is no WeChat client to hand a
// share to, so share() keeps it in the outbox {@link #shared} and reports completion to the listener.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Platform {
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_SHARE = 9;

    /** Every share made through the stand-in, oldest first. */
    public static final List<ShareParams> shared = new CopyOnWriteArrayList<>();

    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports success at once on the caller's thread with an empty result and never calls onError
     * or onCancel; ShareSDK reports back after WeChat answers.
     */
    public void share(ShareParams params) {
        shared.add(params);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    public static class ShareParams {
        public String title, text, url, imageUrl, wxPath, wxUserName;
        public int shareType;

        public void setTitle(String title) { this.title = title; }
        public void setText(String text) { this.text = text; }
        public void setUrl(String url) { this.url = url; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public void setWxPath(String wxPath) { this.wxPath = wxPath; }
        public void setWxUserName(String wxUserName) { this.wxUserName = wxUserName; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
