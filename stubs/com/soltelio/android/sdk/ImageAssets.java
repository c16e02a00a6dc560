// Stand-in for com.soltelio.android.sdk.ImageAssets, the image resources bundled in the vendor's
// pay-by-bank SDK (not served by any registry as a jar).
package com.soltelio.android.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The close icon of the SDK's web popup, as a plain solid grey placeholder square. */
public final class ImageAssets {

    public static final Bitmap closeIcon = createCloseIcon();

    private ImageAssets() {
    }

    private static Bitmap createCloseIcon() {
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }
}
