/*
 * Edit field that, when the back key is released before the input method handles it, hides the
 * soft keyboard and runs an optional listener.
 */
package com.fenlato.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextListenerBackPress extends AppCompatEditText {
    private MyEditTextListener listener;

    public EditTextListenerBackPress(Context context, AttributeSet attrs) {
        super(context, attrs);
	}
	
	@Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                if (listener != null) {
                    listener.callback();
                }
            }
        }
        // Returning false leaves the back event unconsumed, so normal back handling still runs
        // after the keyboard is hidden.
        return false;
	}
	
	/**
	 * Only one listener is held at a time, and passing null clears it.
	 */
	public void setListener(MyEditTextListener listener)
	{
		this.listener = listener;
	}

	
	public interface MyEditTextListener
	{
		void callback();
	}
	
}
