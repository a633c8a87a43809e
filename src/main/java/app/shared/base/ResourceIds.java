/*
 * Exposes two colour resource ids as constants for the base pages.
 */
package app.shared.base;

import com.rennefen.gvet.R;

/**
 * Colour resources the base pages use for the status bar area.
 */
public class ResourceIds {

    public static final int ECA624 = R.color.ECA624;
    public static final int transparent = R.color.transparent;
}
