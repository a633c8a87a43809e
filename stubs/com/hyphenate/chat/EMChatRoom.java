// Stand-in for the Easemob IM SDK (hyphenate-chat): a chat room (the app joins none).
package com.hyphenate.chat;

public class EMChatRoom {
    private final String id;

    public EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
