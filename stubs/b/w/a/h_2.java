// Minified alias of DialogPlus's com.orhanobut.dialogplus.OnClickListener (served): a = onClick, with the dialog under its alias.
package b.w.a;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public interface h_2 extends OnClickListener {
    void a(a dialog, View view);

    @Override
    default void onClick(DialogPlus dialog, View view) {
        a(new a(dialog), view);
    }
}
