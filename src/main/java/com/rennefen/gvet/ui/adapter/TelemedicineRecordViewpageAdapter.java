/*
 * Provides one tab per title. Each tab is a TelemedicineRecordListFragment created with a state
 * filter derived from the tab's position.
 */
package com.rennefen.gvet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennefen.gvet.ui.page.mine.fragment.TelemedicineRecordListFragment;

import java.util.List;

public class TelemedicineRecordViewpageAdapter extends FragmentPagerAdapter {

    private Context mcontext;
    private List<String> mTitles;
    public TelemedicineRecordViewpageAdapter(FragmentManager fm, Context context, List<String> list) {
        super(fm);
        this.mcontext=context;
        this.mTitles=list;
    }
    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps to state as 0→0, 1→1, 2→3 and 3→2, so the third tab asks for state 3 and
        // the fourth for state 2. Any position beyond 3 passes -1.
        int state = -1;
        if (position==0){
            state = 0;
        }else if (position==1){
            state=1;
        }else if (position==2){
            state=3;
        }else if (position==3){
            state=2;
        }
        return TelemedicineRecordListFragment.newInstance(state);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }


}
