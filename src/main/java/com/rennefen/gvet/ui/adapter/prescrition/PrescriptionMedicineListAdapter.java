/*
 * Groups medicine search results by path. Each group row shows its path as a title above a nested
 * vertical list built with PrescriptionMedicineContentAdapter. The nested adapter is rebuilt on
 * every bind and given the current search string and add mode. Taps on a nested row and on its add
 * button are both passed to one MedicineClickListener along with the tapped medicine. The search
 * string and add mode setters only affect rows bound afterwards.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;

import java.util.List;

public class PrescriptionMedicineListAdapter extends BaseQuickAdapter<MedicineSearchBean, BaseViewHolder> implements LoadMoreModule {

    public PrescriptionMedicineListAdapter(List<MedicineSearchBean> data) {
        super(R.layout.item_prescription_medicine_list, data);
    }

    private boolean isAddMedicineState = false;
    private String searchStr;
    /**
     * Receiver of both nested click kinds. When it is null, clicks are dropped.
     */
    private PrescriptionMedicineListAdapter.MedicineClickListener mMedicineClickItem;

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    @Override
    public void convert(BaseViewHolder holder, MedicineSearchBean item) {
        // The divider is hidden on the first row and shown on the rest. Both branches set it
        // because a recycled view may carry the other state.
        if (holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.vw_line, true);
        } else {
            holder.setGone(R.id.vw_line, false);
        }
        holder.setText(R.id.txv_title, item.getMedicine_path());
        RecyclerView rvContent = holder.getView(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
        // A new nested adapter over this group's medicines on every bind, so recycled rows never
        // show another group's list.
        PrescriptionMedicineContentAdapter contentAdapter = new PrescriptionMedicineContentAdapter(item.getMedicines());
        contentAdapter.setSearchStr(searchStr);
        contentAdapter.setAddMedicineState(isAddMedicineState);
        rvContent.setAdapter(contentAdapter);
        // The listener captures this bind's item, so the position maps into this group's medicine
        // list.
        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a position that is beyond the group's medicine list.
                if (item.getMedicines() != null && item.getMedicines().size() > position) {
                    if (mMedicineClickItem != null) {
                        mMedicineClickItem.onItemClick(item.getMedicines().get(position));
                    }
                }
            }
        });
        // txv_add must be registered as a child click view, otherwise the child click listener
        // below is never called for it.
        contentAdapter.addChildClickViewIds(R.id.txv_add);
        contentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (item.getMedicines() != null && item.getMedicines().size() > position) {
                    if (view.getId() == R.id.txv_add) {
                        if (mMedicineClickItem != null) {
                            mMedicineClickItem.onAddClick(item.getMedicines().get(position));
                        }
                    }
                }
            }
        });
    }

    public void setAddMedicineState(boolean addMedicineState) {
        isAddMedicineState = addMedicineState;
    }

    public void setMedicineClickItem(PrescriptionMedicineListAdapter.MedicineClickListener medicineClickItem) {
        mMedicineClickItem = medicineClickItem;
    }

    /**
     * onItemClick fires for a tap on a medicine row. onAddClick fires for a tap on the add button,
     * which is visible only in add mode.
     */
    public interface MedicineClickListener {

        void onItemClick(MedicineSearchBean.Medicines item);

        void onAddClick(MedicineSearchBean.Medicines item);
    }
}
