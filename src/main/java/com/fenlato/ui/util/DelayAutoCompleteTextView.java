/*
 * Adds a left search icon and an optional right microphone icon to an autocomplete field. It
 * blocks emoji through EmojiExcludeFilter and shows or hides the soft keyboard as focus changes. A
 * touch listener checks whether a finger lifted over the right icon. If the field has text, it
 * clears the field and calls onClearDrawableClicked; if the field is empty, it calls
 * onMicDrawableClicked. The microphone appears only when the flag passed to setListener equals
 * "Y", ignoring case. The flag starts as "N", so until then only the search icon is shown.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.fenlato.R;

public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final String TAG = DelayAutoCompleteTextView.class.getSimpleName();

    private String voiceSearchEnable = "N";
    private Drawable micButton;
    private DelayAutoCompleteTextViewRightDrawableListener listener;
    private Drawable imageSearchButton;

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void buttonSpeakAutoComplete() {
        Logger.d(TAG, "Mic btn clicked.");
        if (listener != null) {
            listener.onMicDrawableClicked(DelayAutoCompleteTextView.this);
        }
    }

    private void handleClearButton() {
        Logger.d(TAG, "Clear btn clicked.");
        DelayAutoCompleteTextView.this.setText("");
        if (listener != null) {
            listener.onClearDrawableClicked(DelayAutoCompleteTextView.this);
        }
    }

    private void init() {
        // Both drawables must be loaded before the flag check below uses them.
        imageSearchButton = getResources().getDrawable(R.drawable.search_grey);
        micButton = getResources().getDrawable(R.drawable.mic_icon);
        setRightDrawableByVoiceSearchEnableFlag();
        // setFilters replaces the whole filter array held by the view with this single filter.
        setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        setOnTouchListener((v, event) -> {
            AutoCompleteTextView dropDown = (AutoCompleteTextView) v;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of the compound drawables is the right one; it is null when voice search
                // is off, so the right edge then ignores taps.
                if (dropDown.getCompoundDrawables()[2] != null) {
                    // Hit test on the right strip: for a 600px-wide view and a 48px icon, a lift
                    // at any x of 552 or more counts.
                    if (event.getX() >= (dropDown.getWidth() - dropDown.getCompoundDrawables()[2].getBounds().width())) {
                        Logger.d(TAG, "Right drawable is clicked.");
                        if (dropDown.getText().toString().length() > 0) {
                            dropDown.setText("");
                            handleClearButton();
                        } else {
                            buttonSpeakAutoComplete();
                        }
                    }
                }
            }
            // Returning false lets the normal text-field touch handling, such as cursor placement
            // and focus, still run.
            return false;
        });

        this.setOnFocusChangeListener((v, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
            } else {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        });
    }

    public void setListener(final DelayAutoCompleteTextViewRightDrawableListener listener,
                            String voiceSearchEnable) {
        this.listener = listener;
        this.voiceSearchEnable = voiceSearchEnable;
        // A null flag or any value other than y or Y leaves only the search icon.
        if ("Y".equalsIgnoreCase(this.voiceSearchEnable)) {
            setRightDrawableImage(imageSearchButton, micButton);
        } else {
            setRightDrawableImage(imageSearchButton, null);
        }

    }

    public void setRightDrawableByVoiceSearchEnableFlag() {
        if ("Y".equalsIgnoreCase(voiceSearchEnable)) {
            setRightDrawableImage(imageSearchButton, micButton);
        } else {
            setRightDrawableImage(imageSearchButton, null);
        }
    }

    public void setRightDrawableImage(Drawable left, Drawable right) {
        setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    public interface DelayAutoCompleteTextViewRightDrawableListener {
        void onMicDrawableClicked(DelayAutoCompleteTextView view);

        void onClearDrawableClicked(DelayAutoCompleteTextView view);
    }
}
