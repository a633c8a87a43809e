/*
 * Hosts the quick reply screen: a ViewPager with two reply-list fragments, a tab strip tied to it,
 * and a data-bound activity-scoped QuickRelpyModel. onCreate builds the title list and the
 * fragment list in matching order and hands both to CommonViewpageAdapter. setupWithViewPager then
 * takes tab labels and selection from the pager, so the two lists must keep the same length and
 * order.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.adapter.CommonViewpageAdapter;
import com.rennefen.gvet.ui.page.mine.fragment.CustomizeReplyFragment;
import com.rennefen.gvet.ui.page.mine.fragment.PublicReplyFragment;
import com.rennefen.gvet.ui.state.mine.QuickRelpyModel;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 快捷回复（自定义回复 / 公共回复）
 */
public class QuickReplyActivity extends BaseActivity {

    public QuickRelpyModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        // The fragment's position is the is_system value of its list: 2 own replies, 1 public ones
        List<String> titles = Arrays.asList("自定义回复", "公共回复");
        List<Fragment> fragments = Arrays.asList(CustomizeReplyFragment.newInstance(2), PublicReplyFragment.newInstance(1));
        ViewPager commonViewPage = findViewById(R.id.commonViewPage);
        commonViewPage.setAdapter(new CommonViewpageAdapter(getSupportFragmentManager(), this, titles, fragments));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorWidth(15);
        tabLayout.setNeedSwitchAnimation(true);
        // Called after the adapter is set so the tabs can be built from the pager's pages; switch
        // animation and indicator width only change how the selection is drawn.
        tabLayout.setupWithViewPager(commonViewPage);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_quick_reply, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(QuickRelpyModel.class);
    }

    public class ClickProxy {
        /**
         * Lets the layout binding reach this activity through the proxy passed in as binding
         * parameter 2.
         */
        public QuickReplyActivity activity = QuickReplyActivity.this;
    }
}
