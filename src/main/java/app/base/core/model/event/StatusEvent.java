/*
 * An immutable event holding one flag, set once in the constructor and read directly.
 */
package app.base.core.model.event;

/**
 * Bus event asking the home page to restart the app (posted when the process was recreated).
 */
public class StatusEvent {

    public final boolean restart;

    public StatusEvent(boolean restart) {
        this.restart = restart;
    }
}
