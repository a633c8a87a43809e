/*
 * Runnable that switches off the fragment's swipe-refresh spinner if it is still spinning when
 * run.
 */
package app.conversation.observer;

import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;

public class RefreshStopRunnable implements Runnable {
    public final MyGroupListFragment fragment;


    public RefreshStopRunnable(MyGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // swipeLayout is dereferenced without a null check, so it must exist when this runs.
        if (fragment.swipeLayout.isRefreshing()) {
            fragment.swipeLayout.setRefreshing(false);
        }
    }

}
