package app.model.callback;

/**
 * The image loader as the DradeNix presenters take it; MvbImageLoader is the one that loads.
 */
public interface ImageLoaderDelegate {
}
