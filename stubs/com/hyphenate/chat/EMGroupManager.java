// Stand-in for the Easemob IM SDK (hyphenate-chat): groups of the logged-in user, fetched from the
// in-process EMCloud and cached per user. Callbacks run on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK, which calls back on its own worker threads, each async call here runs its work
 * and callback through EMClient.runOnMain, and joined groups are kept only in memory, one map per
 * logged-in user, filled from EMCloud.
 */
public class EMGroupManager {
    private final EMClient client;
    private final Map<String, Map<String, EMGroup>> cache = new HashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    private synchronized Map<String, EMGroup> joined() {
        String user = client.getCurrentUser();
        if (user == null) {
            return null;
        }
        Map<String, EMGroup> map = cache.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            cache.put(user, map);
        }
        return map;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /** The joined groups known locally (filled by the server fetches). */
    public synchronized List<EMGroup> getAllGroups() {
        Map<String, EMGroup> map = joined();
        return map == null ? new ArrayList<EMGroup>() : new ArrayList<>(map.values());
    }

    public void asyncGetGroupFromServer(final String groupId, final EMValueCallBack<EMGroup> callback) {
        EMClient.runOnMain(new Runnable() {
            @Override
            public void run() {
                String user = client.getCurrentUser();
                if (user == null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                    return;
                }
                EMGroup group = EMCloud.group(groupId);
                if (group == null) {
                    callback.onError(EMError.GROUP_INVALID_ID, "Group not found");
                    return;
                }
                if (group.getMembers().contains(user)) {
                    synchronized (EMGroupManager.this) {
                        joined().put(groupId, group);
                    }
                }
                callback.onSuccess(group);
            }
        });
    }

    public void asyncGetJoinedGroupsFromServer(final int pageIndex, final int pageSize, final EMValueCallBack<List<EMGroup>> callback) {
        EMClient.runOnMain(new Runnable() {
            @Override
            public void run() {
                String user = client.getCurrentUser();
                if (user == null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                    return;
                }
                List<EMGroup> all = EMCloud.joinedGroups(user);
                List<EMGroup> page = new ArrayList<>();
                long from = (long) pageIndex * pageSize;
                for (int i = 0; i < all.size(); i++) {
                    if (i >= from && page.size() < pageSize) {
                        page.add(all.get(i));
                    }
                }
                synchronized (EMGroupManager.this) {
                    Map<String, EMGroup> map = joined();
                    if (pageIndex == 0) {
                        map.clear();
                    }
                    for (EMGroup group : page) {
                        map.put(group.getGroupId(), group);
                    }
                }
                callback.onSuccess(page);
            }
        });
    }

    public void asyncGetPublicGroupsFromServer(final int pageSize, final String cursor, final EMValueCallBack<EMCursorResult<EMGroupInfo>> callback) {
        EMClient.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (client.getCurrentUser() == null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                    return;
                }
                List<EMGroup> all = EMCloud.publicGroups();
                // Here the cursor is only the decimal index of the next public group, and the
                // result carries null once none remain.
                int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
                List<EMGroupInfo> page = new ArrayList<>();
                int i = start;
                for (; i < all.size() && page.size() < pageSize; i++) {
                    page.add(new EMGroupInfo(all.get(i).getGroupId(), all.get(i).getGroupName()));
                }
                callback.onSuccess(new EMCursorResult<>(page, i < all.size() ? String.valueOf(i) : null));
            }
        });
    }

    /** Main thread: the logged-in user was put into a group (invitations are accepted automatically). */
    void onJoined(EMGroup group, String inviter) {
        // This hook has no SDK counterpart; with nobody logged in, joined() gives null and the
        // join is dropped before any listener hears of it.
        synchronized (this) {
            Map<String, EMGroup> map = joined();
            if (map == null) {
                return;
            }
            map.put(group.getGroupId(), group);
        }
        for (EMGroupChangeListener listener : listeners) {
            listener.onAutoAcceptInvitationFromGroup(group.getGroupId(), inviter, "");
        }
    }
}
