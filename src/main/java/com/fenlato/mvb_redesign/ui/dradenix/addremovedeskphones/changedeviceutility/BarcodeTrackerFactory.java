/*
 * Gives a MultiProcessor a new BarcodeTracker for every barcode it starts tracking. All of these
 * trackers share the context passed in here, so each new barcode reaches that context's listener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.addremovedeskphones.changedeviceutility;

import android.content.Context;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Creates a barcode tracker for each detected barcode
 */

class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    private Context context;

    public BarcodeTrackerFactory(Context context) {
        this.context = context;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeTracker(context);
    }


}
