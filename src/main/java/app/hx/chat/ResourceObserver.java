/*
 * Passes each resource update for the chat fragment to parseResource, with a new GroupListCallback
 * that builds the sorted group conversation list from the loaded groups.
 */
package app.hx.chat;

import androidx.lifecycle.Observer;

import app.main.core.hx.common.resource.Resource;

import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

public final class ResourceObserver implements Observer {
    public final ChatDoingFragment fragment;

    public ResourceObserver(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.parseResource((Resource) obj, new GroupListCallback(fragment));
    }
}
