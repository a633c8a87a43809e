// Stand-in for the Easemob IM SDK (hyphenate-chat): a group as held by the stand-in's cloud.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final String owner;
    private final boolean isPublic;
    final List<String> members = new ArrayList<>();
    final List<String> admins = new ArrayList<>();

    EMGroup(String groupId, String groupName, String description, String owner, boolean isPublic) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.isPublic = isPublic;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /** All members, owner included. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }
}
