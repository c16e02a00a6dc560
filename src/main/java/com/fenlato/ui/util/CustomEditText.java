package com.fenlato.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import resourceids.ColorIds;
import app.resourceids.DrawableIds;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public class CustomEditText extends LinearLayout {
	/**
	 * Starts at 1 so generateViewId never returns 0. Values stay in 1..0x00FFFFFF, keeping
	 * generated ids out of the range where resource ids have a nonzero high byte.
	 */
	private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

	private Context context;

	/**
	 * The custom text view
	 */

	private TextView customTextView;
	/**
	 * The custom error text view
	 */


	private TextView customErrorTextView;

	/**
	 * The custom edit text
	 */

	private EditText customEditText;
	/**
	 * The text view value
	 */
	private String textViewValue;
	/**
	 * The type face text view value
	 */
	private Typeface typeFaceTextViewValue;
	/**
	 * The flag on pwd show hide
	 */
	private boolean flagOnPwdShowHide;

	public CustomEditText(Context context) {
		super(context);
		init(context);
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);

	}

	/**
	 * Returns a filter that rejects input contained in the given characters.
	 *
	 * @param blockedChars the blocked characters
	 * @return the filter
	 */
	public static InputFilter blockChars(String blockedChars) {
		return (source, start, end, dest, dstart, dend) -> {
			// Each inserted character is tested against blockedChars; one blocked character
			// rejects the whole insertion. An empty source (a deletion) has no characters, so null
			// is returned and it still deletes.
			if (source != null) {
				for (int i = start; i < end; i++) {
					if (blockedChars.indexOf(source.charAt(i)) >= 0) {
						return "";
					}
				}
			}
			return null;
		};
	}

	/**
	 * Returns a filter that rejects backslash, double quote and angle brackets.
	 *
	 * @return the filter
	 */
	public static InputFilter blockFewSpecialChars() {
		return (source, start, end, dest, dstart, dend) -> {
			char[] blockedChars = {'\\', '"', '<', '>'};
			// One blocked character rejects the whole insertion, not just that character.
			// Returning null keeps the source unchanged.
			for (int i = start; i < end; i++) {
				if (new String(blockedChars).contains(String.valueOf(source.charAt(i)))) {
					return "";
				}
			}
			return null;
		};
	}

	/**
	 * Generates a view id unique within this process, wrapping back to 1 after 0x00FFFFFF.
	 *
	 * @return the generated id
	 */
	public static int generateViewId() {
		for (;;) {
			final int result = sNextGeneratedId.get();
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF) {
				newValue = 1;
			}
			// The compare-and-set retries if another thread advanced the counter first, so
			// concurrent callers get distinct ids until the wrap. When 0x00FFFFFF is returned, the
			// counter resets to 1.
			if (sNextGeneratedId.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}

	/**
	 * Initialise the view and initialise the views.
	 *
	 * @param context the context
	 */
	private void init(Context context) {
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The children are inflated into this layout itself; this must come before the
		// findViewById calls in initialiseComponents.
		mInflater.inflate(LayoutIds.customEditTextLayout, this);
		initialiseComponents();
		setListeners();
		initialiseTypeFaces();
		setTypefaces();
		removeEmoji();

	}


	/**
	 * Initialise the graphical component views.
	 */
	private void initialiseComponents() {
		customEditText = (EditText) findViewById(ViewIds.customEditText);
		customTextView = (TextView) findViewById(ViewIds.customTextView);
		customErrorTextView = (TextView) findViewById(ViewIds.customErrorTextView);
		// The inner EditText gets a fresh process-unique id so several of these widgets in one
		// layout never share an id. After this line findViewById(ViewIds.customEditText) no longer
		// finds it, so callers must use getCustomEditText().
		customEditText.setId(generateViewId());


	}


	/**
	 * Initialise the typefaces.
	 */
	private void initialiseTypeFaces() {
		typeFaceTextViewValue = Utility.getTypeFaceNHaasRg65(context);

	}


	/**
	 * Sets the compound right drawables for password show hide.
	 *
	 * @param show - If Password needs to be shown
	 */
	public void setCompoundRightDrawablesForPasswordShowHide(boolean show) {
		if (show) {
			customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.passwordHiddenIcon, 0);

		} else {
			customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		if (show) {
			// The listener is installed only when show is true. Calling with false removes the
			// icon but leaves any earlier listener in place.
			customEditText.setOnTouchListener((View.OnTouchListener) (v, event) -> setCompoundRightDrawablesForPasswordShowHideTouch(v, event));
		}
	}

	/**
	 * Sets the compound right drawables for password show hide touch.
	 *
	 * @param view  the view
	 * @param event the event
	 * @return true, if successful
	 */

	private boolean setCompoundRightDrawablesForPasswordShowHideTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Acts only on ACTION_UP and only when the touch lands in the right compound drawable
			// (index 2). Returning true consumes the event; other touches fall through.
			Drawable rightDrawable = customEditText.getCompoundDrawables()[2];
			if (rightDrawable != null && event.getX() >= (customEditText.getWidth() - rightDrawable.getBounds().width())) {
				// 18 is the input type the "numberPassword" branch sets. The toggle switches
				// between that and "number", and flagOnPwdShowHide true means the value is shown.
				if (customEditText.getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
					flagOnPwdShowHide = true;
					setInputTypetoEditText("number");
					customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.passwordShownIcon, 0);
				} else {
					flagOnPwdShowHide = false;
					setInputTypetoEditText("numberPassword");
					customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.passwordHiddenIcon, 0);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the compound right drawables for password show hide on orientation.
	 *
	 * @param show the flag to show
	 */
	public void setCompoundRightDrawablesForPasswordShowHideOnOrientation(boolean show) {
		// Only the shown state is re-applied; with false the current input type and icon stay as
		// they are.
		if (show) {
			setInputTypetoEditText("number");

			customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.passwordShownIcon, 0);
		}
	}


	/**
	 * Removes the emojis from edit text.
	 */
	private void removeEmoji() {
		// Every later setFilters call replaces the whole array. Any branch that does not include
		// EmojiExcludeFilter again drops it.
		customEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
	}


	/**
	 * Sets the data on UI.
	 */
	private void setDataOnUi() {
		customTextView.setText(textViewValue);

	}

	/**
	 * Sets the listeners.
	 */
	private void setListeners() {
		customEditText.addTextChangedListener(new CustomEditTextChangeListener());
		customEditText.setOnFocusChangeListener(new CustomEditTextFocusChangeListener());

	}

	/**
	 * Sets the typefaces to view.
	 */
	private void setTypefaces() {
		customEditText.setTypeface(typeFaceTextViewValue);
		customTextView.setTypeface(typeFaceTextViewValue);
		customErrorTextView.setTypeface(typeFaceTextViewValue);

	}

	/**
	 * Append the text watcher to edit text.
	 */
	public void addTextChangedListener(TextWatcher watcher) {

		// The watcher is added next to the internal one, so both run on every change.
		customEditText.addTextChangedListener(watcher);
	}

	/**
	 * The Class CustomEditTextFocusChangeListener.
	 */
	private class CustomEditTextFocusChangeListener implements OnFocusChangeListener {


		public void onFocusChange(View v, boolean hasFocus) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

			if (hasFocus) {
				customEditText.setBackgroundResource(DrawableIds.editTextFocused);
				// The keyboard is forced open on focus and hidden when focus leaves.
				imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
			} else {
				customEditText.setBackgroundResource(DrawableIds.editTextDefault);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}
	}

	/**
	 * The Class CustomEditTextChangeListener.
	 */
	private class CustomEditTextChangeListener implements TextWatcher {


		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Only non-empty text clears the error. Deleting back to empty leaves any error shown.
			if (s.length() > 0) {
				customEditText.setBackgroundResource(DrawableIds.editTextFocused);
				customErrorTextView.setVisibility(View.GONE);
				customErrorTextView.setText("");
				customErrorTextView.setTextColor(Color.parseColor("#000000"));
			}
		}
	}

	/**
	 * Gets the custom edit text.
	 *
	 * @return the custom edit text
	 */
	public EditText getCustomEditText() {
		return customEditText;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle written by onSaveInstanceState below is unpacked. Its keys must match the
		// ones put there, and the parent's own state is passed on from "instanceState".
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			customEditText.setText(bundle.getString("currentEdit"));
			flagOnPwdShowHide = bundle.getBoolean("flagCheck");
			// Re-applies the plain number type and the shown icon when the value was visible
			// before the state was saved.
			setCompoundRightDrawablesForPasswordShowHideOnOrientation(flagOnPwdShowHide);
			super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
			return;
		}
		super.onRestoreInstanceState(state);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("instanceState", super.onSaveInstanceState());
		bundle.putString("currentEdit", customEditText.getText().toString());
		bundle.putBoolean("flagCheck", flagOnPwdShowHide);
		return bundle;
	}

	/**
	 * Sets the editTextValue to custom edit text.
	 */
	public void setEdiTTextValue(String text) {

		// textViewValue stays null until setValuestoLayout has been called.
		customTextView.setText(textViewValue);
		customTextView.setTextColor(Color.parseColor("#747676"));
		customEditText.setText(text);
		// The length is read back after setText because the active filters may have shortened or
		// changed the text. Using text.length() could point past the end.
		customEditText.setSelection(customEditText.getText().toString().length());
		clearFocusofEditText();

	}

	/**
	 * Sets the editTextValue to custom edit text without clearFocus.
	 */
	public void setEdiTTextValueWithoutClearFocus(String text) {
		customTextView.setText(textViewValue);
		customTextView.setTextColor(Color.parseColor("#747676"));
		customEditText.setText(text);
		customEditText.setSelection(customEditText.getText().toString().length());
	}


	/**
	 * Clear focusof edit text.
	 */
	public void clearFocusofEditText() {
		customEditText.clearFocus();
		customEditText.setBackgroundResource(DrawableIds.editTextDefault);
	}

	/**
	 * Sets the input typeto edit text.
	 *
	 * @param isPassword the flag for is Password
	 */
	public void setInputTypetoEditText(String isPassword) {
		// "none" and "password" both give masked text. A string matching no branch changes
		// nothing.
		if ("none".equalsIgnoreCase(isPassword) || "password".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			customEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else if ("numberPassword".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			customEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else if ("number".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else if ("numberhyphen".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_CLASS_PHONE);
			// Each call with "numberhyphen" adds another watcher, so repeated calls stack them.
			customEditText.addTextChangedListener(new PhoneNumberTextWatcher());
			customEditText.setFilters(new InputFilter[]{new PhoneNumberFilter()});
		} else if ("alphaNumericSomeSpecialChars".equalsIgnoreCase(isPassword)) {
			// left unchanged for this type
		} else if ("allownumberhyphen".equalsIgnoreCase(isPassword)) {
			// A key listener also sets the input type, so it decides which characters the keyboard
			// offers.
			customEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
		} else if ("allownumberhyphenslash".equalsIgnoreCase(isPassword)) {

			customEditText.setKeyListener(new NumberKeyListener() {

				@Override
				public int getInputType() {
					return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
				}

				@Override
				protected char[] getAcceptedChars() {
					char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '-', '/'};
					return numberChars;

				}

			});
		} else if ("numberdecimal".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			customEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

		} else if ("numberdecimalSigned".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			customEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

		} else if ("passwordAlphaNumPeriodSpace".equalsIgnoreCase(isPassword)) {
			customEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {
				for (int i = start; i < end; i++) {
					if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals(" ") && !Character.toString(source.charAt(i)).equals(".")) {
						// Besides rejecting the whole insertion, this filter shows an error
						// message as a side effect.
						setErrorInfo("Security answer should not contain special characters");
						return "";
					}
				}
				return null;
			};
			customEditText.setFilters(new InputFilter[]{filter});
		} else if ("NumberAndDot".equalsIgnoreCase(isPassword)) {
			customEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
			customEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
		} else if ("hexaDecimal".equalsIgnoreCase(isPassword)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {
				for (int i = start; i < end; i++) {
					if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals(" ") && !Character.toString(source.charAt(i)).equals("-")) {
						// Keeps only the part before the first disallowed character. Pasting
						// "ab#cd" inserts "ab".
						return source.subSequence(start, i);
					}
				}
				return null;
			};
			customEditText.setFilters(new InputFilter[]{filter});
		} else if ("alphaNumeric".equalsIgnoreCase(isPassword)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				// A deletion arrives as an empty source; returning it lets the deletion proceed.
				// Otherwise the whole inserted text must match, so pasting "ab!" is dropped
				// entirely.
				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z 0-9]+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter});
		} else if ("alphaNumericSingleQuoteDot".equalsIgnoreCase(isPassword)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z 0-9.']+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter});
		}
	}

	/**
	 * Sets the background edit text.
	 */
	public void setBackgroundEditText() {
		customEditText.clearFocus();
		customEditText.setBackground(context.getResources().getDrawable(DrawableIds.editTextError));
	}


	/**
	 * Sets the error info.
	 *
	 * @param errorMessage the new error info.
	 */
	public void setErrorInfo(String errorMessage) {
		customErrorTextView.setVisibility(View.VISIBLE);
		customErrorTextView.setText(errorMessage);
		customErrorTextView.setTextColor(Color.parseColor("#000000"));
		customEditText.setBackground(context.getResources().getDrawable(DrawableIds.editTextError));
	}

	/**
	 * Sets the error text when the activity loads first
	 *
	 * @param errorMessage the new error text on load.
	 */
	public void setErrorTextOnLoad(String errorMessage) {
		// Unlike setErrorInfo, this leaves the field's background unchanged.
		customErrorTextView.setVisibility(View.VISIBLE);
		customErrorTextView.setText(errorMessage);
		customErrorTextView.setTextColor(Color.parseColor("#747676"));
	}


	/**
	 * Sets the error info with orange error text color.
	 *
	 * @param errorMessage the error message
	 */

	public void setErrorInfoWithOrangeErrorTextColor(String errorMessage) {
		customErrorTextView.setVisibility(View.VISIBLE);
		customErrorTextView.setText(errorMessage);
		customErrorTextView.setTextColor(Color.parseColor("#ED7000"));
		customEditText.setBackground(context.getResources().getDrawable(DrawableIds.editTextError));
	}

	/**
	 * Disable error.
	 */
	public void disableError() {
		customEditText.setBackgroundResource(DrawableIds.editTextFocused);
		customErrorTextView.setVisibility(View.GONE);
		customErrorTextView.setText("");
		customErrorTextView.setTextColor(Color.parseColor("#000000"));
	}

	/**
	 * Gets the edi text value.
	 *
	 * @return the ediTTextValue
	 */
	public String getEditTextValue() {
		// Surrounding whitespace is removed, so a field holding only spaces returns "".
		return customEditText.getText().toString().trim();
	}

	/**
	 * Gets the EditText value without trim.
	 */
	public String getEditTextValueWithoutTrim() {
		return customEditText.getText().toString();
	}


	/**
	 * Gets the ErrorText
	 */
	public String getErrorText() {
		return customErrorTextView.getText().toString();
	}

	/**
	 * Sets the values to layout.
	 *
	 * @param editTxtHint   the edit TxtHint
	 * @param textViewValue the text to view
	 */

	public void setValuestoLayout(String editTxtHint, String textViewValue) {
		// The hint is only logged; it is never applied to the field.
		Logger.i("CustomEditText: ", "editTextHint--->" + editTxtHint);
		this.textViewValue = textViewValue;
		setDataOnUi();
	}

	/**
	 * Sets the edit text non editable.
	 *
	 * @param isNonEditable the is non editable
	 */
	public void setEditTextNonEditable(boolean isNonEditable) {

		// Both branches set the same text color; only the enabled state differs.
		if (isNonEditable) {
			customEditText.setEnabled(false);
			customEditText.setTextColor(Color.parseColor("#000000"));

		} else {
			customEditText.setEnabled(true);
			customEditText.setTextColor(Color.parseColor("#000000"));

		}
	}

	/**
	 * Sets the edit text non editable with grey.
	 *
	 * @param isNonEditable the is non editable
	 */
	public void setEditTextNonEditableWithGrey(boolean isNonEditable) {

		if (isNonEditable) {
			customEditText.setEnabled(false);
			customTextView.setTextColor(Color.parseColor("#D8DADA"));
			customEditText.setBackground(getResources().getDrawable(DrawableIds.editTextGrey));
			customEditText.setTextColor(getResources().getColor(ColorIds.secondaryText));

		} else {
			customEditText.setEnabled(true);
			customEditText.setBackground(getResources().getDrawable(DrawableIds.editTextDefault));
			customEditText.setTextColor(getResources().getColor(ColorIds.primaryText));
			customTextView.setTextColor(getResources().getColor(ColorIds.secondaryText));
		}
	}

	/**
	 * Sets the edit text color disabled.
	 *
	 * @param isEnabled the flag is Enabled
	 */
	public void setEditTextColorDisabled(boolean isEnabled) {
		// True applies the disabled background and secondary text color. It never calls
		// setEnabled, so the field stays editable.
		if (isEnabled) {
			customEditText.setBackground(getResources().getDrawable(DrawableIds.editTextDisabled));
			customEditText.setTextColor(getResources().getColor(ColorIds.secondaryText));
		} else {
			customEditText.setBackground(getResources().getDrawable(DrawableIds.editTextDefault));
			customEditText.setTextColor(getResources().getColor(ColorIds.primaryText));
		}
	}

	/**
	 * Sets the edit text max length.
	 *
	 * @param maxLength the new edit text max length
	 */
	public void setMaxLength(int maxLength) {
		customEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new EmojiExcludeFilter()});
		customEditText.setTypeface(typeFaceTextViewValue);
	}

	public void setCostCenterValidation(int maxLength) {
		customEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new EmojiExcludeFilter(), Utility.allowedChars()});
		customEditText.setTypeface(typeFaceTextViewValue);
	}

	/**
	 * Sets the given filter together with a max length.
	 *
	 * @param filter    the filter
	 * @param maxLength the max length
	 */
	public void setFilter(InputFilter filter, int maxLength) {
		// Only the given filter and the length limit remain; the emoji filter set in init is
		// dropped.
		customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
	}

	/**
	 * Sets the text size to 16sp.
	 */
	public void setHintTextSize() {
		customEditText.setTextSize(2, 16.0F);
	}

	/**
	 * Sets the "done" IME action when the option is 1.
	 *
	 * @param option the option
	 */
	public void setImeOption(int option) {
		// Only option 1 has an effect; any other value leaves the IME options untouched.
		if (1 == option) {
			customEditText.setImeOptions(6);
		}
	}

	/**
	 * This replaces the internal focus listener on the inner EditText, so the focus background
	 * swap and keyboard show/hide stop unless the new listener does them.
	 */
	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		customEditText.setOnFocusChangeListener(listener);
	}

	public void setSingleLine(boolean singleLine) {
		customEditText.setSingleLine(singleLine);
	}

	/**
	 * Remove html when port-in validation is enabled.
	 */
	public void removeHtml() {
		// When the flag is not "Y" the filters stay as they were. The overload taking maxLength
		// still applies a length limit with the emoji filter.
		if (VESMobile.getInstance().getPortInValidation().equalsIgnoreCase("Y")) {
			customEditText.setFilters(new InputFilter[]{new RestrictHtmlCharsFilter()});
		}
	}

	/**
	 * Remove html when port-in validation is enabled, otherwise only limit the length.
	 */
	public void removeHtml(int maxLength) {
		if (VESMobile.getInstance().getPortInValidation().equalsIgnoreCase("Y")) {
			customEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new RestrictHtmlCharsFilter()});
		} else {
			setMaxLength(maxLength);
		}
	}

	/**
	 * Sets the edit text drawable left.
	 *
	 * @param id the new drawable left
	 */
	public void setDrawableLeft(int id) {
		customEditText.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
	}


	/**
	 * Sets the edit text drawable.
	 *
	 * @param id the new drawable
	 */
	public void setDrawable(int id) {
		customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);

	}

	/**
	 * Sets the drawable with icon.
	 *
	 * @param id   the id
	 * @param icon the icon
	 */
	public void setDrawableIcon(int id, OnTouchListener icon) {
		customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
		customEditText.setOnTouchListener(icon);

	}

	public void setInputTypeAndLength(String allowedInputCharacters, int maxLength) {
		if ("alphaNumeric".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {
				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z 0-9]+")) {
					return source;
				}

				return "";
			};

			// The character filter runs before the length filter, so the length limit applies to
			// text that has already been filtered.
			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
		} else if ("alphaNumericSingleQuoteDot".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z 0-9.']+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
		} else if ("alphabets".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {
				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z]+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
			customEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else if ("alphabets_space".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {
				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z ]+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
			customEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else if ("alphaDotHyphenComma".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z-,.]+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
			customEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else if ("alphaNumericSomeSpecial".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[a-zA-Z 0-9#&_'-]+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
		} else if ("alphaNumericNew".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				StringBuilder builder = new StringBuilder();
				for (int i = start; i < end; i++) {
					char currentChar = source.charAt(i);
					if (Character.isLetterOrDigit(currentChar) || Character.isWhitespace(currentChar)) {
						builder.append(currentChar);
					}
				}

				// Disallowed characters are stripped and the rest kept, so "a-b" becomes "ab".
				// Null is returned when nothing was removed, so the original text and its spans
				// are kept.
				if (builder.length() == end - start) {
					return null;
				} else {
					return builder.toString();
				}
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
		} else if ("dob".equalsIgnoreCase(allowedInputCharacters)) {
			InputFilter filter = (source, start, end, dest, dstart, dend) -> {

				if (source.equals("")) { // for backspace
					return source;
				}
				if (source.toString().matches("[0-9/]+")) {
					return source;
				}

				return "";
			};

			customEditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
		} else if ("none".equalsIgnoreCase(allowedInputCharacters)) {
			customEditText.setInputType(InputType.TYPE_NULL);
		}
	}

}
