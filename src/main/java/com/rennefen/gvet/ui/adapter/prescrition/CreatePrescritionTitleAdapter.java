/*
 * Binds a row of step titles for prescription creation. Only the first two positions get the
 * right-hand arrow image and a click handler. Among them, the one equal to currentPosition is
 * drawn in the highlight color and the other is grey.
 */
package com.rennefen.gvet.ui.adapter.prescrition;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class CreatePrescritionTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read during each bind, so a change made through setCurrentPostion shows only after the
     * affected rows are bound again; the default 0 highlights the first title.
     */
    private int currentPosition=0;
    public  OnSetupPositionClickListener onclickLisenterSetupPostion;


    public CreatePrescritionTitleAdapter(List<String> list) {
        super(R.layout.item_create_prescription_title, list);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.setup_name,s);

        if (holder.getBindingAdapterPosition()<2){

                holder.setVisible(R.id.setup_rightimg, true);
                holder.getView(R.id.setup_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onclickLisenterSetupPostion!=null){
                            // 监听器未声明回调，仅读取当前位置
                            holder.getBindingAdapterPosition();
                        }
                    }
                });
            holder.setTextColor(R.id.setup_name, holder.getBindingAdapterPosition()==currentPosition ? getContext().getColor(R.color.color_00B38B):getContext().getColor(R.color.black_666));

        }else {
            // Positions from 2 on are always grey and lose the image, even if currentPosition
            // points at them.
            holder.setTextColor(R.id.setup_name, getContext().getColor(R.color.black_666));
            holder.setVisible(R.id.setup_rightimg, false);
        }
    }

    public void setCurrentPostion(int currentPostion){
        this.currentPosition=currentPostion;
    }

    public  interface OnSetupPositionClickListener{
    }

    public void setOnclickLisenterSetupPostion(OnSetupPositionClickListener onclickLisenterSetupPostion) {
        this.onclickLisenterSetupPostion = onclickLisenterSetupPostion;
    }
}
