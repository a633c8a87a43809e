/*
 * Generic pager over a fragment list and a title list that the caller supplies, matched by index.
 * The count comes from titles, so fragments needs at least as many entries, or getItem throws
 * IndexOutOfBoundsException.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewpageAdapter extends FragmentPagerAdapter {
    private Context mcontext;
    private List<String> mTitles;
    private List<Fragment> fragments;

    public CommonViewpageAdapter(FragmentManager fm, Context context, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.mcontext = context;
        this.mTitles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
