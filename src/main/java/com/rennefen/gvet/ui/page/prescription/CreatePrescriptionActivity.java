/*
 * Runs the "fill in prescription" screen: it shows three step titles over a navigation host,
 * shares two activity-scoped view models with that host, and finally submits the prescription.
 * Startup is staged in onCreate: initView reads the intent item and builds the widgets,
 * initListener wires them, initData loads cached dosing lists and sends the network requests, and
 * initRequsetBack attaches observers for the replies. The pet data decides the coordinates sent
 * with the delivery-shop request. An empty prescription code means a new prescription, so the
 * first returned hospital is picked. A non-empty code also loads the saved prescription, which
 * then supplies the weight, diagnoses, hospital and medicines.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;
import app.util.PrefsHelper;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.download.listener.DownloadListener;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.ui.dosing.MedicineDosingDialog;

import com.rennefen.gvet.utils.AppUtils;
import com.google.gson.Gson;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.req.CreatePrescriptionBean;
import com.rennefen.gvet.data.bean.response.prescrition.DeliveryShopBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionDetailMedicineBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionDetailBean;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;
import com.rennefen.gvet.ui.adapter.prescrition.CreatePrescritionTitleAdapter;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionSvModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写处方页面
 */
public class CreatePrescriptionActivity extends BaseActivity {

  /**
   * Holds the current step position; its observer keeps the title strip and viewModel.stepPostion
   * in step.
   */
  public CreatePrescriptionSvModel mCreatePrescriptionSvModel;

  /**
   * Shared form state and the request object whose LiveData replies are observed in
   * initRequsetBack.
   */
  public CreatePrescriptionModel viewModel;

  /**
   * Step titles copied into setUpTitles for the horizontal title adapter, one entry per step.
   */
  private String[] titles = {"宠物信息", "开立药品", "提交处方"};
  private RecyclerView xrView;
  private CreatePrescritionTitleAdapter mCreatePrescritionTitleAdapter;

  private List<String> setUpTitles;
  public NavController nav;

  /**
   * Dosing editor dialog created in initView; the dosing-list observers refresh it whenever new
   * lists arrive.
   */
  private MedicineDosingDialog mMedicineEditView;

  /**
   * Medicine detail dialog parts, built once in initDialog and reused; only the text of
   * txvMedicineDetailContent changes per medicine.
   */
  private View medicineDetailView;
  private TextView txvMedicineDetailContent;
  private CommonDialog dialogMedicineDetail;
  //操作类型 1 创建，其他为暂存
  private int saveType = 1;

  //创建处方
  public final void createPrescription(int type) {
    // Submission needs a hospital finance code; the shop or detail observers leave it empty when
    // no hospital applies, so the user is stopped here.
    String financi = viewModel.mFinanceCode.getValue();
    if (TextUtils.isEmpty(financi)) {
      AppUtils.showToast(this, "请选择医院！");
      return;
    }

    // A null or empty medicine list is rejected before any request is built.
    if (viewModel.mPrescriptionMedicineBeanList.getValue() == null
        || viewModel.mPrescriptionMedicineBeanList.getValue().size() == 0) {
      AppUtils.showToast(this, "请添加药品！");
      return;
    }

    // Kept so the create-result observer can tell a create (1) from a temporary save when choosing
    // its success toast.
    saveType = type;

    CreatePrescriptionBean createPrescriptionBean = new CreatePrescriptionBean();
    createPrescriptionBean.setFinance_code(viewModel.mFinanceCode.getValue());
    createPrescriptionBean.setHospital_name(viewModel.mHospitalName.getValue());
    createPrescriptionBean.setOperate_type(type);
    // mDataBean comes from the intent extra "item", so this assumes the activity was started with
    // that extra.
    createPrescriptionBean.setOrder_sn(viewModel.mDataBean.getValue().getOrder_sn());

    // Float.valueOf needs weightEtStr to hold a parseable number; e.g. "3" becomes "3.0", which is
    // then passed with "1" to MedicineUtils.multiplyDecimals.
    String weight = MedicineUtils.multiplyDecimals(
        String.valueOf(Float.valueOf(viewModel.weightEtStr.getValue())), "1");
    createPrescriptionBean.setPet_weight(weight);

    createPrescriptionBean.setPrescription_diagnoses(viewModel.mDiagnoseIllnessList.getValue());
    createPrescriptionBean.setPrescription_medicine(
        viewModel.mPrescriptionMedicineBeanList.getValue());

    // The prescription code is sent only when the source item already has one, i.e. when an
    // existing prescription is being saved again.
    if (!TextUtils.isEmpty(viewModel.mDataBean.getValue().getPrescription_code())) {
      createPrescriptionBean.setPrescription_code(
          viewModel.mDataBean.getValue().getPrescription_code());
    }

    // The loading dialog is hidden by the create-result observer once the reply arrives.
    showLoadingDialog();
    //创建处方接口
    viewModel.inquiryRequest.requestCreatePrescription(createPrescriptionBean);
  }

  /**
   * Builds the reusable medicine detail dialog; it is closed only by the img_close view or by a
   * cancel, since cancelable is true.
   */
  private void initDialog(){
    medicineDetailView = LayoutInflater.from(this).inflate(R.layout.dialog_prescription_medicine_detail, null);
    txvMedicineDetailContent = medicineDetailView.findViewById(R.id.txv_content);

    DialogBuilder builder = new DialogBuilder(this);
    builder.backgroundResource = R.drawable.dialog_corn_bg;
    FrameLayout.LayoutParams contentParams = builder.contentParams;
    // -2 and -1 are the Android WRAP_CONTENT and MATCH_PARENT values, so the dialog is full width
    // and as tall as its content.
    contentParams.height = -2;
    contentParams.width = -1;
    builder.viewListener = (dialog, v) -> {
      int i = v.getId();
      if (i == R.id.img_close) {
        dialog.dismiss();
      }
    };
    builder.customView = new DialogCustomView(medicineDetailView);
    builder.setGravity(Gravity.CENTER);
    builder.setPadding(DimensionUtils.dpToPx(StoragePaths.limit), 0,
        DimensionUtils.dpToPx(StoragePaths.limit), 0);
    builder.cancelable = true;
    dialogMedicineDetail = builder.create();
  }

  /**
   * Replaces the detail text just before the medicine-detail observer shows the dialog.
   */
  private void setMedicineDetail(MedicineSearchBean.Medicines medicines){
    txvMedicineDetailContent.setText(MedicineUtils.buildMedicineSummary(medicines));
  }

  private void initListener(){

    // Registers an empty listener implementation on the title adapter.
    mCreatePrescritionTitleAdapter.setOnclickLisenterSetupPostion(
        new CreatePrescritionTitleAdapter.OnSetupPositionClickListener() {

        });

    // The dosing dialog reports through DownloadListener callbacks: onStart hides the keyboard,
    // onFinish closes the editor, onProgress carries a SKU id.
    mMedicineEditView.listener = new DownloadListener() {
      @Override
      public void onStart() {
        hideSoftKeyboard();
      }

      @Override
      public void onFinish() {
        //取消
        closeEditMedicine();
      }

      @Override
      public void onProgress(long sku) {
        // Only a positive SKU triggers a detail request; the reply is shown by the medicine-detail
        // observer.
        if (sku > 0){
          //查看药品详情
          showLoadingDialog();
          viewModel.inquiryRequest.requestGetMedicineDetail(sku);
        }
      }
    };
  }

  /**
   * Fills the pet, owner, time and address strings from mDataBean, and extracts longitude/latitude
   * for the delivery-shop request.
   */
  private void setPetData(){
    if (viewModel.mDataBean.getValue() != null){
      //宠物信息;
      String sex = "";
      // The pet line is slash-joined, e.g. name "Mimi", sex 1, kind "猫", weight "4", neutering 0
      // gives "Mimi/公/猫/4kg/未绝育"; without a name it starts with "/".
      StayOpenPrescritionBean.DataBean bean = viewModel.mDataBean.getValue();
      List<Long> selectedIds = MedicineUtils.selectedIds;
      if (bean != null) {
        if (!TextUtils.isEmpty(bean.getPet_name())) {
          sex = bean.getPet_name();
        }

        // Any sex value other than 1 is shown as female.
        sex = sex + (bean.getPet_sex() == 1 ? "/公" : "/母");

        if (!TextUtils.isEmpty(bean.getPet_kindof())) {
          sex = sex + "/" + bean.getPet_kindof();
        }

        if (!TextUtils.isEmpty(bean.getPet_variety())) {
          sex = sex + "/" + bean.getPet_variety();
        }

        if (!TextUtils.isEmpty(bean.getPet_age())) {
          sex = sex + "/" + bean.getPet_age();
        }

        // The literal "体重未知" is shown as is; any other weight gets a "kg" suffix.
        if (!TextUtils.isEmpty(bean.getPet_weight())) {
          if ("体重未知".equals(bean.getPet_weight())) {
            sex = sex + "/" + "体重未知";
          } else {
            sex = sex + "/" + bean.getPet_weight() + "kg";
          }
        }

        sex = sex + "/" + (bean.getPet_neutering() == 1 ? "已绝育" : "未绝育");
      }

      // The owner and time lines read mDataBean directly, so this block assumes it is non-null,
      // which the outer check guarantees.
      viewModel.mPetInfoStr.setValue("宠物信息：" + sex);
      //宠主信息
      viewModel.mPetOwnerStr.setValue("宠主信息：" + viewModel.mDataBean.getValue().getMember_name());
      //问诊时间
      viewModel.mInquiryTimeStr.setValue("问诊时间：" + viewModel.mDataBean.getValue().getCreated_at());

      if (viewModel.mDataBean.getValue().getExtend() != null){//有配送地址
        viewModel.mAddsStr.setValue(viewModel.mDataBean.getValue().getExtend().getAwen_shipping_address());
        if (!TextUtils.isEmpty(viewModel.mDataBean.getValue().getExtend().getAwen_lon_lat())){
          // The stored value is "lon,lat", e.g. "120.1,30.2" gives lonStr "120.1" and latStr
          // "30.2"; anything that does not split into exactly two parts leaves both unchanged.
          String[] latLonStrs = viewModel.mDataBean.getValue().getExtend().getAwen_lon_lat().split(",");
          if (latLonStrs.length == 2){
            viewModel.lonStr.setValue(latLonStrs[0]);
            viewModel.latStr.setValue(latLonStrs[1]);

          }
        }
      }
    }
  }

  //创建处方的提示
  private void showCreatePerscriptionDialog(String des){
    // Shows a one-button notice with the server message; it is used for create-result code 1001.
    View dialogLayout = LayoutInflater.from(this)
        .inflate(R.layout.dialog_inquiry_finish, null);

    dialogLayout.findViewById(R.id.txv_ok).setSelected(true);
    TextView title = dialogLayout.findViewById(R.id.txv_title);

    TextView content = dialogLayout.findViewById(R.id.txv_content);

    TextView cancel = dialogLayout.findViewById(R.id.txv_cancel);
    // The cancel button is hidden, so only "确认" remains, and it just dismisses.
    cancel.setVisibility(View.GONE);

    TextView confirm = dialogLayout.findViewById(R.id.txv_ok);

    title.setText("温馨提示");
    content.setText(des);
    confirm.setText("确认");

    DialogBuilder builder = new DialogBuilder(this);
    builder.backgroundResource = R.drawable.dialog_corn_bg;
    FrameLayout.LayoutParams contentParams = builder.contentParams;
    contentParams.height = -2;
    contentParams.width = -1;
    builder.viewListener = (dialog, v) -> {
      int i = v.getId();
      if (i == R.id.txv_cancel || i == R.id.txv_ok) {
        dialog.dismiss();
      }
    };
    builder.customView = new DialogCustomView(dialogLayout);
    builder.setGravity(Gravity.CENTER);
    builder.setPadding(DimensionUtils.dpToPx(StoragePaths.limit), 0,
        DimensionUtils.dpToPx(StoragePaths.limit), 0);
    // Not cancelable, so the notice can be closed only through its button.
    builder.cancelable = false;

    builder.create().show();
  }

  /**
   * Asks before leaving the screen; it is shown by onBackPressed on any step other than position
   * 1.
   */
  public final void showFinshDialog(){
    View dialogLayout = LayoutInflater.from(this)
        .inflate(R.layout.dialog_inquiry_finish, null);

    TextView title = dialogLayout.findViewById(R.id.txv_title);
    TextView content = dialogLayout.findViewById(R.id.txv_content);
    TextView confirm = dialogLayout.findViewById(R.id.txv_ok);
    confirm.setSelected(true);
    TextView cancel = dialogLayout.findViewById(R.id.txv_cancel);

    title.setText("温馨提示");
    content.setGravity(Gravity.CENTER);

    String des = "已填写信息，是否确认关闭？\n*确认关闭将会清空填写信息。";
    CharSequence inquiry = des;
    SpannableString spannableString = new SpannableString(inquiry);
    // The warning substring has exactly 14 characters, so index to index + 14 colors it to the end
    // of the text.
    int index = inquiry.toString().indexOf("*确认关闭将会清空填写信息。");
    spannableString.setSpan(
        new ForegroundColorSpan(Color.parseColor("#FF7D0D")), index, index + 14,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    content.setText(spannableString);

    // The labels are swapped relative to the view ids: txv_ok shows "取消" and only dismisses, while
    // txv_cancel shows "确认" and finishes the activity.
    confirm.setText("取消");
    cancel.setText("确认");

    DialogBuilder builder = new DialogBuilder(this);
    builder.backgroundResource = R.drawable.dialog_corn_bg;
    FrameLayout.LayoutParams contentParams = builder.contentParams;
    contentParams.height = -2;
    contentParams.width = -1;
    builder.viewListener = (dialog, v) -> {
      int i = v.getId();
      if (i == R.id.txv_cancel) {
        dialog.dismiss();
        //退出
        finish();
      } else if (i == R.id.txv_ok) {
        dialog.dismiss();
      }
    };
    builder.customView = new DialogCustomView(dialogLayout);
    builder.setGravity(Gravity.CENTER);
    builder.setPadding(DimensionUtils.dpToPx(StoragePaths.limit), 0,
        DimensionUtils.dpToPx(StoragePaths.limit), 0);
    // Not cancelable, so leaving requires pressing "确认".
    builder.cancelable = false;

    builder.create().show();
  }

  /**
   * Hides the dosing editor by clearing editMedicineState.
   */
  private void closeEditMedicine(){
    viewModel.editMedicineState.setValue(false);
    hideSoftKeyboard();
  }

  /**
   * Opens the dosing editor; with a null bean the editor is shown without binding a medicine or
   * changing editState.
   */
  public void setMedicineEditView(PrescriptionMedicineBean bean){
    if (bean != null) {
      // The JSON round trip gives the dialog a separate instance, so edits do not touch the object
      // held in the medicine list.
      mMedicineEditView.editState = true;
      //复制一份用于编辑
      mMedicineEditView.prescriptionMedicine = JsonUtils.parseObject(JsonUtils.toJson(bean),
          PrescriptionMedicineBean.class);
      mMedicineEditView.bindMedicine();
    }
    // Setting editMedicineState to true is what shows the editor; closeEditMedicine resets it.
    viewModel.editMedicineState.setValue(true);
  }

  //缓存本地的用法
  private void initData(){

    // Cached dosing lists from preferences are loaded first so the editor has data before the
    // network replies; each key is written back by its matching observer.
    String dosingModesNew = PrefsHelper.getInstance().get(
        StoragePaths.dosingModeListKey, "");

    String dosingModesNew2 = PrefsHelper.getInstance().get(
        StoragePaths.dosingFregListKey, "");

    String dosingMetric = PrefsHelper.getInstance().get(
        StoragePaths.dosingUnitListKey, "");

    // Each cached list replaces its static list only when the stored JSON is non-empty.
    if (!TextUtils.isEmpty(dosingModesNew)) {
      MedicineUtils.dosingFreqsSecondary.clear();
      List beans = JsonUtils.parseList(dosingModesNew);
      MedicineUtils.dosingFreqsSecondary.addAll(beans);
    }

    if (!TextUtils.isEmpty(dosingModesNew2)) {
      MedicineUtils.dosingFreqs.clear();
      List beans = JsonUtils.parseList(dosingModesNew2);
      MedicineUtils.dosingFreqs.addAll(beans);
    }

    if (!TextUtils.isEmpty(dosingMetric)) {
      MedicineUtils.dosingFreqsTertiary.clear();
      List beans = JsonUtils.parseList(dosingMetric);
      MedicineUtils.dosingFreqsTertiary.addAll(beans);
    }

    //请求更新本地的用法，计量单位
    viewModel.inquiryRequest.requestGetDosingFreqList();
    // These refresh the dosing lists; the replies overwrite both the static lists and the cache.
    viewModel.inquiryRequest.requestGetDosingModeList();
    viewModel.inquiryRequest.requestGetDosingUnitList();
    // Resets the shared selection state in MedicineUtils for this new screen.
    MedicineUtils.selectedIds.clear();
    MedicineUtils.loaded = false;

    // Must run before the delivery-shop request, because it fills latStr and lonStr from the pet's
    // address.
    setPetData();

    // The request is sent even when no coordinates were found, in which case it receives the
    // earlier lat/lon values.
    viewModel.inquiryRequest.requestGetDeliveryShop(
        viewModel.latStr.getValue(), viewModel.lonStr.getValue());
    // Only an existing prescription, one with a code, loads its details; a new one keeps the
    // default hospital chosen by the shop observer.
    if (viewModel.mDataBean.getValue() != null &&
        !TextUtils.isEmpty(viewModel.mDataBean.getValue().getPrescription_code())) {
      //获取处方详情，
      viewModel.inquiryRequest.requestGetPrescritionDetail(
          viewModel.mDataBean.getValue().getPrescription_code());
    }
  }

  /**
   * Each observer hides the loading dialog and reads result.body as a NetResult; these are
   * attached after initData sends its requests, and LiveData delivers the latest value once the
   * activity is active.
   */
  private void initRequsetBack(){
    //问诊-请求填写问诊单用法接口 返回-
    viewModel.inquiryRequest.getDosingFreqLiveData().observe(this, result -> {
      // A null or empty reply keeps the earlier list; a non-empty one replaces the static list,
      // refreshes the cache and reloads the editor's lists.
      hideLoadingDialog();
      NetResult netResult = (NetResult) result.body;
      if (netResult != null) {
        List medicineList = (List) netResult.getData();
        if (medicineList != null && medicineList.size() > 0) {
          MedicineUtils.dosingFreqs.clear();
          MedicineUtils.dosingFreqs.addAll(medicineList);

          String json = new Gson().toJson(medicineList);
          PrefsHelper.getInstance().put(StoragePaths.dosingFregListKey, json);
          if (mMedicineEditView!= null){
            mMedicineEditView.loadDosingLists();
          }
        }
      }
    });
    //问诊-请求填写问诊单 服用方式 返回
    viewModel.inquiryRequest.getDosingModeLiveData().observe(this, result -> {
      hideLoadingDialog();
      NetResult netResult = (NetResult) result.body;
      if (netResult != null) {
        List medicineList = (List) netResult.getData();
        if (medicineList != null && medicineList.size() > 0) {
          MedicineUtils.dosingFreqsSecondary.clear();

          MedicineUtils.dosingFreqsSecondary.addAll(medicineList);

          String json = new Gson().toJson(medicineList);
          PrefsHelper.getInstance().put(StoragePaths.dosingModeListKey, json);
          if (mMedicineEditView!= null){
            mMedicineEditView.loadDosingLists();
          }
        }
      }
    });
    //请求填写问诊单 药品单位 返回
    viewModel.inquiryRequest.getDosingUnitLiveData().observe(this, result -> {
      hideLoadingDialog();
      NetResult netResult = (NetResult) result.body;
      if (netResult != null) {
        List metricBeans = (List) netResult.getData();
        if (metricBeans != null && metricBeans.size() > 0) {
          MedicineUtils.dosingFreqsTertiary.clear();
          MedicineUtils.dosingFreqsTertiary.addAll(metricBeans);

          String json = new Gson().toJson(metricBeans);
          PrefsHelper.getInstance().put(StoragePaths.dosingUnitListKey, json);
          if (mMedicineEditView!= null){
            mMedicineEditView.loadDosingLists();
          }
        }
      }
    });

    // Mirrors the step position into viewModel.stepPostion and redraws the titles so the current
    // step is highlighted.
    mCreatePrescriptionSvModel.getCurrentSetPostion().observe(this,
        new Observer<Integer>() {
          @Override
          public void onChanged(Integer postion) {
            viewModel.stepPostion.set(postion);
            mCreatePrescritionTitleAdapter.setCurrentPostion(postion);
            mCreatePrescritionTitleAdapter.notifyDataSetChanged();
          }
        });

    // Stores the hospital list, then picks a default hospital only for a new prescription.
    viewModel.inquiryRequest.mDeliveryShopBeanLiveData().observe(this, result -> {
      hideLoadingDialog();
      hideSoftKeyboard();
      NetResult shopBeanResult = (NetResult) result.body;
      if (shopBeanResult != null) {
        List<DeliveryShopBean> shopBeans = (List<DeliveryShopBean>) shopBeanResult.getData();
        this.viewModel.mHospitalList.setValue(shopBeans);

        // New prescription: the first shop becomes the hospital and its warehouse is requested; an
        // empty list shows the no-hospital text and clears the finance code, which
        // createPrescription then rejects.
        if (viewModel.mDataBean.getValue() != null && TextUtils.isEmpty(
            viewModel.mDataBean.getValue().getPrescription_code())) {//新建处方
          if (viewModel.mHospitalList.getValue() != null && viewModel.mHospitalList.getValue()
              .size() > 0) {
            DeliveryShopBean d = viewModel.mHospitalList.getValue().get(0);
            viewModel.mHospitalNameStr.setValue(d.getName());
            viewModel.mHospitalName.setValue(d.getName());
            viewModel.mFinanceCode.setValue(d.getFinancial_code());
            viewModel.inquiryRequest.requestGetWarHouse(viewModel.mFinanceCode.getValue());
          } else {
            viewModel.mHospitalNameStr.setValue(getString(R.string.no_send_hosptails));
            viewModel.mHospitalName.setValue("");
            viewModel.mFinanceCode.setValue("");
          }
        }
      }
    });

    //处方详情 返回
    viewModel.inquiryRequest.getPrescritionDetailLiveData().observe(this, result -> {
      // Restores the saved prescription: weight, diagnoses, finance code, hospital and medicines.
      hideLoadingDialog();
      hideSoftKeyboard();
      NetResult netResult = (NetResult) result.body;
      if (netResult != null) {
        PrescritionDetailBean detailBean = (PrescritionDetailBean) netResult.getData();

        if (detailBean != null) {
          //设置体重
          viewModel.weightEtStr.setValue(detailBean.getPet_weight());
          //设置诊断结果
          viewModel.mDiagnoseIllnessList.postValue(detailBean.getPrescription_diagnoses());
          // The finance code is set first because the warehouse request below reads it from
          // viewModel.
          viewModel.mFinanceCode.setValue(detailBean.getFinance_code());

          // A saved prescription without a hospital name is treated as having no hospital, so the
          // finance code just set is cleared again.
          if (!TextUtils.isEmpty(detailBean.getHospital_name())) {
            viewModel.mHospitalNameStr.setValue(detailBean.getHospital_name());
            viewModel.mHospitalName.setValue(detailBean.getHospital_name());
            viewModel.inquiryRequest.requestGetWarHouse(viewModel.mFinanceCode.getValue());
          } else {
            viewModel.mHospitalNameStr.setValue(getString(R.string.no_send_hosptails));
            viewModel.mHospitalName.setValue("");
            viewModel.mFinanceCode.setValue("");
          }

          //设置药品列表
          setMedicineList(detailBean.getPrescription_medicines());
        }
      }
    });

    // Here the body is a raw JSON string rather than a NetResult, so it is parsed by hand.
    viewModel.inquiryRequest.getCreatePrescriptionLiveData().observe(this, result -> {
      hideLoadingDialog();
      hideSoftKeyboard();
      // A null result or empty body counts as a failure and shows the retry toast.
      if (result != null && !TextUtils.isEmpty((CharSequence) result.body)) {
        String mapData = result.body;
        try {
          JSONObject jsonObject = new JSONObject(mapData);
          String msg = jsonObject.optString("message");

          // Code 1001 opens the notice dialog with the message; code 200 shows the toast chosen by
          // saveType and closes the screen; any other code, or no code, shows the message if
          // present.
          if (jsonObject.has("code")){
            int code = jsonObject.optInt("code");
            if (code == 1001) {
              showCreatePerscriptionDialog(msg);
              return;
            }  else if(code == 200){
              String message = saveType == 1 ? "创建处方成功！" : "暂存处方成功！";
              AppUtils.showToast(CreatePrescriptionActivity.this, message);
              finish();
              return;
            }

            if (!TextUtils.isEmpty(msg)) {
              AppUtils.showToast(this, msg);
            }
          } else {
            if (!TextUtils.isEmpty(msg)) {
              AppUtils.showToast(this, msg);
            }
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }

      } else {
        AppUtils.showToast(CreatePrescriptionActivity.this, "创建处方失败,请重试！");
      }
    });

    //查看药品详情 返回
    viewModel.inquiryRequest.mMedicineDetailBeanLiveData().observe(this, result -> {
      // Shows the reused detail dialog only when the reply holds medicine data.
      hideLoadingDialog();
      hideSoftKeyboard();
      NetResult netResult = (NetResult) result.body;
      if (netResult != null) {
        MedicineSearchBean.Medicines medicines = (MedicineSearchBean.Medicines) netResult.getData();
        if (medicines != null){
          setMedicineDetail(medicines);
          if (dialogMedicineDetail != null){
            dialogMedicineDetail.show();
          }
        }
      }
    });
  }

  /**
   * Reads the intent item first, because setPetData, initData and createPrescription all read
   * mDataBean.
   */
  private void initView(){
    viewModel.mDataBean.setValue((StayOpenPrescritionBean.DataBean) getIntent()
        .getSerializableExtra(
            "item"));

    // Created here, before initListener sets its listener and before any dosing-list observer can
    // refresh it.
    mMedicineEditView = new MedicineDosingDialog(this);

    xrView = findViewById(R.id.rv_view);
    nav = Navigation.findNavController(this, R.id.submit_inquiry_nav_host);

    LinearLayoutManager xrlayoutManager = new LinearLayoutManager(this);
    xrlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    xrView.setLayoutManager(xrlayoutManager);
    setUpTitles = new ArrayList<>();
    setUpTitles.addAll(Arrays.asList(titles));
    mCreatePrescritionTitleAdapter = new CreatePrescritionTitleAdapter(setUpTitles);
    // Starts the step model at the position already held in viewModel.stepPostion.
    mCreatePrescriptionSvModel.requestCurrentSetIndex(viewModel.stepPostion.get());
    xrView.setAdapter(mCreatePrescritionTitleAdapter);

    initDialog();
  }

  //设置药品数据
  private void setMedicineList(List<PrescriptionDetailMedicineBean> medicineList) {
    // A null or empty list leaves the current medicine list unchanged.
    if (medicineList == null || medicineList.size() == 0) {
      return;
    }

    // Converts each saved detail medicine into the bean used by the editor and by
    // createPrescription, copying fields one by one.
    ArrayList<PrescriptionMedicineBean> results = new ArrayList<>();

    for (int i = 0; i < medicineList.size(); i++) {
      PrescriptionMedicineBean bean = new PrescriptionMedicineBean();
      PrescriptionDetailMedicineBean medicine = medicineList.get(i);
      bean.setParent_sku_id(medicine.getParent_sku_id());//父SKU
      bean.setDrug_total(medicine.getDrug_total());//总量
      bean.setSale_num(medicine.getSale_num());//总数
      bean.setRemark(medicine.getMedicine_remark());//药品备注
      bean.setMedicine_id(medicine.getMedicine_id());
      bean.setGroup_name(medicine.getGroup_name());
      bean.setDosing_unit_code(medicine.getDosing_unit_code());//单位编号
      bean.setDosing_unit(medicine.getDosing_unit());//单位
      bean.setDosing_mode_code(medicine.getDosing_mode_code());//服用方式编码
      bean.setDosing_mode(medicine.getDosing_mode());//服用方式
      bean.setSelling_price(medicine.getSelling_price());//商品的售价

      bean.setDosing_freq_code(medicine.getDosing_freq_code());//用量频率编码
      bean.setDosing_freq(medicine.getDosing_freq());//用量频率
      bean.setDosing_days(medicine.getDosing_days());//服用天数

      bean.setSale_num(medicine.getSale_num());
      //每次实际耗量
      bean.setDosage(medicine.getDosage());
      //售卖单位
      bean.setSell_unit(medicine.getSell_unit());
      //处方药品名称
      bean.setMedicine_name(medicine.getMedicine_name());
      //药品规格
      bean.setMedicine_spec(medicine.getMedicine_spec());
      // Convert ratio, ingredients and approval code come from the nested medicine and stay unset
      // when it is absent.
      if (medicine.getMedicine() != null){
        bean.setConvert_ratio(medicine.getMedicine().getConvert_ratio());

        bean.setMedicine_element(medicine.getMedicine().getMedicine_element());
        bean.setApproval_code(medicine.getMedicine().getApproval_code());
      }
      results.add(bean);
    }
    // Posted, so the list observers see the new value after this callback returns.
    viewModel.mPrescriptionMedicineBeanList.postValue(results);
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    // Binds the layout to viewModel and exposes the activity to it through BindingHandler;
    // viewModel must already be set by initViewModel.
    DataBindingConfig config = new DataBindingConfig(R.layout.activity_create_prescription, 17, viewModel);
    config.addBindingParam(2, new BindingHandler());
    return config;
  }

  @Override
  public void initViewModel() {
    // Both models are activity-scoped, so the navigation host's pages work on the same instances.
    viewModel = getActivityScopeViewModel(CreatePrescriptionModel.class);
    mCreatePrescriptionSvModel = getActivityScopeViewModel(CreatePrescriptionSvModel.class);
  }

  @Override
  public void onBackPressed() {
    hideSoftKeyboard();
    // At position 1, back returns to the earlier page and clears isStayingState; elsewhere the
    // user must confirm leaving.
    if (mCreatePrescriptionSvModel.getCurrentSetPostion().getValue() == 1){//返回上个页面
      viewModel.isStayingState.setValue(false);
      nav.navigateUp();
    } else {
      showFinshDialog();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Pan mode keeps the focused input visible without resizing the layout.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    setTopBar((findViewById(R.id.topBar_ll)));

    // Registration enables onRxBusMainEventThread; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    // The order matters: initListener uses views made by initView, and the delivery-shop request
    // in initData reads coordinates set by setPetData.
    initView();
    initListener();
    initData();
    initRequsetBack();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Empties the shared medicine list when the screen is destroyed.
    viewModel.mPrescriptionMedicineBeanList.getValue().clear();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Subscribe(observeOnThread = EventThread.MAIN)
  public void onRxBusMainEventThread(Object o) {
    // Null events are ignored; only the exact string "createPresription" triggers a create
    // submission.
    if (null == o) {
      return;
    }

    if (o instanceof String &&  "createPresription".equals(o.toString())){
      createPrescription(1);
    }
  }

  /**
   * Exposed to the layout as a binding parameter so it can call back into the activity.
   */
  public class BindingHandler {
    public CreatePrescriptionActivity getView() {
      return CreatePrescriptionActivity.this;
    }
  }

  /**
   * Goes back to the pet-info step the same way onBackPressed does at position 1, but only after
   * nav has been set in initView.
   */
  public void toPetInfo() {
    if (nav != null) {
      viewModel.isStayingState.setValue(false);
      nav.navigateUp();
    }
  }
}
