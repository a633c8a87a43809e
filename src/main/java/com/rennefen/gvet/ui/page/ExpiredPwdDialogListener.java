/*
 * Handles the confirm button on the doctor-status dialog: it closes the dialog and, when the
 * doctor's password is expired and the home tab button exists, posts a ShowChangePwdTask on that
 * button so the change-password prompt opens one second later.
 */
package com.rennefen.gvet.ui.page;

import android.view.View;

import app.dialog.core.CommonDialog;
import app.dialog.core.DialogViewListener;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;

public class ExpiredPwdDialogListener implements DialogViewListener {

    public final HomeActivity activity;
    public final DoctorInfoBean bean;

    public ExpiredPwdDialogListener(HomeActivity activity, DoctorInfoBean result) {
        this.activity = activity;
        this.bean = result;
    }

    @Override
    public void onClick(CommonDialog dialog, View rootView) {
        int id = rootView.getId();
        if (R.id.txv_ok == id) {
            dialog.dismiss();
            if (bean.getIs_expired() && activity.mainRbHome != null) {
                activity.mainRbHome.postDelayed(new ShowChangePwdTask(this), 1000);
            }
        }
    }
}
