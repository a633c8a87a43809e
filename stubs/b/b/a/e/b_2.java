// Minified alias of fastjson's @JSONField (com.alibaba.fastjson.annotation.JSONField, served). An annotation cannot
// extend another, so fastjson does not read this one: it matches snake_case keys to the fields by its own smart match.
package b.b.a.e;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface b_2 {
    String name() default "";
}
