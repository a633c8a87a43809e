package app.support.view.helper;

import android.view.View;

/**
 * Dialog content helper: makes one child clickable, then returns another child.
 */
public class ViewHelper {

    /**
     * clickableId must exist under root, since findViewById returns null otherwise and
     * setClickable would throw. A missing findId just yields null.
     */
    public static View prepareAndFind(View root, int clickableId, boolean clickable, int findId) {
        root.findViewById(clickableId).setClickable(clickable);
        return root.findViewById(findId);
    }
}
