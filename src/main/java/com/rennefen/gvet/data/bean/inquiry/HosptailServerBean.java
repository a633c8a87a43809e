/*
 * Pairs a title string with a list of ServerBean entries; the getter returns the stored list
 * itself, so edits through it change this bean.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.util.List;

public class HosptailServerBean {
    private String titleName;
    private List<ServerBean> serverModels;

    public List<ServerBean> getServerModels() {
        return serverModels;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setServerModels(List<ServerBean> serverModels) {
        this.serverModels = serverModels;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
