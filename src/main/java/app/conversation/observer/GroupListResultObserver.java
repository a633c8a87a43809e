/*
 * Observes a LiveData of Resource and routes each emission through the fragment's parseResource.
 * Each emission gets a new GroupListCallback, which rebuilds the fragment's sorted group list.
 */
package app.conversation.observer;

import androidx.lifecycle.Observer;

import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

import app.main.core.hx.common.resource.Resource;

public final class GroupListResultObserver implements Observer {
    public final MyGroupListFragment fragment;

    public GroupListResultObserver(MyGroupListFragment myGroupListFragment) {
        this.fragment = myGroupListFragment;
    }

    @Override
    public final void onChanged(Object resource) {
        // The unchecked cast requires every emitted value to be a Resource.
        this.fragment.parseResource((Resource) resource, new GroupListCallback(this.fragment));
    }
}
