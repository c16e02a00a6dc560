package app.camera;

import android.util.Size;

/**
 * Camera settings of the card scanner.
 */
public class CameraSource {

    /**
     * The preview size and the picture size chosen for one camera.
     */
    public static class SizePair {
        public final Size preview;
        public final Size picture;

        public SizePair(Size previewSize, Size pictureSize) {
            this.preview = previewSize;
            this.picture = pictureSize;
        }
    }
}
