/*
 * Both methods return EventBus.getDefault(), so either name reaches the same subscribers.
 */
package bus;

import app.bus.EventBus;

/**
 * Second name of the app's event bus.
 */
public class MessageBus {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
