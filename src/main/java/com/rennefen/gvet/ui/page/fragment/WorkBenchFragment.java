/*
 * Runs the doctor's workbench screen: service switches, doctor name and badges, three list pages
 * in a ViewPager, and a to-do menu with counts. onViewCreated registers on RxBus, binds views,
 * then wires listeners, observers and doctor info, in that order, because the later steps use the
 * views bindId assigns. Every switch change goes to the server, and the cached doctor in
 * DoctorSession is updated from the reply. The switches are then redrawn from the session, so the
 * session is the single source of their state. RxBus events carry strings, IntPair or Map values
 * that update badges, doctor info and the chat list, and the unread-count reply is itself posted
 * back onto the bus.
 */
package com.rennefen.gvet.ui.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.common.StoragePaths;
import app.data.remote.IntPair;
import app.session2.DoctorSession;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.inquiry.TabModel;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.rennefen.gvet.hx.section.conversation.fragment.MyGroupListFragment;
import com.rennefen.gvet.ui.adapter.HomeMenuAdapter;
import com.rennefen.gvet.ui.adapter.HomeTitlePagerAdapter;
import com.rennefen.gvet.ui.page.MessageActivity;
import com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity;
import com.rennefen.gvet.ui.state.home.WorkBenchFragmentViewModel;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作台：接诊开关（图文 / 视频）、医生信息、消息角标，以及问诊中 / 抢单 / 留言池三个列表
 */
public class WorkBenchFragment extends BaseFragment {
    // consult_model of the service switch
    private static final int MODEL_TEXT = 1;
    private static final int MODEL_VIDEO = 2;

    /**
     * Set in initViewModel from the activity scope; getDataBindingConfig hands this field to the
     * layout, so it must already be assigned by then.
     */
    private WorkBenchFragmentViewModel viewModel;
    private ToggleButton swichTxtimg, swichVideo;
    private ImageView certificationLogo, prescriptionLogo;
    private ViewPager vpList;
    /**
     * The pages are kept as fields so tab clicks, onResume and bus events can call into them
     * directly.
     */
    private MyGroupListFragment myGroupListFragment;
    private GrabListFragment grabListFragment;
    private LeaveMessagePoolFragment leaveMessagePoolFragment;
    /**
     * Fixed order: index 0 is prescriptions, 1 appointments, 2 refunds. onTodoListResult writes
     * counts by these indexes, so any reordering here must be matched there.
     */
    private final List<TabModel> menuList = new ArrayList<>();
    private HomeMenuAdapter homeMenuAdapter;
    private View homeMenuStatelayout;

    /**
     * Must run before initListener and initDoctorInfo, which dereference the views assigned here.
     */
    private void bindId(View view) {
        swichTxtimg = view.findViewById(R.id.swich_txtimg);
        swichVideo = view.findViewById(R.id.swich_video);
        certificationLogo = view.findViewById(R.id.certificationLogo);
        prescriptionLogo = view.findViewById(R.id.prescriptionLogo);
        homeMenuStatelayout = view.findViewById(R.id.home_menu_statelayout);
        vpList = view.findViewById(R.id.vp_list);

        // page order follows the tabs: 0 chats, 1 grab list, 2 leave-message pool
        myGroupListFragment = new MyGroupListFragment();
        grabListFragment = new GrabListFragment();
        leaveMessagePoolFragment = new LeaveMessagePoolFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(myGroupListFragment);
        fragments.add(grabListFragment);
        fragments.add(leaveMessagePoolFragment);
        // A limit equal to the page count keeps all three pages alive, so onResume can ask pages
        // that are off screen to load.
        vpList.setOffscreenPageLimit(fragments.size());
        vpList.setAdapter(new HomeTitlePagerAdapter(getChildFragmentManager(), fragments));

        // 待办菜单：处方（含续方）、预约、退款审核
        menuList.add(menuItem(getString(R.string.str_prescription), "prescription"));
        menuList.add(menuItem(getString(R.string.str_appointment_record), "appointment_record"));
        menuList.add(menuItem(getString(R.string.str_refund_review), "RefundReview"));
        RecyclerView ryView = view.findViewById(R.id.ryView);
        // One grid column per item puts the whole menu in a single row.
        ryView.setLayoutManager(new GridLayoutManager(getContext(), menuList.size()));
        homeMenuAdapter = new HomeMenuAdapter(menuList, getContext());
        ryView.setAdapter(homeMenuAdapter);
    }

    /**
     * The item's count stays at its default until the first to-do reply sets it.
     */
    private TabModel menuItem(String title, String code) {
        TabModel model = new TabModel();
        model.setTitle(title);
        model.setCode(code);
        return model;
    }

    private void initListener() {
        // Swiping updates titleIndex so the highlighted tab follows the page; tab clicks take the
        // other direction in onTabSelected.
        vpList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.titleIndex.set(position);
            }
        });
        // Each switch sends its own consult_model; the widget's final position is decided later by
        // onServiceSwitchResult, not by this tap.
        swichTxtimg.setOnToggleChanged(on -> switchService(MODEL_TEXT, on));
        swichVideo.setOnToggleChanged(on -> switchService(MODEL_VIDEO, on));
    }

    private void switchService(int model, boolean on) {
        // The dialog is closed at the top of onServiceSwitchResult, whatever the outcome.
        showLoadingDialog();
        // operate_type: 1 开启, 2 关闭
        viewModel.inquiryRequest.requestServiceSwitch(model, on ? 1 : 2);
    }

    /**
     * Observers use the view lifecycle, so they detach with the view and a recreated view does not
     * observe twice.
     */
    private void initRequsetBack() {
        viewModel.inquiryRequest.getServiceSwitchResultBean().observe(getViewLifecycleOwner(), this::onServiceSwitchResult);
        viewModel.accountRequest.getMessageUnRedResultBean().observe(getViewLifecycleOwner(), this::onMessageUnreadResult);
        viewModel.inquiryRequest.getTodoListResultBeans().observe(getViewLifecycleOwner(), this::onTodoListResult);
    }

    /**
     * The callback echoes consult_model and operate_type, so a refused switch is turned back.
     */
    public void onServiceSwitchResult(ResponseWrapper<NetResult<String>> wrapper) {
        // Whatever the outcome, initDoctorInfo runs last and redraws both switches from the
        // session.
        hideLoadingDialog();
        NetResult<String> result = wrapper.data;
        if (result == null) {
            showShortToast("数据请求失败，请重试！");
            initDoctorInfo();
            return;
        }
        DoctorInfoBean doctor = DoctorSession.getInstance().getDoctor();
        if (result.getCode() == 200) {
            // Only operate_type 1 means open; for example, mode 2 with operate_type 2 on a 200
            // reply sets open_video to 0.
            int open = result.getOperate_type() == 1 ? 1 : 0;
            if (doctor != null) {
                // Any mode other than MODEL_VIDEO updates the image-text flag.
                if (result.getMode() == MODEL_VIDEO) {
                    doctor.setOpen_video(open);
                } else {
                    doctor.setOpen_image_text(open);
                }
                // The updated doctor is written back so every later reader of the session sees the
                // new switch state.
                DoctorSession.getInstance().setDoctor(doctor);
            }
            if (!TextUtils.isEmpty(result.getMessage())) {
                showShortToast(result.getMessage());
            }
        } else {
            // The session is left untouched here, so the redraw below returns the switch to its
            // previous position.
            showShortToast(result.getMessage());
        }
        initDoctorInfo();
    }

    /**
     * The unread count is shared on the bus, so the Mine tab shows the same badge.
     */
    public void onMessageUnreadResult(ResponseWrapper<NetResult<String>> wrapper) {
        // On failure the badge keeps its last value.
        if (wrapper.data == null || wrapper.data.getCode() != 200) {
            return;
        }
        String count = wrapper.data.getData();
        Map<String, Object> map = new HashMap<>();
        // An empty or non-numeric count becomes 0; for example "12" gives 12 and "3a" gives 0.
        map.put("pageCount", !TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count) ? Integer.parseInt(count) : 0);
        // This fragment is registered on the same bus, so its own handler receives the map and
        // sets appMsg.
        RxBus.getDefault().post(map);
    }

    /**
     * Sums the counts per matter_type. For example, type 1:2, type 2:1, type 3:4 and type 4:0 give
     * prescription 3, refund 4, appointment 0 and a total of 7. Unknown types are ignored.
     */
    public void onTodoListResult(ResponseWrapper<NetResult<List<TodoListBean.TodoListBeanDTO>>> wrapper) {
        if (wrapper.data == null || wrapper.data.getData() == null) {
            return;
        }
        int prescription = 0, appointment = 0, refund = 0;
        for (TodoListBean.TodoListBeanDTO dto : wrapper.data.getData()) {
            if (dto.getMatter_type() == 1 || dto.getMatter_type() == 2) {
                prescription += dto.getCount();
            } else if (dto.getMatter_type() == 4) {
                appointment += dto.getCount();
            } else if (dto.getMatter_type() == 3) {
                refund += dto.getCount();
            }
        }
        menuList.get(0).setNum(prescription);
        menuList.get(1).setNum(appointment);
        menuList.get(2).setNum(refund);
        // The adapter shares menuList, so a full refresh shows the new counts.
        homeMenuAdapter.notifyDataSetChanged();
        int total = prescription + appointment + refund;
        // The bottom badge is hidden at 0; a total of 120 shows as "99+".
        viewModel.showBtmMemuRed.set(total > 0);
        viewModel.showBtmMemuRedNumStr.set(total > 99 ? "99+" : String.valueOf(total));
    }

    /**
     * Does nothing without a cached doctor. Runs on view creation, after every switch reply and on
     * the update-doctor bus event.
     */
    private void initDoctorInfo() {
        DoctorInfoBean info = DoctorSession.getInstance().getDoctor();
        if (info == null) {
            return;
        }
        viewModel.doctorImgUrl.set(info.getHead_portrait());
        viewModel.doctorName.set(info.getDoctor_name());
        // Only the value 1 counts as on, both for the bound state and for the toggle widgets
        // below.
        viewModel.inquiryState.set(info.getOpen_image_text() == 1);
        viewModel.inquiryVideoState.set(info.getOpen_video() == 1);
        setToggle(swichTxtimg, info.getOpen_image_text() == 1);
        setToggle(swichVideo, info.getOpen_video() == 1);
        //认证图标
        certificationLogo.setImageResource(info.getDoctor_status() != null && info.getDoctor_status() == 2
                ? R.mipmap.mine_certification_mark_icon : R.mipmap.mine_certification_mark_false_icon);
        //处方权图标
        prescriptionLogo.setImageResource("1".equals(info.getHas_prescription_permissions())
                ? R.mipmap.mine_prescription_mark_icon : R.mipmap.mine_prescription_mark_false_icon);
    }

    /**
     * Sets the widget to an explicit state rather than flipping it, so the result matches the flag
     * whatever the current position is.
     */
    private void setToggle(ToggleButton button, boolean on) {
        if (on) {
            button.setToggleOn(false);
        } else {
            button.setToggleOff(false);
        }
    }

    /**
     * Click target handed to the layout in getDataBindingConfig; being an inner class, it reaches
     * this fragment's fields.
     */
    public class TabClickHandler {
        public void openMsgActivity() {
            openActivity(MessageActivity.class);
        }

        public void openConsultationSettings() {
            openActivity(ConsultationSettingsActivity.class);
        }

        /**
         * Pages 1 and 2 reload every time they are chosen; page 0 is not reloaded here.
         */
        public void onTabSelected(int index) {
            viewModel.titleIndex.set(index);
            vpList.setCurrentItem(index);
            if (index == 1) {
                grabListFragment.requestLoadData();
            } else if (index == 2) {
                leaveMessagePoolFragment.requestLoadData();
            }
        }

        /**
         * 1 opens the to-do menu, 0 folds it.
         */
        public void onTypeSelected(int type) {
            viewModel.showBtmMeuLayout.set(type == 1);
        }

        /**
         * Clears the bound flag and also hides the view directly.
         */
        public void clickHide() {
            viewModel.showBtmMeuLayout.set(false);
            homeMenuStatelayout.setVisibility(View.GONE);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 17 绑定 viewModel，2 绑定点击代理
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_work_bench, 17, viewModel);
        config.addBindingParam(2, new TabClickHandler());
        return config;
    }

    @Override
    public void initViewModel() {
        // Must run before getDataBindingConfig, which passes this field to the binding.
        viewModel = getActivityScopeViewModel(WorkBenchFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so registration follows the view's lifecycle.
        RxBus.getDefault().register(this);
        bindId(view);
        initListener();
        initRequsetBack();
        initDoctorInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both replies arrive through the observers set up in initRequsetBack.
        viewModel.accountRequest.requestMessageUnread();
        viewModel.inquiryRequest.requestToDoList();
        // the lists post their sizes on the bus, which lights the tab badges
        vpList.post(() -> {
            grabListFragment.requestLoadData();
            leaveMessagePoolFragment.requestLoadData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would register a second time and handle each event twice.
        RxBus.getDefault().unregister(this);
    }

    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object event) {
        if (event instanceof String) {
            if (StoragePaths.updateDoctorInfoKey.equals(event)) {
                initDoctorInfo();
            } else if (StoragePaths.chatListKey.equals(event) || "RESH_CHAT_LIST".equals(event)) {
                // a consultation was taken: show it in the chat list
                new TabClickHandler().onTabSelected(0);
                // The chat page is reloaded only once its viewModel exists; otherwise only the tab
                // switch happens.
                if (myGroupListFragment.viewModel != null) {
                    myGroupListFragment.loadDefaultData();
                }
            }
        }
        if (event instanceof IntPair) {
            IntPair pair = (IntPair) event;
            if (pair.second == 1) {
                viewModel.noGrapRedMsg.set(pair.first > 0);
            } else if (pair.second == 2) {
                viewModel.noLeaveMessagePoolRedMsg.set(pair.first > 0);
            }
        }
        if (event instanceof Map) {
            Map map = (Map) event;
            if (map.containsKey("chatListSize")) {
                // These values are cast to Integer, so posters must put Integer values under these
                // keys.
                viewModel.msgNum.set((Integer) map.get("chatListSize"));
            }
            if (map.containsKey("pageCount")) {
                viewModel.appMsg.set((Integer) map.get("pageCount"));
            }
            if (map.containsKey("doctorType")) {
                // only doctors of the online team answer the leave-message pool
                viewModel.showLeaveMessagePoolList.set((Integer) map.get("doctorType") == 1);
            }
        }
    }
}
