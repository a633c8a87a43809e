// Minified alias of DialogPlus's com.orhanobut.dialogplus.DialogPlusBuilder (served). The callers set the builder's
// fields directly, so this holds them under the minified names and hands them to the real builder in a() = create():
// d = content layout params (the real builder's own object), f = content holder, h = item click listener,
// i = click listener, k = cancelable, l = content background; b = setGravity, c = setMargin.
package b.w.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnItemClickListener;

public class e_2 {
    public final DialogPlusBuilder builder;
    public final FrameLayout.LayoutParams d;
    public Holder f;
    public OnItemClickListener h;
    public OnClickListener i;
    public boolean k;
    public int l;

    public e_2(Context context) {
        builder = DialogPlus.newDialog(context);
        d = builder.getContentParams();
        k = builder.isCancelable();
        l = builder.getContentBackgroundResource();
    }

    public e_2 b(int gravity) {
        builder.setGravity(gravity);
        return this;
    }

    public e_2 c(int left, int top, int right, int bottom) {
        builder.setMargin(left, top, right, bottom);
        return this;
    }

    public a a() {
        builder.setContentHolder(f)
                .setOnItemClickListener(h)
                .setOnClickListener(i)
                .setCancelable(k)
                .setContentBackgroundResource(l);
        return new a(builder.create());
    }
}
