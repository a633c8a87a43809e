/*
 * Shows all images in a grid by hosting one ImageGridFragment in the layout's fl_fragment
 * container, added during initData.
 */
package com.rennefen.gvet.hx.section.chat.activity;

import androidx.fragment.app.FragmentTransaction;

import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.section.base.BaseInitActivity;
import com.rennefen.gvet.hx.section.chat.fragment.ImageGridFragment;

/**
 * 显示所有图片的页面
 */
public class ImageGridActivity extends BaseInitActivity {
    private static final String TAG = "ImageGridActivity";

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_image_grid;
    }

    @Override
    public void initData() {
        super.initData();

        // The tag lookup stops recreation from adding a second ImageGridFragment over the one the
        // fragment manager restored.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fl_fragment, new ImageGridFragment(), TAG);
            fragmentTransaction.commit();
        }
    }
}
