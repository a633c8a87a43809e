// Stand-in for the Easemob EaseIMKit (ease-im-kit): sends through the chat manager and reports to the view.
package com.hyphenate.easeui.modules.chat.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Map;

public class EaseHandleMessagePresenterImpl extends EaseHandleMessagePresenter {

    @Override
    public void sendTextMessage(String content, Map<String, Object> ext) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (ext != null) {
            message.ext().putAll(ext);
        }
        sendMessage(message);
    }

    private void sendMessage(final EMMessage message) {
        if (EMClient.getInstance().chatManager() == null) {
            if (mView != null) {
                mView.sendMessageFail("chat is not initialized");
            }
            return;
        }
        if (mView != null) {
            mView.addMsgAttrBeforeSend(message);
        }
        message.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat
                : chatType == 3 ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat);
        // These callbacks reach the view on whatever thread the chat manager reports on. The kit's
        // presenter posts them to the main thread.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (mView != null) {
                    mView.onPresenterMessageSuccess(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (mView != null) {
                    mView.onPresenterMessageError(message, code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (mView != null) {
                    mView.onPresenterMessageInProgress(message, progress);
                }
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        if (mView != null) {
            mView.sendMessageFinish(message);
        }
    }
}
