// Minified alias of BRVAH's com.chad.library.adapter.base.module.LoadMoreModule (served); its adapters get the
// aliased module b.a.a.a.a.a.a.
package b.a.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public interface e_2 extends LoadMoreModule {
    @Override
    default BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new a(adapter);
    }
}
