package app.engage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Locale;

/**
 * Base class for In-App messages that load and display an image
 */
public abstract class BaseInAppImage extends InAppNotificationPresenter{

    public BaseInAppImage(Context context, InAppPayload payload, boolean allowAnimation) {
        super(context, payload, allowAnimation);
    }

    /**
     * Every outcome ends in exactly one onImageLoaded call. It gets either the bitmap with error
     * false or null with error true. The screen size, scale type and bitmap config are passed with
     * the request.
     */
    public void loadImage(final String imageUrl){
        ApiHelper.getInstance(getContext()).getQueue().add(new com.android.volley.toolbox.ImageRequest(imageUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        // A successful response with no bitmap is treated the same as a network
                        // error.
                        if (bitmap != null) {
                            onImageLoaded(bitmap, false);
                        }
                        else{
                            onImageLoaded(null, true);
                        }
                    }
                }, EngageUtil.getScreenWidth(getContext()), EngageUtil.getScreenHeight(getContext()), ImageView.ScaleType.CENTER_INSIDE,
                Bitmap.Config.ARGB_4444, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorText = String.format(Locale.US, "Error loading image URL=%s", imageUrl);
                Log.w("ENGAGE-BaseInAppImg", "Error loading in app notification image");
                onImageLoaded(null, true);
            }
        }
        ));
    }

    /**
     * Method invoked when the image has downloaded from the server
     * @param image the image as a bitmap
     * @param error true if there was an error
     */
    public abstract void onImageLoaded(Bitmap image, boolean error);
}
