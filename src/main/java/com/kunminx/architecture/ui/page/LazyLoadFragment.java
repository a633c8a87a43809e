/*
 * Visibility comes from two sources: setUserVisibleHint once the view exists, and onViewCreated
 * for a hint set before that. changeVisible drops repeated states and calls the first-visible
 * callback before the change callback. onDestroy resets all three fields, so a reused instance
 * starts over.
 */
package com.kunminx.architecture.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Tells the subclass when it becomes visible to the user (ViewPager user-visible hint, or at view
 * creation for a fragment shown directly): onFragmentFirstVisible() once, and
 * onFragmentVisibleChange() on every change.
 */
public abstract class LazyLoadFragment extends Fragment {

    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists is only stored; onViewCreated reads it later
        // through getUserVisibleHint.
        if (rootView != null) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view counts; a later onViewCreated while rootView is still set does
        // nothing.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                changeVisible(true);
            }
        }
    }

    private void changeVisible(boolean visible) {
        // Example: hints true, true, false give one visible and one hidden callback, because the
        // second true matches the current state.
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        // On the first showing, onFragmentFirstVisible runs before onFragmentVisibleChange(true).
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    /** Called the first time the fragment becomes visible. */
    public void onFragmentFirstVisible() {
    }

    /** Called each time the fragment turns visible or hidden. */
    public void onFragmentVisibleChange(boolean isVisible) {
    }
}
