/*
 * Callbacks for a dialog's primary, secondary and close buttons, none taking arguments.
 */
package com.fenlato.data.common;

public interface CustomDialogInterface {
	void primaryButtonClick();
	void secondaryButtonClick();
	void closeButtonClick();
}
