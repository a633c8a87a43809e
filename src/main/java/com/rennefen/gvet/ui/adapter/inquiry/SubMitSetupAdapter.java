/*
 * Draws a step indicator for prescription submission from a list of step names and lets the first
 * two steps be tapped. currentPosition records the active step; setCurrentPostion only stores it,
 * so callers must notify the adapter afterwards. Taps reach SubmitPrescriptionInfoActivity through
 * the listener, which must be a SetupPositionListener, since the click handler casts it. Step one
 * calls navigateUp on the activity's nav; step two hands its position to the activity's view
 * model.
 */
package com.rennefen.gvet.ui.adapter.inquiry;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.SetupPositionListener;
import com.rennefen.gvet.ui.page.prescription.SubmitPrescriptionInfoActivity;

import java.util.List;

public class SubMitSetupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the active step; the value 1 makes convert colour both tappable steps.
     */
    private int currentPosition = 0;
    private Context mContext;
    public interface OnSetupPositionClickListener {
    }
    /**
     * Read when a tap happens rather than when the row is bound, so a listener set later still
     * applies. If it is null, taps do nothing.
     */
    public OnSetupPositionClickListener onclickLisenterSetupPostion;

    public SubMitSetupAdapter(List<String> data, Context context) {
        super(R.layout.item_submit_setup, data);
        this.mContext = context;
    }

    public void setOnclickLisenterSetupPostion(OnSetupPositionClickListener onclickLisenterSetupPostion) {
        this.onclickLisenterSetupPostion = onclickLisenterSetupPostion;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String name) {
        baseViewHolder.setText(R.id.setup_name, name);
        // Only positions 0 and 1 get the arrow, the click handler and the highlight logic. Later
        // steps are always drawn grey, with no underline or arrow.
        if (baseViewHolder.getBindingAdapterPosition() < 2) {
            baseViewHolder.setVisible(R.id.setup_rightimg, true);
            baseViewHolder.getView(R.id.setup_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //流程界面点击
                    OnSetupPositionClickListener onclickLisenterSetupPostion = SubMitSetupAdapter.this.onclickLisenterSetupPostion;
                    if (onclickLisenterSetupPostion != null) {
                        // Reads the position at click time, since the row may have moved after it
                        // was bound.
                        int currrentPosition = baseViewHolder.getBindingAdapterPosition();
                        SetupPositionListener listener = ((SetupPositionListener) onclickLisenterSetupPostion);
                        SubmitPrescriptionInfoActivity activity = listener.activity;
                        // Tapping step one clears isSelectTwoSetup, makes position 0 current,
                        // redraws the indicator and calls navigateUp. Tapping step two sets the
                        // flag, leaves currentPosition unchanged and passes the position to
                        // requestCurrentSetNextSubmit.
                        if (currrentPosition == 0) { //步骤一点击
                            activity.isSelectTwoSetup = false;
                            activity.subMitSetupAdapter.setCurrentPostion(currrentPosition);
                            activity.subMitSetupAdapter.notifyDataSetChanged();
                            activity.nav.navigateUp();
                        } else { //步骤二点击
                            activity.isSelectTwoSetup = true;
                            activity.submitPrescriptionSvModel.requestCurrentSetNextSubmit(currrentPosition);
                        }
                    }
                }
            });
            // On step two, both tappable steps are coloured and only step two is underlined. On
            // step one, only the step equal to currentPosition is coloured and underlined; for
            // example, currentPosition 0 highlights position 0 and greys position 1.
            if (currentPosition == 1) { //在二界面,步骤一要变颜色
                baseViewHolder.setTextColor(R.id.setup_name, mContext.getColor(R.color.color_19BDAB));
                if (baseViewHolder.getBindingAdapterPosition() == 1) {
                    baseViewHolder.setVisible(R.id.setup_name_btmlie, true);
                } else {
                    baseViewHolder.setVisible(R.id.setup_name_btmlie, false);
                }
            } else { //在一界面
                if (baseViewHolder.getBindingAdapterPosition() == currentPosition) {
                    baseViewHolder.setTextColor(R.id.setup_name, mContext.getColor(R.color.color_19BDAB));
                    baseViewHolder.setVisible(R.id.setup_name_btmlie, true);
                } else {
                    baseViewHolder.setTextColor(R.id.setup_name, mContext.getColor(R.color.black_666));
                    baseViewHolder.setVisible(R.id.setup_name_btmlie, false);
                }
            }
        } else {
            baseViewHolder.setTextColor(R.id.setup_name, mContext.getColor(R.color.black_666));
            baseViewHolder.setVisible(R.id.setup_name_btmlie, false);
            baseViewHolder.setVisible(R.id.setup_rightimg, false);
        }
    }

    public void setCurrentPostion(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
