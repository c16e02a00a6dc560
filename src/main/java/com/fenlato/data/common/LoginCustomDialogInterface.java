/*
 * Callback contract for a dialog's two buttons, one method per button.
 */
package com.fenlato.data.common;

public interface LoginCustomDialogInterface {
    void primaryButtonClick();

    void secondaryButtonClick();

}
