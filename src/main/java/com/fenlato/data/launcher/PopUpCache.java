/*
 * Keeps one shared holder, created when the class loads, for two fingerprint popups, one for a
 * failed setup and one for a thank-you. Both stay null until set, and each setter replaces the
 * value every caller sees.
 */
package com.fenlato.data.launcher;

public class PopUpCache {
    private FingerPrintPopup setUpFailedPopUp;
    private FingerPrintPopup thankYouPopUp;
    private static PopUpCache popUpCache = new PopUpCache();

    private PopUpCache() {
    }

    public static PopUpCache getPopUpCache() {
        return popUpCache;
    }

    public FingerPrintPopup getSetUpFailedPopUp() {
        return setUpFailedPopUp;
    }

    public FingerPrintPopup getThankYouPopUp() {
        return thankYouPopUp;
    }

    public void setSetUpFailedPopUp(FingerPrintPopup setUpFailedPopUp) {
        this.setUpFailedPopUp = setUpFailedPopUp;
    }

    public void setThankYouPopUp(FingerPrintPopup thankYouPopUp) {
        this.thankYouPopUp = thankYouPopUp;
    }
}
