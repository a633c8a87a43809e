// Minified alias of DialogPlus's com.orhanobut.dialogplus.ViewHolder (served).
package b.w.a;

import android.view.View;

import com.orhanobut.dialogplus.ViewHolder;

public class q extends ViewHolder {
    public q(View contentView) {
        super(contentView);
    }
}
