/*
 * Shows a row of step titles, colouring the entry at currentPosition as selected and reporting
 * title taps by position to a PositionClickListener. The selection changes only through
 * setCurrentPostion, which does not refresh the rows itself.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class TelemedicineRecommendTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted title; it starts at 0, so the first title is selected until
     * changed.
     */
    private  int currentPosition = 0;
    public TelemedicineRecommendTitleAdapter(List<String> list) {
        super(R.layout.item_create_prescription_title, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String option) {
        holder.setText(R.id.setup_name, option);
        holder.getView(R.id.setup_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLisenterSetupPostion != null) {
                    // The position is looked up when tapped rather than when bound, so it stays
                    // correct after rows move.
                    onclickLisenterSetupPostion.onPositionClick(holder.getBindingAdapterPosition());
                }
            }
        });

        holder.setTextColor(R.id.setup_name, holder.getBindingAdapterPosition() == currentPosition ? getContext().getColor(R.color.color_00B38B) : getContext().getColor(R.color.black_666));

        // The right-hand image is hidden only for position 1; with three titles, it shows beside
        // the first and third.
        if (holder.getBindingAdapterPosition() == 1) {
            holder.setVisible(R.id.setup_rightimg,false);
        } else {
            holder.setVisible(R.id.setup_rightimg,true);
        }
    }

    //设置选中的位置
    public void setCurrentPostion(int position) {
        // Callers must notify the adapter afterwards, or the colours keep the old selection.
        this.currentPosition = position;
    }

    //设置点击回调
    public void setOnclickLisenterSetupPostion(PositionClickListener onclickLisenterSetupPostion) {
        this.onclickLisenterSetupPostion = onclickLisenterSetupPostion;
    }

    //监听回调
    public PositionClickListener onclickLisenterSetupPostion;

    //监听类
    public interface PositionClickListener {
        void onPositionClick(int position);
    }

}
