package imageloader;

/**
 * Told whether an image loaded by ImageLoader reached its view.
 */
public interface ImageLoadCallback extends com.squareup.picasso.Callback {
}
