// Stand-in for com.soltelio.android.sdk.SolteLioView, the bank-selection and establish widget of
// the vendor's pay-by-bank SDK (not served by any registry as a jar). Nothing is paid or verified:
// no bank is ever selected, and an establish request is answered as cancelled.
package com.soltelio.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import bankwidget.SolteLioSession;

import java.util.HashMap;
import java.util.Map;

public class SolteLioView extends FrameLayout {

    /** Called when the user picks a bank in the widget; the stand-in never calls it. */
    public interface BankSelectedListener {
        void onBankSelected(SolteLioSession session, Map<String, String> result);
    }

    /** Called with the vendor's return parameters when an establish flow ends. */
    public interface ReturnListener {
        void onReturn(SolteLioView view, Map<String, String> returnParameters);
    }

    private ReturnListener cancelListener;

    public SolteLioView(Context context) {
        super(context);
    }

    public SolteLioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bank list for the given establish data; the stand-in shows none. */
    public SolteLioView selectBankWidget(Map<String, String> establishData) {
        return this;
    }

    /** Registers the bank-selection listener; with no bank list it is never called. */
    public SolteLioView onBankSelected(BankSelectedListener listener) {
        return this;
    }

    /** Starts the establish (authorisation) flow; the stand-in answers it as cancelled. */
    public SolteLioView establish(Map<String, String> establishData) {
        post(() -> {
            if (cancelListener != null) {
                cancelListener.onReturn(this, new HashMap<>());
            }
        });
        return this;
    }

    /** Registers the success listener; the stand-in never authorises, so it is never called. */
    public SolteLioView onReturn(ReturnListener listener) {
        return this;
    }

    public SolteLioView onCancel(ReturnListener listener) {
        this.cancelListener = listener;
        return this;
    }
}
