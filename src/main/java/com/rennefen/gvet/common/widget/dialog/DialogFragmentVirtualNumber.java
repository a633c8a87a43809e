/*
 * newInstance stores the host, number and listener on the instance and also puts the number into
 * the arguments. show() attaches the dialog to the host's fragment manager unless it is already
 * added. The dialog offers an editable phone field prefilled with the number. The positive button
 * hands the trimmed text to the listener, and the negative button only closes.
 */
package com.rennefen.gvet.common.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 虚拟号拨打：医生确认本人手机号后，由页面去取与宠主之间的虚拟号并拨出
 */
public class DialogFragmentVirtualNumber extends DialogFragment {

    public interface OnNumberConfirmed {
        void onConfirmed(String realNumber);
    }

    private FragmentActivity host;
    private String mobile;
    private OnNumberConfirmed listener;

    public static DialogFragmentVirtualNumber newInstance(FragmentActivity host, String mobile, OnNumberConfirmed listener) {
        DialogFragmentVirtualNumber dialog = new DialogFragmentVirtualNumber();
        dialog.host = host;
        dialog.mobile = mobile;
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        dialog.setArguments(args);
        return dialog;
    }

    public void show() {
        // isAdded prevents a second add under the same tag when show() is called twice.
        if (!isAdded()) {
            show(host.getSupportFragmentManager(), "virtual_number");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // mobile is null on an instance the system recreated, so the number is read back from the
        // arguments that newInstance saved.
        if (mobile == null && getArguments() != null) {
            mobile = getArguments().getString("mobile");
        }
        EditText etNumber = new EditText(requireContext());
        // The phone input type brings up a numeric dial-pad keyboard.
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        etNumber.setText(mobile);
        return new AlertDialog.Builder(requireContext())
                .setTitle("拨打电话")
                .setMessage("将通过虚拟号联系宠主，请确认您接听的手机号")
                .setView(etNumber)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", (dialog, which) -> {
                    if (listener != null) {
                        // trim drops spaces around the number; an empty field still reaches the
                        // listener, as an empty string.
                        listener.onConfirmed(etNumber.getText().toString().trim());
                    }
                })
                .create();
    }
}
