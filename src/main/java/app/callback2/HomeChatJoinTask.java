/*
 * Fetches the order's chat group from the chat server and, when that group exists and has members,
 * opens the inquiry chat page for the order; server errors are passed to the callback given to
 * execute. Work starts as soon as execute is called.
 */
package app.callback2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.callback.ValueCallbackAdapter;
import app.main.core.hx.ChatHelper;
import app.main.core.hx.common.task.LiveDataTask;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.rennefen.gvet.ui.page.HomeActivity;

public class HomeChatJoinTask extends LiveDataTask<EMGroup> {

    public final HomeActivity                activity;
    public final MyInquiryNewOrderDetailBean detail;

    public HomeChatJoinTask(HomeActivity activity,
                            MyInquiryNewOrderDetailBean detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void execute(@NonNull ValueCallbackAdapter<LiveData<EMGroup>> callback) {
        // The request is asynchronous, so the group arrives on the EMValueCallBack rather than as
        // a return value.
        ChatHelper.getInstance().getGroupManager().asyncGetGroupFromServer(detail.getEasemob_group_id(), new EMValueCallBack() {
            @Override
            public void onSuccess(Object value) {
                EMGroup group = (EMGroup) value;
                if (group != null && group.getMemberCount() > 0) {
                    // Order_sn goes through Long.valueOf, so a non-numeric order number throws
                    // NumberFormatException here. A null group or one with zero members opens
                    // nothing.
                    activity.openActivity(ChatInquiryActivity.class, ChatInquiryActivity.setIntentOrderData(Long.valueOf(detail.getOrder_sn()), detail.getEasemob_group_id(), detail.getMember_id()));
                }
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }
}
