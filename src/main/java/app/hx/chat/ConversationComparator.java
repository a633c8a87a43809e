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
        // Never returns 0, so equal times come back as 1 both ways and break the Comparator
        // contract; an unset lastTime sorts last.
        return conversationInfo.lastTime > conversationInfo2.lastTime ? -1 : 1;
    }
}
