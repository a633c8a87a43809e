/*
 * Runs a form screen where a pet's weight, sex, neutering and hospital choice, four free-text
 * notes and up to four uploaded images are entered, all kept in LiveData fields of
 * TelemedicineRecommendModel. Text watchers and binding click handlers write into the view model,
 * and observers turn those values back into radio-style images and adapter refreshes. Images go
 * from the gallery picker through one upload request per file; each upload reply adds a URL to
 * imgList and a matching Files entry to imgFileList, which must stay in step. onViewCreated fixes
 * the set-up order, and clearData, reached from a dialog or an RxBus string, resets the form.
 */
package com.rennefen.gvet.ui.page.fragment.telemedicine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.text.TextHelper;
import com.rennefen.gvet.R;
import app.common.GlideImageEngine;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.util.DimensionUtils;
import com.rennefen.gvet.data.bean.mine.InspectionReportBean;
import com.rennefen.gvet.data.bean.response.PictureSuccessBean;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.adapter.inquiry.ImageSelectShowAdapter;
import com.rennefen.gvet.ui.page.setting.PreViewImageActivity;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionSvModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class TelemedicineInfoFragment extends BaseFragment {

    /**
     * Character counters shown under each note field, fed by the matching text watchers in
     * initListener.
     */
    private TextView txvNumAllergicHistory,txvNumSymptom,txvNumInspection,txvNumSolution;
    private EditText etEditAllergicHistory,etEditSymptom,etEditInspectiony,etEditSolution;
    private ImageView imgSexBoy, imgSexGirl, imgNeueringYes, imgNeueringNo, imgHospitalYes, imgHospitalNo;
    /**
     * Public so code holding the fragment can read the weight field directly; its watcher mirrors
     * it into mPetWeightStr.
     */
    public EditText etPetWeight;
    private RecyclerView mImgRview;
    private ImageSelectShowAdapter imageSelectShowAdapter;
    /**
     * Holds the local paths of the last picker result; rebuilt on each picker result and used only
     * to start the uploads.
     */
    private ArrayList<String> localSelectImgs = new ArrayList<>();
    /**
     * Image cap: updateState disables taking photos once imgList reaches this size, and
     * openFileChooseImage asks the picker for only the remaining slots.
     */
    private int maxNum = 4;
    /**
     * Public for outside access; must be set by initViewModel before any init method or
     * getDataBindingConfig reads it, or those calls hit null.
     */
    public TelemedicineRecommendModel viewModel;
    private KeyboardLayout keyboardLayout;
    private CreatePrescriptionSvModel mCreatePrescriptionSvModel;

    /**
     * Request code passed to the picker's forResult and checked again in onActivityResult.
     */
    public static final int REQ_CODE_FILE_CHOOSE = 0x0001;

    /**
     * Builds a confirmation dialog whose OK button runs clearData; setCancelable(false) means only
     * the two buttons close it.
     */
    public final void showResetDialog() {
        View resetView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inquiry_finish, null);
        TextView mTitleTv = (TextView) TextHelper.setSelectedAndFind(resetView, R.id.txv_ok, true, R.id.txv_title);
        TextView mAddTv = resetView.findViewById(R.id.txv_content);
        TextView mSubTv = resetView.findViewById(R.id.txv_ok);
        mTitleTv.setText("温馨提示");
        mAddTv.setGravity(Gravity.CENTER);
        SpannableString ss = new SpannableString("确认重置信息？\n*已填写信息将全部清空*");
        // The warning line is found by search so the colour span lands on it; it is 12 characters
        // including both asterisks, so index to index + 12 covers the whole marked part.
        int index = ss.toString().indexOf("*已填写信息将全部清空*");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D0D")), index, index + 12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAddTv.setText(ss);
        mSubTv.setText("确认");

        FragmentActivity activity = getActivity();
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(activity);
        dialogBuilder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        // The content params are edited in place, so width and height take effect when create()
        // builds the dialog.
        FrameLayout.LayoutParams layoutParams = dialogBuilder.getContentParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogBuilder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                switch (v.getId()) {
                    case R.id.txv_cancel:
                        dialog.dismiss();
                        break;
                    // Clears before dismissing so the form is already reset when the dialog goes
                    // away.
                    case R.id.txv_ok:
                        clearData();
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialogBuilder.setContentHolder(new ViewHolder(resetView));
        dialogBuilder.setGravity(Gravity.CENTER);
        // Same dp margin on left and right, none top and bottom, so the centred dialog keeps a gap
        // from the screen edges.
        dialogBuilder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit),
                0,
                DimensionUtils.dpToPx(StoragePaths.limit),
                0);
        dialogBuilder.setCancelable(false);
        DialogPlus addClinicleCommonDialog = dialogBuilder.create();
        addClinicleCommonDialog.show();
    }

    /**
     * Called for each upload reply from initRequsetBack; a null result shows a generic error, code
     * 400 shows the server's error text, and any other code records the file.
     */
    public void onUploadResult(base.data.response.ResponseWrapper response) {
        hideLoadingDialog();
        if(response.result == null){
            hideLoadingDialog();
            showLongToast(MedicineUtils.getFormattedString(R.string.get_data_error));
        }else{
            PictureSuccessBean bean = (PictureSuccessBean) response.result;
            if(bean.getCode() !=400){
                InspectionReportBean.Files files = new InspectionReportBean.Files();

                String postoType="";
                if (!TextUtils.isEmpty(bean.getFilename())) {
                    // The split regex is an escaped dot, because an unescaped dot in split would
                    // match every character.
                    String[] sourceStrArray = bean.getFilename().split("\\.");
                    //字符串是以最后一个点“.”为分割
                    if(sourceStrArray!=null&&sourceStrArray.length>1){
                        // Worked case: "scan.v2.PNG" splits into three parts, so the type is "png"
                        // after lowercasing and the name is "scan.v2", the filename minus the
                        // extension and its dot.
                        postoType = sourceStrArray[sourceStrArray.length-1];
                        files.setName(bean.getFilename().substring(0 , bean.getFilename().length()-postoType.length()-1));
                        postoType = postoType.toLowerCase();
                    }else{
                        // No dot in the name, so the server-provided file_type is used and the
                        // whole filename stays the name.
                        postoType =bean.getFile_type();
                        files.setName(bean.getFilename());
                    }
                }else{
                    postoType =bean.getFile_type();
                    files.setName(bean.getFilename());
                }
                files.setType(postoType);
                files.setUrl(bean.getUrl());
                // Both lists are changed in place, which LiveData does not report to observers, so
                // updateState and the adapter refresh are called by hand below.
                viewModel.imgFileList.getValue().add(files);
                viewModel.imgList.getValue().add(bean.getUrl());
                updateState();
                imageSelectShowAdapter.notifyDataSetChanged();
            }else{
                showLongToast(bean.getError());
            }
        }
    }


    /**
     * Restores the form to the pet's stored data: weight from mDataBean unless it holds the fixed
     * placeholder text (then empty), hospital to 1, neutering from the bean, notes and images
     * emptied. Sex is left as it is.
     */
    private void clearData() {
        if (!"体重未知".equals(viewModel.mDataBean.getValue().getPet_weight())){
            viewModel.mPetWeightStr.setValue(viewModel.mDataBean.getValue().getPet_weight());
        }else {
            viewModel.mPetWeightStr.setValue("");
        }
        // Value 1 is the case setIsHospital draws with the "no" image selected.
        viewModel.mIsHospital.setValue(1);
        viewModel.mPetNeuteringInt.setValue(viewModel.mDataBean.getValue().getPet_neutering());
        viewModel.allergicHistoryEtStr.setValue("");
        viewModel.inspectionyEtStr.setValue("");
        viewModel.solutionyEtStr.setValue("");
        viewModel.symptomyEtStr.setValue("");
        // The image list is cleared in place and the adapter told directly, since clearing the
        // held list does not fire the imgList observer.
        if (viewModel.imgList.getValue() != null) {
            viewModel.imgList.getValue().clear();
            if (imageSelectShowAdapter != null) {
                imageSelectShowAdapter.notifyDataSetChanged();
            }
        }

        if (viewModel.imgFileList.getValue() != null) {
            viewModel.imgFileList.getValue().clear();
        }

        // Re-enables taking photos now that the image count is zero.
        updateState();
    }

    /**
     * Tells the prescription model the current index is 0; onHiddenChanged repeats this whenever
     * the fragment is shown again.
     */
    private void initData() {
        if (mCreatePrescriptionSvModel != null) {
            mCreatePrescriptionSvModel.requestCurrentSetIndex(0);
        }
    }

    /**
     * Must run after initView, because it attaches watchers to the edit texts and listeners to the
     * adapter that initView creates.
     */
    private void initListener() {
        // Each LiveData observer redraws its pair of selection images, so setting mPetSexInt,
        // mPetNeuteringInt or mIsHospital anywhere updates the UI.
        viewModel.mPetSexInt.observe(getViewLifecycleOwner(), integer -> {
            setPetSex();
        });
        viewModel.mPetNeuteringInt.observe(getViewLifecycleOwner(), integer -> {
            setPetNeutering();
        });

        viewModel.mIsHospital.observe(getViewLifecycleOwner(), integer -> {
            setIsHospital();
        });
        // Fires only when imgList gets a new value through setValue or postValue; in-place edits
        // elsewhere call notifyDataSetChanged themselves.
        viewModel.imgList.observe(getViewLifecycleOwner(), list -> {
            if (imageSelectShowAdapter != null) {
                imageSelectShowAdapter.notifyDataSetChanged();
            }
        });
         imageSelectShowAdapter.setHideDeletImg();
        //添加点击事件
        imageSelectShowAdapter.addChildClickViewIds(R.id.img_icon);
        // Tapping an image opens the preview screen with the full URL list, the tapped position
        // and the delete flag; its result comes back to onActivityResult.
        imageSelectShowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.img_icon:
                        Intent intent = new Intent(getContext(), PreViewImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imgArraylist", viewModel.imgList.getValue());
                        // Casting the tag to int unboxes it, so the adapter must have stored an
                        // Integer tag on this view.
                        bundle.putInt("postion", (int)view.getTag());
                        bundle.putBoolean("delectFlag",true);
                        intent.putExtras(bundle);
                        openActivity(intent, 10010);
                }
            }
        });

        etEditAllergicHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter uses the raw length, spaces included, against a limit of 50; for "
                // cat " it shows 6 while the stored value is "cat".
                txvNumAllergicHistory.setText(MedicineUtils.getFormattedString(R.string.dialog_telemedicine_question_num, charSequence.length(),50));

                if (charSequence.toString().trim().length() > 0) {
                    // Trimmed text is stored, so input made only of spaces becomes an empty string
                    // in the view model.
                    viewModel.allergicHistoryEtStr.setValue(charSequence.toString().trim());
                } else {
                    viewModel.allergicHistoryEtStr.setValue("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etEditSymptom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern as the allergy field, with a counter limit of 100.
                txvNumSymptom.setText(MedicineUtils.getFormattedString(R.string.dialog_telemedicine_question_num, charSequence.length(),100));

                if (charSequence.toString().trim().length() > 0) {
                    viewModel.symptomyEtStr.setValue(charSequence.toString().trim());
                } else {
                    viewModel.symptomyEtStr.setValue("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        etEditInspectiony.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern, with a counter limit of 100.
                txvNumInspection.setText(MedicineUtils.getFormattedString(R.string.dialog_telemedicine_question_num, charSequence.length(),100));

                if (charSequence.toString().trim().length() > 0) {
                    viewModel.inspectionyEtStr.setValue(charSequence.toString().trim());
                } else {
                    viewModel.inspectionyEtStr.setValue("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        etEditSolution.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern, with the largest counter limit, 500.
                txvNumSolution.setText(MedicineUtils.getFormattedString(R.string.dialog_telemedicine_question_num, charSequence.length(),500));

                if (charSequence.toString().trim().length() > 0) {
                    viewModel.solutionyEtStr.setValue(charSequence.toString().trim());
                } else {
                    viewModel.solutionyEtStr.setValue("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Weight has no counter; it only mirrors the trimmed text into mPetWeightStr, with empty
        // text stored as "".
        etPetWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() > 0) {
                    viewModel.mPetWeightStr.setValue(charSequence.toString().trim());
                } else {
                    viewModel.mPetWeightStr.setValue("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Routes every upload reply to onUploadResult for as long as the view lifecycle lasts.
     */
    private void initRequsetBack() {
        //上传图片 是否成功
        viewModel.mPictureRequest.getmUploadingInquiryPicture().observe(getViewLifecycleOwner(), result -> onUploadResult(result));

    }


    /**
     * Looks up every view the other methods use and builds the horizontal image strip.
     */
    private void initView(View view) {
        keyboardLayout = view.findViewById(R.id.keyboard_layout);
        mImgRview = (RecyclerView) view.findViewById(R.id.rv_view);
        imgSexBoy =  view.findViewById(R.id.img_sex_boy);
        imgSexGirl =  view.findViewById(R.id.img_sex_girl);
        imgNeueringYes =  view.findViewById(R.id.img_neuering_yes);
        imgNeueringNo =  view.findViewById(R.id.img_neuering_no);
        imgHospitalYes =  view.findViewById(R.id.img_hospital_yes);
        imgHospitalNo =  view.findViewById(R.id.img_hospital_no);
        etEditAllergicHistory =  view.findViewById(R.id.et_edit_allergic_history);
        etEditSymptom =  view.findViewById(R.id.et_edit_symptom);
        etEditInspectiony =  view.findViewById(R.id.et_edit_inspection);
        etEditSolution =  view.findViewById(R.id.et_edit_solution);
        txvNumAllergicHistory =  view.findViewById(R.id.txv_num_allergic_history);
        txvNumSymptom =  view.findViewById(R.id.txv_num_symptom);
        txvNumInspection =  view.findViewById(R.id.txv_num_inspection);
        txvNumSolution =  view.findViewById(R.id.txv_num_solution);
        etPetWeight =  view.findViewById(R.id.et_pet_weight);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mImgRview.setLayoutManager(layoutManager);

        // The adapter is built over the list held by imgList; the fragment later edits that list
        // in place and refreshes the adapter itself.
        imageSelectShowAdapter = new ImageSelectShowAdapter(viewModel.imgList.getValue());
        mImgRview.setAdapter(imageSelectShowAdapter);
        localSelectImgs = new ArrayList<>();



    }

    /**
     * Opens the gallery for several images, allowing only the slots left under maxNum; with one
     * image already present, up to three more can be picked.
     */
    public final void openFileChooseImage() {
        // Returns early only when the count already exceeds maxNum.
        if(viewModel.imgList.getValue()!=null&&viewModel.imgList.getValue().size()>maxNum){
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isGif(true)
                .maxSelectNum(maxNum-viewModel.imgList.getValue().size())
                .imageSpanCount(4)
                .setPictureUIStyle(AppUtils.pictureSelectorStyle())
                .isCompress(true)
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .withAspectRatio(1,1)
                .showCropFrame(true)
                .showCropGrid(true)
                .forResult(REQ_CODE_FILE_CHOOSE);
    }

    /**
     * Value 1 selects the "no" image, 2 selects "yes", and any other value leaves both unselected.
     */
    private void setIsHospital() {
        if (viewModel.mIsHospital.getValue() == 1) {
            imgHospitalNo.setImageResource(R.mipmap.ic_single_select);
            imgHospitalYes.setImageResource(R.mipmap.ic_single_unselect);

        } else if (viewModel.mIsHospital.getValue() == 2) {
            imgHospitalYes.setImageResource(R.mipmap.ic_single_select);
            imgHospitalNo.setImageResource(R.mipmap.ic_single_unselect);

        } else {
            imgHospitalYes.setImageResource(R.mipmap.ic_single_unselect);
            imgHospitalNo.setImageResource(R.mipmap.ic_single_unselect);
        }
    }


    /**
     * Here 1 selects "yes" and 2 selects "no", the reverse of the hospital pair; other values
     * clear both.
     */
    private void setPetNeutering() {
        if (viewModel.mPetNeuteringInt.getValue() == 1) {
            imgNeueringYes.setImageResource(R.mipmap.ic_single_select);
            imgNeueringNo.setImageResource(R.mipmap.ic_single_unselect);

        } else if (viewModel.mPetNeuteringInt.getValue() == 2) {
            imgNeueringNo.setImageResource(R.mipmap.ic_single_select);
            imgNeueringYes.setImageResource(R.mipmap.ic_single_unselect);
        } else {
            imgNeueringYes.setImageResource(R.mipmap.ic_single_unselect);
            imgNeueringNo.setImageResource(R.mipmap.ic_single_unselect);
        }
    }


    /**
     * Value 1 marks the boy image, 2 the girl image, anything else clears both.
     */
    private void setPetSex() {
        if (viewModel.mPetSexInt.getValue() == 1) {
            imgSexBoy.setImageResource(R.mipmap.ic_single_select);
            imgSexGirl.setImageResource(R.mipmap.ic_single_unselect);


        } else if (viewModel.mPetSexInt.getValue() == 2) {
            imgSexGirl.setImageResource(R.mipmap.ic_single_select);
            imgSexBoy.setImageResource(R.mipmap.ic_single_unselect);

        } else {
            imgSexGirl.setImageResource(R.mipmap.ic_single_unselect);
            imgSexBoy.setImageResource(R.mipmap.ic_single_unselect);

        }
    }
    /**
     * Rebuilds imgFileList in the order of imgList, keeping only entries whose URL is still
     * listed; for imgList [a, c] and files [a, b, c] it becomes [a, c]. An empty imgList empties
     * it.
     */
    private void updateFileData(){
        if(viewModel.imgList.getValue()!=null&&viewModel.imgList.getValue().size()>0){
            List<InspectionReportBean.Files> mInspfiles = new ArrayList<>();
            if(viewModel.imgFileList.getValue()!=null&&viewModel.imgFileList.getValue().size()>0){
                for(int j=0;j<viewModel.imgList.getValue().size();j++){
                    String imgeStr = viewModel.imgList.getValue().get(j);
                    for(int i=0;i<viewModel.imgFileList.getValue().size();i++){
                        String fileUrl = viewModel.imgFileList.getValue().get(i).getUrl();
                        if(!TextUtils.isEmpty(imgeStr)&&imgeStr.equals(fileUrl)){
                            mInspfiles.add(viewModel.imgFileList.getValue().get(i));
                        }
                    }
                }
            }
            // Only a non-empty match list replaces the current contents.
            if(mInspfiles.size()>0){
                viewModel.imgFileList.getValue().clear();
                viewModel.imgFileList.getValue().addAll(mInspfiles);
            }
        }else{
            viewModel.imgFileList.getValue().clear();
        }
    }
    /**
     * Sets takePhotoState false once imgList holds maxNum or more images and true otherwise,
     * including when the list is null.
     */
    private void updateState(){
        if(viewModel.imgList.getValue()!=null&&viewModel.imgList.getValue().size()>=maxNum){
            viewModel.takePhotoState.setValue(false);
        }else{
            viewModel.takePhotoState.setValue(true);
        }
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout with the view model and a PetOptionSelector under two data-binding
        // variable ids; these ids have to match the variables the layout declares.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_telemedicine_recommend_base_info, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new PetOptionSelector());
        return dataBindingConfig;
    }


    /**
     * Click target for the layout: its methods only set LiveData, and the observers in
     * initListener redraw the selection images.
     */
    public class PetOptionSelector {
        public TelemedicineInfoFragment fragment = TelemedicineInfoFragment.this;

        public void selectHospital(int type) {
            viewModel.mIsHospital.setValue(type);
        }

        public void selectNeutering(int type) {
            viewModel.mPetNeuteringInt.setValue(type);

        }
    }

    /**
     * Both models come from getActivityScopeViewModel; everything else in the fragment reads
     * viewModel, so this must run before any of it.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(TelemedicineRecommendModel.class);
        mCreatePrescriptionSvModel = getActivityScopeViewModel(CreatePrescriptionSvModel.class);
    }

    /**
     * Handles two results: an edited list back from the image preview, and a picker selection that
     * starts the uploads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen's reply is recognised by result code 10010, the same number used to
        // open it.
        if (resultCode == 10010) {
            if (data.hasExtra("resultImgList")) {
                ArrayList<String> imgList = data.getStringArrayListExtra("resultImgList");
                // The returned list replaces the current images; a null list leaves none.
                // updateFileData then drops file entries for removed URLs.
                viewModel.imgList.getValue().clear();
                if(imgList!=null){
                    viewModel.imgList.getValue().addAll(imgList);
                }
                updateState();
                updateFileData();
                imageSelectShowAdapter.notifyDataSetChanged();
            }
        }
        if(requestCode== REQ_CODE_FILE_CHOOSE&&resultCode==Activity.RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                localSelectImgs = new ArrayList<>();
                for (int k = 0; k < selectList.size(); k++) {
                    LocalMedia localMedia = selectList.get(k);
                    String path = "";
                    // GIFs take the original path; otherwise the compressed path, then the cropped
                    // path, then the original, in that order. Empty paths are skipped.
                    if (localMedia.getMimeType() != null && localMedia.getMimeType().toLowerCase().contains("gif")) {
                        path = localMedia.getPath();
                    } else if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        localSelectImgs.add(path);
                    }
                }

                if (localSelectImgs.size() > 0) {
                    // One loading dialog covers the whole batch; onUploadResult hides it when a
                    // reply arrives.
                    showLoadingDialog();
                    for (String imgPath : localSelectImgs) {
                        // Each path is a separate request, so replies reach onUploadResult one at
                        // a time and may arrive in any order.
                        viewModel.mPictureRequest.requestUploadingInquiryPicture(imgPath);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated so the bus stops delivering events to this
        // fragment.
        RxBus.getDefault().unregister(this);
    }

    /**
     * Repeats the index reset from initData each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mCreatePrescriptionSvModel != null) {
            if (!hidden) {
                mCreatePrescriptionSvModel.requestCurrentSetIndex(0);
            }
        }
    }

    /**
     * Receives bus events on the main thread; only the string "clearData" acts, resetting the
     * form, and every other object, or null, is ignored.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object obj) {
        if (obj ==null){
            return;
        }
        if(obj instanceof String){
            if("clearData".equals(obj.toString())){
                clearData();
            }
        }
    }

    /**
     * Order matters: register on the bus, find views and build the adapter, attach listeners to
     * them, set the prescription index, then observe upload replies.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.getDefault().register(this);
        initView(view);
        initListener();
        initData();
        initRequsetBack();

    }
}
