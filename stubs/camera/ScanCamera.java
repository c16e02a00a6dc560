// Stand-in for camera.ScanCamera, the camera source of the card-scanning screen (vendor sample code
// over the device camera). No camera is opened and no frame is delivered; facing, flash and the
// frame processor are kept so the preview can lay itself out.
package camera;

import android.app.Activity;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.fenlato.mvb_redesign.ui.paybill.scancard.util.GraphicOverlay;

import java.io.IOException;

import app.vision.FrameProcessor;

public class ScanCamera {
    private static final Size PREVIEW_SIZE = new Size(1280, 720);

    private FrameProcessor frameProcessor;
    private int facing;
    private boolean flash;

    public ScanCamera(Activity activity, GraphicOverlay graphicOverlay) {
    }

    /** Replaces the frame processor; the previous one is stopped. */
    public void setFrameProcessor(FrameProcessor processor) {
        if (frameProcessor != null && frameProcessor != processor) {
            frameProcessor.stop();
        }
        frameProcessor = processor;
    }

    public ScanCamera start() throws IOException {
        return this;
    }

    public ScanCamera start(SurfaceHolder surfaceHolder) throws IOException {
        return this;
    }

    public void stop() {
    }

    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
            frameProcessor = null;
        }
    }

    public Size getPreviewSize() {
        return PREVIEW_SIZE;
    }

    /** 1 is the front camera, 0 the back one. */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getCameraFacing() {
        return facing;
    }

    public void setFlash(boolean on) {
        flash = on;
    }
}
