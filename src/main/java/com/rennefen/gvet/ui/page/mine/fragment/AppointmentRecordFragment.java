/*
 * Shows the appointment records as a tab strip over a swipeable pager, with one page per title in
 * mTitles. initView must run first to bind tabLayout and commonViewPage, because initData
 * dereferences both when it builds the adapter and links the tabs to the pager. The "position"
 * argument is stored in the fragment's arguments but is never read by this class.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.adapter.AppointmentRecordViewpageAdapter;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AppointmentRecordFragment extends BaseNewFrament {

    private ViewPager commonViewPage;
    private TabLayout tabLayout;
    private AppointmentRecordViewpageAdapter viewpageAdapter;
    /**
     * The three titles ("all", "booked", "cancelled") set how many pages and tabs exist, so adding
     * or removing a title changes the page count.
     */
    private List<String> mTitles = new ArrayList<>(Arrays.asList("全部", "预约成功", "已取消"));

    public static AppointmentRecordFragment newInstance(int position){
        AppointmentRecordFragment fragment = new AppointmentRecordFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this fragment, not in the activity.
        viewpageAdapter = new AppointmentRecordViewpageAdapter(getChildFragmentManager(), getContext(), mTitles);
        commonViewPage.setAdapter(viewpageAdapter);
        //让左右两个页面缓存出来
        commonViewPage.setOffscreenPageLimit(1);
        // setupWithViewPager is called last, after the adapter is set, so the tabs are generated
        // from the adapter's pages.
        tabLayout.setSelectedTabIndicatorWidth(15);
        tabLayout.setNeedSwitchAnimation(true);
        tabLayout.setupWithViewPager(commonViewPage);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initRequsetBack() {

    }

    @Override
    public void initView(View rootView) {
        RxBus.getDefault().register(this);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        commonViewPage = rootView.findViewById(R.id.commonViewPage);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_appointment_record;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
