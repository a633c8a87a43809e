/*
 * Shows appointment records under two tabs: the ViewPager gets its pages from
 * AppointmentViewpageAdapter, built with mTitles. The custom TabLayout is then linked to the
 * pager, so tapping a tab and swiping stay in step. The click proxy only offers back.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.adapter.AppointmentViewpageAdapter;
import com.rennefen.gvet.ui.state.mine.AppointmentRecordModel;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 预约记录界面（远程门诊记录 / 门诊预约记录）
 */
public class AppointmentRecordActivity extends BaseActivity {

    public AppointmentRecordModel viewModel;
    /**
     * The adapter receives this list, so the tabs follow this order.
     */
    private final List<String> mTitles = new ArrayList<>(Arrays.asList("远程门诊", "门诊预约"));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        viewModel.titleStr.setValue(getString(R.string.str_appointment_record));
        ViewPager commonViewPage = findViewById(R.id.commonViewPage);
        commonViewPage.setAdapter(new AppointmentViewpageAdapter(getSupportFragmentManager(), this, mTitles));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Narrows the selected-tab indicator and turns on switch animation before linking the
        // pager.
        tabLayout.setSelectedTabIndicatorWidth(15);
        tabLayout.setNeedSwitchAnimation(true);
        // Linked after setAdapter, so the pager already has its adapter when the tabs are built.
        tabLayout.setupWithViewPager(commonViewPage);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_appointment_record, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new AppointmentRecordClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AppointmentRecordModel.class);
    }

    public class AppointmentRecordClickProxy {
        public void onBackClick() {
            finish();
        }
    }
}
