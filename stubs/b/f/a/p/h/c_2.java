// Minified alias of Glide's com.bumptech.glide.request.target.CustomTarget (served): b = onResourceReady,
// e = onLoadStarted, d = onLoadFailed, g = onLoadCleared.
package b.f.a.p.h;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<Z> extends CustomTarget<Z> {

    public abstract void b(@NonNull Z resource, @Nullable b.f.a.p.i.b_2<? super Z> transition);

    public abstract void g(@Nullable Drawable placeholder);

    public void e(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    public void d(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        b(resource, transition == null ? null : new b.f.a.p.i.b_2<>(transition));
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        e(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        d(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        g(placeholder);
    }
}
