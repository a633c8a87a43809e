// Stand-in for the Easemob IM SDK (hyphenate-chat): voice message body (length in seconds).
package com.hyphenate.chat;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(String localPath, int length) {
        super(localPath);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
