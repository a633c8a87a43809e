/*
 * Applies a tapped list row to the dialog's dosing info, and the dialog's formType decides which
 * attribute is set: mode, frequency or unit. Each branch copies the name and code from the row's
 * bean and refreshes the matching text. Only the frequency branch also changes dosesPerDay and
 * recalculates the total. The adapter is then redrawn.
 */
package app.ui.dosing;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;

import java.util.List;

public class DosingItemClickListener implements OnItemClickListener {

    public final MedicineDosingDialog dialog;

    public DosingItemClickListener(MedicineDosingDialog dosingDialog) {
        this.dialog = dosingDialog;
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<MedicineDosingFreqBean> list = dialog.displayList;
        // Taps are ignored when the list is missing or the position is outside it, for example
        // position 3 in a list of size 3.
        if (list == null) {
            return;
        }

        if (list.size() <= position) {
            return;
        }

        MedicineDosingFreqBean bean = dialog.displayList.get(position);
        int formType = dialog.formType;
        // 0: dosing mode, 1: dosing frequency, 2: dosing unit
        if (formType == 0) {
            dialog.dosingInfo.setDosing_mode(bean.getDosing_mode());
            dialog.dosingInfo.setDosing_mode_code(bean.getDosing_mode_code());
            dialog.refreshModeText();
        } else if (formType == 1) {
            dialog.dosingInfo.setDosing_freq(bean.getDosing_freq());
            dialog.dosingInfo.setDosing_freq_code(bean.getDosing_freq_code());
            dialog.dosingInfo.setFreq_factor(bean.getFreq_factor());
            // Frequency also sets the dialog's per-day count from freq_factor, so the total is
            // recomputed only in this branch.
            dialog.dosesPerDay = bean.getFreq_factor();
            dialog.refreshFreqText();
            MedicineDosingDialog.updateDrugTotal(dialog);
        } else if (formType == 2) {
            dialog.dosingInfo.setDosing_unit(bean.getDosing_unit());
            dialog.dosingInfo.setDosing_unit_code(bean.getDosing_unit_code());
            dialog.refreshUnitText();
        }
        // This runs after every matched branch, and also when formType is none of 0, 1 or 2.
        dialog.adapter.notifyDataSetChanged();
        
    }


}
