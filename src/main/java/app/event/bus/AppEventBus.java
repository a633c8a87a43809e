/*
 * Returns the process-wide default EventBus, so both names reach one bus.
 */
package app.event.bus;

import app.bus.EventBus;

/**
 * Another name of the app's event bus.
 */
public class AppEventBus {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
