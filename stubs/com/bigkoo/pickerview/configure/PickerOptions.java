// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions: the settings the caller fills in
// field by field (m, a colour, keeps its minified name).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final int type;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm;
    public int textColorCancel;
    public int m;

    public PickerOptions(int type) {
        this.type = type;
    }
}
