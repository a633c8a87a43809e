// Stand-in for the Easemob EaseIMKit (ease-im-kit): an event passed around on the app's LiveDataBus.
package com.hyphenate.easeui.model;

public class EaseEvent {
    /**
     * MESSAGE is the only kind here, so isMessageChange is true for every event whose type is set,
     * while EaseIMKit's enum also has group, contact and other kinds.
     */
    public enum TYPE { MESSAGE }

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }
}
