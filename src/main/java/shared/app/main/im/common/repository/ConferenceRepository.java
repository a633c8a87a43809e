/*
 * Package-private access to the IM client's current user and group manager; both are read from the
 * client singleton on every call, so they follow login changes.
 */
package shared.app.main.im.common.repository;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;

/**
 * Access to the IM data a conference invitation needs.
 */
public class ConferenceRepository {

    String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    EMGroupManager groupManager() {
        return EMClient.getInstance().groupManager();
    }
}
