/*
 * Receives per-barcode callbacks from a Mobile Vision detector and forwards each newly seen
 * barcode to the hosting context. The listener is taken from the context once, in the constructor.
 * The onDone, onMissing and onUpdate callbacks only write log lines, so onNewItem is the only path
 * that reaches the listener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.addremovedeskphones.changedeviceutility;

import android.content.Context;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenlato.ui.util.Logger;

/**
 * Tracks detected barcodes and passes each newly detected one to the hosting
 * {@link BarcodeUpdateListener}.
 */
public class BarcodeTracker extends Tracker<Barcode> {
    // static final
    private static final String TAG = "a";
    // instance
    private BarcodeUpdateListener listener;

    // constructor
    BarcodeTracker(Context context) {
        // Only a context that implements the listener interface is stored; otherwise an info line
        // is logged and the field stays null.
        if (context instanceof BarcodeUpdateListener) {
            listener = (BarcodeUpdateListener) context;
        } else {
            Logger.i(TAG, "Hosting activity must implement BarcodeUpdateListener");
        }
    }

    @Override
    public void onDone() {
        Logger.e(TAG, "Update the position/characteristics of the item within the overlay.");
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detections) {
        Logger.e(TAG, "Hide the graphic when the corresponding object was not detected.  This can happen for\n" +
                "     * intermediate frames temporarily, for example if the object was momentarily blocked from\n" +
                "     * view.");

    }

    @Override
    public void onNewItem(int id, Barcode item) {
        Logger.e(TAG, "Start tracking the detected item instance within the item overlay.");
        // The detector calls this once per tracked barcode, when it is first seen, so the listener
        // hears about each barcode once and not on every frame.
        listener.onBarcodeDetected(item);
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
        Logger.e(TAG, "Update the position/characteristics of the item within the overlay.");

    }

    /**
     * The hosting context implements this to receive the full Barcode of each new detection.
     */
    public interface BarcodeUpdateListener {
        void onBarcodeDetected(Barcode barcode);
    }
}
