// Stand-in for the Easemob IM SDK (hyphenate-chat): custom message body (an event name).
package com.hyphenate.chat;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }
}
