// Minified alias of DialogPlus's com.orhanobut.dialogplus.DialogPlus (served), wrapping the real dialog: c = show, b = dismiss.
package b.w.a;

import com.orhanobut.dialogplus.DialogPlus;

public final class a {
    public final DialogPlus dialog;

    public a(DialogPlus dialog) {
        this.dialog = dialog;
    }

    public void c() {
        dialog.show();
    }

    public void b() {
        dialog.dismiss();
    }
}
