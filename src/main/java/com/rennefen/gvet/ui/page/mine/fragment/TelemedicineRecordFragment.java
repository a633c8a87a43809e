/*
 * Shows records as a ViewPager of child pages under a custom TabLayout, labelled from mTitles.
 * initView looks up the tab strip, the pager and the tips layout, and hides the tips layout.
 * initData gives the titles and the child fragment manager to TelemedicineRecordViewpageAdapter,
 * then links the tab strip to the pager.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.adapter.TelemedicineRecordViewpageAdapter;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的界面 - 远程医疗记录
 *
 */
@SuppressLint("NotifyDataSetChanged")
public class TelemedicineRecordFragment extends BaseNewFrament {

    private TabLayout tabLayout;
    private ViewPager commonViewPage;
    private RelativeLayout rlTipsLayout;
    //顶部指示器的标签
    private List<String> mTitles = new ArrayList<String>(Arrays.asList("全部", "申请预约", "预约成功", "已取消"));
    private TelemedicineRecordViewpageAdapter viewpageAdapter;

    public static TelemedicineRecordFragment newInstance(int position) {
        TelemedicineRecordFragment pagerFragment = new TelemedicineRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    public void initData() {
        // getChildFragmentManager makes the page fragments children of this fragment rather than
        // of the activity.
        viewpageAdapter = new TelemedicineRecordViewpageAdapter(getChildFragmentManager(), getContext(), mTitles);
        commonViewPage.setAdapter(viewpageAdapter);
        // Keeps one page on each side of the current one alive, so swiping to a neighbour does not
        // rebuild it.
        commonViewPage.setOffscreenPageLimit(1);
        tabLayout.setSelectedTabIndicatorWidth(15);
        tabLayout.setNeedSwitchAnimation(true);
        // Links tab taps and page swipes so that each follows the other.
        tabLayout.setupWithViewPager(commonViewPage);
    }

    @Override
    public void initRequsetBack() {

    }

    @Override
    public void initView(View rootView) {
        RxBus.getDefault().register(this);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        commonViewPage = rootView.findViewById(R.id.commonViewPage);
        rlTipsLayout = rootView.findViewById(R.id.rl_tips_layout);
        // The tips layout is always hidden on this screen.
        rlTipsLayout.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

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
