/*
 * Starts its LiveData at LOADING, then fetches the whole group from the server and publishes only
 * its member IDs, each wrapped in an EaseUser. A null group manager or a server error becomes an
 * error Resource instead.
 */
package app.core.base.webview.data.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.core.hx.common.resource.Resource;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a group, from the server.
 */
public class GroupMembersRequest {
    public final LiveData<Resource<List<EaseUser>>> observable;

    public GroupMembersRequest(GroupRepository repository, String groupId) {
        final MutableLiveData<Resource<List<EaseUser>>> data = new MutableLiveData<>(Resource.<List<EaseUser>>loading(null));
        observable = data;
        EMGroupManager manager = repository.groupManager();
        if (manager == null) {
            // Posted after the LOADING value, so an observer may see LOADING first and then this
            // error.
            data.postValue(Resource.<List<EaseUser>>error(EMError.GENERAL_ERROR, "IM is not initialized"));
            return;
        }
        manager.asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                // The rest of the EMGroup is discarded; a group with no members still posts
                // SUCCESS with an empty list.
                List<EaseUser> users = new ArrayList<>();
                for (String member : value.getMembers()) {
                    users.add(new EaseUser(member));
                }
                data.postValue(Resource.success(users));
            }

            @Override
            public void onError(int error, String errorMsg) {
                data.postValue(Resource.<List<EaseUser>>error(error, errorMsg));
            }
        });
    }
}
