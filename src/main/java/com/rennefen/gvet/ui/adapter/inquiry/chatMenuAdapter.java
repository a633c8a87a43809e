/*
 * Binds chat menu entries, each a label string shown as text with an icon chosen by exact match on
 * that label. A label with no matching branch sets no icon, so the recycled image view keeps
 * whatever background it had.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;

import java.util.List;

public class chatMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mList;

    public chatMenuAdapter(List<String> list) {
        super(R.layout.item_chat_menu_layout, list);
        mList=list;
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.icon_img);
        holder.setText(R.id.icon_name, s);
        // Matching is on the exact Chinese label, so renaming an entry in the list passed to the
        // constructor needs the matching branch here changed too, or that row gets no icon.
        if (s.equals("图片")) {
            imageView.setBackgroundResource(R.mipmap.img_picture);
        } else if (s.equals("视频")) {
            imageView.setBackgroundResource(R.mipmap.img_take_picture);
        }else  if (s.equals("转诊")){
            imageView.setBackgroundResource(R.mipmap.img_change_doctor);
        }else  if (s.equals("延时")){
            imageView.setBackgroundResource(R.mipmap.img_btm_time);
        }else  if (s.equals("问诊记录")){
            imageView.setBackgroundResource(R.mipmap.img_chat_history);
        }else  if (s.equals("结束问诊")){
            imageView.setBackgroundResource(R.mipmap.img_finsh_chat);
        }else  if (s.equals("远程门诊")){
            imageView.setBackgroundResource(R.mipmap.img_telemedicine);
        }
    }
}
