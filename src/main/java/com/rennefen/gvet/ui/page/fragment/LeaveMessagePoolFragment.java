/*
 * Shows the leave-message pool as one unpaged list, with pull-to-refresh, a refresh button, an
 * answer control on each row and a link to LeaveMessageListActivity. Every reload calls
 * requestGetLeaveMessagePool on the view model's inquiryRequest; onLeaveMessagePoolResult rebuilds
 * mLeaveMessageList from the response, and setNoDate toggles the empty layout and posts the row
 * count on RxBus. Tapping a row's answer control asks for that message's detail, handled by
 * LeaveMessageObserver, while grab-order results go to LeaveMessagePoolObserver. The fragment
 * reloads when it resumes after a stop.
 */
package com.rennefen.gvet.ui.page.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.remote.IntPair;
import app.page.observer.LeaveMessageObserver;
import app.page.observer.LeaveMessagePoolObserver;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.ui.adapter.inquiry.LeaveMessagePoolAdapter;
import com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity;
import com.rennefen.gvet.ui.state.home.LeaveMessagePoolFragmentViewModel;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessagePoolFragment extends BaseNewFrament {

    public final LeaveMessagePoolFragmentViewModel viewModel = new LeaveMessagePoolFragmentViewModel();
    private SwipeRefreshLayout swipeLayout;
    private ImageView reshImg;
    private FrameLayout reshLayout;
    private LeaveMessagePoolAdapter mLeaveMessagePoolAdapter;
    private RecyclerView xrView;
    /**
     * Rows shown by the list; this is the list passed to LeaveMessagePoolAdapter in initView.
     */
    private List<LeaveMessageBean> mLeaveMessageList = new ArrayList<>();
    private LinearLayout llToLeaveMessageListLayout;
    private boolean noResultState = true;
    //接口数据结果使用
    private LinearLayout noDataLinlayout;
    /**
     * Starts true so the first onResume does not reload; onStop clears it, so the next onResume
     * fetches the pool again.
     */
    private boolean fristLoadFlag = true;

    /**
     * 留言池列表请求接口返回
     */
    public void onLeaveMessagePoolResult(ResponseWrapper result) {
        hideLoadingDialog();
        stopReshImgAnim();
        // Cleared on every response, success or failure, so a failed or empty reload leaves no
        // rows and the empty layout showing; with no paging, each good response replaces all rows.
        mLeaveMessageList.clear();
        swipeLayout.setRefreshing(false);
        // A missing result, missing data or an empty list each set noResultState to false.
        if (result.result == null) {
            noResultState = false;
        } else {
            if (((NetResult) result.result).getData() == null) {
                noResultState = false;
            } else {
                List<LeaveMessageBean> mLeaveMessageBeans = (List<LeaveMessageBean>) ((NetResult) result.result).getData();
                noResultState = true;
                if (mLeaveMessageBeans != null && mLeaveMessageBeans.size() > 0) {
                    mLeaveMessageList.addAll(mLeaveMessageBeans);
                    mLeaveMessagePoolAdapter.notifyDataSetChanged();
                } else {
                    noResultState = false;
                }
            }
        }
        setNoDate();
    }

    private void setNoDate() {
        if (noResultState) {
            noDataLinlayout.setVisibility(View.GONE);
            xrView.setVisibility(View.VISIBLE);
            // Posts the row count tagged with 2 on RxBus; the empty branch posts 0 with the
            // same tag, so listeners can tell this list from the grab list, which uses 1.
            RxBus.getDefault().post(new IntPair(mLeaveMessageList != null ? mLeaveMessageList.size() : 0, 2));
        } else {
            noDataLinlayout.setVisibility(View.VISIBLE);
            xrView.setVisibility(View.GONE);
            RxBus.getDefault().post(new IntPair(0, 2));
        }
    }

    @Override
    public void initListener() {

        // The header link opens LeaveMessageListActivity.
        llToLeaveMessageListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LeaveMessageListActivity.class);
            }
        });
        // Starts the icon spin and loading dialog; onLeaveMessagePoolResult stops both when the
        // response arrives.
        reshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReshImgAnim();
                showLoadingDialog();
                requestFirshList();
            }
        });

        // Pull-to-refresh fetches the pool again; the response handler turns the spinner off.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            requestFirshList();
        });
        mLeaveMessagePoolAdapter.addChildClickViewIds(R.id.txv_answer);
        // Only the answer control is registered, and the size check skips positions past the rows
        // now held; the row's id drives the detail request, whose result goes to
        // LeaveMessageObserver.
        mLeaveMessagePoolAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mLeaveMessageList != null && mLeaveMessageList.size() > position) {
                if (view.getId() == R.id.txv_answer) {  // 留言详情
                    showLoadingDialog();
                    viewModel.inquiryRequest.requestGetLeaveMessageDetail(mLeaveMessageList.get(position).getId());
                }
            }
        });


    }

    private void startReshImgAnim() {
        // The rotaterepeat animation runs with a linear interpolator so the icon turns at an even
        // speed; stopReshImgAnim clears it.
        Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.rotaterepeat);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (reshImg != null) {
            reshImg.startAnimation(operatingAnim);
        }
    }

    private void stopReshImgAnim() {
        if (reshImg != null) {
            reshImg.clearAnimation();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRequsetBack() {
        // Three result streams share this fragment as lifecycle owner, so LiveData delivers them
        // only while it is started.
        viewModel.inquiryRequest.getLeaveMessageDetailRsesultLiveData().observe(this, new LeaveMessageObserver(this));
        viewModel.inquiryRequest.getLeaveMessagePoolRsesultLiveData().observe(this, this::onLeaveMessagePoolResult);
        viewModel.inquiryRequest.getGrabOrderResultBean().observe(this, new LeaveMessagePoolObserver(this));
    }

    @Override
    public void initView(View view) {
        swipeLayout
                = view.findViewById(R.id.swipeLayout);

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        reshImg = (ImageView) view.findViewById(R.id.resh_img);
        reshLayout = (FrameLayout) view.findViewById(R.id.resh_layout);

        noDataLinlayout = view.findViewById(R.id.no_data_layout);
        llToLeaveMessageListLayout = view.findViewById(R.id.ll_to_leave_message_list_layout);


        xrView = (RecyclerView) view.findViewById(R.id.rv_view);

        LinearLayoutManager mL = new LinearLayoutManager(getActivity());
        mL.setOrientation(RecyclerView.VERTICAL);
        xrView.setLayoutManager(mL);
        // The adapter gets mLeaveMessageList, which onLeaveMessagePoolResult fills before calling
        // notifyDataSetChanged.
        mLeaveMessagePoolAdapter = new LeaveMessagePoolAdapter(mLeaveMessageList);
        xrView.setAdapter(mLeaveMessagePoolAdapter);
    }

    @Override
    public void loadData() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the pool again on a return after onStop, turning on the swipe spinner first
        // unless it is already spinning.
        if (!fristLoadFlag) {
            fristLoadFlag = true;
            if (swipeLayout!=null&&!swipeLayout.isRefreshing()){
                swipeLayout.setRefreshing(true);
            }
            requestFirshList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        fristLoadFlag = false;
    }

    /**
     * Receives RxBus events of any type on the main thread; nothing is done with them.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object onEvent) {

    }

    @Override
    public int provideContentViewId() {
        // Registers on RxBus when the layout is supplied; it is unregistered in
        // onDestroyView.
        RxBus.getDefault().register(this);
        return R.layout.fragment_leave_message_pool;
    }

    /**
     * 重新请求
     */
    public void requestFirshList() {
        // No page or size is passed, so the whole pool is fetched each time.
        viewModel.inquiryRequest.requestGetLeaveMessagePool();
    }

    public void requestLoadData() {
        // Does nothing until initView has set swipeLayout; posting to the view runs the request on
        // the main thread after the view's pending work.
        if (swipeLayout != null) {
            swipeLayout.post(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                    requestFirshList();
                }
            });
        }
    }
}
