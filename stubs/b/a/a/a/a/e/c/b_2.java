// Minified alias of BRVAH's com.chad.library.adapter.base.entity.node.BaseNode. It cannot extend the served class:
// the app's nodes return List<b_2> from getChildNode, which does not fit BaseNode's List<BaseNode>. No adapter uses them.
package b.a.a.a.a.e.c;

import java.util.List;

public abstract class b_2 {
    public abstract List<b_2> getChildNode();
}
