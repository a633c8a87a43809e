/*
 * Wraps one public-group page fetch in LiveData: LOADING with no data at first, then the SDK's
 * cursor result as SUCCESS. An error Resource is posted on failure or when the group manager is
 * null.
 */
package app.core.base.webview.data.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.core.hx.common.resource.Resource;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroupInfo;
import com.hyphenate.chat.EMGroupManager;

/**
 * One page of public groups from the server, starting at the cursor (null: the first page).
 */
public class PublicGroupsRequest {
    public final LiveData<Resource<EMCursorResult<EMGroupInfo>>> observable;

    /**
     * Nothing is checked here; pageSize and cursor reach asyncGetPublicGroupsFromServer exactly as
     * passed.
     */
    public PublicGroupsRequest(GroupRepository repository, int pageSize, String cursor) {
        final MutableLiveData<Resource<EMCursorResult<EMGroupInfo>>> data =
                new MutableLiveData<>(Resource.<EMCursorResult<EMGroupInfo>>loading(null));
        observable = data;
        EMGroupManager manager = repository.groupManager();
        if (manager == null) {
            data.postValue(Resource.<EMCursorResult<EMGroupInfo>>error(EMError.GENERAL_ERROR, "IM is not initialized"));
            return;
        }
        manager.asyncGetPublicGroupsFromServer(pageSize, cursor, new EMValueCallBack<EMCursorResult<EMGroupInfo>>() {
            @Override
            public void onSuccess(EMCursorResult<EMGroupInfo> value) {
                // The whole cursor result is posted, so observers get both the groups and whatever
                // paging data it holds.
                data.postValue(Resource.success(value));
            }

            @Override
            public void onError(int error, String errorMsg) {
                data.postValue(Resource.<EMCursorResult<EMGroupInfo>>error(error, errorMsg));
            }
        });
    }
}
