/*
 * Dialog callbacks for cancel, primary and secondary buttons, all without arguments.
 */
package com.fenlato.data.common;

public interface CustomDialogInterfaceWithExtraButtons {

    void cancelButtonClick();

    void primaryButtonClick();

    void secondaryButtonClick();
}
