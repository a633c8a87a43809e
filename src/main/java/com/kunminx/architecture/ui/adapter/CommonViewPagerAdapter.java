/*
 * Pager adapter that pages through views already placed inside the container instead of inflating
 * new ones; the titles supply both the page count and the tab labels. The first instantiateItem
 * call snapshots the children into pages, and later calls reuse that snapshot, re-adding a page
 * only when it has been detached.
 */
package com.kunminx.architecture.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class CommonViewPagerAdapter extends PagerAdapter {
    private final int count;
    private final boolean enableDestroyItem;
    private final String[] title;
    private View[] pages;

    public CommonViewPagerAdapter(boolean enableDestroyItem, String[] title) {
        count = title.length;
        this.enableDestroyItem = enableDestroyItem;
        this.title = title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // With the flag off, pages stay attached after leaving the window, so instantiateItem
        // later finds a parent and skips addView.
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
        // Position maps to child index as first seen, so the container must hold at least
        // title.length children in page order.
        if (pages == null) {
            pages = new View[count];
            for (int i = 0; i < count; i++) pages[i] = container.getChildAt(i);
        }
        View page = pages[position];
        // The parent check keeps a view that already has a parent from being added again. addView
        // appends, so the child order drifts after a remove and re-add, but pages keeps the
        // original position mapping. A null entry, from fewer children than titles, is returned
        // unchanged.
        if (page != null && page.getParent() == null) container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
