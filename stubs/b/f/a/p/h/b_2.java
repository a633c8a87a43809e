// Minified alias of Glide's com.bumptech.glide.request.target.BitmapImageViewTarget (served): i = setResource.
package b.f.a.p.h;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class b_2 extends BitmapImageViewTarget {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        i(resource);
    }

    protected void i(Bitmap resource) {
        super.setResource(resource);
    }
}
