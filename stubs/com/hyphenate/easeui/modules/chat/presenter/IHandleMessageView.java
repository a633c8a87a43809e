// Stand-in for the Easemob EaseIMKit (ease-im-kit): the view told about messages being sent.
package com.hyphenate.easeui.modules.chat.presenter;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public interface IHandleMessageView {
    Context context();

    void createThumbFileFail(String message);

    void addMsgAttrBeforeSend(EMMessage message);

    void sendMessageFail(String message);

    void sendMessageFinish(EMMessage message);

    void deleteLocalMessageSuccess(EMMessage message);

    void recallMessageFinish(EMMessage message);

    void recallMessageFail(int code, String message);

    void onPresenterMessageSuccess(EMMessage message);

    void onPresenterMessageError(EMMessage message, int code, String error);

    void onPresenterMessageInProgress(EMMessage message, int progress);
}
