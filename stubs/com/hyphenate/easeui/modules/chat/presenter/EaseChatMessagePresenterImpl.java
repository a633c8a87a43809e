// Stand-in for the Easemob EaseIMKit (ease-im-kit): loads a conversation's messages for a view. The
// stand-in's cloud already handed all history to the client, so "server" messages are the local ones.
package com.hyphenate.easeui.modules.chat.presenter;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class EaseChatMessagePresenterImpl {
    private IChatMessageListView mView;
    private EMConversation conversation;

    public void attachView(IChatMessageListView view) {
        mView = view;
    }

    public void setupWithConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    /** The latest pageSize messages. */
    public void loadServerMessages(int pageSize) {
        if (mView == null) {
            return;
        }
        if (conversation == null) {
            mView.loadMsgFail(EMError.GENERAL_ERROR, "no conversation");
            return;
        }
        List<EMMessage> all = conversation.getAllMessages();
        mView.loadServerMsgSuccess(all.subList(Math.max(0, all.size() - pageSize), all.size()));
    }

    /** All messages, read from now on. */
    public void refreshToLatest() {
        if (mView == null || conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        mView.refreshCurrentConSuccess(conversation.getAllMessages(), true);
    }
}
