package app.camera;

import com.google.android.gms.common.images.Size;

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
