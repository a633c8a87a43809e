/*
 * Reloads the fragment's default group data whenever an observed event reports a message change,
 * whatever the specific event name is.
 */
package app.conversation.observer;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.model.EaseEvent;
import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

public final class MessageChangeObserver implements Observer {
    public final MyGroupListFragment fragment;

    public MessageChangeObserver(MyGroupListFragment myGroupListFragment) {
        this.fragment = myGroupListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final MyGroupListFragment myGroupListFragment = this.fragment;
        final EaseEvent event = (EaseEvent) obj;
        // Null events are skipped, and so are events that do not report a message change.
        if (event != null && event.isMessageChange()) {
            myGroupListFragment.loadDefaultData();
        }
    }
}
