// Stand-in for RxBus2 (com.threshold.rxbus2.RxBus), an event bus over RxJava 2: post() hands the event to every
// registered object's one-parameter methods marked @RxSubscribe whose parameter type accepts it, on the thread the
// annotation names.
package com.threshold.rxbus2;

import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscribers = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** Subscribes the annotated methods of the object and its own superclasses; a second register is ignored. */
    public void register(Object subscriber) {
        CompositeDisposable disposables = new CompositeDisposable();
        if (subscribers.putIfAbsent(subscriber, disposables) != null) {
            return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                EventThread thread = threadOf(method);
                Class<?>[] params = method.getParameterTypes();
                // An overridden method is subscribed once, through the subclass's override.
                if (thread == null || params.length != 1 || !seen.add(method.getName() + Arrays.toString(params))) {
                    continue;
                }
                method.setAccessible(true);
                disposables.add(bus.filter(params[0]::isInstance)
                        .observeOn(thread.scheduler())
                        .subscribe(event -> method.invoke(subscriber, event)));
            }
        }
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables = subscribers.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private static EventThread threadOf(Method method) {
        RxSubscribe subscribe = method.getAnnotation(RxSubscribe.class);
        return subscribe != null ? subscribe.observeOnThread() : null;
    }

    private static boolean isPlatform(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
