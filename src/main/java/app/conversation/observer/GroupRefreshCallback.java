/*
 * Callback for a user-info refresh. The start, error and success callbacks do nothing beyond the
 * cast in onSuccess. Only onResult acts: it flags the chat helper's user info as synced and then
 * reloads the fragment's default data.
 */
package app.conversation.observer;

import app.callback.ResultCallback;
import app.main.core.hx.ChatHelper;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

public class GroupRefreshCallback extends ResultCallback {
    public final MyGroupListFragment fragment;

    public GroupRefreshCallback(MyGroupListFragment fragment, boolean isResult) {
        // The flag is passed to ResultCallback unchanged.
        super(isResult);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String errorMessage) {

    }

    @Override
    public void onSuccess(Object obj) {
        EaseUser user = (EaseUser) obj;
    }

    @Override
    public void onResult(Object obj) {
        EaseUser user = (EaseUser) obj;
        // The synced flag is set before the reload, so the reload runs with user info already
        // marked synced.
        ChatHelper.getInstance().setUserInfoSynced(true);
        fragment.loadDefaultData();
    }
}
