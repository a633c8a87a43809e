package app.hx.chat;

import app.message.ConversationInfo;

import java.util.Comparator;

/**
 * Orders conversations by the time of their last message, newest first.
 */
public class ConversationComparator implements Comparator<ConversationInfo> {

    /**
     * The callback argument is not used.
     */
    public ConversationComparator(GroupListCallback callback) {
    }

    @Override
    public int compare(ConversationInfo conversationInfo, ConversationInfo conversationInfo2) {
        // Equal times compare as 0; an unset lastTime sorts last.
        return conversationInfo.lastTime > conversationInfo2.lastTime ? -1
                : (conversationInfo.lastTime < conversationInfo2.lastTime ? 1 : 0);
    }
}
