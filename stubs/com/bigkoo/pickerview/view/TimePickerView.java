// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: e() shows a date picker (the
// platform's) limited to startDate..endDate, opening on date, with the confirm/cancel texts and colours given;
// confirming passes the picked day to the time-select listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void e() {
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            if (options.timeSelectListener != null) {
                // clear() leaves the time of day at midnight, so only a date is picked; the
                // library's picker can also offer hours, minutes and seconds.
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                options.timeSelectListener.onTimeSelect(picked.getTime(), view);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        if (options.textContentConfirm != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.textContentConfirm, dialog);
        }
        if (options.textContentCancel != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.textContentCancel, dialog);
        }
        dialog.show();
        // 0 means no colour was given.
        if (options.textColorConfirm != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.textColorConfirm);
        }
        if (options.textColorCancel != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.textColorCancel);
        }
    }
}
