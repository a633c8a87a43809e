// Minified alias of BRVAH's com.chad.library.adapter.base.entity.node.BaseExpandNode (see b_2 for why it stands alone).
package b.a.a.a.a.e.c;

public abstract class a extends b_2 {
}
