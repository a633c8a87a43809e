/*
 * A mutable holder for one EaseUser, with no behavior of its own.
 */
package app.session;

import com.hyphenate.easeui.domain.EaseUser;

public class UserInfo {

    public EaseUser user;
}
