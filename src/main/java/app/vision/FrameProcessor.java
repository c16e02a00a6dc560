/*
 * Contract for processing a frame buffer with a detection region and overlay, which may throw
 * MlKitException, and for stopping.
 */
package app.vision;

import com.google.mlkit.common.MlKitException;
import com.fenlato.mvb_redesign.ui.paybill.scancard.util.GraphicOverlay;

import java.nio.ByteBuffer;

public interface FrameProcessor {

    void processFrame(ByteBuffer frame, DetectionRegion detectionRegion, GraphicOverlay graphicOverlay) throws MlKitException;

    void stop();
}
