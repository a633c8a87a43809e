// Stand-in for the Easemob EaseIMKit (ease-im-kit): a chat user as shown by the UI kit.
package com.hyphenate.easeui.domain;

/**
 * Holds only the user name, while EaseIMKit's EaseUser also carries a nickname and an avatar.
 */
public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
