/*
 * A horizontal RecyclerView whose choices come from the android:entries attribute. Each entry
 * becomes an InquiryRecordBean numbered from 1 and is shown by a SingleSelectAdapter. Taps go to
 * an InquiryRecordClickListener that holds this view, and curSelectId starts at 0.
 */
package com.rennefen.gvet.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dosing.InquiryRecordClickListener;

import com.rennefen.gvet.data.bean.mine.InquiryRecordBean;
import com.rennefen.gvet.ui.adapter.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of choices from android:entries (ids 1..n); tapping one selects it, 0 means none chosen.
 */
public class SingleSelectView extends RecyclerView {

    public final List<InquiryRecordBean> items = new ArrayList<>();
    public final SingleSelectAdapter adapter;
    public int curSelectId;

    public SingleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the entries attribute is read; without it, entries is null and the list stays
        // empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        // Recycled once the array has been read out, as TypedArray requires.
        a.recycle();
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                // Ids are one-based, so 0 is left free for "none chosen": three entries get ids 1,
                // 2 and 3.
                items.add(new InquiryRecordBean(i + 1, entries[i].toString()));
            }
        }
        adapter = new SingleSelectAdapter(items);
        adapter.setOnItemClickListener(new InquiryRecordClickListener(this));
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public int getCurSelectId() {
        return curSelectId;
    }
}
