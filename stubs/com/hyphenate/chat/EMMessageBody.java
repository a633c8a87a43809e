// Stand-in for the Easemob IM SDK (hyphenate-chat): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
