/*
 * Handles the response for opening one pooled leave message. A status of 1 opens its detail
 * screen. Otherwise a toast may explain why, and the pool's first page is reloaded.
 */
package app.page.observer;

import androidx.lifecycle.Observer;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.ui.page.fragment.LeaveMessagePoolFragment;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;

public final class LeaveMessageObserver implements Observer {
    public final LeaveMessagePoolFragment fragment;

    public LeaveMessageObserver(LeaveMessagePoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResponseWrapper bean = (ResponseWrapper) obj;
        fragment.hideLoadingDialog();
        if (bean.data == null) {
            fragment.showShortToast("获取数据失败，请重试");
        } else {
            if (((NetResult) bean.data).getCode() == 200){
                LeaveMessageBean data = (LeaveMessageBean) ((NetResult) bean.data).getData();
                // A 200 response with no data shows nothing but still reloads.
                if (data != null){
                    // Only stats 1 opens the detail and returns early, skipping the reload. Any
                    // other value, such as 2, shows a toast and falls through to the reload.
                    if (data.getStats() == 1){
                        fragment.openActivity(LeaveMessageDetailActivity.class,
                                LeaveMessageDetailActivity.setIntentData(data.getId()));
                        return;
                    }else{
                        fragment.showShortToast("该留言已被回复，请勿重复答复");
                    }
                }
            }else{
                fragment.showShortToast(((NetResult) bean.data).getMessage());
            }
        }
        fragment.requestFirshList();
    }

}
