/*
 * Turns a loaded list of chat groups into the fragment's sorted conversation list. For each group
 * it looks up the local conversation and the time of its last message, fills mGroupDefaltList,
 * sorts it newest first with ConversationComparator and then calls the fragment's sortList. The
 * start and error callbacks only stop the swipe refresh spinner.
 */
package app.hx.chat;

import androidx.annotation.Nullable;

import app.main.core.hx.ChatHelper;
import app.callback.ResultCallback;
import app.message.ConversationInfo;
import app.lib.base.util.JsonUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GroupListCallback extends ResultCallback {

    public final ChatDoingFragment fragment;

    public GroupListCallback(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The swipe layout may still be null, so it is checked before stopping the spinner.
        if (fragment.swipeLayout != null) {
            fragment.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(int i, String str) {
        if (fragment.swipeLayout != null) {
            fragment.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResult(Object o) {
        List<EMGroup> list = (List<EMGroup>) o;
        int size = list.size();


        // Null entries are removed first, so the size check and loop see only real groups.
        JsonUtils.removeNulls(list);
        // An empty result leaves mGroupDefaltList as it was, without clearing it.
        if (list.size() > 0) {
            EMGroup firstGroup = list.get(0);
            String description = firstGroup.getDescription();
            // Cleared so that a repeated load replaces the entries instead of appending to them.
            fragment.mGroupDefaltList.clear();
            // Pair every group with its local conversation and last message time
            for (EMGroup groupedge: list) {
                ConversationInfo conversationInfo = new ConversationInfo();
                Objects.requireNonNull(ChatHelper.getInstance());
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupedge.getGroupId());
                conversationInfo.group = groupedge;
                // A group with no local conversation, or with one that has no messages, keeps the
                // initial lastTime of a new ConversationInfo.
                if (conversation != null) {
                    conversationInfo.conversation = conversation;
                    if (conversation.getLastMessage() != null) {
                        conversationInfo.lastTime = conversation.getLastMessage().getMsgTime();
                    }
                }
                fragment.mGroupDefaltList.add(conversationInfo);
            }
            // The list is sorted newest first only after every group has been added, and the
            // fragment's sortList runs after that.
            Collections.sort(fragment.mGroupDefaltList, new ConversationComparator(this));
            fragment.sortList();
        }
    }

    @Override
    public void onSuccess(@Nullable Object o) {
        List list = (List) o;
    }
}
