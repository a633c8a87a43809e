/*
 * Pages through a caller-supplied list of fragments. FragmentStatePagerAdapter saves the state of
 * off-screen fragments so they can be destroyed.
 */
package com.rennefen.gvet.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomeTitlePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;

    public HomeTitlePagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragmentList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never asks getItem for a position.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList == null ? null : fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is empty.
        return "";
    }
}
