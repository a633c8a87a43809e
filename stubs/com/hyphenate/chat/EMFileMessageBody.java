// Stand-in for the Easemob IM SDK (hyphenate-chat): body of a message carrying a file.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;

    EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** No file server here: the remote url is the local file's uri. */
    public String getRemoteUrl() {
        return localUrl == null ? null : new File(localUrl).toURI().toString();
    }
}
