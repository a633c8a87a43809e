// Minified alias of BRVAH's com.chad.library.adapter.base.listener.OnItemChildClickListener (served): a = onItemChildClick.
package b.a.a.a.a.f;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public interface b_2 extends OnItemChildClickListener {
    void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        a(adapter, view, position);
    }
}
