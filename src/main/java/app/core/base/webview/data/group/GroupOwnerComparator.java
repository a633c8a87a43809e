/*
 * Asks the repository for the current user on every comparison, then ranks by ownership first and
 * by name second.
 */
package app.core.base.webview.data.group;

import android.text.TextUtils;

import com.hyphenate.chat.EMGroup;

import java.util.Comparator;

/**
 * Groups the current user owns first, the rest after; by name within each part.
 */
public class GroupOwnerComparator implements Comparator<EMGroup> {
    private final GroupRepository repository;

    public GroupOwnerComparator(GroupRepository repository) {
        this.repository = repository;
    }

    @Override
    public int compare(EMGroup o1, EMGroup o2) {
        String user = repository.getCurrentUser();
        // TextUtils.equals is null-safe, so a null owner matches a null current user.
        boolean own1 = TextUtils.equals(o1.getOwner(), user);
        boolean own2 = TextUtils.equals(o2.getOwner(), user);
        if (own1 != own2) {
            return own1 ? -1 : 1;
        }
        // String.valueOf turns a null name into "null", and compareTo is case-sensitive, so "Zoo"
        // sorts before "ant".
        return String.valueOf(o1.getGroupName()).compareTo(String.valueOf(o2.getGroupName()));
    }
}
