// Stand-in for the Easemob EaseIMKit (ease-im-kit): one emoji of the emoji panel (a bundled icon or an icon file).
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    private final int icon;
    private final String iconPath;
    private final String emojiText;

    public EaseEmojicon(int icon, String emojiText) {
        this.icon = icon;
        this.iconPath = null;
        this.emojiText = emojiText;
    }

    public EaseEmojicon(String iconPath, String emojiText) {
        this.icon = 0;
        this.iconPath = iconPath;
        this.emojiText = emojiText;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getEmojiText() {
        return emojiText;
    }
}
