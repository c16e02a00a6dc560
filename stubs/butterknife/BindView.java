// Stand-in for butterknife.BindView (ships as AAR / not served as a jar).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    // Many fields carry the annotation bare: their *_ViewBinding classes hold the ids.
    int value() default -1;
}
