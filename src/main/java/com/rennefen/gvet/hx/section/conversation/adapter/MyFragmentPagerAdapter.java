/*
 * Supplies pager pages from a list of fragments that the caller builds in advance.
 */
package com.rennefen.gvet.hx.section.conversation.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kunminx.architecture.ui.page.BaseNewFrament;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseNewFrament> mfragmentList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<BaseNewFrament> datas) {
        super(fm);
        // The list is kept by reference, not copied, so the caller's later changes to it change
        // the pages this adapter returns.
        mfragmentList = datas;
    }

    @Override
    public int getCount() {
        // A null list would throw here.
        return mfragmentList.size();//页卡数
    }

    @Override
    public BaseNewFrament getItem(int position) {
        // Returns the instance that is already in the list. FragmentPagerAdapter asks for it only
        // when the FragmentManager does not already hold that page.
        return mfragmentList.get(position);
    }
}
