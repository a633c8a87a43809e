// Minified alias of Glide's com.bumptech.glide.request.transition.Transition (served), wrapping the real one.
package b.f.a.p.i;

import com.bumptech.glide.request.transition.Transition;

public final class b_2<R> {
    public final Transition<R> transition;

    public b_2(Transition<R> transition) {
        this.transition = transition;
    }
}
