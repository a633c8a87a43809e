package com.rennefen.gvet.ui.page.prescription;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.listener.QuickAdapterItemClickListener;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.inquiry.TabModel;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.rennefen.gvet.hx.section.conversation.adapter.MyFragmentPagerAdapter;
import com.rennefen.gvet.ui.adapter.inquiry.PrescritionTopClassAdapter;
import com.rennefen.gvet.ui.page.fragment.prescription.PrescritionListFragment;
import com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class ElectronicPrescriptionActivity extends BaseActivity{

    private ElectronicPrescriptionModel electronicPrescriptionModel;
    private String[] titleClass = {"全部","待执行","已失效","已完成"};
    private List<TabModel> tabModelList;
    private RecyclerView  topClassRecleView;
    private PrescritionTopClassAdapter prescritionTopClassAdapter;
    /**
     * Page fragments in pager order, built with the arguments 0, 3, 4 and 6.
     */
    private PrescritionListFragment prescritionListFragment,prescritionListFragment2,prescritionListFragment3,prescritionListFragment5;
    private ViewPager vpMessage;
    private ArrayList<BaseNewFrament> fragments = new ArrayList<>();
    /**
     * Index of the highlighted tab and current page. It starts at 0 to match the first TabModel
     * being marked selected.
     */
    private int topClassPostion = 0;


    public ElectronicPrescriptionActivity() {


    }

    /**
     * Exposes finish and openActivity to the layout binding so layout clicks can close this screen
     * or start another one.
     */
    public class ElectronicPrescriptionClickProxy{
        public void finish() {
            ElectronicPrescriptionActivity.this.finish();
        }

        public void openActivity(Class<?> targetActivity) {
            ElectronicPrescriptionActivity.this.openActivity(targetActivity);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_electronic_prescription, 17, electronicPrescriptionModel);
        // Passes the view-model field as it is at call time, so initViewModel must already have
        // assigned it.
        dataBindingConfig.addBindingParam(2, new ElectronicPrescriptionClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        electronicPrescriptionModel = getActivityScopeViewModel(ElectronicPrescriptionModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout topLayout = findViewById(R.id.topBar_ll);
        setTopBar(topLayout);
        // Needed for onRxBusMainEventThread to receive counts; undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        initData();
        initRequsetBack();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        topClassRecleView = findViewById(R.id.topClasReView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topClassRecleView.setLayoutManager(linearLayoutManager);
        tabModelList = new ArrayList<>();
        initTopClassData();
        prescritionTopClassAdapter = new PrescritionTopClassAdapter(tabModelList,this);
        prescritionTopClassAdapter.setOnItemClickListener(new QuickAdapterItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicking the tab that is already selected does nothing. The index is updated
                // before setCurrentItem, so the pager's onPageSelected callback finds it equal and
                // skips a second redraw.
                if(topClassPostion != position){
                    tabModelList.get(topClassPostion).setSelected(false);
                    prescritionTopClassAdapter.notifyItemChanged(topClassPostion);
                    tabModelList.get(position).setSelected(true);
                    prescritionTopClassAdapter.notifyItemChanged(position);
                    topClassPostion = position;
                    vpMessage.setCurrentItem(position);
                }
            }
        });
        topClassRecleView.setAdapter(prescritionTopClassAdapter);
        vpMessage = findViewById(R.id.vp_message);
        initTabFragment();
    }

    private void initData() {
    }

    private void initListener() {

    }

    private void initTabFragment() {
        prescritionListFragment = PrescritionListFragment.newInstance(0);
        // Tab i shows page i, but the fragment arguments are not the tab indexes: 0, 3, 4 and 6
        // serve tabs 0 to 3.
        prescritionListFragment2 = PrescritionListFragment.newInstance(3);
        prescritionListFragment3 = PrescritionListFragment.newInstance(4);
        prescritionListFragment5 = PrescritionListFragment.newInstance(6);

        fragments.add(prescritionListFragment);
        fragments.add(prescritionListFragment2);
        fragments.add(prescritionListFragment3);
        fragments.add(prescritionListFragment5);

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        vpMessage.setAdapter(myFragmentPagerAdapter);
        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeTab(int position) {
        // Swipe path; only the highlight changes, because the pager has already moved.
        if(topClassPostion != position){
            tabModelList.get(topClassPostion).setSelected(false);
            prescritionTopClassAdapter.notifyItemChanged(topClassPostion);
            tabModelList.get(position).setSelected(true);
            prescritionTopClassAdapter.notifyItemChanged(position);
            topClassPostion = position;
        }
    }

    private void initTopClassData() {
        // Exactly one TabModel starts selected, index 0.
        for(int i =0; i<titleClass.length;i++){
            TabModel tabModel = new TabModel();
            tabModel.setTitle(titleClass[i]);
            if(i==0){
                tabModel.setSelected(true);
            }else{
                tabModel.setSelected(false);
            }
            tabModelList.add(tabModel);
        }
    }

    private void initRequsetBack() {
    }

    @Subscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object o) {
        if (o == null) return;
        if (o instanceof TodoListBean){
            TodoListBean todoListBean =  (TodoListBean)o;
            List<TodoListBean.TodoListBeanDTO> todoListBeanDTOList = todoListBean.getTodoListBeanDTOS();
            // Matter type 1 drives the left counter and type 2 the centre one; other types are
            // skipped. A later entry of the same type overwrites an earlier one.
            for (TodoListBean.TodoListBeanDTO todoListBeanDTO:todoListBeanDTOList) {
                int count = todoListBeanDTO.getCount();
                if(todoListBeanDTO.getMatter_type()==1){
                    // The badge shows only for a count above zero, but the text is always set. For
                    // example, a count of 0 hides the badge and stores "0".
                    electronicPrescriptionModel.topLeftNumShow.set(count>0);
                    electronicPrescriptionModel.topLeftNum.set(String.valueOf(count));
                }else if(todoListBeanDTO.getMatter_type()==2){
                    electronicPrescriptionModel.topCenterNumShow.set(count>0);
                    electronicPrescriptionModel.topCenterNum.set(String.valueOf(count));
                }

            }
        }

    }
}
