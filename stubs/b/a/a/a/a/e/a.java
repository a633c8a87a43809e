// Minified alias of BRVAH's com.chad.library.adapter.base.entity.MultiItemEntity (served).
package b.a.a.a.a.e;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface a extends MultiItemEntity {
}
