/*
 * Process-wide holder for the logged-in doctor's profile, backed by PrefsHelper preferences:
 * setting a doctor saves it as JSON, and clearing it wipes the stored login info, token and
 * address entries. Getters prefer the in-memory doctor and fall back to stored or empty values,
 * while login state depends only on the stored token.
 */
package app.session2;

import android.text.TextUtils;

import app.lib.base.util.JsonUtils;
import app.util.PrefsHelper;

import com.rennefen.gvet.data.bean.response.DoctorInfoBean;

/**
 * 医生会话信息
 */
public class DoctorSession {

    public static DoctorSession instance;

    public DoctorInfoBean doctor;
    public String         mobile  = "";
    public boolean        enabled = true;

    public static synchronized DoctorSession getInstance() {
        if (instance == null)
            instance = new DoctorSession();
        return instance;
    }

    public String getMobile() {
        // Lookup order: the doctor's mobile, then the mobile field, then the stored "mobile"
        // preference, which defaults to empty.
        if (doctor != null && !TextUtils.isEmpty(doctor.getDoctor_mobile())) {
            return doctor.getDoctor_mobile();
        }
        if (TextUtils.isEmpty(mobile)) {
            return PrefsHelper.getInstance().preferences.getString("mobile", "");
        }
        return mobile;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(PrefsHelper.getInstance().preferences.getString("token", ""));
    }

    public void setDoctor(DoctorInfoBean doctorInfoBean) {
        doctor = doctorInfoBean;
        // Null means logout: the three entries are emptied, so isLoggedIn returns false
        // afterwards.
        if (doctor == null) {
            PrefsHelper.getInstance().preferences.edit().putString("user_login_info", "").apply();
            PrefsHelper.getInstance().preferences.edit().putString("token", "").apply();
            PrefsHelper.getInstance().preferences.edit().putString("mGetAddressBean", "").apply();
        } else {
            PrefsHelper.getInstance().preferences.edit().putString("user_login_info", JsonUtils.toJson(doctor)).apply();
        }
    }

    public DoctorInfoBean getDoctor() {
        // Never returns null; with no doctor set, an empty DoctorInfoBean is created and kept, so
        // later getters see that bean instead of null.
        if (doctor == null) {
            doctor = new DoctorInfoBean();
        }
        return doctor;
    }

    /**
     * 获取医生编码
     */
    public String getDoctorCode() {
        if (doctor != null && !TextUtils.isEmpty(doctor.getDoctor_code())) {
            return doctor.getDoctor_code();
        }
        return "";
    }

    /**
     * 获取头像
     */
    public String getHeadPortrait(){
        if (doctor != null && !TextUtils.isEmpty(doctor.getHead_portrait())) {
            return doctor.getHead_portrait();
        }
        return "";
    }
}
