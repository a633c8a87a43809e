/*
 * Holds a signature together with its curTime and ttl values. It is built through a constructor
 * that sets all three at once, and it is not Serializable.
 */
package com.rennefen.gvet.data.bean.response;

public class YunXinTokenBean {
    private String signature;
    private long curTime;
    private int ttl;

    /**
     * Takes all three values together, but the setters still allow each one to change later, and
     * nothing checks that signature, curTime and ttl still belong together.
     */
    public YunXinTokenBean(String signature, long curTime, int ttl) {
        this.signature = signature;
        this.curTime = curTime;
        this.ttl = ttl;
    }

    public long getCurTime() {
        return curTime;
    }

    public String getSignature() {
        return signature;
    }

    public int getTtl() {
        return ttl;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
