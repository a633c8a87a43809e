/*
 * Hosts the doctor's message list as three tabs over a ViewPager. The titles list goes to the
 * pager adapter, which builds the pages. setupWithViewPager ties the tabs to those pages, so
 * swiping and tapping stay in step. The view model and ClickProxy are bound to the layout, but
 * this class sets no state on them.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.adapter.LeaveMessageListViewpageAdapter;
import com.rennefen.gvet.ui.state.mine.LeaveMessageListModel;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 我的留言（按状态分页：全部 / 待回复 / 已回复）
 */
public class LeaveMessageListActivity extends BaseActivity {

    public LeaveMessageListModel viewModel;
    // The tab index is the status sent with the list request
    private final List<String> mTitles = new ArrayList<>(Arrays.asList("全部", "待回复", "已回复"));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        ViewPager commonViewPage = findViewById(R.id.commonViewPage);
        commonViewPage.setAdapter(new LeaveMessageListViewpageAdapter(getSupportFragmentManager(), this, mTitles));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Sets the indicator width to 15 and animates the switch between tabs.
        tabLayout.setSelectedTabIndicatorWidth(15);
        tabLayout.setNeedSwitchAnimation(true);
        // Called only after the pager has its adapter, so the tabs can be linked to existing
        // pages.
        tabLayout.setupWithViewPager(commonViewPage);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_leave_message_list, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(LeaveMessageListModel.class);
    }

    public class ClickProxy {
        public LeaveMessageListActivity activity = LeaveMessageListActivity.this;
    }
}
