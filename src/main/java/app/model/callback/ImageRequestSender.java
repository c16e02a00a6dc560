package app.model.callback;

/**
 * The image loader as the action dispatcher takes it; MvbImageLoader is the one that loads.
 */
public interface ImageRequestSender {
}
