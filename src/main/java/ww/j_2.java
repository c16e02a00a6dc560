package ww;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-argument method as an event handler on the app's event bus
 * (eventbus.EventBus finds it by reflection); it is called on the posting thread.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface j_2 {
    /** Whether the last sticky event of the parameter's type is delivered on registration. */
    boolean sticky() default false;
}
