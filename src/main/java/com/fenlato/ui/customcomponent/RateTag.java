/*
 * Shows a rate as bold text with its decimal part superscripted, optionally preceded by a circular
 * "$" badge. The constructor reads text size, font, color and badge visibility from styled
 * attributes, then builds the child views from those values. setRate splits a decimal string
 * itself, while both setDataValue overloads hide the badge before setting text.
 */
package com.fenlato.ui.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.attrs.StyleableAttrs;

import com.fenlato.R;
import com.fenlato.ui.util.StringSuperScriptUtils;
import com.fenlato.ui.util.Utility;

public class RateTag extends RelativeLayout {
  private Typeface mTextFont;
  private float mTextSize;
  private int mTextColor;
  private int leftIconVisibility;
  private TextView mRate;
  private CircularTextView mCircleTextView;

  public RateTag(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.getTheme()
        .obtainStyledAttributes(attrs, StyleableAttrs.rateTagAttrs, 0, 0);
    try {
      // The default is 44 pixels, since the value is used as a pixel size.
      mTextSize = typedArray.getDimensionPixelSize(3, 44);
      mTextFont = Utility.getTypefaceFromAssets(context, typedArray.getString(4));
      mTextColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.black));
      // Only the value 1 creates the badge; any other value leaves it out.
      leftIconVisibility = typedArray.getInt(0, ViewVisibility.VIEW_VISIBLE.value);
    } finally {
      typedArray.recycle();
    }
    // Runs after recycle so the child views are built from the fields just read.
    initView(context);
  }

  /**
   * Setup left $ symbol
   *
   * @param context App context
   */
  private void addCircularView(Context context) {
    mCircleTextView = new CircularTextView(context);
    mCircleTextView.setCircleColor(R.color.progress_blue);
    mCircleTextView.setText("$");

    int padding = Utility.dpToPx(20, context);
    mCircleTextView.setHeight(padding);
    mCircleTextView.setWidth(padding);

    // Badge text is half the rate size unless that exceeds the circle size; for example, with
    // mTextSize 100 and a 40px size, 50 > 40, so 30px is used.
    mCircleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        (mTextSize / 2 > padding) ? (padding - 10) : (mTextSize / 2));
    mCircleTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    LayoutParams params = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.addRule(ALIGN_TOP);
    // Added after the rate text, so it draws above it in the layout.
    addView(mCircleTextView, params);
  }

  /**
   * Create TextView to add rate in it
   *
   * @param context App context
   */
  private void addRateText(Context context) {
    mRate = new MVBTextView(context);
    mRate.setId(R.id.rate);
    mRate.setTypeface(mTextFont, Typeface.BOLD);
    mRate.setTextColor(mTextColor);

    mRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    LayoutParams activeChip = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    if (leftIconVisibility == ViewVisibility.VIEW_VISIBLE.value) {
      // The 17dp left margin leaves space for the badge at the left edge.
      activeChip.setMargins(Utility.dpToPx(17, context), 0, 0,
          0);
    }

    addView(mRate, activeChip);
  }

  private void initView(Context context) {
    addRateText(context);
    // Without the badge, mCircleTextView stays null, which setDollarVisibility checks.
    if (leftIconVisibility == ViewVisibility.VIEW_VISIBLE.value) {
      addCircularView(context);
    }
  }

  /**
   * To set/reset rate
   *
   * @param rate Rate value
   */
  public void setRate(String rate) {
    // Empty or null input keeps the current text.
    if (!TextUtils.isEmpty(rate)) {
      // Example: "12.5" gives dollar "5" and text "125"; "12" or "1.2.3" gives "00", making "1200"
      // or "100".
      String[] values = rate.split("\\.");
      String dollar = (values.length == 2) ? values[1] : "00";
      rate = values[0] + dollar;

      mRate.setText(new StringSuperScriptUtils().getSuperScripted(rate, dollar));
    }
  }

  private void setViewVisibility(int visibilityValue, View view) {
    // Values other than 0 and 1 leave the visibility unchanged.
    switch (visibilityValue) {
      case 0:
        view.setVisibility(GONE);
        break;

      case 1:
        view.setVisibility(View.VISIBLE);
        break;
    }
  }

  public void setDataValue(String wholePart, String decimalPart) {
    setDollarVisibility(ViewVisibility.VIEW_GONE);
    // Text is replaced only when both parts are non-empty, but the badge is hidden either way.
    if (!TextUtils.isEmpty(wholePart) && !TextUtils.isEmpty(decimalPart)) {
      mRate.setText(new StringSuperScriptUtils().
          getSuperScripted(wholePart + decimalPart, decimalPart));
    }
  }

  public void setDataValue(String total) {
    setDollarVisibility(ViewVisibility.VIEW_GONE);
    if (!TextUtils.isEmpty(total)) {
      mRate.setText(total);
    }
  }

  /**
   * This method set/reset visibility for $ symbol property. You can set it to gone or visible.
   *
   * @param dollarState Dollar visibility state
   */
  public void setDollarVisibility(ViewVisibility dollarState) {
    if (this.mCircleTextView != null) {
      setViewVisibility(dollarState.value, this.mCircleTextView);
    }
  }

  /**
   * Set/reset Dollar attribute
   */
  public enum ViewVisibility {
    VIEW_VISIBLE(1),
    VIEW_GONE(0);
    int value;

    ViewVisibility(int value) {
      this.value = value;
    }
  }
}
