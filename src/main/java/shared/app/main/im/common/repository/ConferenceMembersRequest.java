/*
 * Builds, on construction, a LiveData list of a group's members for a conference invite. It posts
 * loading, fetches the group from the server through the repository's group manager, and on
 * success pairs each member except the current user with 1 if they are listed in members,
 * otherwise 0. If IM is not set up, it posts an error at once.
 */
package shared.app.main.im.common.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.core.hx.common.resource.Resource;
import app.util.Pair;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The group's members that can be invited to a conference, each paired with 1 when already in it
 * (one of the given members) or 0; the current user is left out.
 */
public class ConferenceMembersRequest {
    public final LiveData<Resource<List<Pair<String, Integer>>>> result;

    public ConferenceMembersRequest(final ConferenceRepository repository, String groupId, final String[] members) {
        final MutableLiveData<Resource<List<Pair<String, Integer>>>> data =
                new MutableLiveData<>(Resource.<List<Pair<String, Integer>>>loading(null));
        result = data;
        EMGroupManager manager = repository.groupManager();
        // Without a group manager the IM client is not ready, so an error is posted and no request
        // is sent.
        if (manager == null) {
            data.postValue(Resource.<List<Pair<String, Integer>>>error(EMError.GENERAL_ERROR, "IM is not initialized"));
            return;
        }
        manager.asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                // A null members array means nobody is marked as joined; Arrays.asList wraps the
                // array for the contains checks.
                List<String> joined = members == null ? new ArrayList<String>() : Arrays.asList(members);
                List<Pair<String, Integer>> list = new ArrayList<>();
                for (String member : value.getMembers()) {
                    // The current user is read again for each member. equals is called on the
                    // member, so a null current user excludes nobody.
                    if (!member.equals(repository.getCurrentUser())) {
                        // For example, a group [a, b, me] with members [b] and current user me
                        // gives [(a, 0), (b, 1)], in the server's order.
                        list.add(new Pair<>(member, joined.contains(member) ? 1 : 0));
                    }
                }
                data.postValue(Resource.success(list));
            }

            @Override
            public void onError(int error, String errorMsg) {
                // A failed fetch posts the server's error code and message unchanged.
                data.postValue(Resource.<List<Pair<String, Integer>>>error(error, errorMsg));
            }
        });
    }
}
