/*
 * Holds the virtual phone number from the reply. ChatHistoryActivity puts tel: in front of it to
 * open the dialer.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * Reply of virtual-number/gen: the number to dial.
 */
public class VirtualNumberBean {
    private String virtual_number;

    public String getVirtual_number() {
        return virtual_number;
    }

    public void setVirtual_number(String virtual_number) {
        this.virtual_number = virtual_number;
    }
}
