/*
 * Key listener that never consumes a key event, so normal handling continues.
 */
package app.ui.dosing;

import android.view.KeyEvent;
import android.view.View;

public class KeyEventListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

}
