/*
 * Shows a list of image strings in a swipeable pager with a one-based "n/total" counter. onCreate
 * reads three things from the Intent: the images, the start position, and whether to show the
 * delete control. It then builds an ImgPagerAdapter over the activity's own lists, and a page
 * listener keeps currentPostion and the counter in step. The adapter keeps the same list object,
 * so its count always follows lists.
 */
package com.rennefen.gvet.ui.page.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.ImageLoader;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.CommentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图片预览（左右翻页），可删除当前图片；确认或删完后以 10010 带回 resultImgList
 */
public class PreViewImageActivity extends BaseActivity {

    public CommentViewModel viewModel;
    /**
     * At field-initialisation time this is the activity itself, and it serves as the Context for
     * the adapter's ImageViews.
     */
    public Context mContext = this;
    /**
     * Filled by copying from the Intent, so the activity owns a list it can change; it stays empty
     * when the extra is missing.
     */
    public ArrayList<String> lists = new ArrayList<>();
    /**
     * Zero-based index of the page on screen.
     */
    public int currentPostion;
    public ImgPagerAdapter pagerAdapter;
    public PreviewViewPager viewPager;
    public TextView showIndexTex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras as the callers write them: "imgArraylist", "postion", "delectFlag"
        ArrayList<String> images = getIntent().getStringArrayListExtra("imgArraylist");
        // A missing extra leaves lists empty, so the pager shows no pages.
        if (images != null) {
            lists.addAll(images);
        }
        currentPostion = getIntent().getIntExtra("postion", 0);
        // The delete control stays hidden unless the caller passes delectFlag as true.
        findViewById(R.id.delectImg).setVisibility(getIntent().getBooleanExtra("delectFlag", false) ? View.VISIBLE : View.GONE);
        showIndexTex = findViewById(R.id.index_showtxt);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new ImgPagerAdapter(mContext, lists);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPostion);
        // Concatenation runs left to right, so currentPostion + 1 is added as a number before it
        // is joined to the text: start position 2 in a list of 5 reads "3/5".
        showIndexTex.setText(currentPostion + 1 + "/" + lists.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Kept current so that any action on "the current image" uses the page the user is
                // viewing.
                currentPostion = position;
                showIndexTex.setText(position + 1 + "/" + lists.size());
            }
        });
    }

    /**
     * Builds one ImageView per page when the pager asks for it and removes the view when the pager
     * discards that page; the view itself is the page's key object.
     */
    public class ImgPagerAdapter extends PagerAdapter {
        private final Context context;
        private final List<String> images;

        public ImgPagerAdapter(Context context, List<String> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Valid because instantiateItem returns the very ImageView it added to the container.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            ImageLoader.getInstance(context).loadRoundedCorners(images.get(position), imageView, 0, R.mipmap.hos_petuser_deful_3x);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_preview_img, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // Must run before getDataBindingConfig, which binds viewModel as variable 17.
        viewModel = getActivityScopeViewModel(CommentViewModel.class);
    }

    public class ClickProxy {
        /**
         * Lets bindings given this proxy reach the activity.
         */
        public PreViewImageActivity activity = PreViewImageActivity.this;
    }
}
