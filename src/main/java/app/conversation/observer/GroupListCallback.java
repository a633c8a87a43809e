/*
 * Applies group-list load outcomes to the fragment that owns it. The start and error callbacks
 * only stop the swipe-refresh spinner. A result rebuilds the fragment's default list by pairing
 * each group with its chat conversation and last-message time, then sorts it newest first, lets
 * the fragment derive its shown list, posts the list size on the event bus and sets the no-result
 * flag. Both the result and success paths end with setNoDate.
 */
package app.conversation.observer;

import androidx.annotation.Nullable;

import app.callback.ResultCallback;
import app.main.core.hx.ChatHelper;
import app.message.ConversationInfo;
import app.bus.EventBus;
import app.lib.base.util.JsonUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListCallback extends ResultCallback {
    public final MyGroupListFragment fragment;

    public GroupListCallback(MyGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // swipeLayout can be null here, so it is checked before the spinner is switched off.
        if (fragment.swipeLayout != null) {
            fragment.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(int code, String errorMessage) {
        if (fragment.swipeLayout != null) {
            fragment.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResult(Object obj) {
        // The cast assumes the payload is a List of EMGroup; any other type fails at the cast or
        // inside the loop.
        List list = (List) obj;
        list.size();
        JsonUtils.logList(list);
        if (list.size() > 0) {
            List<EMGroup> result = list;
            String des = result.get(0).getDescription();
            // The list is cleared before refilling, so each result replaces the previous contents
            // instead of appending to them.
            fragment.mGroupDefaltList.clear();
            for (EMGroup group : result) {
                ConversationInfo info = new ConversationInfo();
                ChatHelper.getInstance();
                // A group with no local conversation gets only its group set, and lastTime is not
                // assigned.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(group.getGroupId());
                info.group = group;
                if (conversation != null) {
                    info.conversation = conversation;
                    if (conversation.getLastMessage() != null) {
                        info.lastTime = conversation.getLastMessage().getMsgTime();
                    }
                }
                fragment.mGroupDefaltList.add(info);
            }
            // Sorts in descending lastTime order, for example times 300, 100 and 200 become 300,
            // 200, 100.
            Collections.sort(fragment.mGroupDefaltList, new LastMessageTimeComparator(this));
            fragment.sortList();
            if (fragment.mGroupList != null) {
                Map<String, Object> map = new HashMap<>();
                // The posted size is that of mGroupList after sortList, not the raw result size.
                map.put("chatListSize", fragment.mGroupList.size());
                EventBus.getDefault().post(map);
                if (fragment.mGroupList.size() > 0) {
                    fragment.viewModel.noResultState.setValue(false);
                } else {
                    fragment.viewModel.noResultState.setValue(true);
                }
            }
        } else {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("chatListSize", 0);
            fragment.viewModel.noResultState.setValue(true);
            EventBus.getDefault().post(map2);
        }
        fragment.setNoDate();
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        List list = (List) obj;
        // A null or empty list shows the no-result state and retries hxLogin while cout is below
        // 2: cout 0 triggers a login and becomes 1, 1 triggers one more and becomes 2, after which
        // there are no more retries.
        if (list == null || list.size() <= 0) {
            fragment.viewModel.noResultState.setValue(true);
            if (fragment.cout < 2) {
                fragment.hxLogin();
                fragment.cout++;
            }
        } else {
            fragment.viewModel.noResultState.setValue(false);
        }
        fragment.setNoDate();
    }


}
