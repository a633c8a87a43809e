/*
 * Handles an order-detail response on the home page: it hides the loading dialog, parses the JSON
 * payload into an order detail, and for consult types 3, 4 and 5 starts a HomeChatJoinTask once
 * the chat helper is ready. A null payload or a null detail produces a toast; the task's callback
 * ignores both outcomes.
 */
package app.callback2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.main.core.hx.ChatHelper;
import base.data.response.ResponseWrapper;
import app.lib.base.util.JsonUtils;
import app.callback.ValueCallbackAdapter;

import com.hyphenate.chat.EMGroup;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.ui.page.HomeActivity;

public final class OrderDetailObserver implements Observer {
    public final HomeActivity activity;

    public OrderDetailObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        HomeActivity page = activity;
        ResponseWrapper it = (ResponseWrapper) o;
        page.hideLoadingDialog();
        String toastText = "该订单不存在!";
        if (it.data != null) {
            String json = (String) it.data;
            // An empty JSON string returns silently, with no toast.
            if (TextUtils.isEmpty(json)) {
                return;
            }

            MyInquiryNewOrderDetailBean detail = JsonUtils.fromJson(json, MyInquiryNewOrderDetailBean.class);
            if (detail != null) {
                // If chat is not ready, or the consult type is outside 3 to 5, the detail is
                // dropped without any feedback.
                if (ChatHelper.getInstance().ready
                        && ChatHelper.getInstance() != null
                        && ChatHelper.getInstance().getGroupManager() != null) {
                    // Example: consult type 4 falls into the shared case and starts the join task;
                    // type 1 matches no case and does nothing.
                    switch (detail.getConsult_type()) {
                        case 3:
                        case 4:
                        case 5:
                            // Runs at once, as the chat resource it stands for starts its call when built.
                            new HomeChatJoinTask(page, detail).execute(new ValueCallbackAdapter<LiveData<EMGroup>>() {
                                @Override
                                public void onSuccess(LiveData<EMGroup> value) {
                                }

                                @Override
                                public void onError(int code, String error) {
                                }
                            });
                            break;
                    }
                }
            } else {
                // A null detail gets its own message, distinct from the null-payload one.
                toastText = "订单不存在";
                page.showShortToast(toastText);
            }
        } else {
            page.showShortToast(toastText);
        }
    }
}
