/*
 * A View that draws a list of Graphic objects over the camera preview, using one shared matrix to
 * map image coordinates to view coordinates. setImageSourceInfo records the source size and
 * mirroring and marks the matrix stale, and so does every layout change. onDraw rebuilds the
 * matrix under the lock only when it is stale, then draws each graphic. Adding, clearing and
 * drawing all hold the same lock, so list changes from other threads don't interleave with a draw.
 * Redraws are requested with postInvalidate, which may be called off the UI thread.
 */
package com.fenlato.mvb_redesign.ui.paybill.scancard.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    /**
     * Guards the graphics list and the image size and flip fields while they are written and while
     * drawing.
     */
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();

    private final Matrix transformMatrix = new Matrix();

    private int imageWidth;
    private int imageHeight;
    private float scale = 1.0f;
    private float offsetX;
    private float offsetY;
    private boolean isImageFlipped;
    /**
     * Starts true so that the first draw after image info is set builds the matrix.
     */
    private boolean transformDirty = true;


    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay.
     */
    public abstract static class Graphic {
        // hold reference to overlay for use in transforms and invalidation.
        private GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Returns the overlay's live matrix, which is rebuilt in place, so a graphic sees the
         * current transform each time it draws.
         */
        public Matrix getTransformationMatrix() {
            return overlay.transformMatrix;
        }

        /**
         * Draw graphic to the supplied canvas.
         */
        public abstract void draw(Canvas canvas);

        public void update() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        );
    }

    private void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                 int oldBottom) {
        // Only marks the matrix stale; it is rebuilt on the next draw, when getWidth and getHeight
        // reflect the new size.
        transformDirty = true;
    }

    private void updateTransformIfNeeded() {
        // Until setImageSourceInfo supplies a positive size, the matrix stays as created, the
        // identity.
        if (transformDirty && imageWidth > 0 && imageHeight > 0) {
            float viewAspectRatio = (float) getWidth() / getHeight();
            float imageAspectRatio = (float) imageWidth / imageHeight;
            offsetX = 0f;
            offsetY = 0f;

            // For example, a 1080x2160 view (0.5) and a 720x1280 image (0.5625) take the else
            // branch. scale = 2160/1280 = 1.6875 and offsetX = (2160*0.5625-1080)/2 = 67.5, which
            // matches the preview's 67-pixel overflow.
            if (viewAspectRatio > imageAspectRatio) {
                // The image needs to be vertically centered.
                scale = (float) getWidth() / imageWidth;
                offsetY = (getWidth() / imageAspectRatio - getHeight()) / 2;
            } else {
                scale = (float) getHeight() / imageHeight;// horizontally centered
                offsetX = (getHeight() * imageAspectRatio - getWidth()) / 2;
            }

            transformMatrix.reset();
            transformMatrix.setScale(scale, scale);
            // The translation is applied after scaling, so the offsets are in view pixels.
            transformMatrix.postTranslate(-offsetX, -offsetY);

            if (isImageFlipped) {
                // Mirrors around the view's centre after scaling and cropping, so flipped images
                // are reflected in screen space.
                transformMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
            }

            transformDirty = false;
        }
    }

    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        // Non-positive sizes throw IllegalStateException before any field changes, which keeps a
        // zero divisor out of updateTransformIfNeeded.
        Preconditions.checkState(imageWidth > 0, "image width must be positive");
        Preconditions.checkState(imageHeight > 0, "image height must be positive");
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.isImageFlipped = isFlipped;
            transformDirty = true;
        }
        postInvalidate();
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public  int getImageWidth() {
        return imageWidth;
    }

    /**
     * Draw graphics
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // The transform is updated under the lock, so it reads a consistent set of width,
            // height and flip values from setImageSourceInfo.
            updateTransformIfNeeded();

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
