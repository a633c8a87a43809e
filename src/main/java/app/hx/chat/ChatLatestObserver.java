/*
 * Calls the fragment's refreshToLatest only when an observed chat event reports a message change;
 * null events and other event kinds are ignored.
 */
package app.hx.chat;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

import java.util.Objects;

public final class ChatLatestObserver implements Observer {
    public final ChatDoingFragment fragment;

    public ChatLatestObserver(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatDoingFragment chatDoingFragment = fragment;
        EaseEvent event = (EaseEvent) obj;
        // Throws NullPointerException if the observer was built with a null fragment, before the
        // event is even checked.
        Objects.requireNonNull(chatDoingFragment);
        if (event != null && event.isMessageChange()) {
            chatDoingFragment.refreshToLatest();
        }
    }
}
