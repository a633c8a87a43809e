/*
 * Runnable posted by ExpiredPwdDialogListener; when run, it asks that listener's HomeActivity to
 * show the change-password prompt with the bean's last change date.
 */
package com.rennefen.gvet.ui.page;

public class ShowChangePwdTask implements Runnable {
    private final ExpiredPwdDialogListener listener;

    public ShowChangePwdTask(ExpiredPwdDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showChangePwd(listener.bean.getChange_pwd_at());
    }
}
