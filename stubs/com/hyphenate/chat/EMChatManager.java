// Stand-in for the Easemob IM SDK (hyphenate-chat): conversations and messages of the logged-in user,
// kept in memory per user; sending goes through the in-process EMCloud.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user -> (conversation id -> conversation), like the SDK's per-user local database. */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        if (user == null) {
            return null;
        }
        Map<String, EMConversation> map = store.get(user);
        if (map == null) {
            map = new HashMap<>();
            store.put(user, map);
        }
        return map;
    }

    /** Drops every user's local conversations (what a fresh install of the app holds). */
    synchronized void forgetAll() {
        store.clear();
    }

    public synchronized EMConversation getConversation(String id) {
        Map<String, EMConversation> map = conversations();
        return map == null ? null : map.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> map = conversations();
        if (map == null || id == null) {
            return null;
        }
        EMConversation conversation = map.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            map.put(id, conversation);
        }
        return conversation;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    /** Stores the message in its conversation at once, then hands it to the cloud; the status callback runs on the main thread. */
    public void sendMessage(final EMMessage message) {
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            EMConversation conversation = getConversation(message.conversationId(), typeOf(message), true);
            if (conversation != null) {
                conversation.insertMessage(message);
            }
        }
        EMClient.runOnMain(new Runnable() {
            @Override
            public void run() {
                int error = client.getCurrentUser() == null ? EMError.USER_NOT_LOGIN : EMCloud.route(message);
                EMCallBack callback = message.statusCallback();
                if (error == 0) {
                    message.setStatus(EMMessage.Status.SUCCESS);
                    // Marks the message delivered as soon as the cloud accepts it, even when it
                    // only went to an offline mailbox; in the SDK the sender sees it delivered
                    // only when the recipient's client returns a delivery ack.
                    if (client.getOptions().getRequireDeliveryAck()) {
                        message.setDelivered(true);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    message.setStatus(EMMessage.Status.FAIL);
                    if (callback != null) {
                        callback.onError(error, "send message failed");
                    }
                }
            }
        });
    }

    /** Tells the sender that a received message was read (only when read acks are on). */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (!client.getOptions().getRequireAck()) {
            return;
        }
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        // The to argument is ignored here, because the cloud finds the sender from the message id
        // alone; the SDK addresses the read ack to that user.
        EMCloud.readBy(client.getCurrentUser(), messageId);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Main thread: messages the cloud delivered to the logged-in user. CMD messages are not stored. */
    void onReceived(List<EMMessage> messages) {
        List<EMMessage> chat = new ArrayList<>();
        List<EMMessage> cmd = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                cmd.add(message);
                continue;
            }
            EMConversation conversation = getConversation(message.conversationId(), typeOf(message), true);
            if (conversation != null) {
                conversation.insertMessage(message);
            }
            chat.add(message);
        }
        for (EMMessageListener listener : listeners) {
            if (!chat.isEmpty()) {
                listener.onMessageReceived(chat);
            }
            if (!cmd.isEmpty()) {
                listener.onCmdMessageReceived(cmd);
            }
        }
    }

    /** Main thread: the other party read a message the logged-in user sent. */
    void onRead(String msgId) {
        EMMessage found = null;
        synchronized (this) {
            Map<String, EMConversation> map = conversations();
            if (map != null) {
                for (EMConversation conversation : map.values()) {
                    found = conversation.findMessage(msgId);
                    if (found != null) {
                        break;
                    }
                }
            }
        }
        if (found == null || found.direct() != EMMessage.Direct.SEND) {
            return;
        }
        found.setAcked(true);
        for (EMMessageListener listener : listeners) {
            listener.onMessageRead(Collections.singletonList(found));
        }
    }
}
