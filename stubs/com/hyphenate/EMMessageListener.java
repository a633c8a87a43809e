// Stand-in for the Easemob IM SDK (hyphenate-chat): listener for incoming messages and acks.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Declares only these three callbacks; the SDK's listener also has others, such as
 * onMessageDelivered and onMessageRecalled.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);
}
