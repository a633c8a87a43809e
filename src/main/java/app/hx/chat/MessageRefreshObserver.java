/*
 * Refreshes the chat fragment's messages when an observed event reports a message change; a null
 * event, or one of another kind, leaves the fragment untouched.
 */
package app.hx.chat;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

import java.util.Objects;

public final class MessageRefreshObserver implements Observer {
    public final ChatDoingFragment fragment;

    public MessageRefreshObserver(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatDoingFragment chatDoingFragment = fragment;
        EaseEvent event = (EaseEvent) obj;
        // Throws NullPointerException for a null fragment, before the event is checked.
        Objects.requireNonNull(chatDoingFragment);
        if (event != null && event.isMessageChange()) {
            chatDoingFragment.refreshMessages();
        }
    }
}
