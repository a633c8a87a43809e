package com.kunminx.architecture.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages are the container's existing children, one per title. The adapter never creates views.
 */
public class CommonViewPagerAdapter extends PagerAdapter {
    private final int count;
    private final boolean enableDestroyItem;
    private final String[] title;

    public CommonViewPagerAdapter(boolean enableDestroyItem, String[] title) {
        count = title.length;
        this.enableDestroyItem = enableDestroyItem;
        this.title = title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // When disabled, pages stay attached, so instantiateItem can hand back the same child
        // again.
        if (enableDestroyItem) container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Position maps directly to child index, so the container must hold at least title.length
        // children in page order.
        return container.getChildAt(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
