/*
 * Renders one row per consultation setting (type, model, duration, price in cents) and lets the
 * doctor edit a row's price inline. convert first returns the reused row to a read-only look. It
 * then hides the edit controls for online-team doctors or type 2 rows. When the bean's isUpdate
 * flag is set, it turns the price field into a focused, bordered input and raises the keyboard. A
 * text watcher clamps typed yuan to the bean's maximum, and Save checks the entry against the
 * minimum before restoring the read-only look and passing the price in cents to the
 * SettingsCallback.
 */
package com.rennefen.gvet.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.MedicineUtils;
import app.session2.DoctorSession;
import app.util.DimensionUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.ConsultationSettingsBean;

import java.util.List;
import java.util.Objects;

public class ConsultationSettingsAdapter extends BaseQuickAdapter<ConsultationSettingsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Host activity; it supplies colors, the input method service, and the context for toasts and
     * the keyboard helpers.
     */
    private Activity mContext;
    /**
     * Receives saved prices; when null, Save only changes the row's look.
     */
    private SettingsCallback settingsCallback;

    public ConsultationSettingsAdapter(List<ConsultationSettingsBean> data, Activity context, SettingsCallback cb) {
        super(R.layout.item_consultation_settings, data);
        this.mContext = context;
        this.settingsCallback = cb;
    }

    /**
     * String.format is called without a Locale throughout this method, which this lint suppression
     * covers.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, ConsultationSettingsBean item) {
        // The price is an EditText made non-focusable, so it reads as plain text until the item
        // enters update mode.
        EditText tvConsultationPrice = helper.getView(R.id.tvConsultationPrice);
        tvConsultationPrice.setFocusable(false);
        tvConsultationPrice.setFocusableInTouchMode(false);
        TextView itemConsultationDes = helper.getView(R.id.itemConsultationDes);
        ImageView tvUpdate = helper.getView(R.id.tvUpdate);
        TextView tvSave = helper.getView(R.id.tvSave);
        item.getConsult_price();
        MedicineUtils.formatAmountFromCents(item.getConsult_price());
        // The stored price is in cents; MedicineUtils.formatAmountFromCents produces the displayed
        // amount.
        tvConsultationPrice.setText(MedicineUtils.formatAmountFromCents(item.getConsult_price()));
        helper.setText(R.id.itemConsultDuration, String.format("问诊时长：%s分钟", item.getConsult_duration()));
        // Type 2 rows never get the edit icon; other rows show it unless the online-team check
        // below hides it.
        tvUpdate.setVisibility(item.getConsult_type() == 2 ? View.GONE : View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        // Rows are recycled, so every property that edit mode changes (colors, width, focus,
        // border, padding) is reset here before the item's own state is applied; otherwise a row
        // last shown in edit mode would keep that look.
        tvConsultationPrice.setTextColor(mContext.getResources().getColor(R.color.color_1C2B36));
        itemConsultationDes.setTextColor(mContext.getResources().getColor(R.color.color_1C2B36));
        // The cast requires the price field's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvConsultationPrice.getLayoutParams();
        params1.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params1.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        tvConsultationPrice.setFocusable(false);
        tvConsultationPrice.setFocusableInTouchMode(false);
        tvConsultationPrice.setLayoutParams(params1);
        tvConsultationPrice.setBackground(null);
        tvConsultationPrice.setPadding(0, 0, 0, 0);
        // Becomes true when the logged-in doctor is on the online team (a null doctor counts as
        // not) or the row is type 2. It hides both buttons and decides which description
        // getConsultDesc returns. Because the isUpdate branch runs later, a row in update mode
        // still ends up showing Save.
        boolean onl_team_def = false;
        if ((DoctorSession.getInstance().getDoctor() != null && DoctorSession.getInstance().getDoctor().getOnline_team()) || item.getConsult_type() == 2) {
            onl_team_def = true;
            tvSave.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
        }
        helper.setText(R.id.itemConsultationTips, getConsultDesc(item, onl_team_def));
        // Shown as "type-model"; each part is blank for a null or unknown code.
        helper.setText(R.id.itemRefundTime, String.format("%s-%s", getConsultType(item.getConsult_type()), getConsultModel(item.getConsult_model())));//咨询类型
        // The tag lets the watcher read the bean bound to this view at the moment the text
        // changes.
        tvConsultationPrice.setTag(item);
        tvConsultationPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ConsultationSettingsBean bean = (ConsultationSettingsBean) tvConsultationPrice.getTag();
                // Empty text is skipped so the field can be cleared while typing.
                if (!TextUtils.isEmpty(tvConsultationPrice.getText().toString())) {
                    if (item.isUpdate()) {
                        // Entered text is yuan while the bound is in cents; with a max of 5000
                        // cents, typing 60 is replaced by the formatted 5000 cents. Text that does
                        // not parse as a number is left as it is.
                        double entered;
                        try {
                            entered = Double.parseDouble(tvConsultationPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (entered > ((double) bean.getPrice_range_max() / 100)) {
                            // Setting the text here fires this watcher again, but the clamped
                            // value equals the maximum, so the comparison fails and the re-entry
                            // stops.
                            tvConsultationPrice.setText(String.format("%s", MedicineUtils.formatAmountFromCents(bean.getPrice_range_max())));
                            // Keeps the caret after the replaced text.
                            tvConsultationPrice.setSelection(tvConsultationPrice.getText().toString().length());
                        }
                    }
                }
            }
        });
        if (item.isUpdate()) {
            // Returning true consumes every IME action, so Done or Enter neither commits nor moves
            // focus; Save is the only way to commit.
            tvConsultationPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return true;
                }
            });
            // Edit mode swaps the edit icon for Save, uses the accent color, and gives the field a
            // fixed 80dp width, a border and padding.
            tvSave.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.GONE);
            // Rewrites the field from the bean's price, so anything typed before a rebind is
            // replaced.
            tvConsultationPrice.setText(String.format("%s", MedicineUtils.formatAmountFromCents(item.getConsult_price())));
            tvConsultationPrice.setTextColor(mContext.getResources().getColor(R.color.color_00B38B));
            itemConsultationDes.setTextColor(mContext.getResources().getColor(R.color.color_00B38B));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvConsultationPrice.getLayoutParams();
            params.width = DimensionUtils.dp2px(80.0F);
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            tvConsultationPrice.setLayoutParams(params);
            tvConsultationPrice.setBackgroundResource(R.drawable.common_bg_border_00b38b_r3);
            tvConsultationPrice.setPadding(DimensionUtils.dp2px(10.0F), DimensionUtils.dp2px(4.0F), DimensionUtils.dp2px(10.0F), DimensionUtils.dp2px(4.0F));
            tvConsultationPrice.setFocusable(true);
            tvConsultationPrice.setFocusableInTouchMode(true);
            // Focus plus a caret at the end means typing appends to the existing amount.
            tvConsultationPrice.requestFocus();
            tvConsultationPrice.setSelection(tvConsultationPrice.getText().toString().length());
            // toggleSoftInput flips the keyboard's state, so it is called only while the keyboard
            // is hidden; calling it while shown would close it.
            if (!AppUtils.isSoftKeyboardShown(mContext)) {
                if (mContext != null) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank, non-numeric and below-minimum entries each show the same out-of-range
                // toast and leave the row in edit mode.
                if (TextUtils.isEmpty(tvConsultationPrice.getText().toString().trim())) {
                    if (mContext != null) {
                        AppUtils.showToast(mContext, "价格不在规定范围内，请重新设置");
                    }

                    return;
                }

                double entered;
                try {
                    entered = Double.parseDouble(tvConsultationPrice.getText().toString());
                } catch (NumberFormatException e) {
                    if (mContext != null) {
                        AppUtils.showToast(mContext, "价格不在规定范围内，请重新设置");
                    }
                    return;
                }
                // Yuan are scaled to cents for the check: with a minimum of 1000 cents, 9.5 gives
                // 950 and is rejected, while 10 gives 1000 and passes.
                if (entered * 100 < item.getPrice_range_min()) {
                    if (mContext != null) {
                        AppUtils.showToast(mContext, "价格不在规定范围内，请重新设置");
                    }

                    return;
                }
                // Restores the same read-only look convert applies, directly on this row and
                // without waiting for a rebind.
                tvUpdate.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.GONE);
                tvConsultationPrice.setTextColor(mContext.getResources().getColor(R.color.color_1C2B36));
                itemConsultationDes.setTextColor(mContext.getResources().getColor(R.color.color_1C2B36));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvConsultationPrice.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                tvConsultationPrice.setFocusable(false);
                tvConsultationPrice.setFocusableInTouchMode(false);
                tvConsultationPrice.setLayoutParams(params);
                tvConsultationPrice.setBackground(null);
                tvConsultationPrice.setPadding(0, 0, 0, 0);
                AppUtils.hideSoftKeyboard(mContext);
                if (settingsCallback != null) {
                    // The price goes back in cents, rounded to the nearest cent; 12.5 yuan becomes
                    // 1250.
                    settingsCallback.updateConsultationSettings(item.getConsult_model(), item.getConsult_type(), (int) Math.round(entered * 100));
                }
            }
        });
    }

    /**
     * Picks the description from the (type, model) pair. Type 1 rows (models 1 and 3) get text
     * only when onl_team_def is true, type 3 and 4 rows only when it is false, and type 2 with
     * model 1 always does. Any other pair returns "". Price ranges convert the bean's min and max
     * cents with MedicineUtils.formatCentsToYuan.
     */
    private String getConsultDesc(ConsultationSettingsBean bean, boolean onl_team_def) {
        String desc = "";
        if (bean.getConsult_type() == 1 && bean.getConsult_model() == 1) {
            if (!onl_team_def) {
                return "";
            } else {
                desc = String.format("全职医生接诊，%s分钟%s", bean.getConsult_duration(), getConsultModel(bean.getConsult_model()));
            }
        } else if (bean.getConsult_type() == 2 && bean.getConsult_model() == 1) {
            desc = String.format("医生抢单接诊，%s分钟%s，接单后请及时答复", bean.getConsult_duration(), getConsultModel(bean.getConsult_model()));
        } else if (bean.getConsult_type() == 3 && bean.getConsult_model() == 2) {
            if (onl_team_def) {
                return "";
            }
            desc = String.format("指定医生接诊，%s分钟%s，价格范围%s-%s元", bean.getConsult_duration(), getConsultModel(bean.getConsult_model()), MedicineUtils.formatCentsToYuan(bean.getPrice_range_min()), MedicineUtils.formatCentsToYuan(bean.getPrice_range_max()));
        } else if (bean.getConsult_type() == 3 && bean.getConsult_model() == 1) {
            if (onl_team_def) {
                return "";
            }
            desc = String.format("指定医生接诊，%s分钟%s，价格范围%s-%s元", bean.getConsult_duration(), getConsultModel(bean.getConsult_model()), MedicineUtils.formatCentsToYuan(bean.getPrice_range_min()), MedicineUtils.formatCentsToYuan(bean.getPrice_range_max()));
        } else if (bean.getConsult_type() == 4 && bean.getConsult_model() == 1) {
            if (onl_team_def) {
                return "";
            }
            // Type 4 text includes the duration and the range but not the model name, unlike type
            // 3.
            desc = String.format("指定医生接诊，约定时间%s分钟问诊，价格范围%s-%s元", bean.getConsult_duration(), MedicineUtils.formatCentsToYuan(bean.getPrice_range_min()),MedicineUtils.formatCentsToYuan(bean.getPrice_range_max()));
        } else if (bean.getConsult_type() == 4 && bean.getConsult_model() == 2) {
            if (onl_team_def) {
                return "";
            }
            desc = String.format("指定医生接诊，约定时间%s分钟问诊，价格范围%s-%s元", bean.getConsult_duration(), MedicineUtils.formatCentsToYuan(bean.getPrice_range_min()), MedicineUtils.formatCentsToYuan(bean.getPrice_range_max()));
        } else if (bean.getConsult_type() == 1 && bean.getConsult_model() == 3) {
            if (!onl_team_def) {
                return "";
            } else {
                desc = String.format("全职医生接诊，接单后请及时答复");
            }
        }
        return desc;
    }

    /**
     * Maps type codes 1 to 4 to display labels; null or any other code gives "".
     */
    private String getConsultType(Integer type) {
        if (Objects.isNull(type)) {
            return "";
        } else if (type == 1) {
            return "在线咨询";
        } else if (type == 2) {
            return "快速问诊";
        } else if (type == 3) {
            return "在线问诊";
        } else if (type == 4) {
            return "线上复诊";
        }
        return "";
    }

    /**
     * Maps model codes 1 to 3 to display labels; null or any other code gives "".
     */
    private String getConsultModel(Integer type) {
        if (Objects.isNull(type)) {
            return "";
        } else if (type == 1) {
            return "图文语音";
        } else if (type == 2) {
            return "视频问诊";
        } else if (type == 3) {
            return "电话";
        }
        return "";
    }

    /**
     * Called after a successful save with the row's model and type codes and the new price in
     * cents.
     */
    public interface SettingsCallback {
        void updateConsultationSettings(int model, int type, int price);
    }

}
