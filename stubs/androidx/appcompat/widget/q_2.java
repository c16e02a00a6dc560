// Stand-in for androidx.appcompat.widget.AppCompatRadioButton under its obfuscated name q_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The radio button base CustomRadioButton extends; all of its work is AppCompatRadioButton's. */
public class q_2 extends AppCompatRadioButton {

    public q_2(Context context) {
        super(context);
    }

    public q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public q_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
