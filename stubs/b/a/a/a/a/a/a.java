// Minified alias of BRVAH's com.chad.library.adapter.base.module.BaseLoadMoreModule (served), the module adapters
// implementing b.a.a.a.a.a.e_2 get: a = the load-more listener slot, i = setEnableLoadMore (after handing the
// listener in a on, as setOnLoadMoreListener does), f = loadMoreComplete, g = loadMoreEnd.
package b.a.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class a extends BaseLoadMoreModule {
    public b.a.a.a.a.f.f_2 a;

    public a(BaseQuickAdapter<?, ?> adapter) {
        super(adapter);
    }

    public void i(boolean enable) {
        setOnLoadMoreListener(a);
        setEnableLoadMore(enable);
    }

    public void f() {
        loadMoreComplete();
    }

    public void g() {
        loadMoreEnd();
    }
}
