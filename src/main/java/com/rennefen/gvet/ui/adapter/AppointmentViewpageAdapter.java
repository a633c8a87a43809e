/*
 * Two-page pager: position 0 shows TelemedicineRecordFragment and every other position shows
 * AppointmentRecordFragment. The titles list alone sets the count and the tab labels.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennefen.gvet.ui.page.mine.fragment.AppointmentRecordFragment;
import com.rennefen.gvet.ui.page.mine.fragment.TelemedicineRecordFragment;

import java.util.List;

public class AppointmentViewpageAdapter extends FragmentPagerAdapter {
    private Context mcontext;
    private List<String> mTitles;

    public AppointmentViewpageAdapter(FragmentManager fm, Context context, List<String> titles) {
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
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so a
        // new instance here is created once per page.
        if (position == 0) {
            return new TelemedicineRecordFragment();
        }

        return new AppointmentRecordFragment();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);

    }
}
