package app.page.observer.prescription;

import androidx.lifecycle.Observer;

import app.common.MedicineUtils;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.rennefen.gvet.ui.page.fragment.prescription.PrescritionListFragment;
import com.threshold.rxbus2.RxBus;

import java.util.List;

public final class PrescriptionListObserver implements Observer {
    public final PrescritionListFragment fragment;

    public PrescriptionListObserver(PrescritionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResponseWrapper listResponseWrapper = (ResponseWrapper) obj;
        // No loading dialog is hidden here, unlike the other observers.
        if (listResponseWrapper.data == null) {
            fragment.showLongToast(MedicineUtils.getFormattedString(R.string.get_data_error));
        } else {
            // The response code is not checked, so any non-null list, even an empty one, is
            // wrapped and posted.
            List data = (List) ((NetResult) listResponseWrapper.data).getData();
            if (data != null) {
                TodoListBean todoListBean = new TodoListBean();
                todoListBean.setTodoListBeanDTOS(data);
                RxBus.getDefault().post(todoListBean);
            }
        }
    }

}
