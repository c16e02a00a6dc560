package com.fenlato.ui.transactions.activate_equipment;

import android.content.Context;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenlato.ui.util.Logger;

/**
 * Tracker which reports newly detected barcodes back to the host activity.
 */
public class BarcodeGraphicTracker extends Tracker<Barcode>
{
    private static final String TAG = "BarcodeGraphicTracker";

    // A listener that is used to communicate back to the host activity that a barcode read has
    // occurred.
    private BarcodeUpdateListener mBarcodeUpdateListener;

    /**
     * The context passed in is expected to implement BarcodeUpdateListener. If it does not, only a
     * log line is written, the listener stays null, and onNewItem still calls it without a check.
     */
    BarcodeGraphicTracker(final Context context)
    {
        if(context instanceof BarcodeUpdateListener)
        {
            this.mBarcodeUpdateListener = (BarcodeUpdateListener)context;
        }
        else
        {
            Logger.i(TAG,"Hosting activity must implement BarcodeUpdateListener");
        }
    }

    /**
     * Defines an interface for updating the host activity after a bar code read has occurred.  This allows the host
     * activity to handle the read event as it deems fit.
     */
    public interface BarcodeUpdateListener
    {
        void onBarcodeDetected(Barcode barcode);
    }

    /**
     * Passes the newly detected barcode on to the host activity.
     */
    @Override
    public void onNewItem(int id, Barcode item)
    {
        Logger.e(TAG,"Start tracking the detected item instance within the item overlay.");
        this.mBarcodeUpdateListener.onBarcodeDetected(item);
    }

    /**
     * onUpdate, onMissing and onDone only log. Nothing is drawn or reported from them.
     */
    @Override
    public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item)
    {
        Logger.e(TAG,"Update the position/characteristics of the item within the overlay.");
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults)
    {
        Logger.e(TAG,"Hide the graphic when the corresponding object was not detected.  This can happen for\n" +
                "     * intermediate frames temporarily, for example if the object was momentarily blocked from\n" +
                "     * view.");
    }

    @Override
    public void onDone()
    {
        Logger.e(TAG,"Update the position/characteristics of the item within the overlay.");
    }
}
