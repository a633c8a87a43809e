/*
 * Passes each resource update for the image grid to the fragment's parseResource, with a new
 * ImageGridDataCallback that receives the parsed image list.
 */
package app.hx.chat;

import androidx.lifecycle.Observer;

import app.main.core.hx.common.resource.Resource;

import com.rennefen.gvet.hx.section.chat.fragment.ImageGridFragment;

public final class ImageGridResourceObserver implements Observer {
    public final ImageGridFragment fragment;

    public ImageGridResourceObserver(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.parseResource((Resource) obj, new ImageGridDataCallback(fragment));
    }
}
