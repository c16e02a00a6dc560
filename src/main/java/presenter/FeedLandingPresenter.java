package presenter;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Loads the images of a list, e.g. the security images to pick from.
 */
public interface FeedLandingPresenter {

    /** Loads the image at the URL into the view. */
    void loadImage(NetworkImageView imageView, String imageUrl);
}
