/*
 * Animation listener that does nothing on start or repeat. When an animation ends, it only sets
 * the menu's relayoutPending flag.
 */
package app.ui.dosing;

import android.view.animation.Animation;

import com.rennefen.gvet.ui.view.HorizontalExpandMenu;

public class MenuAnimationListener implements Animation.AnimationListener {

    public final HorizontalExpandMenu menu;

    public MenuAnimationListener(HorizontalExpandMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        menu.relayoutPending = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
