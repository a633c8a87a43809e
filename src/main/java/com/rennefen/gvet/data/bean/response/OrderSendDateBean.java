/*
 * Models a list of selectable delivery days, each with its own list of selectable times. An
 * OrderSendDateBean holds a day, its week text, an advance count and a List of DateTime entries.
 * Each level carries a selectFlag that starts false and changes only through setSelectFlag. No
 * code here clears other flags when one is set, so keeping a single selection is up to the caller.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderSendDateBean implements Serializable {

    private boolean selectFlag = false;

    private int advance;
    private String day;
    private String week;
    /**
     * The getter returns this same list, not a copy, so adding to or clearing it changes the bean;
     * it is null until setDateTimes runs. Java serialization of the bean works only if the
     * assigned list object is itself Serializable, as ArrayList is.
     */
    private List<DateTime> dateTimes;

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public int getAdvance() {
        return advance;
    }

    public void setAdvance(int advance) {
        this.advance = advance;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<DateTime> getDateTimes() {
        return dateTimes;
    }

    public void setDateTimes(List<DateTime> dateTimes) {
        this.dateTimes = dateTimes;
    }


    public static class DateTime  implements Serializable {
        private boolean selectFlag = false;

        private String expectedTime;
        private String weekName;
        private String dest;
        /**
         * timeLong is a long that defaults to 0. It is stored separately from expectedTime and
         * dateTimeStr, and none of the three is derived from another here.
         */
        private long timeLong;
        private String dateTimeStr;

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public String getExpectedTime() {
            return expectedTime;
        }

        public void setExpectedTime(String expectedTime) {
            this.expectedTime = expectedTime;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        public String getDest() {
            return dest;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        public long getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(long timeLong) {
            this.timeLong = timeLong;
        }

        public String getDateTimeStr() {
            return dateTimeStr;
        }

        public void setDateTimeStr(String dateTimeStr) {
            this.dateTimeStr = dateTimeStr;
        }
    }
}
