/*
 * Lets the doctor pick a hospital to recommend and returns it to the caller as JSON. The search
 * runs in two steps. First the address text goes to the geocoder; then onGeocoderResult turns the
 * returned coordinates, with the chosen date and inspection code from the view model, into the
 * hospital list request. The list reply fills hospitalList, and tapping an entry ends the screen
 * with RESULT_OK and the chosen hospital. The date and inspection pickers only store their choice
 * in the view model, which is read on the next geocoder reply.
 */
package com.rennefen.gvet.hx.section.chat.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hx.recommend.InspectProgramParser;
import app.lib.base.util.JsonUtils;
import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.inquiry.RecommnetHospitalBean;
import com.rennefen.gvet.data.bean.inquiry.TabModel;
import com.rennefen.gvet.data.bean.response.RecommentHospitalResponse;
import com.rennefen.gvet.hx.common.model.ChatRecommendHospitalBean;
import com.rennefen.gvet.ui.adapter.InspectProgramAdapter;
import com.rennefen.gvet.ui.adapter.inquiry.RecommentHospitalAdapter;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 推荐医院：按地址（地图解析出经纬度）、日期和检查项目查医院，选中一家交回聊天页发给宠主（"hospital_info"）
 */
public class RecommentHospitalActivity extends BaseActivity {

    public MessageActivityViewModel messageViewModel;
    public AppCompatEditText appCompatEditText;
    public RecommentHospitalAdapter recommentHospitalAdapter;
    public ArrayList<String> inspectProgramList = new ArrayList<>();
    /**
     * tabModels and tabModels2 are the two inspection groups shown by showInperscrtionDialog.
     * Selection is managed across both groups, so at most one item is selected.
     */
    public ArrayList<TabModel> tabModels = new ArrayList<>();
    public ArrayList<TabModel> tabModels2 = new ArrayList<>();
    private final List<RecommentHospitalResponse> hospitalList = new ArrayList<>();
    private TextView noDataDes;

    /**
     * Extras this screen reads: the starting address to search, and the order source handed to the
     * adapter, which defaults to -1 when absent.
     */
    public static Bundle setIntentData(String address, int orderSource) {
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        bundle.putInt("orderSource", orderSource);
        return bundle;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.dialog_layout_recomment_hospital, 17, messageViewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        messageViewModel = getActivityScopeViewModel(MessageActivityViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initRequsetBack();
        messageViewModel.inquiryRequest.inspectionProgramList("");
        // The search starts on its own only when an address was passed in; otherwise nothing is
        // searched here.
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            appCompatEditText.setText(address);
            showLoadingDialog();
            messageViewModel.inquiryRequest.getGeocoder(address);
        }
    }

    private void initView() {
        appCompatEditText = findViewById(R.id.search_input);
        noDataDes = findViewById(R.id.no_data_des);
        // Closing without a pick finishes with no result set, so the caller gets Android's default
        // canceled result.
        findViewById(R.id.close_img).setOnClickListener(v -> finish());
        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        recommentHospitalAdapter = new RecommentHospitalAdapter(hospitalList, this);
        // -1 is used when the caller passed no order source.
        recommentHospitalAdapter.setOrderSourece(getIntent().getIntExtra("orderSource", -1));
        rvView.setAdapter(recommentHospitalAdapter);
        recommentHospitalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bound check ignores a position beyond the current list size.
                if (position < hospitalList.size()) {
                    sendHospital(hospitalList.get(position));
                }
            }
        });
    }

    private void initRequsetBack() {
        // Each inspection program reply is handed, together with this activity, to a new
        // InspectProgramParser.
        messageViewModel.inquiryRequest.getInspectProgramBean().observe(this, response -> new InspectProgramParser(this, response).run());
        messageViewModel.inquiryRequest.getGeocoderDatas().observe(this, this::onGeocoderResult);
        messageViewModel.inquiryRequest.getRecommentHospitalResultBean().observe(this, this::onHospitalListResult);
    }

    /**
     * 地图服务返回 result.location 的经纬度，再按日期和检查项目查推荐医院
     */
    public void onGeocoderResult(ResponseWrapper<String> wrapper) {
        // A parse error, a missing result or a missing location all take the same path: the loader
        // is hidden and the user is asked to enter the address again.
        JSONObject location = null;
        try {
            if (!TextUtils.isEmpty(wrapper.data)) {
                JSONObject result = new JSONObject(wrapper.data).optJSONObject("result");
                location = result == null ? null : result.optJSONObject("location");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (location == null) {
            hideLoadingDialog();
            showShortToast("地址解析失败，请重新输入");
            return;
        }
        // On success the loader stays up, and onHospitalListResult hides it when the list reply
        // arrives.
        RecommnetHospitalBean bean = new RecommnetHospitalBean();
        bean.setSearch_lat(String.valueOf(location.optDouble("lat")));
        bean.setSearch_lng(String.valueOf(location.optDouble("lng")));
        // Always asks for the first page of 20 hospitals; no later pages are requested here.
        bean.setPage_index(1);
        bean.setPage_size(20);
        // The work date is the date picker's last choice as stored in the view model.
        bean.setWork_date(messageViewModel.date.getValue());
        // The tag list is set only when an inspection code has been chosen, and then holds exactly
        // that one code.
        if (!TextUtils.isEmpty(messageViewModel.insperstionCode.get())) {
            bean.setTag_code_list(Collections.singletonList(messageViewModel.insperstionCode.get()));
        }
        messageViewModel.inquiryRequest.requestRecommentHospitalList(bean);
    }

    /**
     * Clears the list even on failure, so stale hospitals never stay on screen. It shows the
     * server message, or the generic retry text when there is no reply, and then toggles the
     * empty-state text.
     */
    public void onHospitalListResult(ResponseWrapper<NetResult<List<RecommentHospitalResponse>>> wrapper) {
        hideLoadingDialog();
        hospitalList.clear();
        if (wrapper.data != null && wrapper.data.getData() != null) {
            hospitalList.addAll(wrapper.data.getData());
        } else {
            showShortToast(wrapper.data == null ? "获取数据失败，请重试" : wrapper.data.getMessage());
        }
        noDataDes.setVisibility(hospitalList.isEmpty() ? View.VISIBLE : View.GONE);
        recommentHospitalAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the chosen hospital into the chat card bean, turning a null hospital type into 0. It
     * returns the bean as JSON under hospital_info with RESULT_OK, then finishes.
     */
    private void sendHospital(RecommentHospitalResponse hospital) {
        ChatRecommendHospitalBean bean = new ChatRecommendHospitalBean();
        bean.setCompany_code(hospital.getCompanyCode());
        bean.setHospital_code(hospital.getHospitalCode());
        bean.setHospital_name(hospital.getHospitalName());
        bean.setHospital_address(hospital.getHospitalAddress());
        bean.setHospital_avatar(hospital.getHospitalAvatar());
        bean.setHospital_distance(hospital.getHospitalDistance());
        bean.setHospital_tag(hospital.getHospitalTag());
        bean.setHospital_type(hospital.getHospitalType() == null ? 0 : hospital.getHospitalType());
        setResult(Activity.RESULT_OK, new Intent().putExtra("hospital_info", JsonUtils.toJson(bean)));
        finish();
    }

    /**
     * 选择就诊日期
     */
    public void showTimePickDialog() {
        // The picker opens on today's date. Its month is zero-based, so the callback adds 1: month
        // 0 and day 5 are stored as 01 and 05 after the four-digit year.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                messageViewModel.date.setValue(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 选择检查项目（两组，选中一项）
     */
    public void showInperscrtionDialog() {
        // The dialog is created around content before the grids are added. They still appear
        // because that same LinearLayout object is the dialog's view.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("检查项目").setView(content).create();
        // One three-column grid is built per group. Each lambda captures the models of its own
        // iteration, so position indexes the group whose grid was tapped.
        for (List<TabModel> models : new List[]{tabModels, tabModels2}) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            InspectProgramAdapter adapter = new InspectProgramAdapter(models, this);
            adapter.setOnItemClickListener((a, v, position) -> {
                // Both groups are cleared first, so only one selection exists across the two
                // grids.
                for (TabModel model : tabModels) {
                    model.setSelected(false);
                }
                for (TabModel model : tabModels2) {
                    model.setSelected(false);
                }
                TabModel selected = models.get(position);
                selected.setSelected(true);
                // Title and code are stored for display and for the next hospital query. The
                // hospital list is not re-queried here, only redrawn with the new inspection
                // title.
                messageViewModel.insperstion.set(selected.getTitle());
                messageViewModel.insperstionCode.set(selected.getCode());
                recommentHospitalAdapter.setSelectInspectProgramStr(selected.getTitle());
                recommentHospitalAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            recyclerView.setAdapter(adapter);
            content.addView(recyclerView);
        }
        dialog.show();
    }

    /**
     * Gives the layout binding a reference back to this activity, so binding expressions can reach
     * its public methods.
     */
    public class ClickProxy {
        public final RecommentHospitalActivity activity = RecommentHospitalActivity.this;
    }
}
