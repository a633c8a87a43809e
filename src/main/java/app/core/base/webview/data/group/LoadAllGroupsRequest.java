/*
 * Publishes the locally cached groups as LOADING data straight away, then the full joined list
 * from the server as SUCCESS. An error Resource is posted instead when the group manager is null
 * or the server fails.
 */
package app.core.base.webview.data.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.core.hx.common.resource.Resource;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;

import java.util.List;

/**
 * All joined groups: first the locally known ones (LOADING), then the server's list (SUCCESS).
 */
public class LoadAllGroupsRequest {
    public final LiveData<Resource<List<EMGroup>>> observable;

    public LoadAllGroupsRequest(GroupRepository repository) {
        EMGroupManager manager = repository.groupManager();
        final MutableLiveData<Resource<List<EMGroup>>> data =
                new MutableLiveData<>(Resource.loading(manager == null ? null : manager.getAllGroups()));
        observable = data;
        if (manager == null) {
            data.postValue(Resource.<List<EMGroup>>error(EMError.GENERAL_ERROR, "IM is not initialized"));
            return;
        }
        // Page 0 with Integer.MAX_VALUE as the page size asks for every joined group in one
        // request.
        manager.asyncGetJoinedGroupsFromServer(0, Integer.MAX_VALUE, new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> value) {
                data.postValue(Resource.success(value));
            }

            @Override
            public void onError(int error, String errorMsg) {
                data.postValue(Resource.<List<EMGroup>>error(error, errorMsg));
            }
        });
    }
}
