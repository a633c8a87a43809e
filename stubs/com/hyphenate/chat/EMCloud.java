// Stand-in for the Easemob cloud (IM server and its REST API), in process and in memory. Not an SDK
// class: it is the entry for the app-server stand-in, runs and tests to act as the server or as a
// pet owner's client (register users, create inquiry groups, deliver messages, read acks).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class EMCloud {
    private static final Map<String, String> users = new HashMap<>();
    private static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** Messages for users who are not logged in on this device (pet owners, or the doctor while away). */
    private static final Map<String, List<EMMessage>> mailboxes = new HashMap<>();
    /** Sender's copy of every routed message, by id and in the order sent, for read acks and the chat history. */
    private static final Map<String, EMMessage> sent = new LinkedHashMap<>();
    /** Users logged in on another device (e.g. a pet owner's app). */
    private static final Set<String> online = new HashSet<>();

    private EMCloud() {
    }

    /** Registers an IM user (what the REST user registration does). */
    public static synchronized void registerUser(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "Username is empty");
        }
        if (users.containsKey(username)) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "User already exists");
        }
        users.put(username, password);
    }

    /**
     * Creates a group with the given members (what the REST group creation does). A null id gets a
     * fresh one. If the user logged in on this device is a member, the client learns of it as an
     * automatically accepted invitation from the owner.
     */
    public static EMGroup createGroup(String groupId, String owner, String description, String... members) {
        final EMGroup group;
        synchronized (EMCloud.class) {
            String id = groupId != null ? groupId : UUID.randomUUID().toString().replace("-", "").substring(0, 15);
            group = new EMGroup(id, id, description, owner, false);
            for (String member : members) {
                if (!group.members.contains(member)) {
                    group.members.add(member);
                }
            }
            groups.put(id, group);
        }
        final EMClient client = EMClient.getInstance();
        EMClient.runOnMain(new Runnable() {
            @Override
            public void run() {
                String user = client.getCurrentUser();
                if (user != null && !user.equals(group.getOwner()) && group.getMembers().contains(user)) {
                    client.groupManager().onJoined(group, group.getOwner());
                }
            }
        });
        return group;
    }

    /**
     * A message sent by {@code from} from another device (e.g. a pet owner). A message whose "to" is
     * a group goes to all other members. The user logged in on this device receives it on the main
     * thread like a pushed message; other recipients find it in {@link #inbox}.
     */
    public static EMMessage deliver(String from, EMMessage message) {
        message.setFrom(from);
        synchronized (EMCloud.class) {
            if (groups.containsKey(message.getTo())) {
                message.setChatType(EMMessage.ChatType.GroupChat);
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        route(message);
        return message;
    }

    /** What the cloud holds for a user not logged in on this device (e.g. what the doctor sent to a pet owner). */
    public static synchronized List<EMMessage> inbox(String username) {
        List<EMMessage> box = mailboxes.get(username);
        return box == null ? new ArrayList<EMMessage>() : new ArrayList<>(box);
    }

    /** A user on another device read a message: its sender is told (on this device, as onMessageRead). */
    public static void ackRead(String reader, String msgId) {
        readBy(reader, msgId);
    }

    /** A user logs in on another device (e.g. the pet owner in the owner's app); 0 or an EMError code. */
    public static synchronized int logIn(String username, String password) {
        int code = checkLogin(username, password);
        if (code == 0) {
            online.add(username);
        }
        return code;
    }

    /** Whether the user is logged in, on this device or another (what the REST user status answers). */
    public static synchronized boolean isOnline(String username) {
        return online.contains(username) || username.equals(EMClient.getInstance().getCurrentUser());
    }

    /** The messages sent to a group, oldest first (what the REST chat history export answers). */
    public static synchronized List<EMMessage> groupMessages(String groupId) {
        List<EMMessage> list = new ArrayList<>();
        for (EMMessage message : sent.values()) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat && message.getTo().equals(groupId)) {
                list.add(message);
            }
        }
        return list;
    }

    /** Forgets all users, groups and messages, and the conversations this device kept of them. */
    public static synchronized void reset() {
        users.clear();
        online.clear();
        groups.clear();
        mailboxes.clear();
        sent.clear();
        if (EMClient.getInstance().chatManager() != null) {
            EMClient.getInstance().chatManager().forgetAll();
        }
    }

    static synchronized int checkLogin(String username, String password) {
        String known = users.get(username);
        if (known == null) {
            return EMError.USER_NOT_FOUND;
        }
        return known.equals(password) ? 0 : EMError.USER_AUTHENTICATION_FAILED;
    }

    static synchronized EMGroup group(String groupId) {
        return groups.get(groupId);
    }

    static synchronized List<EMGroup> joinedGroups(String user) {
        List<EMGroup> list = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.getMembers().contains(user)) {
                list.add(group);
            }
        }
        return list;
    }

    static synchronized List<EMGroup> publicGroups() {
        List<EMGroup> list = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.isPublic()) {
                list.add(group);
            }
        }
        return list;
    }

    static synchronized List<EMMessage> takeMailbox(String username) {
        List<EMMessage> box = mailboxes.remove(username);
        return box == null ? new ArrayList<EMMessage>() : box;
    }

    /** Hands a message to its recipients; returns 0 or an EMError code. */
    static int route(EMMessage message) {
        final List<EMMessage> forDevice = new ArrayList<>();
        final EMClient client = EMClient.getInstance();
        String deviceUser = client.getCurrentUser();
        synchronized (EMCloud.class) {
            List<String> recipients;
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                EMGroup group = groups.get(message.getTo());
                if (group == null) {
                    return EMError.GROUP_INVALID_ID;
                }
                recipients = group.getMembers();
            } else {
                recipients = Collections.singletonList(message.getTo());
            }
            sent.put(message.getMsgId(), message);
            for (String recipient : recipients) {
                if (recipient == null || recipient.equals(message.getFrom())) {
                    continue;
                }
                EMMessage copy = message.copyForRecipient();
                if (recipient.equals(deviceUser)) {
                    forDevice.add(copy);
                } else {
                    List<EMMessage> box = mailboxes.get(recipient);
                    if (box == null) {
                        box = new ArrayList<>();
                        mailboxes.put(recipient, box);
                    }
                    box.add(copy);
                }
            }
        }
        if (!forDevice.isEmpty()) {
            EMClient.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (client.chatManager() != null) {
                        client.chatManager().onReceived(forDevice);
                    }
                }
            });
        }
        return 0;
    }

    static void readBy(String reader, final String msgId) {
        final EMMessage original;
        synchronized (EMCloud.class) {
            original = sent.get(msgId);
        }
        if (original == null || reader.equals(original.getFrom())) {
            return;
        }
        original.setAcked(true);
        final EMClient client = EMClient.getInstance();
        if (original.getFrom().equals(client.getCurrentUser())) {
            EMClient.runOnMain(new Runnable() {
                @Override
                public void run() {
                    client.chatManager().onRead(msgId);
                }
            });
        }
    }
}
