/*
 * A button whose font comes from a styled attribute and whose background and text colour switch
 * between fixed drawables for enabled, disabled, menu and secondary looks. Each look setter simply
 * overwrites the current look, so whichever one runs last decides it.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.resourceids.DrawableIds2;
import app.resourceids.StyleableRes;

public class CustomKeyButtonNew  extends AppCompatButton {

	private static final String TAG = CustomKeyButtonNew.class.getSimpleName();

	/**
	 * This constructor skips init, so no font is loaded and the transformation method stays as the
	 * style sets it.
	 */
	public CustomKeyButtonNew(final Context context) {
		super(context);
	}

	public CustomKeyButtonNew(final Context context, final AttributeSet attr) {
		super(context, attr);
		init(context, attr, 0);

	}

	public CustomKeyButtonNew(final Context context, final AttributeSet attrs,
							  final int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);

	}

	private void init(Context context, AttributeSet attrs, int defStyle) {

		final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.CustomKeyButtonNew, defStyle, 0);

		// Any exception while reading the attribute or loading the font is logged and swallowed,
		// and the TypedArray is recycled in finally in every case.
		try {
			Typeface typeface=null;
			final String mFontName = a.getString(StyleableRes.CustomKeyButtonNew_fontName);
			typeface =  Utility.getTypefaceFromAssets(context,mFontName);
			setTypefaces(typeface);
		} catch (final Exception e) {
			Logger.d(TAG, e.getMessage());
		} finally {
			a.recycle();
		}
	}

	/**
	 * Applies the given typeface, if any, and disables text transformation
	 */
	private void setTypefaces(Typeface typeface) {
		if (null != typeface) {
			   setTypeface(typeface);
			}
		setTransformationMethod(null);
	}


	@Override
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		if(enable){
			setBackgroundResource(DrawableIds2.button_enabled_background);
			setTextColor(Color.parseColor("#FFFFFF"));
		}else{
			setBackgroundResource(DrawableIds2.button_disabled_background);
			setTextColor(Color.parseColor("#FFFFFF"));
		}

	}


	/**
	 * Passing false changes nothing, and a later setEnabled call replaces this background.
	 */
	public void setMenuButton(boolean isMenuButton) {
		if(isMenuButton){
			setBackgroundResource(DrawableIds2.button_menu_background);
			setTextColor(Color.parseColor("#FFFFFF"));
		}
		
	}
	public void setSecondary(boolean isSecondary) {
		if(isSecondary){
			setBackgroundResource(DrawableIds2.button_secondary_background);
			setTextColor(Color.parseColor("#000000"));
		}
	}
	
	public void setSecondaryDisabled(boolean isSecondary_Disabled) {
		if(isSecondary_Disabled){
			setBackgroundResource(DrawableIds2.button_secondary_disabled_background);
			setTextColor(Color.parseColor("#959595"));
		}
	}

}
