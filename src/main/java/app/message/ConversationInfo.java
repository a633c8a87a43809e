/*
 * Holds a conversation, its group, a lastTime value and a list position that defaults to 0.
 */
package app.message;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;

public class ConversationInfo {

    public EMConversation conversation;

    public EMGroup group;

    public long lastTime;

    public int position = 0;

}
