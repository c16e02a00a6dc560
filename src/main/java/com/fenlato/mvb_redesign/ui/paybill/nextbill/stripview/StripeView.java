/*
 * Draws either a solid background colour or a set of diagonal stripes over the view, chosen by the
 * striped flag. The two setters check a "#RGB" or "#RRGGBB" string with isValidHex and convert it
 * with parseHex. They update the shared colour fields and the flag, then call invalidate so onDraw
 * repaints with the new state.
 */
package com.fenlato.mvb_redesign.ui.paybill.nextbill.stripview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenlato.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StripeView extends View {

    /**
     * Colour of the stripes; grey from init until setStripeColor replaces it.
     */
    private int stripeColor;
    private Paint paint;
    private float strokeWidth;
    private int stripeHeight;
    private int stripeWidth;
    private int bgColor;
    /**
     * White from init; setStripeColor copies it back into bgColor, which discards any colour set
     * earlier by setBgColor.
     */
    private int defaultBgColor;
    private boolean striped=false;

    public StripeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        bgColor= ( int )getResources().getColor(R.color.white);
        defaultBgColor= ( int )getResources().getColor(R.color.white);
        stripeColor=( int )getResources().getColor(R.color.gray);
        strokeWidth=10.f;

        // Both spacings are 40, so every stripe runs at 45 degrees.
        stripeWidth=40;
        stripeHeight=40;

    }

    /**
     * Accepts only '#' followed by exactly 3 or exactly 6 hex digits, in either case; "#12345" or
     * "123456" fail.
     */
    private boolean isValidHex(String text)
    {
        boolean isValid;
        String pattern="^#([a-fA-F0-9]{6}|[a-fA-F0-9]{3})$";
        final Pattern validColor = Pattern.compile(pattern);
        final Matcher bgmatcher = validColor.matcher(text);
        isValid=bgmatcher.matches();
        return isValid;
    }

    /**
     * Parses a colour accepted by isValidHex, expanding "#RGB" to "#RRGGBB" first.
     */
    private int parseHex(String text)
    {
        if(text.length()==4)
        {
            // Example: "#1a2" becomes "#11aa22", because Color.parseColor does not take the short
            // form.
            text="#"+text.charAt(1)+text.charAt(1)+text.charAt(2)+text.charAt(2)+text.charAt(3)+text.charAt(3);
        }
        return Color.parseColor(text);
    }

    /**
     * The flag is always applied, but bgColor changes only for a valid string. An invalid string
     * keeps the previous background and still repaints.
     */
    public void setBgColor(String hexaColor,boolean isStriped)
    {
        boolean isValid=isValidHex(hexaColor);
        if(isValid)
        {
            bgColor=parseHex(hexaColor);
            striped=isStriped;
            invalidate();
        }
        else
        {
            striped=isStriped;
            invalidate();
        }
    }

    public void setStripeColor(String hexaColor,boolean isStriped)
    {
        // Does nothing unless striping is requested and the colour is valid, so this call can
        // never turn stripes off.
        if(isStriped && isValidHex(hexaColor))
        {
            this.stripeColor=parseHex(hexaColor);
            striped=isStriped;
            bgColor=defaultBgColor;
            invalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(striped)
        {
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(stripeColor);
            // diagonal lines from the left edge up to the top edge
            for(int i=1;i<stripeWidth;++i)
            {
                // Each pass draws from (0, i*40) on the left edge to (i*40, 0) on the top edge.
                // For example, i=1 gives (0,40)-(40,0), and i=39 reaches 1560 px, so large views
                // can show an unstriped lower-right area.
                canvas.drawLine(0,i*stripeHeight,i*stripeWidth,0,paint);
            }
        }
        else
        {
            // Fills the whole canvas only in unstriped mode; striped mode paints no background
            // colour.
            canvas.drawColor(bgColor);
        }

    }
}
