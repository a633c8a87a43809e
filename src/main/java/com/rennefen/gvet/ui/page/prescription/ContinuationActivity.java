/*
 * Shows a list of renewal requests as a horizontal strip of four tab titles kept in step with a
 * ViewPager of four ContinuationPrescriptionFragment pages, and for some doctors a toggle for
 * automatic renewal. Tab clicks move the pager and page swipes move the highlight; both paths go
 * through topClassPostion, which holds the one selected index. Turning the toggle on opens a
 * confirm dialog, while turning it off sends requestRefillAutoSwitch(2) at once. The observed
 * result then either applies the new state to the toggle and the session doctor or puts the toggle
 * back. onCreate runs initView before initListener because the listener attaches to the toggle
 * that initView looks up.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.text.TextHelper;
import app.common.StoragePaths;
import app.session2.DoctorSession;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.adapter.listener.QuickAdapterItemClickListener;
import base.data.response.ResponseWrapper;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.DimensionUtils;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.inquiry.TabModel;
import com.rennefen.gvet.hx.section.conversation.adapter.MyFragmentPagerAdapter;
import com.rennefen.gvet.ui.adapter.inquiry.PrescritionTopClassAdapter;
import com.rennefen.gvet.ui.page.fragment.prescription.ContinuationPrescriptionFragment;
import com.rennefen.gvet.ui.state.prescription.ElectronicPrescriptionModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.util.EventThread;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

public class ContinuationActivity extends BaseActivity{

    private ElectronicPrescriptionModel electronicPrescriptionModel;
    private Context mContext;
    private String[] titleClass = {"全部","待审核","已失效","已完成"};
    private List<TabModel> tabModelList;
    private RecyclerView  topClassRecleView;
    private PrescritionTopClassAdapter prescritionTopClassAdapter;
    private ToggleButton swichImgTxtButton;
    /**
     * Page fragments in pager order; they are built in initTabFragment with the arguments 0, 1, 2
     * and 4.
     */
    private ContinuationPrescriptionFragment continuationPrescriptionFragment,continuationPrescriptionFragment2,continuationPrescriptionFragment3,continuationPrescriptionFragment5;
    private ViewPager vpMessage;
    private List<BaseNewFrament> fragments = new ArrayList<>();
    private CommonDialog openSwitchPlus;
    /**
     * Index of the highlighted tab, which is also the pager page. It starts at 0 to match
     * initTopClassData, which marks only index 0 as selected.
     */
    private int topClassPostion = 0;


    public ContinuationActivity() {


    }

    // type 0 restores the toggle to its previous state, type 1 applies the confirmed switch state
    private void changeSwichBtn(int type) {
        if (type == 0) {
            // autoSwitch already holds the state the user toggled to, so reverting sets the
            // opposite. For example, a cancelled switch-on has autoSwitch true and lands on
            // setToggleOff.
            if (electronicPrescriptionModel.autoSwitch.get()) {
                swichImgTxtButton.setToggleOff(true);
            } else {
                swichImgTxtButton.setToggleOn(true);
            }
        } else if (type == 1) {
            if (electronicPrescriptionModel.autoSwitch.get()) {
                swichImgTxtButton.setToggleOn(true);
                // The bus event is posted only when enabling, never when disabling.
                EventBus.getDefault().post("reshContinuationList");
                // The cached doctor flag uses 1 for on and 2 for off, the same values sent to
                // requestRefillAutoSwitch. initView reads this flag (== 1) to set the toggle the
                // next time the screen opens.
                DoctorSession.getInstance().getDoctor().setOpen_auto_prescription(1);
            } else {
                swichImgTxtButton.setToggleOff(true);
                DoctorSession.getInstance().getDoctor().setOpen_auto_prescription(2);
            }
        }
    }

    /**
     * Handed to the layout binding so the layout can reach this activity.
     */
    public class ContinuationClickProxy{
        public ContinuationActivity getActivity() {
            return ContinuationActivity.this;
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes the view-model field as it is at call time, so initViewModel must already have
        // assigned it.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_continuation_prescription, 17, electronicPrescriptionModel);
        dataBindingConfig.addBindingParam(2, new ContinuationClickProxy());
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
        // Paired with unregister in onDestroy so the bus drops this activity when it goes away.
        EventBus.getDefault().register(this);
        mContext = this;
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
        electronicPrescriptionModel.titleStr.set("续方申请");

        topClassRecleView = findViewById(R.id.topClasReView);
        swichImgTxtButton = findViewById(R.id.swich_audi_img);

        // The toggle is shown only when getOnline_team is false and getDoctor_status is 2.
        // Otherwise it is hidden, and its listener is still attached but cannot be reached.
        if (!DoctorSession.getInstance().getDoctor().getOnline_team() && DoctorSession.getInstance().getDoctor().getDoctor_status() == 2) {
            electronicPrescriptionModel.showAutoPrescription.set(true);
            swichImgTxtButton.setVisibility(View.VISIBLE);
            if (DoctorSession.getInstance().getDoctor().getOpen_auto_prescription() == 1) {
                swichImgTxtButton.setToggleOn(true);
            } else {
                swichImgTxtButton.setToggleOff(true);
            }

        } else {
            electronicPrescriptionModel.showAutoPrescription.set(false);
            swichImgTxtButton.setVisibility(View.GONE);

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topClassRecleView.setLayoutManager(linearLayoutManager);
        tabModelList = new ArrayList<>();
        initTopClassData();
        prescritionTopClassAdapter = new PrescritionTopClassAdapter(tabModelList,this);
        prescritionTopClassAdapter.setOnItemClickListener(new QuickAdapterItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click on the tab that is already selected does nothing. Otherwise the flags
                // swap, both rows redraw, and the index updates before setCurrentItem. That order
                // matters: the pager's onPageSelected calls changeTab, finds the index already
                // equal and exits without a second update.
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
        // Looked up after the click listener is created but before any click can happen;
        // initTabFragment needs it to be set.
        vpMessage = findViewById(R.id.vp_message);
        initTabFragment();
    }

    private void initData() {

    }

    private void initListener() {
        swichImgTxtButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Switching on sends no request yet; it waits for the dialog's OK. Switching off
                // requests at once, behind a loading dialog that onAutoSwitchResult hides.
                if (on) {
                    electronicPrescriptionModel.autoSwitch.set(true);
                    showSwichPop();
                } else {
                    electronicPrescriptionModel.autoSwitch.set(false);
                    showLoadingDialog();
                    electronicPrescriptionModel.inquiryRequest.requestRefillAutoSwitch(2);

                }
            }
        });
    }

    private void showSwichPop() {
        // This text both forms the second line of the message and is searched for to place the
        // colour span.
        String hintStr = "*开启后，当宠主向您申请续方时，将会自动审核并续方。";
        // The dialog is built only on the first call and reused after that.
        if (openSwitchPlus == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_inquiry_finish, null);
            TextView txvTitle = (TextView) TextHelper.setSelectedAndFind(view,R.id.txv_ok,true, R.id.txv_title);
            TextView txvContent = view.findViewById(R.id.txv_content);
            TextView txvOK = view.findViewById(R.id.txv_ok);


            txvTitle.setText(getString(R.string.dialog_title_str));
            SpannableString spannableString = new SpannableString("确认开启自动续方功能?\n" + hintStr);
            // The hint follows the question and a newline, so start equals the question's length
            // plus 1 and end equals start plus the hint's length. The span therefore colours the
            // whole second line orange.
            int start = spannableString.toString().indexOf(hintStr);
            int end = start + hintStr.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D0D")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txvContent.setText(spannableString);
            txvContent.setGravity(Gravity.CENTER_HORIZONTAL);
            txvOK.setText(getString(R.string.ok));

            DialogBuilder dialogBuilder = new DialogBuilder(mContext);
            dialogBuilder.backgroundRes = R.drawable.dialog_corn_bg;
            dialogBuilder.params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogBuilder.listener = new DialogViewListener() {
                @Override
                public void onClick(CommonDialog dialog, View view) {
                    switch (view.getId()) {
                        // Cancel dismisses the dialog and reverts the toggle; since autoSwitch is
                        // true here, the toggle is turned off.
                        case R.id.txv_cancel:
                            dialog.dismiss();
                            changeSwichBtn(0);
                            break;
                        // OK only sends the request. The toggle and the session flag are settled
                        // later in onAutoSwitchResult.
                        case R.id.txv_ok:
                            showLoadingDialog();
                            electronicPrescriptionModel.inquiryRequest.requestRefillAutoSwitch(1);
                            dialog.dismiss();
                            break;
                    }
                }
            };

            dialogBuilder.customView = new DialogCustomView(view);
            dialogBuilder.setGravity(Gravity.CENTER);
            dialogBuilder.setPadding(DimensionUtils.dpToPx(StoragePaths.STORAGE_ALL_LIMIT), 0, DimensionUtils.dpToPx(StoragePaths.STORAGE_ALL_LIMIT), 0);
            // With cancelable off, back or an outside tap cannot close the dialog, so the toggle
            // cannot stay on without a choice of cancel or OK.
            dialogBuilder.cancelable = false;
            openSwitchPlus = dialogBuilder.build();
        }
        openSwitchPlus.show();
    }

    private void initTabFragment() {
        // Page i matches tab i of titleClass. The fourth page is given 4 rather than 3.
        continuationPrescriptionFragment = ContinuationPrescriptionFragment.newInstance(0);
        continuationPrescriptionFragment2 = ContinuationPrescriptionFragment.newInstance(1);
        continuationPrescriptionFragment3 = ContinuationPrescriptionFragment.newInstance(2);
        continuationPrescriptionFragment5 = ContinuationPrescriptionFragment.newInstance(4);

        fragments.add(continuationPrescriptionFragment);
        fragments.add(continuationPrescriptionFragment2);
        fragments.add(continuationPrescriptionFragment3);
        fragments.add(continuationPrescriptionFragment5);

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        vpMessage.setAdapter(myFragmentPagerAdapter);
        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Keeps the tab highlight in step when the user swipes pages.
               changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeTab(int position) {
        // Same swap as the tab click but without moving the pager, since the pager has already
        // moved.
        if(topClassPostion != position){
            tabModelList.get(topClassPostion).setSelected(false);
            prescritionTopClassAdapter.notifyItemChanged(topClassPostion);
            tabModelList.get(position).setSelected(true);
            prescritionTopClassAdapter.notifyItemChanged(position);
            topClassPostion = position;
        }
    }

    private void initTopClassData() {
        // Builds one TabModel per title, with only index 0 selected, matching the starting
        // topClassPostion and the pager's first page.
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
        // The observer is tied to this activity's lifecycle and handles the replies to both
        // request values, 1 and 2.
        electronicPrescriptionModel.inquiryRequest.getAutoSwitchResultBean().observe(this,this::onAutoSwitchResult);
    }

    public void onAutoSwitchResult(ResponseWrapper<NetResult<String>> responseWrapper) {
        // Hides the loading dialog that both request paths showed.
        hideLoadingDialog();
        // Null data or any code other than 200 reverts the toggle. For example, a failed
        // switch-off has autoSwitch false, so changeSwichBtn(0) turns the toggle back on. Only a
        // non-200 reply also shows its message.
        if (responseWrapper.data == null) {
            changeSwichBtn(0);
        } else if (responseWrapper.data.getCode() == 200) {
            changeSwichBtn(1);
        } else {
            changeSwichBtn(0);
            showShortToast(responseWrapper.data.getMessage());
        }
    }

    /**
     * Empty handler; it is the only subscriber method this class registers on the bus.
     */
    @Subscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object o) {

    }
}
