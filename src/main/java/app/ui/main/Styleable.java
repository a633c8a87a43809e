/*
 * Holds attribute arrays passed to obtainStyledAttributes.
 */
package app.ui.main;

import com.rennefen.gvet.R;

/**
 * Attribute arrays read by the app's custom views; the views read by index into these arrays.
 */
public class Styleable {

    /** icon, layout, text (sorted by attribute id, as obtainStyledAttributes needs). */
    public static final int[] TabItem = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};

    /**
     * Reuses the generated array, so its indices match the generated R.styleable constants.
     */
    public static final int[] HorizontalExpandMenu = R.styleable.HorizontalExpandMenu;
}
