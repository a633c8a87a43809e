/*
 * Reloads the fragment's default group data only for message-change events whose name marks a
 * received chat or command message.
 */
package app.conversation.observer;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

public final class MessageReceiveObserver implements Observer {
    public final MyGroupListFragment fragment;

    public MessageReceiveObserver(MyGroupListFragment myGroupListFragment) {
        this.fragment = myGroupListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final MyGroupListFragment myGroupListFragment = this.fragment;
        final EaseEvent event = (EaseEvent) obj;
        // Both conditions must hold: a message change named anything other than these two receive
        // events is ignored.
        if (event != null && event.isMessageChange() && ("message_receive".equals(event.event) || "message_cmd_receive".equals(event.event))) {
            myGroupListFragment.loadDefaultData();
        }
    }
}
