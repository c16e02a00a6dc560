package com.fenlato.ui.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.resourceids.StyleableRes;

/**
 * Use class to setup custom font into textview from xml
 */

public class MVBTextView extends AppCompatTextView {
  private static final String TAG = MVBTextView.class.getSimpleName();

  /**
   * This constructor skips initView, so no custom font is applied.
   */
  public MVBTextView(Context context) {
    super(context);
  }

  public MVBTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs, 0);
  }

  public MVBTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs, defStyleAttr);
  }

  /**
   * A null typeface is ignored, so the current font remains.
   */
  private void applyTypeface(Typeface typeface) {
    if (typeface != null) {
      setTypeface(typeface);
    }
  }

  /**
   * Set the custom font based on font family attribute
   *
   * @param context view context
   * @param attrs attribute set
   * @param defStyle reference to style
   */
  private void initView(final Context context, final AttributeSet attrs, final int defStyle) {
    final TypedArray array =
        context.obtainStyledAttributes(attrs, StyleableRes.textViewAttrs, defStyle, 0);

    // Any exception while loading the font is logged and the existing typeface kept. The array is
    // recycled either way.
    try {
      applyTypeface(
          Utility.getTypefaceFromAssets(context, array.getString(StyleableRes.fontFamilyAttr)));
    } catch (Exception ex) {
      Logger.d(TAG, ex.getMessage());
    } finally {
      array.recycle();
    }
  }
}
