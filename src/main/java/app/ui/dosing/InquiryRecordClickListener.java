/*
 * Marks the tapped row as the selection of a SingleSelectView: when the view has items, it stores
 * the clicked item's id, hands it to the view's adapter and redraws every row.
 */
package app.ui.dosing;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.listener.QuickAdapterItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.ui.view.SingleSelectView;

public class InquiryRecordClickListener implements QuickAdapterItemClickListener {
    public final SingleSelectView selectView;
    public InquiryRecordClickListener(SingleSelectView selectView){
        this.selectView = selectView;
    }
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (selectView.items != null && selectView.items.size() > 0){
            // Position i indexes the view's own items list, so the adapter's rows must be in the
            // same order as items.
            selectView.curSelectId = selectView.items.get(i).getId();
            selectView.adapter.setId(selectView.curSelectId);
            selectView.adapter.notifyDataSetChanged();
        }
    }
}
