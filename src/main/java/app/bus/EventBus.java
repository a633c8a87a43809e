/*
 * A singleton that feeds reflective @Subscribe delivery from RxBus: the constructor registers it
 * with RxBus, post forwards to RxBus, and onRxBusMainEventThread passes each main-thread delivery
 * to every registered subscriber. A main-thread post also adds an inFlight entry and queues a
 * handler message, tokened by that entry, that removes it. While that message is pending, register
 * delivers the event at once to a new subscriber, and the later RxBus hand-on skips that
 * subscriber.
 */
package app.bus;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.bus.annotation.Subscribe;

import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus for @Subscribe methods. It shares the RxBus stream with the screens that use
 * RxBus directly: posts go to RxBus, and what RxBus delivers on the main thread is passed on here.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /**
     * Copy-on-write, so delivery loops iterate a snapshot and a subscriber may unregister from
     * inside its own handler.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Events posted on the main thread, each with the subscribers that got it on registering before its hand-on. */
    private final List<Object[]> inFlight = new CopyOnWriteArrayList<>();

    private EventBus() {
        RxBus.getDefault().register(this);
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Duplicates are detected by equals, so a second register neither adds the subscriber
        // again nor replays pending events.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
            // what the main thread posted and has not handed on yet reaches it now: a page restored in a new process
            // asks Home to restart from its onCreate, before Home registers and before Home's tabs start
            for (Object[] posted : inFlight) {
                // postAtTime with a token queues a message with what 0 that carries the token, so
                // this holds only until the removal runnable has run.
                if (main.hasMessages(0, posted)) {
                    ((List<Object>) posted[1]).add(subscriber);
                    deliver(subscriber, posted[0]);
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        RxBus.getDefault().post(event);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Object[] posted = {event, new CopyOnWriteArrayList<>()};
            inFlight.add(posted);
            // queued behind RxBus's hand-on: the event is in flight until this runs
            main.postAtTime(() -> inFlight.remove(posted), posted, SystemClock.uptimeMillis());
        }
    }

    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object event) {
        List<Object> gotIt = Collections.emptyList();
        for (Object[] posted : inFlight) {
            // Matched by identity, so two equal but distinct event objects are kept apart.
            if (posted[0] == event && main.hasMessages(0, posted)) {
                gotIt = (List<Object>) posted[1];
                break;
            }
        }
        for (Object subscriber : subscribers) {
            if (!gotIt.contains(subscriber)) {
                deliver(subscriber, event);
            }
        }
    }

    private static void deliver(Object subscriber, Object event) {
        // getMethods lists only public methods, inherited ones included, so a @Subscribe method
        // must be public; every matching method runs, including one declared for a supertype of
        // the event.
        for (Method method : subscriber.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(Subscribe.class) && params.length == 1
                    && params[0].isInstance(event)) {
                try {
                    method.invoke(subscriber, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // The subscriber's own exception is rethrown inside a RuntimeException, which
                    // also ends the loop over the remaining subscribers.
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
