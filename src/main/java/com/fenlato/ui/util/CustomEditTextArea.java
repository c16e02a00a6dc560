/*
 * Wraps an inflated layout holding a label, an EditText and an error line, and configures the
 * inner EditText for different kinds of input through its setters. init first inflates the layout
 * and looks up the three views, because every later step uses them. It then attaches the internal
 * text and focus listeners, applies typefaces and installs the emoji filter. The two listeners and
 * setErrorInfo all set the EditText background: focus and typing pick the focused or normal
 * drawable, and an error picks the error drawable. The text survives recreation through the Bundle
 * built in onSaveInstanceState.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import app.resourceids.DrawableIds2;
import app.resourceids.LayoutIds;
import resourceids.ViewIds;

public class CustomEditTextArea extends LinearLayout {
	private EditText customEditText;
	private TextView customTextView;
	private TextView customErrorTextView;
	private String textViewValue;
	private String editTextHint;
	private Typeface typeFaceEditText;
	private Typeface typeFaceTextViewValue;
	private Context context;

	public CustomEditTextArea(final Context context) {
		super(context);
		init(context);
	}

	public CustomEditTextArea(final Context context, final AttributeSet attr) {
		super(context, attr);
		init(context);
	}

	public CustomEditTextArea(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		final LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(LayoutIds.custom_edit_text_area, this, true);
		initialiseComponents();
		setListeners();
		initialiseTypeFaces();
		setTypefaces();
		removeEmoji();
	}

	private void initialiseComponents() {
		customEditText = (EditText) findViewById(ViewIds.customEditText);
		customTextView = (TextView) findViewById(ViewIds.customTextView);
		customErrorTextView = (TextView) findViewById(ViewIds.customErrorTextView);
		// Each instance gives its inner EditText a fresh id from generateViewId, so several
		// instances on one screen no longer share the id from the layout.
		customEditText.setId(generateViewId());
	}

	private void initialiseTypeFaces() {
		typeFaceEditText = Utility.getTypeFaceNHaasLt45(context);
		typeFaceTextViewValue = Utility.getTypeFaceNHaasRg65(context);
	}

	// To remove emoji from edittext
	private void removeEmoji() {
		// setFilters replaces the whole filter array, so setMaxLength, setFilter and several
		// branches of setInputTypetoEditText swap this emoji filter out; only setMaxLength adds it
		// back.
		customEditText.setFilters(new InputFilter[] { new EmojiExcludeFilter() });
	}

	private void setDataOnUi() {
		customEditText.setHint(editTextHint);
		customTextView.setText(textViewValue);
	}

	private void setListeners() {
		customEditText.addTextChangedListener(new CustomEditTextChangeListener());
		customEditText.setOnFocusChangeListener(new CustomEditTextFocusChangeListener());
	}

	private void setTypefaces() {
		// All three views get typeFaceTextViewValue here; typeFaceEditText reaches the EditText
		// only when setMaxLength runs.
		customEditText.setTypeface(typeFaceTextViewValue);
		customTextView.setTypeface(typeFaceTextViewValue);
		customErrorTextView.setTypeface(typeFaceTextViewValue);
	}

	public void setDrawable(int drawableID) {
		customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableID, 0);
	}

	public void clearFocusofEditText() {
		customEditText.clearFocus();
		// clearFocus fires the focus listener only if the field had focus, so the normal
		// background is also set directly for a field that was unfocused.
		customEditText.setBackgroundResource(DrawableIds2.edit_text_background_normal);
	}

	public void setValuestoLayout(String editTextHint,
			String textViewValue) {
		this.editTextHint = editTextHint;
		this.textViewValue = textViewValue;
		setDataOnUi();
	}

	/**
	 * Shows or hides the keyboard as focus changes; calling setOnFocusChangeListener on this class
	 * replaces this listener on the inner EditText, and this background and keyboard handling then
	 * stops.
	 */
	private class CustomEditTextFocusChangeListener implements OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if(hasFocus){
				customEditText.setBackgroundResource(DrawableIds2.edit_text_background_focused);
				imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
			}
			else{
				customEditText.setBackgroundResource(DrawableIds2.edit_text_background_normal);
				imm.hideSoftInputFromWindow(v.getWindowToken(),0);
			}
		}

	}

	private class CustomEditTextChangeListener implements TextWatcher{

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Only non-empty text clears the error: typing after setErrorInfo removes the message
			// and the error background, while deleting down to empty leaves both as they are.
			if(s.length() > 0){
				customEditText.setBackgroundResource(DrawableIds2.edit_text_background_focused);
				customErrorTextView.setVisibility(View.GONE);
				customErrorTextView.setText("");
				customErrorTextView.setTextColor(Color.parseColor("#000000"));
				
				
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}


		@Override
		public void afterTextChanged(Editable s) {
		
		}

	}

	public void addTextChangedListener(TextWatcher textWatcher) {
		customEditText.addTextChangedListener(textWatcher);
	}

	private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

	/**
	 * Lock-free counter: it reads the current id, computes the next one and loops again when
	 * compareAndSet fails because another thread moved the counter first. From the initial 1, the
	 * first call returns 1 and stores 2; a call that reads 0x00FFFFFF returns that value and
	 * stores 1.
	 */
	public static int generateViewId() {
		for (;;) {
			final int result = sNextGeneratedId.get();
			// Keep generated IDs within the lower 24 bits.
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
			if (sNextGeneratedId.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}
	
	/**
	 * The error background stays until typing leaves non-empty text, focus changes or
	 * clearFocusofEditText runs.
	 */
	public void setErrorInfo(String error_messages){
		customErrorTextView.setVisibility(View.VISIBLE);
		customErrorTextView.setText(error_messages);
		customErrorTextView.setTextColor(Color.parseColor("#000000"));
		customEditText.setBackground(context.getResources()
				.getDrawable(DrawableIds2.edit_text_background_error));
		
	}

	public String getEditTextValue(){
		// Whitespace is trimmed, so a field holding only spaces yields an empty string.
		return customEditText.getText().toString().trim();
	}

	/**
	 * Matches the type name case-insensitively; an unknown name, or alphaNumericSomeSpecialChars,
	 * leaves the field as it is. Branches that call setFilters replace every earlier filter, so
	 * whichever of this, setMaxLength or setFilter runs last decides the filter array.
	 */
	public void setInputTypetoEditText(String inputType){
		if("password".equalsIgnoreCase(inputType)){
			customEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			customEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());			
		}else if("numberPassword".equalsIgnoreCase(inputType)){
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			customEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

		}else if("number".equalsIgnoreCase(inputType)){			
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}else if("passwordAlphaNumPeriodSpace".equalsIgnoreCase(inputType)){
			customEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
			final InputFilter filter = new InputFilter() {
				// Rejects the whole inserted chunk if any character is not a letter, digit, space
				// or period: pasting "ab#" shows the error, returns "" and inserts nothing.
				// Returning null keeps the input. This branch changes only the transformation, not
				// the input type.
				public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
					
					for (int i = start; i < end; i++) {
						if(!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals(" ") && !Character.toString(source.charAt(i)).equals(".")){
							setErrorInfo("Security answer should not contain special characters");
							return "";
						}						
					}
					return null;
					
				}
			};
			customEditText.setFilters(new InputFilter[] { filter });
		}else if("NumberAndDot".equalsIgnoreCase(inputType)){
			customEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);			
			// setKeyListener also replaces the input type with the listener's own, so keys are
			// limited to digits and the period whatever the line above set.
			customEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
		}else if("numberhyphen".equalsIgnoreCase(inputType)){
			customEditText.setInputType(InputType.TYPE_CLASS_PHONE);
	        customEditText.addTextChangedListener(new PhoneNumberTextWatcher());
	        customEditText.setFilters(new InputFilter[] { new PhoneNumberFilter() });
		}else if ("alphaNumericSomeSpecialChars".equalsIgnoreCase(inputType)){
			// No restriction applied for this type
		}else if ("allownumberhyphen".equalsIgnoreCase(inputType)){
		  	customEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));		   
		}else if("allownumberhyphenslash".equalsIgnoreCase(inputType)){
			// Accepts only digits, hyphen and slash; its getInputType value becomes the field's
			// input type once the listener is set.
			customEditText.setKeyListener(new   NumberKeyListener() {

			         @Override
			         protected char[] getAcceptedChars() {
			            return new char[]{'1','2','3', '4','5','6','7','8','9','0','-','/'};
			         }

			         @Override
			         public int getInputType() {
			            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
			         }
			      });
		}else if("numberdecimal".equalsIgnoreCase(inputType)){
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
			customEditText.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(8,2) });
		}else if("numberdecimalSigned".equalsIgnoreCase(inputType)){
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
			customEditText.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(8,2) });
		}
	}

	public void setMaxLength(int maxLength){
		// Replaces every current filter, including one from setInputTypetoEditText, with a length
		// limit plus the emoji filter, and switches the EditText to typeFaceEditText.
		customEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength), new EmojiExcludeFilter() }); 
		customEditText.setTypeface(typeFaceEditText);
	}
	
	public void setSingleLine(boolean singlelineflag){
		customEditText.setSingleLine(singlelineflag);
	}

	public void setFilter(InputFilter filter, int length){
		// Also replaces all filters, and the emoji filter is not part of the new array.
		customEditText.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(length) });
	}
	
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
	  // Only a Bundle carries the text; any other state goes straight to the superclass. setText
	  // runs the text watchers, so restoring non-empty text hides the error line.
	  if (state instanceof Bundle) {
	    Bundle bundle = (Bundle) state;
	    customEditText.setText(bundle.getString("currentEdit"));
	    super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
	  } else {
	    super.onRestoreInstanceState(state);
	  }
	}
	
	@Override
	protected Parcelable onSaveInstanceState() {
	  Bundle bundle = new Bundle();
	  // The superclass state is nested under its own key so onRestoreInstanceState can unwrap it
	  // before handing it on; the text is stored untrimmed.
	  bundle.putParcelable("instanceState", super.onSaveInstanceState());
	  bundle.putString("currentEdit", customEditText.getText().toString());
	  return bundle;
	}	
	
	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener listener){
		customEditText.setOnFocusChangeListener(listener);
	}
	
	public void setEdiTTextValue(String editTextStringValue) {
		customTextView.setText(textViewValue);
		customTextView.setTextColor(Color.parseColor("#747676"));
		customEditText.setText(editTextStringValue);
		// Puts the caret at the end of the new text. Clearing focus comes last, so the normal
		// background replaces the focused one the text watcher set for non-empty text. The label
		// is re-applied from the last setValuestoLayout call and is null if that never ran.
		customEditText.setSelection(customEditText.getText().toString().length());
		clearFocusofEditText();
	}
	
	public void setEditTextNonEditable(boolean nonEditableFlag) {
		if(nonEditableFlag){
			customEditText.setEnabled(false);
			customEditText.setTextColor(Color.parseColor("#000000"));
			
		}
		else{
			customEditText.setEnabled(true);
			customEditText.setTextColor(Color.parseColor("#000000"));
		}
		
		
	}

}
