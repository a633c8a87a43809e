// Minified alias of FlowLayout's TagAdapter (com.zhy.view.flowlayout.TagAdapter): a = getView, c = onSelected,
// b = notifyDataChanged.
package b.e0.a.a;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public abstract class b_2<T> extends TagAdapter<T> {

    public b_2(List<T> data) {
        super(data);
    }

    public abstract View a(FlowLayout parent, int position, T t);

    public void c(int position, View view) {
    }

    public void b() {
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, T t) {
        return a(parent, position, t);
    }

    @Override
    public void onSelected(int position, View view) {
        c(position, view);
    }
}
