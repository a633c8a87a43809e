/*
 * Pages through a caller-supplied list of fragments in list order. The page count is the list
 * size, and each position returns the fragment instance already held at that index.
 */
package com.rennefen.gvet.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kunminx.architecture.ui.page.BaseNewFrament;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseNewFrament> mfragmentList;
    public MyFragmentPagerAdapter(FragmentManager manager,List<BaseNewFrament> fragmentList) {
        super(manager);
        mfragmentList=fragmentList;
    }

    @Override
    public int getCount() {
        return mfragmentList.size();
    }

    @Override
    public BaseNewFrament getItem(int position) {
        return mfragmentList.get(position);
    }


    }
