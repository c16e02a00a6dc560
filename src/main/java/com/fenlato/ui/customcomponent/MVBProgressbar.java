/*
 * Tints a ProgressBar's progress drawable with a color resource and sets its max and progress in
 * one call. The drawable to tint is resolved once at construction, after the XML attributes are
 * applied.
 */
package com.fenlato.ui.customcomponent;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

public class MVBProgressbar extends ProgressBar {
  private Drawable progressDrawable;

  public MVBProgressbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void setGraphProgress(int maxValue, int progress, int colorCode) {
    progressDrawable.setColorFilter(ContextCompat.getColor(getContext(), colorCode),
            PorterDuff.Mode.SRC_IN);
    setMax(maxValue);
    setProgress(progress);
  }

  private void init() {
    if (getProgressDrawable() == null) {
      return;
    }

    if (getProgressDrawable() instanceof LayerDrawable) {
      // Layer 1 of a LayerDrawable is taken, and mutate() keeps the tint from reaching other
      // drawables that share its state.
      progressDrawable = ((LayerDrawable) getProgressDrawable()).getDrawable(1).mutate();
    } else {
      progressDrawable = getProgressDrawable().mutate();
    }
  }
}
