/*
 * Event payload carrying one int, set only through the constructor.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * 事件：H5 延长问诊时间（分钟）
 */
public class DelayConsultTimeBean {
    private int time;

    public DelayConsultTimeBean(int time) {
        this.time = time;
    }
}
