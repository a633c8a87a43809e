// Stand-in for the Easemob EaseIMKit (ease-im-kit): the view that shows a conversation's messages.
package com.hyphenate.easeui.modules.chat.presenter;

import android.content.Context;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface IChatMessageListView {
    Context context();

    EMConversation getCurrentConversation();

    void joinChatRoomSuccess(EMChatRoom value);

    void joinChatRoomFail(int error, String errorMsg);

    void loadMsgFail(int error, String message);

    void loadLocalMsgSuccess(List<EMMessage> data);

    void loadNoLocalMsg();

    void loadMoreLocalMsgSuccess(List<EMMessage> data);

    void loadNoMoreLocalMsg();

    void loadMoreLocalHistoryMsgSuccess(List<EMMessage> data, EMConversation.EMSearchDirection direction);

    void loadNoMoreLocalHistoryMsg();

    void loadServerMsgSuccess(List<EMMessage> data);

    void loadMoreServerMsgSuccess(List<EMMessage> data);

    void refreshCurrentConSuccess(List<EMMessage> data, boolean toLatest);
}
