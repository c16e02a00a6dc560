package com.fenlato.ui.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import app.attrs.StyleableAttrs;

import com.fenlato.ui.util.Utility;

/**
 * TextView drawn on top of a filled circle. The circle's diameter is the larger of the
 * view's width and height, and the circle color can be set by resource or color string.
 */
public class CircularTextView extends MVBTextView {

  private int circleColor = Color.WHITE;

  private int fontColor = Color.BLACK;
  private Typeface mTypeface;

  public CircularTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularTextView(Context context) {
    this(context, null);
  }

  /**
   * Circle color, font color and font name come from attribute indices 0, 1 and 2. Without attrs,
   * the white circle and black text defaults stay.
   */
  public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (attrs != null) {
      final TypedArray typedArray =
          context.obtainStyledAttributes(attrs, StyleableAttrs.circularTextViewAttrs, defStyleAttr, 0);
        circleColor = typedArray.getColor(0, circleColor);
        fontColor = typedArray.getColor(1, fontColor);
        mTypeface = Utility.getTypefaceFromAssets(context, typedArray.getString(2));

      typedArray.recycle();
    }
  }

  @Override public void draw(Canvas canvas) {

    Paint p = new Paint();
    p.setColor(circleColor);
    p.setFlags(Paint.ANTI_ALIAS_FLAG);
    int height = this.getHeight();
    int width = this.getWidth();

    // Assign the max of these 2 as both height and width so that we will always have a circle.
    int size = width > height ? width : height;
    // The radius is half the larger side, so 80 by 50 gives a size of 80 and a radius of 40, with
    // the centre at (40, 40).
    int radiusSize = size >> 1;
    if (this.getMinHeight() != size || this.getMaxHeight() != size) {
      this.setHeight(size);
    }
    if (this.getMinWidth() != size || this.getMaxWidth() != size) {
      this.setWidth(size);
    }

    canvas.drawCircle(radiusSize, radiusSize, radiusSize, p);
    super.draw(canvas);
  }

  /**
   * Typeface and font color are reapplied on attach, so they replace any values set between
   * construction and attachment other than through setFontColor.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setTypeface(mTypeface);
    setFontColor(fontColor);
  }

  // Custom method to set the fill color.
  public void setCircleColor(@ColorRes int circleColorRes) {
    this.circleColor = ContextCompat.getColor(getContext(), circleColorRes);
    this.invalidate();
  }

  public void setFontColor(int fontColor) {
    this.fontColor = fontColor;
    this.setTextColor(fontColor);
  }

  /**
   * Set circular textview background
   *
   * @param colorCode color string.
   */
  public void setCircleColor(String colorCode) {
    circleColor = Color.parseColor(colorCode);
    invalidate();
  }
}
