// Stand-in for the Easemob IM SDK (hyphenate-chat): image message body.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {
    private final boolean sendOriginalImage;

    public EMImageMessageBody(String localPath, boolean sendOriginalImage) {
        super(localPath);
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }
}
