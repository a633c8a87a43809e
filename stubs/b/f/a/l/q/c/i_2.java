// Minified alias of Glide's com.bumptech.glide.load.resource.bitmap.CenterCrop (served).
package b.f.a.l.q.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
