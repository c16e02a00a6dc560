package app.model.callback;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Loads a network image into a view; MvbImageLoader is the one that loads.
 */
public interface RemoteImageLoader {

    void loadNetworkImage(NetworkImageView networkImage, String imageUrl, String contentDescription);
}
