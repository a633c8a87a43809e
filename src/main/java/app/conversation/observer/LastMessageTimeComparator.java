/*
 * Orders ConversationInfo items newest first by swapping the arguments to Long.compare, so
 * lastTime 500 sorts before 200. The constructor argument is ignored.
 */
package app.conversation.observer;

import app.message.ConversationInfo;

import java.util.Comparator;

public class LastMessageTimeComparator implements Comparator {
    public LastMessageTimeComparator(GroupListCallback groupListCallback) {
    }

    @Override
    public int compare(Object o, Object o2) {
        // newest last message first
        return Long.compare(((ConversationInfo) o2).lastTime, ((ConversationInfo) o).lastTime);
    }
}
