// Stand-in for Volley's ImageRequest under its obfuscated name i1.k_2; the real request does the work.
package i1;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

public class k_2 extends ImageRequest {

    public k_2(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
               ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
    }
}
