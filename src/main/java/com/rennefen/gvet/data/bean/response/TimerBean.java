/*
 * Wraps a single mutable boolean flag that starts false.
 */
package com.rennefen.gvet.data.bean.response;

public class TimerBean {
    /**
     * Public, so it can be read or written directly as well as through the accessors.
     */
    public boolean timeFlag = false;

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }
}
