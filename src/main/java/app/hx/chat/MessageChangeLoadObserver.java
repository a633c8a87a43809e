/*
 * Makes the chat fragment reload its default data whenever an observed event reports a message
 * change; null events and other kinds of event do nothing.
 */
package app.hx.chat;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

import java.util.Objects;

public final class MessageChangeLoadObserver implements Observer {
    public final ChatDoingFragment fragment;

    public MessageChangeLoadObserver(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatDoingFragment chatDoingFragment = fragment;
        EaseEvent event = (EaseEvent) obj;
        // Throws NullPointerException if the fragment is null, before the event is checked.
        Objects.requireNonNull(chatDoingFragment);
        if (event != null && event.isMessageChange()) {
            chatDoingFragment.loadDefaultData();
        }
    }
}
