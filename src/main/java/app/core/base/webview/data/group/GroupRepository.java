/*
 * Reads both values from the EMClient singleton on every call and caches nothing; groupManager is
 * package-private, so only this package's requests use it.
 */
package app.core.base.webview.data.group;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;

/**
 * Access to the IM groups of the logged-in user; the requests of this package load through it.
 */
public class GroupRepository {

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    EMGroupManager groupManager() {
        return EMClient.getInstance().groupManager();
    }
}
