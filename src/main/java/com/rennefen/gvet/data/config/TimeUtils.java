/*
 * Keeps a set of named SimpleDateFormat patterns, a per-thread HH:mm formatter, and a helper that
 * formats the current time as a digits-only stamp.
 */
package com.rennefen.gvet.data.config;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Each constant builds its formatter once, when the enum loads, and shares that one instance;
     * all use Locale.CHINA, and CN_MM_DD_HH_MM and CN_MM_DD_HH_MM_ZH hold the same pattern.
     */
    public enum TimeFormat {
        YYYY_MM_DD_HH_MM_SS(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)),
        CNYYYYMMDDHHMM(new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)),
        CNYYYYMMDDHHMMSS(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)),
        CN_MM_DD_HH_MM(new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)),
        CN_MM_DD_HH_MM_ZH(new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)),
        CN_MM_DD(new SimpleDateFormat("MM月dd日", Locale.CHINA)), YYYY_MM_DD(
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)), YYYYpMMpDD(new SimpleDateFormat(
                "yyyy.MM.dd", Locale.CHINA)), MM_DD_HH_MM(new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA)), MM_DD_HH_MM_SS(new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA)), YYYY_MM_DD_HH_MM(
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)), MM_DD(new SimpleDateFormat(
                "MM-dd", Locale.CHINA)), HH_MM_SS(new SimpleDateFormat("HH:mm:ss", Locale.CHINA)), HH_MM(
                new SimpleDateFormat("HH:mm", Locale.CHINA));

        /**
         * Public and not final, so the formatter can be read directly or replaced; getValue
         * returns the same object.
         */
        public SimpleDateFormat value = null;

        TimeFormat(SimpleDateFormat value) {
            this.value = value;
        }

        public SimpleDateFormat getValue() {
            return value;
        }
    }

    /**
     * initialValue runs on each thread's first get(), so every thread gets its own instance, using
     * the default locale.
     */
    private static final ThreadLocal<SimpleDateFormat> shortDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("HH:mm");
        }
    };

    public static String getCurrentTimestamp() {
        // Builds a new formatter on every call and replaces its pattern with yyyyMMddHHmmss, so
        // the result is 14 digits in the default time zone.
        SimpleDateFormat localSimpleDateFormat = (SimpleDateFormat) SimpleDateFormat
                .getDateTimeInstance();
        localSimpleDateFormat.applyPattern("yyyyMMddHHmmss");
        Date localDate = new Date(System.currentTimeMillis());
        return localSimpleDateFormat.format(localDate);
    }

}
