package app.model.callback;

/**
 * The image loader as the presenters built by app.factory.PresenterFactory take it; MvbImageLoader
 * is the one that loads.
 */
public interface ImageLoader {
}
