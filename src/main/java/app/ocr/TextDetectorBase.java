package app.ocr;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.fenlato.mvb_redesign.ui.paybill.scancard.util.GraphicOverlay;

import java.nio.ByteBuffer;

import app.vision.DetectionRegion;
import app.vision.FrameProcessor;

/**
 * Runs a detector over camera frames and hands each result to the subclass. A frame is an NV21
 * image whose width, height and rotation come from the detection region (first, second, third).
 * After stop() no further frames are processed and late results are dropped.
 */
public abstract class TextDetectorBase<T> implements FrameProcessor {

    protected final Context context;
    private boolean stopped;

    protected TextDetectorBase(Context context) {
        this.context = context;
    }

    @Override
    public void processFrame(ByteBuffer frame, DetectionRegion detectionRegion, GraphicOverlay graphicOverlay) {
        if (stopped) {
            return;
        }
        InputImage image = InputImage.fromByteBuffer(frame, detectionRegion.getFirst(), detectionRegion.getSecond(),
                detectionRegion.getThird(), InputImage.IMAGE_FORMAT_NV21);
        detectInImage(image)
                .addOnSuccessListener(results -> {
                    if (stopped) {
                        return;
                    }
                    graphicOverlay.clearGraphics();
                    onSuccess(results, graphicOverlay);
                    graphicOverlay.postInvalidate();
                })
                .addOnFailureListener(e -> {
                    if (!stopped) {
                        onFailure(e);
                    }
                });
    }

    @Override
    public void stop() {
        stopped = true;
    }

    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(T results, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);
}
