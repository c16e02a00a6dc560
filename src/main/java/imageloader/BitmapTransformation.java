/*
 * Declares a bitmap-to-bitmap transform together with a string key for it.
 */
package imageloader;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    String key();

    Bitmap transform(Bitmap bitmap);
}
