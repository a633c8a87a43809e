/*
 * The constructor builds the LiveData, starting at LOADING with no data. It then replaces that
 * with the result of one joined-groups page request, or with an error when the group manager is
 * null.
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
 * One page (0-based pageNum) of the joined groups, from the server.
 */
public class GroupListRequest {
    public final LiveData<Resource<List<EMGroup>>> observable;

    public GroupListRequest(GroupRepository repository, int pageSize, int pageNum) {
        final MutableLiveData<Resource<List<EMGroup>>> data = new MutableLiveData<>(Resource.<List<EMGroup>>loading(null));
        observable = data;
        EMGroupManager manager = repository.groupManager();
        // postValue is used on every path because it is safe from any thread, whichever thread the
        // callback runs on.
        if (manager == null) {
            data.postValue(Resource.<List<EMGroup>>error(EMError.GENERAL_ERROR, "IM is not initialized"));
            return;
        }
        // The SDK takes the page number before the page size, the reverse of this constructor's
        // order.
        manager.asyncGetJoinedGroupsFromServer(pageNum, pageSize, new EMValueCallBack<List<EMGroup>>() {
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
