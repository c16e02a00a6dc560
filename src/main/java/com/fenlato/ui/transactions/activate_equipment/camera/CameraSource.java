package com.fenlato.ui.transactions.activate_equipment.camera;

import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;

import java.io.IOException;

/**
 * Plain stand-in for the camera that feeds frames to the barcode detector. This build has no
 * camera engine, so no frame is ever handed to the processor and nothing is detected; the source
 * only reports its requested preview size while it runs.
 */
public class CameraSource {

    /** Where detected barcodes would go; without a camera engine it is never fed. */
    private final MultiProcessor<Barcode> processor;
    private final Size requestedPreviewSize;
    private Size previewSize;

    public CameraSource(MultiProcessor<Barcode> processor, Size requestedPreviewSize) {
        this.processor = processor;
        this.requestedPreviewSize = requestedPreviewSize;
    }

    /**
     * The preview size is known only while the source runs; before start() it is null.
     */
    public Size getPreviewSize() {
        return previewSize;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (surfaceHolder == null) {
            throw new IOException("No surface to show the camera preview on");
        }
        previewSize = requestedPreviewSize;
        return this;
    }

    public void stop() {
        previewSize = null;
    }

    public void release() {
        stop();
    }
}
