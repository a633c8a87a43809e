/*
 * Binds each GrabListBean into an item_grab_list row for a list that can load more pages. Each row
 * gets a rounded owner avatar, pet and owner lines, a symptom line built from comma-separated
 * codes, an optional symptom description and the clock part of the creation time. All the work
 * happens in convert, which the base adapter calls for each row it shows. The image loader uses
 * the Context passed to the constructor.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.repository.GrabListBean;

import java.util.List;

public class GrabListAdapter extends BaseQuickAdapter<GrabListBean, BaseViewHolder> implements LoadMoreModule {
    private List<GrabListBean> mList;
    private Context mContext;

    public GrabListAdapter(List<GrabListBean> data, Context mContext) {
        super(R.layout.item_grab_list, data);
        this.mList = data;
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GrabListBean grabListBean) {
        ImageLoader.getInstance(mContext).loadRoundedCorners(grabListBean.getMember_avatar(),
                ((ImageView) baseViewHolder.getView(R.id.user_icon)),
                5, R.mipmap.hos_petuser_deful_3x);
        baseViewHolder.setText(R.id.pet_name, "宠物: "+grabListBean.getPet_info_str());
        baseViewHolder.setText(R.id.user_name, "宠主: " + grabListBean.getMember_name());
        String inquiryTypeStr = "";
        String temp = grabListBean.getSymptom_type();
        StringBuffer stringBuffer = new StringBuffer("宠物症状：");
        // A null or empty symptom_type shows 其他 directly. Otherwise each comma-separated code is
        // mapped to a label and the labels are joined with a full-width comma, so "1,3" becomes
        // 呕吐，皮肤问题.
        if (TextUtils.isEmpty(temp)) {
            inquiryTypeStr = "其他";
        } else {
            String[] arr = temp.split(",");
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < arr.length; i++) {
                if (i != 0) {
                    sb.append("，");
                }
                String value = arr[i];
                // Codes 1 to 9 have fixed labels. Any other value, such as 0, 10 or the empty
                // segment in "1,,3", falls through to 其他.
                sb.append("1".equals(value) ? "呕吐" :
                        ("2".equals(value) ? "软便拉稀" :
                                ("3".equals(value) ? "皮肤问题" :
                                        ("4".equals(value) ? "眼睛问题" :
                                                ("5".equals(value) ? "泌尿问题" :
                                                        ("6".equals(value) ? "绝育" :
                                                                ("7".equals(value) ? "疫苗" :
                                                                        ("8".equals(value) ? "驱虫" :
                                                                                ("9".equals(value) ? "养护问题" : "其他")))))))));
            }
            inquiryTypeStr = sb.toString();
        }
        // The joined text can still be empty: "," splits into no elements in Java, so the loop
        // never runs and 其他 is used instead.
        if (TextUtils.isEmpty(inquiryTypeStr)) {
            stringBuffer.append("其他");
        } else {
            stringBuffer.append(inquiryTypeStr);
        }
        baseViewHolder.setText(R.id.inquiry_type_des, stringBuffer.toString().trim());

        // The description row is set to gone or visible on every bind, so a reused row never keeps
        // the previous entry's visibility.
        if (grabListBean.getSymptom_info() != null && !TextUtils.isEmpty(grabListBean.getSymptom_info().getSymptom_desc())) {
            baseViewHolder.setGone(R.id.inquiry_des, false);
            baseViewHolder.setText(R.id.inquiry_des, "症状描述：" + grabListBean.getSymptom_info().getSymptom_desc());
        } else {
            baseViewHolder.setGone(R.id.inquiry_des, true);
        }
        if (!TextUtils.isEmpty(grabListBean.getCreated_at())) {
            String since = grabListBean.getCreated_at();
            // Expects "date time" with exactly one space, then drops the last three characters of
            // the time part. For example, "14:30:15" has length 8, keeps 5 and shows 14:30. Any
            // other shape sets an empty string.
            String[] str = since.split(" ");
            int sinceLength = 0;
            if (str != null && str.length == 2) {
                sinceLength = str[1].length() - 3;
                since = str[1].substring(0, sinceLength);
            } else {
                since = "";
            }
            baseViewHolder.setText(R.id.create_time, since);
        }
    }
}
