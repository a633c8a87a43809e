/*
 * Shows a paged list of grab orders with pull-to-refresh, a refresh button, load-more and a
 * per-row grab button, each of which calls a request on the view model's inquiryRequest. Results
 * come back through LiveData observed in initRequsetBack: list pages go to onGrabListResult, which
 * merges rows into grabListBeans and updates the load-more state, then setNoDate toggles the empty
 * layout and posts the row count on RxBus. The page counter is shared state: requestFirshList
 * resets it to 1, requestMoreList raises it before asking, and showLoadMoreFail steps it back when
 * a later page fails.
 */
package com.rennefen.gvet.ui.page.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.remote.IntPair;
import app.page.observer.GrabListObserver;

import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.GrabListBean;
import com.rennefen.gvet.ui.adapter.inquiry.GrabListAdapter;
import com.rennefen.gvet.ui.state.home.GrabListFragmentViewModel;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class GrabListFragment extends BaseNewFrament {
    public final GrabListFragmentViewModel grabListFragmentViewModel = new GrabListFragmentViewModel();
    private SwipeRefreshLayout swipeLayout;
    private ImageView reshImg;
    private FrameLayout reshLayout;
    private GrabListAdapter grabListAdapter;
    private RecyclerView xrView;
    /**
     * Rows shown by the list; this is the list passed to GrabListAdapter in initView, and
     * onGrabListResult changes it and then notifies the adapter.
     */
    private List<GrabListBean> grabListBeans = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1; size is the number of rows asked for per
     * page.
     */
    private int page = 1;
    private int size = 10;
    /**
     * False makes setNoDate show the empty layout and hide the list; each response sets it before
     * setNoDate runs.
     */
    private boolean noResultState = true;
    //接口数据结果使用
    private LinearLayout noDataLinlayout;
    /**
     * Starts true so the first onResume does not reload; onStop clears it, so the next onResume
     * asks for page 1 again.
     */
    private boolean fristLoadFlag = true;

    /**
     * 抢单列表请求接口返回之
     */
    public void onGrabListResult(ResponseWrapper result) {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        // A missing result on a later page only rolls the page back; on page 1 it shows the empty
        // layout.
        if (result.result == null) {
            if (page > 1) {
                showLoadMoreFail();
            } else {
                noResultState = false;
            }
        } else {
            if (((NetResult) result.result).getData() == null) {
                noResultState = false;
                showLoadMoreFail();
            } else {
                // Unchecked cast: the data of a grab list response is taken to be a list of
                // GrabListBean.
                List<GrabListBean> grabBeans = (List<GrabListBean>) ((NetResult) result.result).getData();
                noResultState = true;
                if (grabBeans != null && grabBeans.size() > 0) {
                    // Page 1 replaces the rows and later pages append, so a refresh after three
                    // pages of 10 leaves only the 10 new rows.
                    if (1 == page) {
                        grabListBeans.clear();
                    }
                    grabListBeans.addAll(grabBeans);
                    grabListAdapter.notifyDataSetChanged();
                    // The running row count is compared with getPage_count(): with a count of 25
                    // and pages of 10, pages 1 and 2 leave 10 and 20 rows and keep load-more open,
                    // and page 3 reaches 25 and ends it.
                    if (grabListBeans.size() < ((NetResult) result.result).getPage_count()) {
                        grabListAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        grabListAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // An empty later page steps page back to the last page that had rows and ends
                    // load-more, while the rows already shown stay visible.
                    if (page != 1) {
                        showLoadMoreFail();
                    } else {  // 第一次刷新数据为空时就不用执行一次上拉加载更多了
                        noResultState = false;
                        grabListAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }
        setNoDate();
    }

    @Override
    public void initListener() {
        // The refresh button spins its icon and shows the loading dialog while page 1 is fetched
        // again.
        reshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReshImgAnim();
                showLoadingDialog();
                requestFirshList();
            }
        });

        // Pull-to-refresh also restarts from page 1; onGrabListResult turns the spinner off.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            requestFirshList();
        });
        // 上啦加载更多
        BaseLoadMoreModule loadMoreModule = grabListAdapter.getLoadMoreModule();
        // 设置上啦加载更多监听
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestMoreList();
            }
        });
        // 开启加载更多
        loadMoreModule.setEnableLoadMore(true);

        grabListAdapter.addChildClickViewIds(R.id.grab_order_btn);
        grabListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The size check skips positions past the rows now held, and only rows with a
                // positive order_sn send a grab request, whose result goes to GrabListObserver.
                if (grabListBeans != null && grabListBeans.size() > position) {
                    GrabListBean grabListBean = grabListBeans.get(position);
                    if (view.getId() == R.id.grab_order_btn && grabListBean != null) {
                        if (grabListBean.getOrder_sn() > 0) {  // 抢单操作
                            showLoadingDialog();
                            grabListFragmentViewModel.inquiryRequest.requestGrabOrder(grabListBean.getOrder_sn());
                        }
                    }
                }
            }
        });


    }

    /**
     * 实现上啦加载更多
     */
    private void requestMoreList() {
        // Raised before the request so the counter names the page in flight; showLoadMoreFail
        // undoes it if that page fails.
        page++;
        grabListFragmentViewModel.inquiryRequest.requestGrabList(page, size);
    }

    private void setNoDate() {
        if (noResultState) {
            noDataLinlayout.setVisibility(View.GONE);
            xrView.setVisibility(View.VISIBLE);
            // Posts the current row count tagged with 1 on RxBus; the empty branch posts a
            // count of 0 with the same tag.
            RxBus.getDefault().post(new IntPair(grabListBeans != null ? grabListBeans.size() : 0, 1));
        } else {
            RxBus.getDefault().post(new IntPair(0, 1));
            noDataLinlayout.setVisibility(View.VISIBLE);
            xrView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载更多失败
     */
    private void showLoadMoreFail() {
        // Acts only past page 1, so a failed first page keeps page at 1; a failure on page 3 sets
        // page back to 2 and ends load-more.
        if (page > 1) {
            page--;
            if (grabListAdapter != null)
                grabListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 开始进行图片的动画
     */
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
        // Both observers use this fragment as lifecycle owner, so LiveData delivers results only
        // while it is started and drops them once it is destroyed.
        grabListFragmentViewModel.inquiryRequest.getGrabListResultBean().observe(this, this::onGrabListResult);
        grabListFragmentViewModel.inquiryRequest.getGrabOrderResultBean().observe(this, new GrabListObserver(this));
    }

    @Override
    public void initView(View view) {
        swipeLayout
                = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        reshImg = (ImageView) view.findViewById(R.id.resh_img);
        reshLayout = (FrameLayout) view.findViewById(R.id.resh_layout);

        xrView = (RecyclerView) view.findViewById(R.id.rv_view);


        // The retry control inside the empty layout reloads page 1 behind the loading dialog.
        view.findViewById(R.id.no_date_resh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                requestFirshList();
            }
        });

        noDataLinlayout = (LinearLayout) view.findViewById(R.id.no_data_layout);


        LinearLayoutManager mL = new LinearLayoutManager(getActivity());
        mL.setOrientation(RecyclerView.VERTICAL);
        xrView.setLayoutManager(mL);
        grabListAdapter = new GrabListAdapter(grabListBeans, getContext());
        xrView.setAdapter(grabListAdapter);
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
        // Reloads page 1 on a return after onStop, turning on the swipe spinner first unless it is
        // already spinning.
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
        // Registers on RxBus whenever the layout id is requested; onDestroyView unregisters.
        RxBus.getDefault().register(this);
        return R.layout.fragment_grab_list;
    }

    /**
     * 重新请求
     */
    public void requestFirshList() {
        // Resetting to page 1 makes onGrabListResult clear the rows before adding the response.
        page = 1;
        grabListFragmentViewModel.inquiryRequest.requestGrabList(page, size);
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
