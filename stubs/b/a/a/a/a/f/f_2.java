// Minified alias of BRVAH's com.chad.library.adapter.base.listener.OnLoadMoreListener (served): a = onLoadMore.
package b.a.a.a.a.f;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface f_2 extends OnLoadMoreListener {
    void a();

    @Override
    default void onLoadMore() {
        a();
    }
}
