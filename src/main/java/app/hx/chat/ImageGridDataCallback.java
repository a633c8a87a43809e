/*
 * Puts a loaded image list into the grid fragment's adapter and then unpauses the fragment's image
 * resizer once the data is in place.
 */
package app.hx.chat;

import app.callback.ResultCallback;

import com.rennefen.gvet.hx.section.chat.fragment.ImageGridFragment;

import java.util.List;

public class ImageGridDataCallback extends ResultCallback {

    public final ImageGridFragment fragment;

    public ImageGridDataCallback(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        List imageList2 = (List) o;
        fragment.mAdapter.setData(imageList2);
        fragment.mImageResizer.setPaused(false);
    }
}
