/*
 * Runs the add-or-edit form for one medicine on a prescription, using views found in the hosting
 * activity's layout plus a bottom list dialog for picking the dosing mode, frequency or unit. The
 * form is filled either from a search result (setMedicine) or from an existing prescription entry,
 * and dosingInfo keeps the current picks while dosage, dosesPerDay, dosingDays and convertRatio
 * feed updateDrugTotal. switchList fills the shared displayList and opens the list dialog, and the
 * day buttons and text watchers keep the numeric fields in step with the inputs. On OK the inputs
 * are checked in a fixed order and a PrescriptionMedicineBean is posted on EventBus.
 */
package app.ui.dosing;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextHelper;
import app.bus.EventBus;
import app.download.listener.DownloadListener;
import app.common.MedicineUtils;
import app.lib.base.util.JsonUtils;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.data.config.LinearDecoration;
import com.rennefen.gvet.ui.adapter.prescrition.DosingFreqAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MedicineDosingDialog implements View.OnClickListener  {

    public Activity activity;
    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public TextView detailText;
    public TextView nameText;
    public TextView contentText;

    public LinearLayout dosingModeLayout;
    public TextView dosingModeText;
    public LinearLayout dosageLayout;
    public EditText dosageEdit;
    public TextView dosingUnitText;
    public LinearLayout dosingFreqLayout;
    public TextView dosingFreqText;
    public ImageView daysAddButton;
    public ImageView daysSubButton;
    public EditText dosingDaysEdit;
    public TextView drugTotalText;
    public TextView drugTotalUnitText;
    public EditText remarkEdit;
    public TextView okButton;

    public LinearLayout dosingDaysLayout;
    public LinearLayout drugTotalLayout;
    public LinearLayout remarkLayout;

    public View dialogView;
    public RecyclerView recyclerView;
    public CommonDialog dialog;
    public DosingFreqAdapter adapter;

    /**
     * When medicine is non-null, bindMedicine and the detail click use it ahead of
     * prescriptionMedicine.
     */
    public MedicineSearchBean.Medicines medicine;
    /**
     * Public and set from outside for editing; bindMedicine reads it only when medicine is null,
     * and OK either updates it in place or replaces it with a new bean.
     */
    public PrescriptionMedicineBean prescriptionMedicine;
    /**
     * Both flags are set to true only by the prescription branch of bindMedicine.
     */
    public boolean prescriptionLoaded = false;
    public boolean fromPrescription = false;
    /**
     * Gets onStart when the list dialog opens, onFinish from the close button, and onProgress with
     * the medicine id from the detail text.
     */
    public DownloadListener listener;
    /**
     * Starts at 1, but bindMedicine sets it to 0 or to the saved day count.
     */
    public int dosingDays = 1;
    /**
     * These three lists are copies of the MedicineUtils lists made by loadDosingLists:
     * frequencies, then modes, then units.
     */
    public List<MedicineDosingFreqBean> freqList = new ArrayList<>();
    public List<MedicineDosingFreqBean> modeList = new ArrayList<>();
    public List<MedicineDosingFreqBean> unitList = new ArrayList<>();
    /**
     * The only list the adapter is built on; switchList clears it and refills it from one of the
     * three source lists.
     */
    public List<MedicineDosingFreqBean> displayList = new ArrayList<>();
    /**
     * Holds the mode, frequency and unit names and codes picked so far; OK copies them into the
     * bean. Unit entries are read through getDosing_mode/getDosing_mode_code of unitList items.
     */
    public MedicineDosingFreqBean dosingInfo = new MedicineDosingFreqBean();

    /**
     * Factor taken from the frequency code; it multiplies dosage and days in updateDrugTotal.
     */
    public int dosesPerDay;
    public float dosage;
    public float drugTotal;
    /**
     * Divisor in updateDrugTotal that turns drugTotal into saleNum, the count shown in
     * drugTotalText.
     */
    public float convertRatio;
    public int saleNum;
    public int formType = 0; // 0-dosing mode; 1-dosing freq; 2-dosing unit
    /**
     * Reset to false by setMedicine. When it is true, OK keeps the existing bean and skips the
     * duplicate check.
     */
    public boolean editState = false;

    /**
     * The activity must already show the layout holding these view ids, since initView looks them
     * up with activity.findViewById.
     */
    public MedicineDosingDialog(Activity activity) {
        this.activity = activity;
        loadDosingLists();
        initView();
    }

    /**
     * Keeps the object produced by a JSON round trip instead of the passed reference, so changes
     * the dialog makes are not made through the caller's reference.
     */
    public void setMedicine(MedicineSearchBean.Medicines medicine){
        editState = false;
        String json = JsonUtils.toJson(medicine);
        this.medicine = JsonUtils.fromJson(json, MedicineSearchBean.Medicines.class);
        bindMedicine();
    }

    /**
     * Fills the form from medicine when set, else from prescriptionMedicine; with neither set it
     * changes nothing.
     */
    public final void bindMedicine(){
        if(medicine != null) {
            nameText.setText(medicine.getMedicine_name());
            contentText.setText(MedicineUtils.getCompactContentText(medicine));
            // Taken again here, because updateDrugTotal uses the stored factor and not the
            // displayed frequency text.
            dosesPerDay = MedicineUtils.getFreqFactor(medicine.getDosing_freq_code());
            dosingUnitText.setText(medicine.getDosing_unit());
            drugTotalUnitText.setText(medicine.getSell_unit());
            convertRatio = medicine.getConvert_ratio();
            dosingInfo.setDosing_mode(medicine.getDosing_mode());
            dosingInfo.setDosing_mode_code(medicine.getDosing_mode_code());
            refreshModeText();
            dosingInfo.setDosing_freq(medicine.getDosing_freq());
            dosingInfo.setDosing_freq_code(medicine.getDosing_freq_code());
            refreshFreqText();
            dosageEdit.setText("");
            dosage = 0;
            drugTotalText.setText("");
            drugTotal = 0;
            dosingDaysEdit.setText("");
            // Days start at 0 for a new medicine, so the first tap on the add button gives 1;
            // typing or that button is needed before OK accepts the days.
            dosingDays = 0;

            remarkEdit.setText("");

            // A medicine with no unit of its own lets the user open the unit list, and starts with
            // the first unit entry, if there is one.
            if(TextUtils.isEmpty(medicine.getDosing_unit())){
                // allow to select dosing unit
                dosageLayout.setEnabled(true);
                if(unitList != null && unitList.size() > 0){
                    dosingInfo.setDosing_unit(unitList.get(0).getDosing_mode());
                    dosingInfo.setDosing_unit_code(unitList.get(0).getDosing_mode_code());
                    refreshUnitText();
                }
            }
            else{
                // dosing unit is already defined,
                // do NOT allow to select dosing unit
                dosageLayout.setEnabled(false);
            }
        }
        else if(prescriptionMedicine != null){
            nameText.setText(prescriptionMedicine.getMedicine_name());
            contentText.setText(MedicineUtils.getCompactContentText(prescriptionMedicine));
            prescriptionLoaded = true;
            fromPrescription = true;
            dosesPerDay = MedicineUtils.getFreqFactor(prescriptionMedicine.getDosing_freq_code());
            dosingUnitText.setText(prescriptionMedicine.getDosing_unit());
            drugTotalUnitText.setText(prescriptionMedicine.getSell_unit());
            convertRatio = prescriptionMedicine.getConvert_ratio();
            dosingInfo.setDosing_mode(prescriptionMedicine.getDosing_mode());
            dosingInfo.setDosing_mode_code(prescriptionMedicine.getDosing_mode_code());
            refreshModeText();
            dosingInfo.setDosing_freq(prescriptionMedicine.getDosing_freq());
            dosingInfo.setDosing_freq_code(prescriptionMedicine.getDosing_freq_code());
            refreshFreqText();
            // The saved dosage, days, sale count and total are restored as stored; drugTotal is
            // not recomputed until a watcher or button changes an input.
            dosageEdit.setText(String.valueOf(prescriptionMedicine.getDosage()));
            dosage = prescriptionMedicine.getDosage();
            saleNum = prescriptionMedicine.getSale_num();
            drugTotalText.setText(String.valueOf(saleNum));
            drugTotal = prescriptionMedicine.getDrug_total();
            dosingDaysEdit.setText(TextHelper.newBuilderFrom("").append(prescriptionMedicine.getDosing_days()).toString());
            dosingDays = prescriptionMedicine.getDosing_days();
            remarkEdit.setText(prescriptionMedicine.getRemark());
            // An entry that already exists keeps its saved unit, so the unit list cannot be opened
            // from this layout.
            dosageLayout.setEnabled(false); // do NOT allow to select dosing unit
            dosingInfo.setDosing_unit(prescriptionMedicine.getDosing_unit());
            dosingInfo.setDosing_unit_code(prescriptionMedicine.getDosing_unit_code());
            refreshUnitText();

            // A positive parent SKU id locks every dosing input except the remark and switches the
            // boxes to the _to_f5f7fa backgrounds. Otherwise the inputs are enabled again, which
            // matters because the same views are reused for each entry.
            if(prescriptionMedicine.getParent_sku_id() > 0){
                dosingFreqLayout.setEnabled(false);
                dosingModeLayout.setEnabled(false);
                dosingDaysEdit.setEnabled(false);
                dosageEdit.setEnabled(false);
                remarkEdit.setEnabled(true);
                daysAddButton.setEnabled(false);
                daysSubButton.setEnabled(false);
                dosingFreqLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797_to_f5f7fa);
                dosingModeLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797_to_f5f7fa);
                dosageLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797_to_f5f7fa);
                dosingDaysLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797_to_f5f7fa);
                drugTotalLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797_to_f5f7fa);
            }
            else {
                dosingFreqLayout.setEnabled(true);
                dosingModeLayout.setEnabled(true);
                dosingDaysEdit.setEnabled(true);
                dosageEdit.setEnabled(true);
                remarkEdit.setEnabled(true);
                daysAddButton.setEnabled(true);
                daysSubButton.setEnabled(true);
                dosingFreqLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797);
                dosingModeLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797);
                dosageLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797);
                dosingDaysLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797);
                drugTotalLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797);
            }
            remarkLayout.setBackgroundResource(R.drawable.corn_3_stroke_979797);
        }
    }

    /**
     * Looks up the form views in the activity, then builds the picker: a RecyclerView over
     * displayList inside a cancelable bottom dialog.
     */
    private void initView(){
        rootLayout = activity.findViewById(R.id.rl_base_layout);
        closeButton = activity.findViewById(R.id.img_close);
        detailText = activity.findViewById(R.id.txv_medicine_deital);
        nameText = activity.findViewById(R.id.txv_medicine_name);
        contentText = activity.findViewById(R.id.txv_medicine_content);
        dosingModeLayout = activity.findViewById(R.id.ll_dosing_mode_layout);
        dosingModeText = activity.findViewById(R.id.txv_dosing_mode);
        dosageLayout = activity.findViewById(R.id.ll_dosage_layout);
        dosageEdit = activity.findViewById(R.id.et_dosage);
        dosingUnitText = activity.findViewById(R.id.txv_dosing_unit);
        dosingFreqLayout = activity.findViewById(R.id.ll_dosing_freq_layout);
        dosingFreqText = activity.findViewById(R.id.txv_dosing_freq);
        daysAddButton = activity.findViewById(R.id.img_dosing_days_add);
        daysSubButton = activity.findViewById(R.id.img_dosing_days_sub);
        dosingDaysEdit = activity.findViewById(R.id.et_dosing_days);
        drugTotalText = activity.findViewById(R.id.txv_drug_total);
        drugTotalUnitText = activity.findViewById(R.id.txv_drug_total_unit);
        remarkEdit = activity.findViewById(R.id.et_remark);
        okButton = activity.findViewById(R.id.txv_ok);
        dosingDaysLayout = activity.findViewById(R.id.ll_dosing_days_et_layout);
        drugTotalLayout = activity.findViewById(R.id.ll_drug_total_layout);
        remarkLayout = activity.findViewById(R.id.ll_remark_layout);

        if(null != activity){
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_dosing_freq,null);
            recyclerView = dialogView.findViewById(R.id.rv_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.addItemDecoration(new LinearDecoration(activity, RecyclerView.VERTICAL, 1, R.color.line));
            recyclerView.setLayoutManager(layoutManager);
            adapter = new DosingFreqAdapter(displayList);
            recyclerView.setAdapter(adapter);

            // Row taps in the picker go to DosingItemClickListener, which gets this dialog so it
            // can reach dosingInfo and the refresh methods.
            adapter.setOnItemClickListener(new DosingItemClickListener(this));

            DialogBuilder builder = new DialogBuilder(activity);
            builder.backgroundResource = R.drawable.dialog_corn_bg;
            FrameLayout.LayoutParams layoutParams = builder.contentLayoutParams;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // Cancelling the bottom dialog is handled by CancelClickListener, which also gets this
            // dialog.
            builder.cancelListener = new CancelClickListener(this);
            builder.contentHolder = new DialogCustomView(dialogView);
            builder.setGravity(Gravity.BOTTOM);
            builder.cancelable = true;
            dialog = builder.create();
        }

        rootLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        detailText.setOnClickListener(this);
        dosingModeLayout.setOnClickListener(this);
        dosingFreqLayout.setOnClickListener(this);
        daysAddButton.setOnClickListener(this);
        daysSubButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        dosageLayout.setOnClickListener(this);
        // The watchers are added after the views exist; the setText calls in bindMedicine and
        // onClick also fire them.
        dosageEdit.addTextChangedListener(new FloatInputWatcher(this));
        dosingDaysEdit.addTextChangedListener(new DosingDaysWatcher(this));
    }

    /**
     * Example: dosage 0.5, dosesPerDay 2 and dosingDays 3 give drugTotal 3.0, and saleNum is then
     * MedicineUtils.ceilDivide(3.0, convertRatio).
     */
    public static void updateDrugTotal(MedicineDosingDialog dialog){
        dialog.drugTotal = dialog.dosage * dialog.dosesPerDay * dialog.dosingDays;
        dialog.saleNum = MedicineUtils.ceilDivide(dialog.drugTotal, dialog.convertRatio);
        String total = "";
        // A saleNum of 0 or less leaves the total text empty, and OK then stops with the
        // empty-total message.
        if(dialog.saleNum > 0)
            total = String.valueOf(dialog.saleNum);
        dialog.drugTotalText.setText(total);
    }

    /**
     * Each list is replaced only when its MedicineUtils source is non-null and non-empty;
     * otherwise it keeps what it had, which is empty on the first call.
     */
    public void loadDosingLists(){
        if(MedicineUtils.dosingFreqs != null && MedicineUtils.dosingFreqs.size() > 0 ){
            freqList.clear();
            freqList.addAll(MedicineUtils.dosingFreqs);
        }
        if(MedicineUtils.dosingFreqsSecondary != null && MedicineUtils.dosingFreqsSecondary.size() > 0 ){
            modeList.clear();
            modeList.addAll(MedicineUtils.dosingFreqsSecondary);
        }
        if(MedicineUtils.dosingFreqsTertiary != null && MedicineUtils.dosingFreqsTertiary.size() > 0 ){
            unitList.clear();
            unitList.addAll(MedicineUtils.dosingFreqsTertiary);
        }
    }

    /**
     * Form 0 shows modes, 1 frequencies and 2 units, and the adapter gets the matching code from
     * dosingInfo to mark the current pick. Any other value still sets formType and opens the
     * dialog with the previous rows.
     */
    public final void switchList(int form){
        formType = form;
        if(form == 0){
            displayList.clear();
            displayList.addAll(modeList);
            adapter.setFormType(formType);
            adapter.setCode(dosingInfo.getDosing_mode_code());
            adapter.setList(displayList);
            adapter.notifyDataSetChanged();
        }
        else if(form == 1){
            displayList.clear();
            displayList.addAll(freqList);
            adapter.setFormType(formType);
            adapter.setCode(dosingInfo.getDosing_freq_code());
            adapter.setList(displayList);
            adapter.notifyDataSetChanged();
        }
        else if (form == 2){
            displayList.clear();
            displayList.addAll(unitList);
            adapter.setFormType(formType);
            adapter.setCode(dosingInfo.getDosing_unit_code());
            adapter.setList(displayList);
            adapter.notifyDataSetChanged();
        }

        // The listener is told the picker is opening before the dialog is shown.
        if(listener != null)
            listener.onStart();

        if(dialog != null)
            dialog.show();
    }

    public final void refreshModeText(){
        if(dosingInfo != null && dosingModeText != null){
            dosingModeText.setText(dosingInfo.getDosing_mode());
        }
    }

    public final void refreshFreqText(){
        if(dosingInfo != null && dosingFreqText != null){
            dosingFreqText.setText(dosingInfo.getDosing_freq());
        }
    }

    /**
     * The guard checks three views, but only the dosing unit text is updated.
     */
    public final void refreshUnitText(){
        if(dosingUnitText != null && drugTotalUnitText != null && dosingFreqText != null){
            dosingUnitText.setText(dosingInfo.getDosing_unit());
        }
    }

    /**
     * Each id is tested in its own if rather than an else-if chain; at most one matches, since the
     * ids differ.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.img_close){
            if(listener != null)
                listener.onFinish();
        }
        if(view.getId() == R.id.txv_medicine_deital){
            if(listener != null){
                // The id comes from medicine first, then from prescriptionMedicine; with neither
                // set the click does nothing.
                long medicine_id = 0;
                if(medicine != null)
                    medicine_id = medicine.getMedicine_id();
                else if(prescriptionMedicine != null)
                    medicine_id = prescriptionMedicine.getMedicine_id();
                else
                    return;
                listener.onProgress(medicine_id);
            }
        }
        if(view.getId() == R.id.ll_dosing_mode_layout){
            switchList(0);
        }
        if(view.getId() == R.id.ll_dosing_freq_layout){
            switchList(1);
        }
        if(view.getId() == R.id.ll_dosage_layout){
            switchList(2);
        }
        if(view.getId() == R.id.img_dosing_days_add){
            // Adding works only from 0 to 6, so the highest reachable value is 7; outside that
            // range the 7-day limit message is shown.
            if(dosingDays >= 0 && dosingDays < 7){
                dosingDays = dosingDays + 1;
                dosingDaysEdit.setText(String.valueOf(dosingDays));
                // Moves the cursor to the end of the new text, so typing goes on after the digits.
                dosingDaysEdit.setSelection(dosingDaysEdit.getText().toString().length());
            }
            else{
                if(activity != null)
                    AppUtils.showToast(activity, "投药天数不能超过7天！");
            }
        }
        if(view.getId() == R.id.img_dosing_days_sub){
            // Subtracting works only above 1, so the buttons never go below 1 day.
            if(dosingDays > 1){
                dosingDays = dosingDays - 1;
                dosingDaysEdit.setText(String.valueOf(dosingDays));
                dosingDaysEdit.setSelection(dosingDaysEdit.getText().toString().length());
            }
            else{
                if(activity != null)
                    AppUtils.showToast(activity, "投药天数不能低于1天！");
            }
        }
        if(view.getId() == R.id.txv_ok){
            // Checks run in order: dose empty, dose parse, dose under 10000, decimal pattern, dose
            // above 0, days empty, days below 1, total empty. The first failure shows its message
            // and stops OK.
            String doseText = dosageEdit.getText().toString().trim();
            if(TextUtils.isEmpty(doseText)){
                if(activity != null)
                    AppUtils.showToast(activity, "单次用量不能为空！");
                return;
            }
            // This parse runs before the range and pattern checks; text that is not a number, such
            // as ".", shows the pattern message.
            float doseNum;
            try {
                doseNum = Float.valueOf(doseText);
            } catch (NumberFormatException e) {
                if(activity != null)
                    AppUtils.showToast(activity, "单次用量需大于0，且最多3位小数！");
                return;
            }
            // Compares the text as a BigDecimal against 10000: "10000" gets the limit message,
            // while "9999.5" goes on to the pattern and positive checks.
            if (new BigDecimal(doseText).compareTo(new BigDecimal("10000"))< 0){
                if(!MedicineUtils.matchesPattern(doseText)){
                    if(activity != null)
                        AppUtils.showToast(activity, "单次用量需大于0，且最多3位小数！");
                    return;
                }
                if(doseNum <= 0){
                    if(activity != null)
                        AppUtils.showToast(activity, "单次用量需大于0，且最多3位小数！");
                    return;
                }
            } else {
                if (activity != null)
                    AppUtils.showToast(activity, "单次用量不能超过10000");
                return;
            }
            if(TextUtils.isEmpty(dosingDaysEdit.getText().toString().trim())){
                if(activity != null)
                    AppUtils.showToast(activity, "投药天数不能为空！");
                return;
            }
            // Checks the days text as typed; the bean then gets the dosingDays field, which the
            // days watcher and buttons keep.
            if(Integer.valueOf(dosingDaysEdit.getText().toString().trim()) < 1){
                if(activity != null)
                    AppUtils.showToast(activity, "投药天数需大于0！");
                return;
            }
            if(TextUtils.isEmpty(drugTotalText.getText().toString().trim())){
                if(activity != null)
                    AppUtils.showToast(activity, "投药总量不能为空！");
                return;
            }
            // A new bean is built when there is none, or when the form came from a search result
            // and is not being edited; otherwise the existing entry is updated in place.
            if(prescriptionMedicine == null || (medicine != null && !editState)){
                prescriptionMedicine = new PrescriptionMedicineBean();
            }
            // The stored dosage field is written, not doseNum; the float input watcher keeps that
            // field in step with the text.
            prescriptionMedicine.setDosage(dosage);
            prescriptionMedicine.setDosing_days(dosingDays);
            prescriptionMedicine.setDosing_freq(dosingInfo.getDosing_freq());
            prescriptionMedicine.setDosing_freq_code(dosingInfo.getDosing_freq_code());
            prescriptionMedicine.setDosing_mode(dosingInfo.getDosing_mode());
            prescriptionMedicine.setDosing_mode_code(dosingInfo.getDosing_mode_code());
            prescriptionMedicine.setDosing_unit(dosingInfo.getDosing_unit());
            prescriptionMedicine.setDosing_unit_code(dosingInfo.getDosing_unit_code());
            prescriptionMedicine.setDrug_total(drugTotal);
            // The price is copied only when dosingInfo holds a non-zero one, which the branch
            // below sets after the first OK for a search medicine.
            if(dosingInfo.getSelling_price() != 0){
                prescriptionMedicine.setSelling_price(dosingInfo.getSelling_price());
            }
            // A medicine id of 0 means a freshly built bean, so the search result's details are
            // copied into it once.
            if(prescriptionMedicine.getMedicine_id() == 0 && medicine != null){
                prescriptionMedicine.setMedicine_id(medicine.getMedicine_id());
                // These calls replace the dosing unit set just above from dosingInfo with the
                // medicine's own unit, when the medicine defines one.
                if(!TextUtils.isEmpty(medicine.getDosing_unit())){
                    prescriptionMedicine.setDosing_unit(medicine.getDosing_unit());
                    prescriptionMedicine.setDosing_unit_code(medicine.getDosing_unit_code());
                }
                prescriptionMedicine.setMedicine_name(medicine.getMedicine_name());
                prescriptionMedicine.setMedicine_spec(medicine.getMedicine_spec());
                prescriptionMedicine.setApproval_code(medicine.getApproval_code());
                prescriptionMedicine.setMedicine_element(medicine.getMedicine_element());
                prescriptionMedicine.setConvert_ratio(medicine.getConvert_ratio());
                prescriptionMedicine.setSell_unit(medicine.getSell_unit());
                // The medicine's price string is parsed as an int and also stored in dosingInfo,
                // so later OK presses copy it through the check above.
                prescriptionMedicine.setSelling_price(Integer.parseInt(medicine.getSelling_price()));
                dosingInfo.setSelling_price(Integer.parseInt(medicine.getSelling_price()));
            }
            prescriptionMedicine.setSale_num(saleNum);
            prescriptionMedicine.setRemark(remarkEdit.getText().toString().trim());
            prescriptionMedicine.setEditState(editState);
            // When not editing, a medicine whose id MedicineUtils already lists as selected is
            // refused with the duplicate message, and nothing is posted.
            if(editState || !MedicineUtils.containsSelectedId(prescriptionMedicine.getMedicine_id())){
                EventBus.getDefault().post(prescriptionMedicine);
            }
            else {
                if(activity != null)
                    AppUtils.showToast(activity, "已添加该药品，请勿重复添加");
            }
        }
    }
}
