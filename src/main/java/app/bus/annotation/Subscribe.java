/*
 * Read reflectively by EventBus.deliver through isAnnotationPresent, which is why the retention is
 * RUNTIME; it can be placed only on methods.
 */
package app.bus.annotation;

import com.threshold.rxbus2.util.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method that EventBus calls with every posted event of that argument type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    EventThread observeOnThread() default EventThread.MAIN;
}
