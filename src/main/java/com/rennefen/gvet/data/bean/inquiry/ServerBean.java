/*
 * Pairs a service name with a selection flag. The flag is a primitive, so it reads false until it
 * is set.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class ServerBean {

    private String serverName;
    private boolean selectTag;

    public String getServerName() {
        return serverName;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
