// Minified alias of RxBus2's @RxSubscribe (com.threshold.rxbus2.annotation.RxSubscribe); RxBus reads both.
package b.a0.a.h;

import com.threshold.rxbus2.util.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a {
    EventThread observeOnThread() default EventThread.MAIN;
}
