// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (looks up a share platform by name).
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    /** The platform of that name, or null for a platform the stand-in doesn't have. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
