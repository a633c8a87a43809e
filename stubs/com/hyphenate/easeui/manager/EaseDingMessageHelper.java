// Stand-in for the Easemob EaseIMKit (ease-im-kit): sends the read ack of a shown received message.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /** Marks a received, still unread message read and acks it to its sender (once). */
    public void sendAckMessage(EMMessage message) {
        if (message == null || message.direct() != EMMessage.Direct.RECEIVE || !message.isUnread()
                || EMClient.getInstance().chatManager() == null) {
            return;
        }
        message.setUnread(false);
        try {
            EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
        } catch (HyphenateException e) {
            message.setUnread(true);
        }
    }
}
