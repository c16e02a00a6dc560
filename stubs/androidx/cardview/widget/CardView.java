// Stand-in for androidx.cardview.widget.CardView (ships as AAR / not served as a jar).
// A FrameLayout with a rounded, coloured background.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default card colour is plain white here, whereas AndroidX CardView takes its colour
        // from the theme and also draws an elevation shadow.
        if (getBackground() == null) {
            mBackground.setColor(Color.WHITE);
            setBackground(mBackground);
        }
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(ColorStateList.valueOf(color));
        setBackground(mBackground);
    }
}
