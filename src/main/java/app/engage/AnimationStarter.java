package app.engage;

/**
 * Runnable that starts the in-app banner's enter animation
 */
public class AnimationStarter implements Runnable {

    public final InAppBannerView bannerView;

    public AnimationStarter(final InAppBannerView view) {
        bannerView = view;
    }

    @Override
    public void run() {
        // Starts the enter animation first, then sets the banner's paused state to true.
        bannerView.startAnimation(bannerView.enterAnimation);
        InAppBannerView.setPaused(bannerView, true);
    }
}
