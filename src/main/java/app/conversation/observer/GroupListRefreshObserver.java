/*
 * Observes a LiveData of Resource and hands each emission to the fragment's parseResource with a
 * fresh GroupRefreshCallback built with true. Its result path then marks user info synced and
 * reloads the group list.
 */
package app.conversation.observer;

import androidx.lifecycle.Observer;

import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

import app.main.core.hx.common.resource.Resource;

public final class GroupListRefreshObserver implements Observer {
    public final MyGroupListFragment fragment;

    public GroupListRefreshObserver(MyGroupListFragment myGroupListFragment) {
        this.fragment = myGroupListFragment;
    }

    @Override
    public final void onChanged(Object resource) {
        // The unchecked cast requires every emitted value to be a Resource.
        this.fragment.parseResource((Resource) resource, new GroupRefreshCallback(this.fragment, true));
    }
}
