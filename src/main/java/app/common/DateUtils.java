/*
 * Static date helpers: an age string from a birthday, the current time shifted by whole years or
 * formatted by a pattern, a parse to epoch millis, and a countdown string built from a string
 * resource. The methods share no state; each builds its own SimpleDateFormat or Calendar.
 */
package app.common;

import android.text.TextUtils;

import com.rennefen.gvet.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期操作类
 */
public class DateUtils {

    /**
     * 生成年龄，格式为x岁x个月x天
     */
    public static String getAge(String brithdayStr) throws ParseException {
        if (TextUtils.isEmpty(brithdayStr)) {
            return "";
        }
        long age = 0;
        long month = 0;
        long day = 0;

        String timeStatus = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateStarted = null;
        // The input must match yyyy-MM-dd HH:mm:ss, or the ParseException goes to the caller. Only
        // the year, month and day fields are compared below, so the time of day does not count.
        dateStarted = sdf.parse(brithdayStr);//这里可使用第一个天的日期。
        Calendar yearDay = Calendar.getInstance();
        Calendar starteDay = Calendar.getInstance();
        starteDay.setTime(dateStarted);
            age = yearDay.get(Calendar.YEAR) - starteDay.get(Calendar.YEAR);   // 返回之间差值。单位为：年
            month = yearDay.get(Calendar.MONTH) - starteDay.get(Calendar.MONTH);// 返回之间差值，单位为：月
            day = yearDay.get(Calendar.DATE) - starteDay.get(Calendar.DATE);// 返回之间差值。单位为：日

        // Borrowing a day uses the actual length of the birth month.
        if (day < 0) {
            month--;
            // Example: someone born on the 31st of a 31-day month, with today the 10th, two months
            // and four years later. The day difference is −21, so month drops from 2 to 1 and day
            // becomes 31 − 31 + 10 = 10, giving 4岁1个月10天.
            day = starteDay.getActualMaximum(Calendar.DATE) - starteDay.get(Calendar.DATE) + yearDay.get(Calendar.DATE);
        }

        if (month < 0) {
            // This branch rebuilds month from scratch rather than adding 12 to the value above,
            // and repeats the one-month borrow when the day difference is negative. Born in month
            // 3 on day 20, with today month 1 on day 5, this gives 1 + 12 − 3 − 1 = 9 months and
            // one year less.
            age--;
            //正序日期计算判断
            if (yearDay.get(Calendar.DATE) - starteDay.get(Calendar.DATE)  < 0) {
                month = yearDay.get(Calendar.MONTH) + (12 - starteDay.get(Calendar.MONTH)) - 1;
            } else {
                month = yearDay.get(Calendar.MONTH) + 12 - starteDay.get(Calendar.MONTH);
            }

        }

        final StringBuffer sb = new StringBuffer();

        // Years and months appear only when positive, but days appear whenever they are not
        // negative. So an exact first birthday yields 1岁0天, and a birth today yields 0天.
        if (age > 0) {
            sb.append(age).append("岁");
        }
        if (month > 0) {
            sb.append(month).append("个月");
        }
        if (day >= 0) {
            sb.append(day).append("天");
        }
        timeStatus = sb.toString();
        return timeStatus;
    }

    //返回当前时间特定年份yearAfter
    public static Date getDateAfterYears(int yearAfter) {
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.add(Calendar.YEAR,yearAfter);//在当前年份上增加yearAfter年
        return calendar.getTime();
    }

    /**
     * Delegates to getDateAfterYears, so a negative count gives a past date.
     */
    public static Date getLaterDate(int yearAfter) {
        return getDateAfterYears(yearAfter);
    }

    /**
     * 按指定格式获取当前时间
     */
    public static String formatNow(String dateFormat) {
        // The pattern is applied in the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        return df.format(new Date());
    }

    /**
     * 把指定格式的日期字符串转成毫秒值
     */
    public static long parseToMillis(String dateStr, String dateFormat) {
        // Null or empty input gives 0 without parsing.
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        // If parsing fails, the stack trace is printed and the time of this call is returned,
        // since date still holds new Date().
        Date date = new Date();
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 格式化剩余时长
     */


    public static String formatDuration(long second) {
        // 3725 seconds gives 1 h, 2 min, 5 s, padded to 01, 02, 05 for the three-field resource;
        // under an hour the two-field resource is used. Values of 10 or more are passed as
        // numbers, smaller ones as strings. Zero or negative input gives 00:00.
        if (second > 0) {
            long hours = second / 3600;
            long minutes = (second % 3600) / 60;
            long seconds = (second % 3600) % 60;
            if (hours > 0) {
                return ResourceUtils.getFormattedString(R.string.chat_doing_dialog_title_time_remaining_1,
                         (hours < 10 ? "0" + hours  : hours) , (minutes < 10 ? "0" + minutes : minutes) , (seconds < 10 ? "0" + seconds : seconds));
            } else {
                return ResourceUtils.getFormattedString(R.string.chat_doing_dialog_title_time_remaining_2,
                        (minutes < 10 ? "0" + minutes : minutes) , (seconds < 10 ? "0" + seconds : seconds));
            }
        } else {
            return "00:00";
        }
    }



}
