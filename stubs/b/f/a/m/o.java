// Minified alias of Glide's com.bumptech.glide.manager.RequestManagerRetriever (served), wrapping the real one.
// The caller repeats the retriever's view lookup itself, so the helpers it used are here under their minified
// names: a = findActivity, c / b = map the views of (support / framework) fragments, g / h = the lookup maps,
// j = the first-frame waiter, and e / f / g / k / d = get(Activity / Context / FragmentActivity / Fragment /
// framework Fragment), each handed to the real retriever.
package b.f.a.m;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import b.f.a.h_2;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class o {
    public final RequestManagerRetriever retriever;
    public final Map<View, Fragment> g = new HashMap<>();
    public final Map<View, android.app.Fragment> h = new HashMap<>();
    public final FrameWaiter j = new FrameWaiter();

    public o(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void c(Collection<Fragment> fragments, Map<View, Fragment> result) {
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment == null || fragment.getView() == null) {
                continue;
            }
            result.put(fragment.getView(), fragment);
            c(fragment.getChildFragmentManager().getFragments(), result);
        }
    }

    @SuppressWarnings("deprecation")
    public void b(android.app.FragmentManager fragmentManager, Map<View, android.app.Fragment> result) {
        for (android.app.Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager(), result);
            }
        }
    }

    public h_2 e(Activity activity) {
        return new h_2(retriever.get(activity));
    }

    public h_2 f(Context context) {
        return new h_2(retriever.get(context));
    }

    public h_2 g(FragmentActivity activity) {
        return new h_2(retriever.get(activity));
    }

    public h_2 k(Context context, FragmentManager fragmentManager, Fragment fragment, boolean isParentVisible) {
        return new h_2(retriever.get(fragment));
    }

    @SuppressWarnings("deprecation")
    public h_2 d(Context context, android.app.FragmentManager fragmentManager, android.app.Fragment fragment, boolean isParentVisible) {
        return new h_2(retriever.get(fragment));
    }

    /** The real retriever registers the first-frame waiter itself inside get(fragment), so a() has nothing left to do. */
    public static final class FrameWaiter {
        public void a(Activity activity) {
        }
    }
}
