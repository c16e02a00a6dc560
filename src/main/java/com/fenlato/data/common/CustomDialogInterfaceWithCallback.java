/*
 * A single no-argument callback, run when a dialog button is clicked.
 */
package com.fenlato.data.common;

public interface CustomDialogInterfaceWithCallback {

    void onButtonClicked();
}
