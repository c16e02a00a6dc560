/*
 * Button callbacks that receive both the clicked View and the Dialog it belongs to.
 */
package com.fenlato.data.common;

import android.app.Dialog;
import android.view.View;

public interface CustomDialogInterface1 {
	void primaryButtonClick(View view,Dialog dialog);
	void secondaryButtonClick(View view,Dialog dialog);
}
