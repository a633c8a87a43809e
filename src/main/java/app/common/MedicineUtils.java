/*
 * Static helpers for medicine and prescription screens. A process-wide list of selected ids is
 * read and changed by the add, remove and contains methods. dosingFreqs must be filled elsewhere
 * before getFreqFactor can return anything but 1. The other methods build display text and spans,
 * format prices and ratios through BigDecimal, or reach Android services through
 * App.getInstance(). None of this shared state is synchronized, so callers should use it from one
 * thread.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.text.TextHelper;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;

import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.ExpertBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.data.repository.LeaveMessageBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class MedicineUtils {

    /**
     * Shared by every caller in the process. Entries are boxed Longs and are compared by value in
     * the helpers below.
     */
    public static List<Long> selectedIds = new ArrayList<>();

    /** The same list as selectedIds. */
    public static List<Long> longList = selectedIds;

    public static boolean loaded = false;

    /**
     * The only list read by getFreqFactor; it is matched by dosing frequency code.
     */
    public static List<MedicineDosingFreqBean> dosingFreqs = new ArrayList<>();

    public static List<MedicineDosingFreqBean> dosingFreqsSecondary = new ArrayList<>();

    public static List<MedicineDosingFreqBean> dosingFreqsTertiary = new ArrayList<>();
    public static Map<String, String> cacheMap = JsonUtils.fromJson("", Map.class);

    /**
     * Builds up to three lines. The first is a label chosen by type code "1" to "9". The second is
     * the symptom-cycle prefix plus a label chosen by frequency 1 to 3. A third line holds desc
     * only when desc is non-empty.
     */
    public static String buildSymptomDesc(String type, String desc, int frequency) {
        StringBuffer sbContent = new StringBuffer();
        String typeName = "";
        sbContent.append("");
        // Each code is different, so at most one of these ternaries matches; any other type keeps
        // the initial typeName.
        typeName = "1".equals(type) ? "" : typeName;
        typeName = "2".equals(type) ? "" : typeName;
        typeName = "3".equals(type) ? "" : typeName;
        typeName = "4".equals(type) ? "" : typeName;
        typeName = "5".equals(type) ? "" : typeName;
        typeName = "6".equals(type) ? "" : typeName;
        typeName = "7".equals(type) ? "" : typeName;
        typeName = "8".equals(type) ? "" : typeName;
        typeName = "9".equals(type) ? "" : typeName;
        sbContent.append(typeName);
        sbContent.append("\n");
        sbContent.append("");
        sbContent.append("症状出现周期：");
        String freqName = "";
        // A frequency outside 1 to 3 keeps the initial freqName.
        freqName = 1 == frequency ? "" : freqName;
        freqName = 2 == frequency ? "" : freqName;
        freqName = 3 == frequency ? "" : freqName;
        sbContent.append(freqName);
        if (!TextUtils.isEmpty(desc)) {
            sbContent.append("\n");
            sbContent.append("");
            sbContent.append(desc == null ? "" : desc);
        }
        return sbContent.toString();
    }

    /**
     * Bolds, sizes to 14dp and colours only the first firstText.length() characters; otherText
     * stays plain. firstText must not be null, because its length is read.
     */
    public static SpannableString createBoldColoredSpan(String firstText, String otherText) {
        StringBuffer strb = new StringBuffer().append(firstText).append(otherText);
        SpannableString span = new SpannableString(strb.toString());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking on the
        // style.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(DimensionUtils.dp2px(14)), 0, firstText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, firstText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 创建加粗文本
     *
     * @param firstText 加粗部分
     * @param otherText 正常部分
     * @return SpannableString
     */
    public static SpannableString createBoldSpan(String firstText, String otherText) {
        StringBuffer strb = new StringBuffer().append(firstText).append(otherText);
        SpannableString span = new SpannableString(strb.toString());
        // Only [0, firstText.length()) is bold; for ("Name:", "Rex"), the first five characters
        // are bold.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 添加选中项
     *
     * @param id
     */
    public static void addSelectedId(long id) {
        boolean isAdded = false;
        // Linear scan, so each add costs O(n); an id already present is not added again, which
        // keeps the list free of duplicates.
        if (selectedIds != null && selectedIds.size() > 0) {
            for (Long selectedId : selectedIds) {
                // Unboxes selectedId for a value comparison; null entries are passed over.
                if (selectedId != null && id == selectedId) {
                    isAdded = true;
                    break;
                }
            }
        }
        if (!isAdded) {
            selectedIds.add(id);
        }
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public static void dialPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user must still press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phoneNum));
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    public static void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with value as plain text labelled "copyText".
        ClipData clipData = ClipData.newPlainText("copyText", value);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * 移除选项
     *
     * @param id
     */
    public static void removeSelectedId(long id) {
        if (selectedIds != null && selectedIds.size() > 0) {
            // Removes at most the first matching entry.
            for (Long selectedId : selectedIds) {
                if (selectedId != null && id == selectedId) {
                    // selectedId is a Long, so this calls remove(Object) and not remove(int
                    // index). The break right after is needed because continuing the for-each
                    // after a removal would throw ConcurrentModificationException.
                    selectedIds.remove(selectedId);
                    break;
                }
            }
        }
    }

    /**
     * 格式化价格
     *
     * @param price 原始字符串
     * @return "0.00"
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException; only
        // null and empty input are caught above.
        BigDecimal bd = new BigDecimal(price);
        // Dividing by 1 only rescales to two decimals with HALF_DOWN. "3.145" becomes 3.14,
        // because an exact half goes down, while "3.146" becomes 3.15 and "5" becomes "5.00".
        BigDecimal divide = bd.divide(new BigDecimal(1), 2, RoundingMode.HALF_DOWN);
        DecimalFormat format = new DecimalFormat("0.00");
        String formatPrice = format.format(divide);
        return formatPrice;
    }

    /**
     * 格式化费用比例
     *
     * @param ratio 原始字符串
     * @return "0"
     */
    public static String formatRatio(String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return "0";
        }
        BigDecimal bd = new BigDecimal(ratio);
        // Converts a percentage to a fraction with two decimals. "#.##" drops trailing zeros, so
        // "250" gives 2.50, shown as "2.5", and "100" gives "1".
        BigDecimal divide = bd.divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN);
        DecimalFormat format = new DecimalFormat("#.##");
        String formatRatio = format.format(divide);
        return formatRatio;
    }


    public static String getStatusLabel(int status) {
        String statusLabel = "";
        // Picks a label for status codes 1 to 4; any other code keeps the initial statusLabel.
        switch (status) {
            case 1:
                statusLabel = "";
                break;
            case 2:
                statusLabel = "";
                break;
            case 3:
                statusLabel = "";
                break;
            case 4:
                statusLabel = "";
                break;
            default:
                break;
        }
        return statusLabel;
    }

    public static String getGenderLabel(int gender) {
        // Gender 1 and 2 each have a branch; every other value takes the last branch.
        if (1 == gender) {
            return "";
        } else if (2 == gender) {
            return "";
        } else {
            return "";
        }
    }

    public static Integer getColorValue(int color) {
        // color is a colour resource id, not an ARGB value. Context.getColor(int) needs API 23 or
        // later and throws if the id is unknown.
        return App.getInstance().getColor(color);
    }

    /**
     * 根据code获取配置频率代替的系数
     *
     * @param dosingFreqCode
     * @return
     */
    public static int getFreqFactor(String dosingFreqCode) {
        // Stays 1 when the code is empty, when the list is empty or null, or when no bean has this
        // code; otherwise the first matching bean's factor is used.
        int freq_factor = 1;
        if (!TextUtils.isEmpty(dosingFreqCode) && dosingFreqs != null && dosingFreqs.size() > 0) {
            for (MedicineDosingFreqBean bean : dosingFreqs) {
                if (dosingFreqCode.equals(bean.getDosing_freq_code())) {
                    freq_factor = bean.getFreq_factor();
                    break;
                }
            }
        }
        return freq_factor;
    }

    /**
     * 拼接【,】分割 科室名称
     *
     * @param list
     * @return
     */
    public static String joinDepartmentNames(List<ExpertBean.DoctorDepartment> list) {
        String str = "";
        if (list == null || list.size() == 0) {
            return str;
        }
        // A comma goes before every name except the first, so [A, B, C] gives "A,B,C". A null
        // department name is appended as "null".
        for (int i = 0; i < list.size(); i++) {
            //添加,
            if (i > 0) {
                str = TextHelper.concatTwo(str,",");
            }
            str = TextHelper.newBuilderFrom(str)
                    .append(list.get(i).getDepartment_name()).toString();
        }
        return str;
    }

    public static String truncateToSixteen (String text) {
        // Keeps the first 16 UTF-16 chars, so a longer string is cut to exactly 16. Null or empty
        // input returns an empty string, never null.
        if (!TextUtils.isEmpty(text) && text.length() > 16) {
            text = text.substring(0, 16);
        }else if (TextUtils.isEmpty(text)) {
            text = "";
        }
        return text;
    }

    public static boolean matchesPattern(String target){
        // Pattern.matches compiles the pattern on every call and succeeds only when the whole
        // target matches.
        if (Pattern.matches("",target)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isValidDecimal (String text) {
        boolean isValidDecimal;
        if (TextUtils.isEmpty(text)) {
            isValidDecimal = false;
        } else {
            isValidDecimal = true;
            // Only the leading-zero rule is checked: "05" fails, while "0", "0.5" and "5" pass. No
            // other characters are examined.
            if (text.length() > 1) {
                char[] charArray = text.toCharArray();
                if (charArray[0] == '0' && charArray[1] != '.') {
                    isValidDecimal = false;
                }
            }
        }
        return isValidDecimal;
    }

    public static Integer getPetIconRes(String pet_kindof) {
        // The dog icon is the fallback when neither comparison matches.
        return "".equals(pet_kindof) ? R.mipmap.ic_home_pet_mao_default
                : "".equals(pet_kindof) ? R.mipmap.ic_home_pet_qt_default : R.mipmap.ic_home_pet_dog_default;
    }

    public static String buildPetInfo(LeaveMessageBean bean, int auto) {
        String describe = "";
        if (bean == null) {
            return describe;
        }
        // The separator placed between parts depends on auto: one value for 0, "/" for 1, and
        // another for any other value.
        if (auto == 0) {
            describe = "";
        } else {
            describe = auto == 1 ? "/" : "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        // The pet name always comes first; a null name is appended as the text "null".
        stringBuffer.append(bean.getPet_name());
        // Each later part is added only when the buffer is already non-empty. An empty name
        // therefore makes the whole result empty, even when kind, variety or age are set.
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            stringBuffer.append(describe);
            // The sex label is added after the name whenever the name is present, with pet_sex 1
            // taking the first label.
            stringBuffer.append(bean.getPet_sex() == 1 ? "" : "");
        }
        if (!TextUtils.isEmpty(stringBuffer.toString()) && !TextUtils.isEmpty(bean.getPet_kindof())) {
            stringBuffer.append(describe);
            stringBuffer.append(bean.getPet_kindof());
        }
        if (!TextUtils.isEmpty(stringBuffer.toString()) && !TextUtils.isEmpty(bean.getPet_variety())) {
            stringBuffer.append(describe);
            stringBuffer.append(bean.getPet_variety());
        }
        if (!TextUtils.isEmpty(stringBuffer.toString()) && !TextUtils.isEmpty(bean.getPet_age())) {
            stringBuffer.append(describe);
            stringBuffer.append(bean.getPet_age());
        }
        return stringBuffer.toString();
    }

    public static String getFormattedString(int red, Object... args) {
        // Resolves the string resource red and fills its format placeholders with args through
        // Context.getString.
        return App.getInstance().getString(red, args);
    }

    public static String getDurationLabel(int pricingMode) {
        String duration = "";
        // Picks a label for pricing modes 1 to 4; any other mode keeps the initial duration.
        if (1 == pricingMode) {
            duration = "";
        } else if (2 == pricingMode) {
            duration = "";
        } else if (3 == pricingMode) {
            duration = "";
        } else if (4 == pricingMode) {
            duration = "";
        }
        return duration;
    }

    public static int ceilDivide(float total, float each) {
        int currentPage;
        // A zero total or zero each returns 0, so a division by zero, which would give Infinity
        // and then Integer.MAX_VALUE after the cast, never happens.
        if (total == 0 || each == 0) {
            currentPage = 0;
        } else {
            currentPage = (int) (total / each);
            // Rounds up when there is a remainder: 25 and 10 give 2, then 3; 20 and 10 stay at 2.
            // A negative remainder does not round up.
            if ((total % each) > 0) {
                currentPage++;
            }
        }
        return currentPage;
    }

    public static boolean isBlank(String str) {
        // Treats null, whitespace only, and the text "null" (after trimming) as blank.
        return str == null || str.trim().equals("") || str.trim().equals("null");
    }

    public static boolean containsSelectedId(long id) {
        boolean isAdded = false;
        // Same value-based scan as addSelectedId, but it only reports membership and changes
        // nothing.
        if (selectedIds != null && selectedIds.size() > 0) {
            for (Long selectedId : selectedIds) {
                if (selectedId != null && id == selectedId) {
                    isAdded = true;
                    break;
                }
            }
        }
        return isAdded;
    }

    /**
     * 格式化金额(单位：分)
     *
     * @param amount 原始金额(单位：分)
     * @return "0.00"
     */
    public static String formatAmountFromCents(double amount) {
        DecimalFormat format = new DecimalFormat("0.00");
        // BigDecimal(double) keeps the exact binary value of amount. The result is divided by 100
        // to two decimals with HALF_DOWN, so 12345 gives "123.45".
        BigDecimal bd = new BigDecimal(amount);
        BigDecimal divide = bd.divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN);
        String price = format.format(divide);
        return price;
    }

    public static String multiplyDecimals(String priceOrigin, String quantiySelect) {
        String str = "";
        if (TextUtils.isEmpty(priceOrigin) || TextUtils.isEmpty(quantiySelect)) {
            return str;
        }
        DecimalFormat df = new DecimalFormat("#.###");
        df.setRoundingMode(RoundingMode.HALF_UP);
        BigDecimal bigDecimalPrice = new BigDecimal(priceOrigin);
        BigDecimal bigDecimalQuality = new BigDecimal(quantiySelect);
        // The product is exact, then shown with at most three decimals rounded HALF_UP and
        // trailing zeros dropped: "1.2345" times "2" is 2.4690, shown as "2.469". Non-numeric
        // input throws NumberFormatException.
        str = df.format(bigDecimalPrice.multiply(bigDecimalQuality));
        return str;
    }

    public static String formatCentsToYuan(int price) {
        DecimalFormat format = new DecimalFormat("0.00");
        BigDecimal bd = new BigDecimal(price);
        // int cents become yuan with two decimals, so 199 gives "1.99" and 5 gives "0.05".
        BigDecimal divide = bd.divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN);
        String formatPrice = format.format(divide);
        return formatPrice;
    }

    public static SpannableString buildMedicineSummary(MedicineSearchBean.Medicines item) {
        if (item == null) {
            return new SpannableString("");
        }

        // 构建完整的文本内容
        StringBuffer sb = new StringBuffer();

        // Each non-empty field goes on its own line after its label prefix. A newline is added
        // only when the buffer already holds text, so no empty lines or leading newline appear.
        if (!TextUtils.isEmpty(item.getFull_name())) {
            sb.append("");
            sb.append(item.getFull_name());
        }
        if (!TextUtils.isEmpty(item.getMedicine_name())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("");
            sb.append(item.getMedicine_name());
        }
        if (!TextUtils.isEmpty(item.getMedicine_spec())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("");
            sb.append(item.getMedicine_spec());
        }
        if (!TextUtils.isEmpty(item.getApproval_code())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("");
            sb.append(item.getApproval_code());
        }
        if (!TextUtils.isEmpty(item.getManufacturer())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("");
            sb.append(item.getManufacturer());
        }
        if (!TextUtils.isEmpty(item.getMedicine_element())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("");
            sb.append(item.getMedicine_element());
        }
        if (!TextUtils.isEmpty(item.getIndications())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("");
            sb.append(item.getIndications());
        }
        if (!TextUtils.isEmpty(item.getRemark())) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("\n");
            }
            sb.append("注意事项/备注：");
            sb.append(item.getRemark());
        }

        // 创建SpannableString并设置加粗
        String fullText = sb.toString();
        SpannableString spannableString = new SpannableString(fullText);

        // 找到标题文字并设置加粗
        int namePrefixStart = fullText.indexOf("");
        int smallNamePrefixStart = fullText.indexOf("");
        int specPrefixStart = fullText.indexOf("");
        int approvalPrefixStart = fullText.indexOf("");
        int manufacturerPrefixStart = fullText.indexOf("");
        int componentPrefixStart = fullText.indexOf("");
        int usagePrefixStart = fullText.indexOf("");
        int notesPrefixStart = fullText.indexOf("注意事项/备注：");

        // Each label is bolded over a fixed character count, so changing a label's text means
        // changing its count. For example, notes uses 8, which is exactly the length of
        // "注意事项/备注：".
        if (namePrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), namePrefixStart, namePrefixStart + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (smallNamePrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), smallNamePrefixStart, smallNamePrefixStart + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (specPrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), specPrefixStart, specPrefixStart + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (approvalPrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), approvalPrefixStart, approvalPrefixStart + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (manufacturerPrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), manufacturerPrefixStart, manufacturerPrefixStart + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (componentPrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), componentPrefixStart, componentPrefixStart + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (usagePrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), usagePrefixStart, usagePrefixStart + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (notesPrefixStart >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), notesPrefixStart, notesPrefixStart + 8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static void copyText(String value) {
        // Only delegates, so clipboard behaviour is that of copyToClipboard.
        copyToClipboard(value);
    }

    public static boolean chinaMedicineNumCheck(String text) {
        // Uses the same leading-zero rule as isValidDecimal.
        return isValidDecimal(text);
    }

    /** Spec, approval code and ingredients, one per line, skipping empty ones. */
    public static String getCompactContentText(MedicineSearchBean.Medicines item) {
        return joinLines(item.getMedicine_spec(), item.getApproval_code(), item.getMedicine_element());
    }

    /**
     * Same three fields and joining as the overload above, for a prescription medicine; item must
     * not be null.
     */
    public static String getCompactContentText(PrescriptionMedicineBean item) {
        return joinLines(item.getMedicine_spec(), item.getApproval_code(), item.getMedicine_element());
    }

    private static String joinLines(String... parts) {
        StringBuilder sb = new StringBuilder();
        // Null and empty parts are skipped, with a newline only between kept parts, so ("A", null,
        // "C") gives "A\nC". With no non-empty part the result is empty.
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

}
