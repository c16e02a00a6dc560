/*
 * Loads images into views in two ways. loadNetworkImage feeds NetworkImageViews through the shared
 * image loader taken from VolleyManager. displayImage instead builds a separate loader for each
 * call and switches the image, error and progress views according to the result.
 */
package app.model.callback;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import imageloader.ImageLoadCallback;
import imageloader.ImageLoader;
import strings.StringUtils;

public class MvbImageLoader implements AppImageLoader, ImageLoaderDelegate, ImageRequestSender, RemoteImageLoader {

    private imageloader.ImageLoader imageLoader;

    public MvbImageLoader(VolleyManager volleyManager){
        this.imageLoader = volleyManager.getImageLoader();
    }

    private static void onImageLoadError(ImageLoader loader, Uri uri, Exception exception) {
        if (exception != null) Logger.e("MVBImageLoader", exception.toString());
    }

    @Override
    public void loadNetworkImage(NetworkImageView networkImage, String imageUrl, String contentDescription) {
        if (StringUtils.isEmpty(imageUrl)) return;

        // Anything not starting with http:, https: or the "[#baseURL]" marker is treated as a
        // drawable resource name and set only as the default image. The content description is set
        // only on the URL branch.
        if (!StringUtils.startsWithAny(imageUrl, "http:", "https:", "[#baseURL]")) {
            networkImage.setDefaultImageResId(Utility.getDrawableId(imageUrl));
        } else {
            networkImage.setImageUrl(imageUrl, imageLoader);
            networkImage.setContentDescription(contentDescription);
        }
    }

    /**
     * Builds a new loader on each call rather than using the imageLoader field. Load failures are
     * logged through onImageLoadError when an exception is present.
     */
    public void displayImage(Context context, ImageView imageView, final String url, final ImageView errorImage, final ProgressBar progressBar) {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        builder.listener((loader1, uri, exception) -> onImageLoadError(loader1, uri, exception));
        ImageLoader imageLoader = builder.build();

        imageLoader.load(url)
                .into(imageView, new ImageLoadCallback() {
                    @Override
                    public void onSuccess() {
                        errorImage.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);

                        // Logging if the image is loaded fine
                        Logger.d(MvbImageLoader.class.getSimpleName(), "Loaded image: " + url);
                    }

                    @Override
                    public void onError() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

}
