/*
 * Supplies one message-list page per title. The page count and tab titles come from the given
 * list, and each page is a LeaveMessageListFragment created with its tab index.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennefen.gvet.ui.page.mine.fragment.LeaveMessageListFragment;

import java.util.List;

public class LeaveMessageListViewpageAdapter extends FragmentPagerAdapter {
    private Context mcontext;
    private List<String> mTitles;
    public LeaveMessageListViewpageAdapter(FragmentManager fm,Context context,List<String> list) {
        super(fm);
        this.mcontext=context;
        this.mTitles=list;
    }
    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter asks for a new item only when no fragment for that position exists
        // yet, so each index normally gets one fragment.
        return LeaveMessageListFragment.newInstance(i);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
