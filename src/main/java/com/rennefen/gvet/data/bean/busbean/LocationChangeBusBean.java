/*
 * Carries one string value, set through the constructor and replaceable with its setter; nothing
 * else.
 */
package com.rennefen.gvet.data.bean.busbean;

public class LocationChangeBusBean {
    private String adds;

    public LocationChangeBusBean(String adds) {
        this.adds = adds;
    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }
}
