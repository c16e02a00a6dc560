/*
 * Draws one fixed bitmap on the overlay canvas, positioned by the transformation matrix from the
 * GraphicOverlay.Graphic base class; the null paint means default drawing settings.
 */
package app.vision;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fenlato.mvb_redesign.ui.paybill.scancard.util.GraphicOverlay;

public class BitmapGraphic extends GraphicOverlay.Graphic {

    private final Bitmap bitmap;

    public BitmapGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, getTransformationMatrix(), null);
    }
}
