// Minified alias of Glide's com.bumptech.glide.Glide (served): e(Context) = with(Context), c(Context) = the request manager retriever.
package b.f.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {
    private b_2() {
    }

    public static h_2 e(Context context) {
        return new h_2(Glide.with(context));
    }

    public static b.f.a.m.o c(Context context) {
        return new b.f.a.m.o(Glide.get(context).getRequestManagerRetriever());
    }
}
