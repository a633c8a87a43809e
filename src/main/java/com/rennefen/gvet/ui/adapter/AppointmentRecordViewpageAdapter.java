/*
 * Builds the tabbed pages of appointment records. Each position becomes an
 * AppointmentRecordListFragment with its own status type, and the page count and titles come from
 * the titles list.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennefen.gvet.ui.page.mine.fragment.AppointmentRecordListFragment;

import java.util.List;

public class AppointmentRecordViewpageAdapter extends FragmentPagerAdapter {
    private Context mcontext;
    private List<String> mTitles;

    public AppointmentRecordViewpageAdapter(FragmentManager fm, Context context, List<String> titles) {
        super(fm);
        this.mcontext = context;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to type 0, 1 to type 3 and 2 to type 2; any later position keeps -1, so
        // titles beyond three yield pages of type -1.
        int type = -1;

        if (position == 0) {
            type = 0;
        }
        if (position == 1) {
            type = 3;
        }

        if (position == 2) {
            type = 2;
        }

        return AppointmentRecordListFragment.newInstance(type);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
