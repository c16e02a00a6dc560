/*
 * A ViewGroup holding one SurfaceView that starts a ScanCamera once a camera has been supplied
 * through start and the surface has been created. Whichever of the two happens last triggers
 * startIfReady. After a start it gives the GraphicOverlay the preview size, ordered for the
 * current orientation, and clears old graphics. onLayout sizes the surface to the preview's aspect
 * ratio so that it fills the view, overflowing and centred on one axis. stop stops the camera but
 * keeps the reference, so a later start can reuse it.
 */
package com.fenlato.mvb_redesign.ui.paybill.scancard.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import camera.ScanCamera;

import com.google.android.gms.common.images.Size;
import com.fenlato.ui.util.Logger;

import java.io.IOException;

import app.settings.CameraPreferences;

/** Preview the camera image in the screen. */
public class CameraSourcePreview extends ViewGroup {
  private static final String TAG = "CameraSourcePreview";

  private final Context context;
  private final SurfaceView surfaceView;
  /**
   * Set when a camera is supplied and cleared only after a start completes; together with
   * surfaceReady it gates startIfReady.
   */
  private boolean startPending;
  private boolean surfaceReady;
  private ScanCamera cameraSource;
  private GraphicOverlay graphicOverlay;

  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    startPending = false;
    surfaceReady = false;
    surfaceView = new SurfaceView(context);
    surfaceView.getHolder().addCallback(new SurfaceCallback());
    addView(surfaceView);
  }

  /**
   * Any orientation that is neither landscape nor portrait is treated as landscape.
   */
  private boolean isPortraitMode() {
    int orientation = context.getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return false;
    }
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      return true;
    }

    Logger.d(TAG, "isPortraitMode returning false by default");
    return false;
  }

  public void start(ScanCamera cameraSource, GraphicOverlay graphicOverlay) throws IOException {
    // The overlay is stored first because setCameraSource may start the camera and configure the
    // overlay immediately.
    this.graphicOverlay = graphicOverlay;
    setCameraSource(cameraSource);
  }

  public void stop() {
    if (cameraSource != null) {
      cameraSource.stop();
    }
  }

  private class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder surface) {
      // If the start throws, the error is logged and startPending stays true, so a later start
      // call tries again.
      surfaceReady = true;
      try {
        startIfReady();
      } catch (IOException e) {
        Logger.e(TAG, "Could not start camera source." + e.getMessage());
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surface) {
      // Only clears the flag; the camera keeps running until stop is called.
      surfaceReady = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
  }

  private void setCameraSource(ScanCamera cameraSource) throws IOException {
    this.cameraSource = cameraSource;
    if (this.cameraSource != null) {
      startPending = true;
      startIfReady();
    }
  }

  private void startIfReady() throws IOException, SecurityException {
    if (startPending && surfaceReady) {
      // With the live viewport preference on, the camera renders into this surface; otherwise it
      // starts without one.
      if (CameraPreferences.isCameraLiveViewportEnabled(context)) {
        cameraSource.start(surfaceView.getHolder());
      } else {
        cameraSource.start();
      }
      // Requests a new layout so onLayout runs again with the now-known preview size.
      requestLayout();

      if (graphicOverlay != null) {
        Size size = cameraSource.getPreviewSize();
        // For example, a 1280x720 preview gives min 720 and max 1280; the overlay gets 720x1280 in
        // portrait and 1280x720 in landscape. It is marked mirrored when facing is 1.
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());
        boolean isImageFlipped = cameraSource.getCameraFacing() == 1;
        if (isPortraitMode()) {
          // Swap width and height sizes when in portrait, since it will be rotated by 90 degrees
          graphicOverlay.setImageSourceInfo(min, max, isImageFlipped);
        } else {
          graphicOverlay.setImageSourceInfo(max, min, isImageFlipped);
        }
        graphicOverlay.clearGraphics();
      }

      // Cleared only after a start that did not throw, so a failed start remains pending.
      startPending = false;
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Used until the camera reports a preview size.
    int width = 320;
    int height = 240;
    if (cameraSource != null) {
      Size size = cameraSource.getPreviewSize();
      if (size != null) {
        width = size.getWidth();
        height = size.getHeight();
      }
    }

    // Swap width and height sizes when not in portrait mode
    if (!isPortraitMode()) {
      int tmp = width;
      width = height;
      height = tmp;
    }

    final int layoutWidth = right - left;
    final int layoutHeight = bottom - top;

    // For example, a 1280x720 preview in a 1080x2160 portrait view gives aspectRatio 0.5625 and
    // screenRatio 0.5. The first branch applies: diff = 2160*0.5625-1080 = 135, and the (int) cast
    // applies before the division, so adjustmentRatio is 67. The surface then spans -67 to 1147,
    // cropped equally on both sides.
    float aspectRatio = (float) height /width;
    float screenRatio = (float) layoutWidth / layoutHeight;
    if (aspectRatio > screenRatio) {
      double diff = layoutHeight * aspectRatio - layoutWidth;
      int adjustmentRatio = (int) diff / 2;
      surfaceView.layout(-adjustmentRatio, 0, layoutWidth + adjustmentRatio, layoutHeight);
    } else {
      // For example, the same preview in a 1080x1600 view gives diff = 1080/0.5625-1600 = 320 and
      // adjustmentRatio 160. The surface then spans -160 to 1760 vertically.
      double diff = (layoutWidth / aspectRatio) - layoutHeight;
      int adjustmentRatio = (int) diff / 2;
      surfaceView.layout(0, -adjustmentRatio, layoutWidth, layoutHeight + adjustmentRatio);
    }
  }
}
