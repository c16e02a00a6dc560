/*
 * Callback pair for a dialog's primary and secondary buttons, each receiving the clicked View.
 */
package com.fenlato.data.common;

import android.view.View;

public interface CustomDialogEdittextInterface {
	void primaryButtonClick(View view);
	void secondaryButtonClick(View view);
}
