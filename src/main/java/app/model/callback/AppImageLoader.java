package app.model.callback;

/**
 * The image loader handed to app.factory.PresenterFactory, which passes it on as an ImageLoader;
 * MvbImageLoader is the one that loads.
 */
public interface AppImageLoader extends ImageLoader {
}
